/*
 * Stub access-control operations: both constructors keep nothing, and the type query returns null.
 */
package net.lanribex.adore.Server;

import RAP._AccessControlOperations;

public class AccessControlImpl implements _AccessControlOperations
{
	public AccessControlImpl() {}
	public AccessControlImpl(String DOID) {}
	
	public String GetAccessControlType() {return null;}
}

/*
 * Answers the RAP Servlet operations by loading an instance of the executable's class as a
 * ServletAPI.Servlet through LoadInstance, asking that instance, and copying its answer into RAP
 * structures. Each operation maps a ServletAPIException to its own RepositorySystemError code,
 * built from the exception's message and the logger.
 */
package net.lanribex.adore.Server;

import RAP.AttachmentDef;
import RAP.AttachmentRoleSpec;
import RAP.Ordinality;
import RAP.RepositorySystemError;
import RAP._ServletOperations;

import ServletAPI.Servlet;
import ServletAPI.ServletAPIException;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;

/**
* The Servlet object of a servlet disseminator: answered by the ServletAPI.Servlet
* class loaded from its executable
*/
public class ServletImpl extends ExecutableImpl implements _ServletOperations
{
	public ServletImpl(DisseminatorStore ds, DataStreamStore dss, StateStructure stat)
	{
		super(ds, dss, stat);
	}

	/**
	 * Every operation goes through here, so each call resets this servant's TTL with the Destroyer
	 * before loading.
	 */
	Servlet Load() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		// The cast holds because Servlet.class is the type passed to LoadInstance.
		return (Servlet) LoadInstance(Servlet.class);
	}

	public String GetServletDescriptor() throws RepositorySystemError
	{
		try { return Load().GetServletDescriptor(); }
		catch (ServletAPIException e) { throw Errors.ERROR_ACQUIRING_SERVLET_DESCRIPTOR.create(e.getMessage(), logger); }
	}

	public String GetTypeSignatureID() throws RepositorySystemError
	{
		try { return Load().GetTypeSignatureID(); }
		catch (ServletAPIException e) { throw Errors.FAILURE_GETTING_SERVLET_SIGNATURE.create(e.getMessage(), logger); }
	}

	public AttachmentRoleSpec[] GetAttachmentSpecification() throws RepositorySystemError
	{
		try
		{
			// The specs are copied field by field, keeping their order and count, so an empty
			// array from the servlet gives an empty array here.
			ServletAPI.AttachmentRoleSpec[] specs = Load().GetAttachmentSpecification();
			AttachmentRoleSpec[] rapspecs = new AttachmentRoleSpec[specs.length];
			for (int i = 0; i < specs.length; i++)
				rapspecs[i] = new AttachmentRoleSpec(specs[i].roleName, specs[i].requiredIndicator,
					new Ordinality(specs[i].ordinality.min, specs[i].ordinality.max), specs[i].MIMETypes);
			return rapspecs;
		}
		catch (ServletAPIException e) { throw Errors.FAILED_GETTING_ATTACHMENT_SPECIFICATION.create(e.getMessage(), logger); }
	}

	public AttachmentDef GetAttachmentDefinition() throws RepositorySystemError
	{
		try
		{
			ServletAPI.AttachmentDef def = Load().GetAttachmentDefinition();
			// Only encoding and definition are carried over into the RAP AttachmentDef.
			return new AttachmentDef(def.encoding, def.definition);
		}
		catch (ServletAPIException e) { throw Errors.FAILED_GETTING_ATTACHMENT_DEFINITION.create(e.getMessage(), logger); }
	}
}

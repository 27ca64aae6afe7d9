package net.vallarel.admin;

import java.security.MessageDigest;

import net.vallarel.hdllib.Codes;
import net.vallarel.hdllib.HandleConfiguration;
import net.vallarel.hdllib.HandleElement;
import net.vallarel.hdllib.HashBucket;
import net.vallarel.hdllib.ServerHashtable;

/**
 * The operations of a handle administration server. Its servers are those of the handle service
 * that HandleConfiguration points to: the specific service when that is preferred, the global
 * one otherwise.
 */
public abstract class AdminServerInterface {

    public abstract void listHandles(String prefix, ListHandlesCallback callback) throws AdminCommException;
    public abstract Administrator[] getAdminInfo(String handle) throws AdminCommException;
    public abstract void deleteHandle(String handle) throws AdminCommException;
    public abstract void addHandleData(String handle, HandleElement[] values) throws AdminCommException;
    public abstract void deleteHandleData(String handle, HandleElement[] values) throws AdminCommException;
    public abstract void addHandleAdmins(String handle, Administrator[] values) throws AdminCommException;
    public abstract void deleteHandleAdmins(String handle, Administrator[] values) throws AdminCommException;
    public abstract void addAuthority(String prefix, HandleElement[] admininfo, Administrator[] handleadmins,
                                      String servicehandle, String[] contactinfo) throws AdminCommException;
    public abstract void createNewHandle(String handle, HandleElement[] admininfo, Administrator[] handleadmins)
        throws AdminCommException;

    /**
     * The hash table of the service that administers the authority's handles
     */
    public ServerHashtable findAdminServiceForAuthority(String prefix) throws AdminCommException {
        // The specific service table is used only when that method is preferred; any other
        // preference falls back to the global table.
        ServerHashtable table = HandleConfiguration.getPreferredResolutionMethod() == Codes.HDL_USE_SPECIFIC_SERVICE
            ? HandleConfiguration.getSpecificServiceTable() : HandleConfiguration.getGlobalHashTable();
        // A table with no primary servers can hold no handle's slot, so the request fails here
        // rather than at the modulo in findAdminServerForHandle.
        if (table == null || table.getPrimaryServers().length == 0)
            throw new AdminCommException("No handle service to administer " + prefix);
        return table;
    }

    /**
     * The primary server whose slot the handle hashes to: the MD5 digest of the upper-cased
     * handle, as a number, modulo the number of primary servers
     */
    public HashBucket findAdminServerForHandle(String handle) throws AdminCommException {
        // The authority is the part before the first slash; a handle without a slash is its own
        // authority.
        int slash = handle.indexOf('/');
        HashBucket[] servers = findAdminServiceForAuthority(slash < 0 ? handle : handle.substring(0, slash)).getPrimaryServers();
        try {
            // Upper-casing first means handles that differ only in case land on the same server.
            byte[] digest = MessageDigest.getInstance("MD5").digest(handle.toUpperCase().getBytes(Codes.TEXT_ENCODING));
            // The first four digest bytes are read big-endian as an unsigned number, and 0xFFL
            // keeps the top byte from making it negative. Bytes 80 00 00 05 give 2147483653, which
            // with 3 primary servers picks index 2147483653 % 3 = 1.
            long hash = ((digest[0] & 0xFFL) << 24) | ((digest[1] & 0xFF) << 16) | ((digest[2] & 0xFF) << 8) | (digest[3] & 0xFF);
            // The index is into the primary servers in table order.
            return servers[(int) (hash % servers.length)];
        } catch (Exception e) {
            // Any failure here, including a missing MD5 or an unknown encoding, becomes an
            // AdminCommException.
            throw new AdminCommException("Cannot hash " + handle + ": " + e);
        }
    }
}

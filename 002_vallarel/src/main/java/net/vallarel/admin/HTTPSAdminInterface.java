/*
 * Sends handle and authority administration commands as HTTPS form POSTs to a batch script on port
 * 443 of an admin server, then decodes the reply. Each command method first asks the inherited
 * lookup methods which server to contact, builds the request with the stored requestor
 * credentials, and submits it. The reply goes through decodeHTTPResponse, which turns an
 * ampersand-separated body into a Hashtable keyed by upper-cased field names. A reply whose
 * STATUS_CODE is missing or 0 counts as success. Any other outcome becomes an AdminCommException.
 */
package net.vallarel.admin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import net.vallarel.hdllib.HandleElement;
import net.vallarel.hdllib.HandleResolutionInfo;
import net.vallarel.hdllib.HashBucket;
import net.vallarel.http.HTTPRequestBuilder;
import net.vallarel.http.HTTPSCommunicator;
import net.vallarel.util.StringUtils;

/**
 * Each command here is one stateless request, so instances hold nothing but the requestor
 * credentials.
 */
public class HTTPSAdminInterface extends AdminServerInterface {
    /**
     * Sent as Requestor_Id, with Requestor_Type LAP, in every request this class builds.
     */
    String adminUser;
    /**
     * Sent as Requestor_Password in every request; nothing here changes it after construction.
     */
    String adminPass;

    public HTTPSAdminInterface(String adminUser, String adminPass) {
        this.adminUser=adminUser;
        this.adminPass = adminPass;
    }

    /**
     * Streams handle names to the callback as they arrive, rather than collecting them, so a large
     * authority need not fit in one reply. Servers are taken from
     * findAdminServiceForAuthority(prefix).getPrimaryServers() and queried in array order. An
     * IOException from any server stops the loop at once, so later servers are not asked.
     */
    public void listHandles(String prefix, ListHandlesCallback callback) throws AdminCommException {
        HashBucket[] buckets = findAdminServiceForAuthority(prefix).getPrimaryServers();
        // every primary server is asked in turn for the handles it holds
        for (int i=0; i<buckets.length; i++) {
            try {
                if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+buckets[i].getInetAddress()+" port "+443);
                // The host name comes from the bucket's InetAddress; a malformed URL raises
                // MalformedURLException, an IOException, which the catch below wraps.
                HTTPRequestBuilder request = new HTTPRequestBuilder(new URL("https", buckets[i].getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
                System.err.println("connecting to URL: "+new URL("https", buckets[i].getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
                request.addParameter("Version", "1");
                // This request names its command under the key cmd, as getAdminInfo and
                // deleteHandle do; the other commands use the key Command.
                request.addParameter("cmd", "LIST_HANDLES");
                request.addParameter("Requestor_Type", "LAP");
                request.addParameter("Requestor_Id", adminUser);
                request.addParameter("Requestor_Password", adminPass);
                request.addParameter("Authority", prefix);

                System.err.println("Submitting request..."+request);
                HTTPSCommunicator comm = new HTTPSCommunicator(request);
                // A false return from submitPost ends the whole listing, not just this server's
                // turn.
                if (!comm.submitPost()) throw new AdminCommException("Unable to POST request to server");
                // A multipart reply carries the handles in sections; only this path can finish a
                // server's turn without an exception.
                if (comm.getMultipartBoundary() != null) {
                    while (true) {
                        // A null section marks the end of the stream for this server.
                        String reply = comm.getNextMultipartSection();
                        if (reply == null) break;
                        // Each section is decoded without the multipart header skip, so the
                        // section text is parsed as the whole form body.
                        String s = (String)decodeHTTPResponse(reply, false).get("HANDLES");
                        if (s != null) {
                            // HANDLES is split on whitespace; for example "10.1/a 10.1/b" yields
                            // two callbacks, one for each name, in order.
                            StringTokenizer st = new StringTokenizer(s);
                            while (st.hasMoreTokens()) {
                                String token = st.nextToken();
                                // Empty tokens are skipped.
                                if (token.trim().length() > 0) callback.handleReceived(token);
                            }
                        } else {
                            // A section without HANDLES is only a status report; the same text is
                            // decoded again to read its code.
                            Hashtable ht = decodeHTTPResponse(reply, false);
                            String statusCodeS = (String)ht.get("STATUS_CODE");
                            // A missing or zero status lets reading move on to the next section,
                            // so a trailing status section does not end the listing.
                            if (statusCodeS==null || statusCodeS.trim().equals("0")) continue;
                            throw new AdminCommException(ht, "Received unknown response from server");
                        }
                    }
                    // Goes on to the next primary server once this one's sections are used up.
                    continue;
                }
                // Reached only for a non-multipart reply, which never counts as success here: each
                // branch below throws.
                String reply = comm.getNormalContent();
                if (reply == null) throw new AdminCommException("Received empty response from server");
                Hashtable ht = decodeHTTPResponse(reply, false);
                String statusCodeS = (String)ht.get("STATUS_CODE");
                // A nonzero code keeps the decoded table in the exception; otherwise the raw reply
                // is placed in the message.
                if (statusCodeS!=null && !statusCodeS.trim().equals("0")) throw new AdminCommException(ht, "Received unknown response from server");
                throw new AdminCommException("Got unknown response from server: "+reply);
            } catch (IOException e) {
                // The IOException is flattened to its string form, so its stack trace is not kept.
                throw new AdminCommException(""+e);
            }
        }
    }

    /**
     * Returns the users and groups that administer the handle, read from indexed fields of a
     * single reply. The reply lists them as ADMIN[i] and GROUP[i] entries. Entries are upper-case
     * because decodeHTTPResponse upper-cases every key.
     */
    public Administrator[] getAdminInfo(String handle) throws AdminCommException {
        // Any failure in the inherited lookup propagates before a request is built.
        HashBucket bucket = findAdminServerForHandle(handle);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("cmd", "VIEW_ADMIN");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("Handle", handle);
        // Unlike listHandles, this reads one plain reply with no multipart handling.
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) {
            Vector v = new Vector();
            // Scans indices from 0 until an index has neither an admin nor a group. For example,
            // ADMIN[0], GROUP[0] and ADMIN[1] give user, group, user in that order. A gap at some
            // index ends the scan, so any entries after the gap are not read.
            for (int i=0; true; i++) {
                String adminID = (String)ht.get("ADMIN["+i+"].ID");
                String groupID = (String)ht.get("GROUP["+i+"].ID");
                if (adminID == null && groupID == null) break;
                // A missing PERM field is passed on as null to the constructor.
                if (adminID != null) v.addElement(new AdminUser(adminID, null,(String)ht.get("ADMIN["+i+"].PERM")));
                if (groupID != null) v.addElement(new AdminGroup(groupID, (String)ht.get("GROUP["+i+"].PERM")));
            }
            // Copies the Vector into a typed array, keeping the order in which entries were found;
            // with no entries the result is an empty array.
            Administrator [] admins = new Administrator[v.size()];
            for (int i=0; i<admins.length; i++){
                admins[i] = (Administrator)v.elementAt(i);
            }
            return admins;
        }
        // A nonzero status keeps the decoded table in the exception, so the caller can inspect the
        // server's fields.
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Deletes a whole handle on the server responsible for it, with the same request pattern as
     * getAdminInfo. Returns normally only when the status is missing or 0.
     */
    public void deleteHandle(String handle) throws AdminCommException {
        HashBucket bucket = findAdminServerForHandle(handle);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("cmd", "DELETE_HANDLE");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("Handle", handle);
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) return;
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Adds typed values to an existing handle. Each element becomes a numbered Data[i] pair,
     * numbered from 0 in array order.
     */
    public void addHandleData(String handle, HandleElement[] values) throws AdminCommException {
        HashBucket bucket = findAdminServerForHandle(handle);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("Command", "ADD_DATA");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("Handle", handle);
        // An empty array sends the request with no Data fields at all.
        for (int i=0; i<values.length; i++) {
            // The type is sent in its string form; for example, type 3 is sent as "3".
            request.addParameter("Data["+i+"].Type", ""+values[i].handleType);
            // The value bytes are turned into text with the platform default charset, so non-ASCII
            // bytes depend on that setting.
            request.addParameter("Data["+i+"].Value", new String(values[i].handleValue));
        }
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) return;
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Removes values from a handle. The request is the same Data[i] encoding used by
     * addHandleData, differing only in its Command.
     */
    public void deleteHandleData(String handle, HandleElement[] values) throws AdminCommException {
        HashBucket bucket = findAdminServerForHandle(handle);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("Command", "DELETE_DATA");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("Handle", handle);
        for (int i=0; i<values.length; i++) {
            request.addParameter("Data["+i+"].Type", ""+values[i].handleType);
            request.addParameter("Data["+i+"].Value", new String(values[i].handleValue));
        }
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) return;
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Grants administrator rights on a handle to users and groups. Each kind is sent as its own
     * numbered list.
     */
    public void addHandleAdmins(String handle, Administrator[] values) throws AdminCommException {
        HashBucket bucket = findAdminServerForHandle(handle);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("Command", "ADD_ADMIN");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("Handle", handle);
        // Users and groups have separate counters, so each list is numbered from 0 whatever its
        // position in the input; for example, [user, group, user] becomes Administrator[0],
        // Group[0], Administrator[1].
        int adminCount = 0;
        int groupCount = 0;
        for (int i=0; i<values.length; i++) {
            if (values[i] instanceof AdminUser) {
                AdminUser au = (AdminUser)values[i];
                request.addParameter("Administrator["+adminCount+"].Type", "LAP");
                request.addParameter("Administrator["+adminCount+"].Id", au.name);
                request.addParameter("Administrator["+adminCount+"].Password", au.userPassword);
                // Permissions go as the text from getPermissionList.
                request.addParameter("Administrator["+adminCount+"].Permissions", au.permissions.getPermissionList());
                adminCount++;
            } else if (values[i] instanceof AdminGroup) {
                AdminGroup ag = (AdminGroup)values[i];
                request.addParameter("Group["+groupCount+"].Type", "LAP");
                request.addParameter("Group["+groupCount+"].Id", ag.name);
                // Groups are sent with a fixed eight-space password rather than a value taken from
                // the group.
                request.addParameter("Group["+groupCount+"].Password", "        ");
                request.addParameter("Group["+groupCount+"].Permissions", ag.permissions.getPermissionList());
                groupCount++;
            } else throw new AdminCommException("Unknown admin type: "+values[i].getClass());
        }
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) return;
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Revokes administrators from a handle. Only the Type and Id of each user or group are sent;
     * passwords and permissions are left out.
     */
    public void deleteHandleAdmins(String handle, Administrator[] values) throws AdminCommException {
        HashBucket bucket = findAdminServerForHandle(handle);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("Command", "DELETE_ADMIN");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("Handle", handle);
        // Users and groups are numbered independently here too, just as in addHandleAdmins.
        int adminCount = 0;
        int groupCount = 0;
        for (int i=0; i<values.length; i++) {
            if (values[i] instanceof AdminUser) {
                AdminUser au = (AdminUser)values[i];
                request.addParameter("Administrator["+adminCount+"].Type", "LAP");
                request.addParameter("Administrator["+adminCount+"].Id", au.name);
                adminCount++;
            } else if (values[i] instanceof AdminGroup) {
                AdminGroup ag = (AdminGroup)values[i];
                request.addParameter("Group["+groupCount+"].Type", "LAP");
                request.addParameter("Group["+groupCount+"].Id", ag.name);
                groupCount++;
            } else throw new AdminCommException("Unknown admin type: "+values[i].getClass());
        }
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) return;
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Registers a new naming authority with its service handle, contact lines, administrators and
     * data values, all in one request. The target server is looked up as if for the handle
     * "ha.auth/" followed by the prefix.
     */
    public void addAuthority(String prefix, HandleElement[] admininfo, Administrator[] handleadmins, String servicehandle, String[] contactinfo) throws AdminCommException {
        HashBucket bucket = findAdminServerForHandle("ha.auth/"+prefix);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("Command", "ADD_AUTHORITY");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("NonMutable", "0");
        request.addParameter("Service_Handle", servicehandle);
        // The parent is the text before the last dot: "10.1000.5" gives parent "10.1000", while
        // "10" has no dot and gives an empty parent. Both branches send the full prefix as
        // Authority.
        if (prefix.lastIndexOf('.') < 0) {
            request.addParameter("Parent_Authority", "");
            request.addParameter("Authority" , prefix);
        } else {
            request.addParameter("Parent_Authority", prefix.substring(0, prefix.lastIndexOf('.')));
            request.addParameter("Authority", prefix);
        }
        // Contact lines are numbered Contact_Info[0], Contact_Info[1], and so on in array order;
        // an empty array sends none.
        for (int i=0; i<contactinfo.length; i++) {
            request.addParameter("Contact_Info["+i+"]", contactinfo[i]);
        }
        int adminCount = 0;
        int groupCount = 0;
        // Administrators are encoded exactly as in addHandleAdmins, users and groups in separate
        // numbered lists.
        for (int i=0; i<handleadmins.length; i++) {
            if (handleadmins[i] instanceof AdminUser) {
                AdminUser au = (AdminUser)handleadmins[i];
                request.addParameter("Administrator["+adminCount+"].Type", "LAP");
                request.addParameter("Administrator["+adminCount+"].Id", au.name);
                request.addParameter("Administrator["+adminCount+"].Password", au.userPassword);
                request.addParameter("Administrator["+adminCount+"].Permissions", au.permissions.getPermissionList());
                adminCount++;
            } else if (handleadmins[i] instanceof AdminGroup) {
                AdminGroup ag = (AdminGroup)handleadmins[i];
                request.addParameter("Group["+groupCount+"].Type", "LAP");
                request.addParameter("Group["+groupCount+"].Id", ag.name);
                request.addParameter("Group["+groupCount+"].Password", "        ");
                request.addParameter("Group["+groupCount+"].Permissions", ag.permissions.getPermissionList());
                groupCount++;
            } else throw new AdminCommException("Unknown admin type: "+handleadmins[i].getClass());
        }
        // Data values are numbered from 0 independently of the administrator lists and are encoded
        // as in addHandleData.
        for (int i=0; i<admininfo.length; i++) {
            request.addParameter("Data["+i+"].Type", ""+admininfo[i].handleType);
            request.addParameter("Data["+i+"].Value", new String(admininfo[i].handleValue));
        }
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) return;
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Creates a handle with initial administrators and data in one request, using the same field
     * encodings as addAuthority. The NonMutable flag is always sent as 0.
     */
    public void createNewHandle(String handle, HandleElement[] admininfo, Administrator[] handleadmins) throws AdminCommException {
        HashBucket bucket = findAdminServerForHandle(handle);
        HTTPRequestBuilder request;
        try {
            if (HandleResolutionInfo.DEBUG) HandleResolutionInfo.out.println("Sending admin request to "+bucket.getInetAddress()+" port "+443);
            request = new HTTPRequestBuilder(new URL("https", bucket.getInetAddress().getHostName(), 443, "/cgi-bin/HS/BatchAPI.py"));
        } catch (Exception e) {
            throw new AdminCommException(""+e);
        }
        request.addParameter("Version", "1");
        request.addParameter("Command", "NEW_HANDLE");
        request.addParameter("Requestor_Type", "LAP");
        request.addParameter("Requestor_Id", adminUser);
        request.addParameter("Requestor_Password", adminPass);
        request.addParameter("Handle", handle);
        request.addParameter("NonMutable", "0");
        int adminCount = 0;
        int groupCount = 0;
        for (int i=0; i<handleadmins.length; i++) {
            if (handleadmins[i] instanceof AdminUser) {
                AdminUser au = (AdminUser)handleadmins[i];
                request.addParameter("Administrator["+adminCount+"].Type", "LAP");
                request.addParameter("Administrator["+adminCount+"].Id", au.name);
                request.addParameter("Administrator["+adminCount+"].Password", au.userPassword);
                request.addParameter("Administrator["+adminCount+"].Permissions", au.permissions.getPermissionList());
                adminCount++;
            } else if (handleadmins[i] instanceof AdminGroup) {
                AdminGroup ag = (AdminGroup)handleadmins[i];
                request.addParameter("Group["+groupCount+"].Type", "LAP");
                request.addParameter("Group["+groupCount+"].Id", ag.name);
                request.addParameter("Group["+groupCount+"].Password", "        ");
                request.addParameter("Group["+groupCount+"].Permissions", ag.permissions.getPermissionList());
                groupCount++;
            } else throw new AdminCommException("Unknown admin type: "+handleadmins[i].getClass());
        }
        for (int i=0; i<admininfo.length; i++) {
            request.addParameter("Data["+i+"].Type", ""+admininfo[i].handleType);
            request.addParameter("Data["+i+"].Value", new String(admininfo[i].handleValue));
        }
        String reply = request.submitPostRequest();
        if (reply == null) throw new AdminCommException("Got null response from server");
        Hashtable ht = decodeHTTPResponse(reply, false);
        String statusCodeS = (String)ht.get("STATUS_CODE");
        if (statusCodeS==null || statusCodeS.trim().equals("0")) return;
        throw new AdminCommException(ht, "Received unknown response from server");
    }

    /**
     * Parses a form-encoded reply into a Hashtable: lines are joined, split on '&', and each piece
     * is split at '=' into a key and a value. Both halves pass through StringUtils.decodeURL, and
     * keys are upper-cased so lookups are case-blind. For example, "status_code=0&Handles=x y"
     * gives STATUS_CODE to "0" and HANDLES to "x y". A repeated key keeps its last value.
     */
    public Hashtable decodeHTTPResponse(String response, boolean multipart) throws AdminCommException {
        BufferedReader br = new BufferedReader(new StringReader(response));
        boolean multipartbreak = false;
        // skip the section headers up to the first blank line
        if (multipart) while (!multipartbreak) {
            String in;
            try {
                in = br.readLine();
            } catch (IOException ioe) {
                throw new AdminCommException(""+ioe);
            }
            // A line that is empty after trimming ends the header block.
            if (in.trim().length() <= 0) multipartbreak = true;
        }
        StringBuffer sb = new StringBuffer("");
        while (true) {
            String in;
            try {
                in = br.readLine();
            } catch (IOException ioe) {
                throw new AdminCommException(""+ioe);
            }
            // The end of input always stops reading, and in multipart mode a --NEXT-- line also
            // ends the section.
            if (in == null || (multipart && in.equals("--NEXT--"))) break;
            // Lines are appended with no separator, so a pair split across two lines is joined
            // back into one.
            sb.append(in);
        }
        // StringTokenizer drops empty pieces, so "a=1&&b=2" gives two entries; an empty body gives
        // an empty table.
        StringTokenizer st = new StringTokenizer(sb.toString(), "&");
        Hashtable ht = new Hashtable();
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // Only fields 0 and 1 around '=' are kept, as StringUtils.fieldIndex returns them.
            ht.put(StringUtils.decodeURL(StringUtils.fieldIndex(token, '=', 0)).toUpperCase(), StringUtils.decodeURL(StringUtils.fieldIndex(token, '=', 1)));
        }
        return ht;
    }
}

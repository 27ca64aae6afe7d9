package net.vallarel.admin;

import java.util.Hashtable;

/**
 * A failed administration request; when the server answered, its status in the message.
 */
public class AdminCommException extends Exception {

    public AdminCommException(String message) {
        super(message);
    }

    /**
     * The reply's STATUS_CODE and MESSAGE entries are appended to the message; a missing entry
     * shows as "null".
     */
    public AdminCommException(Hashtable reply, String message) {
        super(message + ": STATUS_CODE=" + reply.get("STATUS_CODE") + " " + reply.get("MESSAGE"));
    }
}

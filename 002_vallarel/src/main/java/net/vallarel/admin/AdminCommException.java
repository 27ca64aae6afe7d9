package net.vallarel.admin;

import java.util.Hashtable;

/**
 * A failed administration request; when the server answered, its decoded reply.
 */
public class AdminCommException extends Exception {
    private Hashtable reply = null;

    public AdminCommException(String message) {
        super(message);
    }

    public AdminCommException(Hashtable reply, String message) {
        super(message + ": STATUS_CODE=" + reply.get("STATUS_CODE") + " " + reply.get("MESSAGE"));
        this.reply = reply;
    }

    /** The decoded reply, or null when the server gave none */
    public Hashtable getReply() {
        return reply;
    }
}

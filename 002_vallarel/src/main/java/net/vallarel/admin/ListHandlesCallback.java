package net.vallarel.admin;

/**
 * Receives the handles of a listing as the server sends them.
 */
public interface ListHandlesCallback {
    /**
     * Called for each handle as it arrives from the server, before the listing ends.
     */
    public void handleReceived(String handle);
}

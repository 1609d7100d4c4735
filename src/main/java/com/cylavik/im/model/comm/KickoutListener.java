package com.cylavik.im.model.comm;

/**
 * Told when the server kicks this login out, with the reason code and message.
 */
public interface KickoutListener {
    void kickout(int reason, String message);
}

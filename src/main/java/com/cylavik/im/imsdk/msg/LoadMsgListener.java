package com.cylavik.im.imsdk.msg;

/**
 * Told when a load of messages (from the database or the server) has finished, with how many
 * messages it brought.
 */
public interface LoadMsgListener {
    void loadFinish(int count);
}

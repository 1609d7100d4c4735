package com.cylavik.im.imsdk.msg;

/** Told once a message the user is sending has been stored and added to its conversation. */
public interface OnMessageSendListener {
    void onMessageSaved();
}

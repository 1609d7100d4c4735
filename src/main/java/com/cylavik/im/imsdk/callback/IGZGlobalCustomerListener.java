package com.cylavik.im.imsdk.callback;

/**
 * Host listener for IM-wide events: whether the user database opened after register.
 */
public interface IGZGlobalCustomerListener {
    void initDB(boolean success);
}

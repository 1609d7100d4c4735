// Stand-in for the Tencent Mars service proxy (com.cylavik.im.wrapper.service.MarsServiceProxy): keeps the auth state the app reads and hands the link state and start on to the long-link stand-in (marswrapper.TaskExecutor); there is no Mars service process.
package com.cylavik.im.wrapper.service;

import marswrapper.TaskExecutor;

public class MarsServiceProxy {
    private static final MarsServiceProxy INSTANCE = new MarsServiceProxy();

    private volatile int authStatus = -1;
    private volatile boolean encrypted;
    private volatile String secretKey;
    /** Part of the session key the long link hands out; empty while no link is up. */
    private volatile String linkKey = "";

    public static MarsServiceProxy getInstance() {
        return INSTANCE;
    }

    public void startService() {
        TaskExecutor.start();
    }

    public boolean isConnected() {
        return TaskExecutor.isConnected();
    }

    /** 0 after a successful auth, -1 otherwise. */
    public void setAuthStatus(int status) {
        authStatus = status;
    }

    public String getLinkKey() {
        return linkKey;
    }

    /** Whether the session is RSA-encrypted, and with which secret key. */
    public void setEncryption(boolean encrypted, String secretKey) {
        this.encrypted = encrypted;
        this.secretKey = secretKey;
    }
}

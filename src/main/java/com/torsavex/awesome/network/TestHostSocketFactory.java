package com.torsavex.awesome.network;

import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory for the test hosts: the platform's.
 */
public class TestHostSocketFactory {
    public static SSLSocketFactory getSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}

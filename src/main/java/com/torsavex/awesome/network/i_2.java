package com.torsavex.awesome.network;

import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory for the test hosts: the platform's.
 */
public class i_2 {
    public static SSLSocketFactory a() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}

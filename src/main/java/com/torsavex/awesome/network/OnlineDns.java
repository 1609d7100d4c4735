package com.torsavex.awesome.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolver for the online environment: the system resolver, with an error that names the host.
 */
public class OnlineDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException e) {
            UnknownHostException error = new UnknownHostException("unable to resolve " + hostname);
            error.initCause(e);
            throw error;
        }
    }
}

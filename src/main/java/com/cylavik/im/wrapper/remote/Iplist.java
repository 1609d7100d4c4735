/*
 * Carries one server address, an IP and a port held as strings plus a long expiry value, as a
 * serializable data object. The object only stores the three values and prints them, without
 * reading or checking them.
 */
package com.cylavik.im.wrapper.remote;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class Iplist implements Serializable {
    private long expire;
    private String ip;
    private String port;
    public long getExpire() {
        return expire;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    @Override
    public String toString() {
        // The i and o calls share one id so the tracer pairs them, and the string is built between
        // them so that o runs before the return.
        AppMethodBeat.i(66739);
        String str = "Iplist{" +
                "port='" + port + '\'' +
                ", ip='" + ip + '\'' +
                ", expire=" + expire +
                '}';
        AppMethodBeat.o(66739);
        return str;
    }
}

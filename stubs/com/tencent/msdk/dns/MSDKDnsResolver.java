// Stand-in for Tencent's MSDK HTTP DNS: resolves a host name with the system resolver and returns its
// addresses joined by ';' (empty when it can't be resolved, so callers fall back to plain DNS).
package com.tencent.msdk.dns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class MSDKDnsResolver {
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();
    private boolean initialized;

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = true;
    }

    public boolean WGSetDnsOpenId(String openId) {
        return initialized;
    }

    public String getAddrByName(String domain) {
        if (!initialized) return "";
        try {
            StringBuilder ips = new StringBuilder();
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (ips.length() > 0) ips.append(';');
                ips.append(address.getHostAddress());
            }
            return ips.toString();
        } catch (UnknownHostException e) {
            return "";
        }
    }
}

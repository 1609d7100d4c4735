/*
 * Resolves host names for OkHttp by asking MSDKDnsResolver for IPs first and falling back to the
 * system resolver. When both proxy system properties are set, the resolver lookup is skipped. A
 * thrown exception or an empty answer also leads to Dns.SYSTEM.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.msdk.dns.MSDKDnsResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class TecentHttpDNS implements Dns {

    private static final String TAG = "TecentHttpDNS";

    /**
     * 判断当前是否开启代理
     */
    private boolean isOpenProxy() {
        final String proxyHost = System.getProperty("http.proxyHost");
        final String proxyPort = System.getProperty("http.proxyPort");
        // Both properties must be non-null; a host without a port does not count as a proxy.
        if (proxyHost != null && proxyPort != null) {
            return true;
        }
        return false;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        String ipString = null;
        //如果开启代理
        if (isOpenProxy()) {
            ipString = null;
        } else if (!TextUtils.isEmpty(hostname)) {
            try {
                Log.e(TAG, "before http dns get ips");
                ipString = MSDKDnsResolver.getInstance().getAddrByName(hostname);
                Log.e(TAG, "after http dns get ips: " + ipString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An empty hostname never reaches the resolver, so it also goes to the system lookup.
        if (TextUtils.isEmpty(ipString)) {//关闭或异常直接使用localDns

            return Dns.SYSTEM.lookup(hostname);

        } else {//使用ip直连
            // The resolver may return several IPs joined by ';'. Each entry is passed to
            // getAllByName, which does no network lookup for a literal IP, and the results are
            // concatenated in order, so "a;b" yields a's addresses followed by b's.
            if (ipString.contains(";")) {
                List<InetAddress> inetAddressList = new ArrayList<>();
                String[] iplist = ipString.split(";");
                for (String ip : iplist) {
                    inetAddressList.addAll(Arrays.asList(InetAddress.getAllByName(ip)));
                }
                return inetAddressList;
            } else {
                return Arrays.asList(InetAddress.getAllByName(ipString));
            }
        }
    }
}

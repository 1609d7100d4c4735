/*
 * Resolves hostnames for OkHttp. When HttpDnsConfig enables it and no JVM proxy is set, it asks
 * MSDKDnsResolver first and parses that reply. Otherwise it uses system DNS. Each lookup that
 * returns addresses sends one tracking event with a LookupTrace for each path. The local trace
 * stays at defaults when the HTTPDNS answer is used.
 */
package com.syvetec.android.monitor.dns

import android.text.TextUtils
import com.syvetec.android.monitor.MonitorLogger
import com.cylavik.statistic.StatisticTrack
import com.tencent.msdk.dns.MSDKDnsResolver
import okhttp3.Dns
import org.json.JSONObject
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * 设置了系统代理时不走HTTPDNS，直接使用系统DNS
 */
class CustomHTTPDNS : Dns {
    /**
     * Timing and result for one resolution path. Status 1 means usable addresses, 0 means an empty
     * result, and -1 means not set. Its JSON form is what gets tracked.
     */
    class LookupTrace(
        val hostname: String = "-" /* 域名 */,
        var startTS: Long = -1L /* 开始时间(毫秒) */,
        var endTS: Long = -1L /* 结束时间（毫秒） */,
        var status: Int = -1 /* 解析状态 */,
        var ip: String = "-" /* ip */
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LookupTrace) return false

            if (hostname != other.hostname) return false
            if (startTS != other.startTS) return false
            if (endTS != other.endTS) return false
            if (status != other.status) return false
            if (ip != other.ip) return false

            return true
        }

        override fun hashCode(): Int {
            var result = hostname.hashCode()
            result = 31 * result + startTS.hashCode()
            result = 31 * result + endTS.hashCode()
            result = 31 * result + status
            result = 31 * result + ip.hashCode()
            return result
        }

        override fun toString(): String {
            val json = JSONObject()
            json.put("hostname", hostname)
            // Cost is given only when both timestamps are positive. For example, start 1000 and
            // end 1030 give 30. Defaults, or startTS reset to 0, give -1.
            json.put("cost", if (startTS > 0 && endTS > 0) endTS - startTS else -1L)
            json.put("result", ip)
            json.put("status", status)
            return json.toString()
        }
    }

    /**
     * effected_dns is "HTTP" only when the HTTP trace has status 1. A null HTTP trace reports
     * "LOCAL" and "-".
     */
    private fun commitTrack(isHttpDNS: Boolean, localMonitor: LookupTrace, httpMonitor: LookupTrace?) {
        MonitorLogger.log("[CustomHTTPDNS-commitTrack] isHttpDNS:$isHttpDNS, localMonitor:$localMonitor, httpMonitor:$httpMonitor")
        StatisticTrack("csp-native-android-monitor-dns")
            .putParams("sp_dns_selector", isHttpDNS.toString())
            .putParams("effected_dns", if ((httpMonitor?.status ?: -1) == 1) "HTTP" else "LOCAL")
            .putParams("local_dns", localMonitor.toString())
            .putParams("http_dns", httpMonitor?.toString() ?: "-")
            .asyncCommit()
    }

    /**
     * Stores the raw resolver string as ip and leaves status to the caller. If call throws, only
     * startTS has been set.
     */
    private inline fun measureCost(monitor: LookupTrace, call: () -> String): String {
        monitor.startTS = System.currentTimeMillis()
        val result = call()
        monitor.endTS = System.currentTimeMillis()
        monitor.ip = result
        return result
    }

    /**
     * Counts a proxy only when both JVM properties are present.
     */
    private fun isProxyConfigured(): Boolean {
        val httpHost = System.getProperty("http.proxyHost")
        val httpPort = System.getProperty("http.proxyPort")
        return httpHost != null && httpPort != null
    }

    @Throws(UnknownHostException::class)
    private inline fun lookupTimed(localMonitor: LookupTrace, isHttpDNS: Boolean, httpMonitor: LookupTrace?, call: () -> List<InetAddress>): List<InetAddress> {
        localMonitor.startTS = System.currentTimeMillis()
        val hostAddress = call()
        localMonitor.endTS = System.currentTimeMillis()
        localMonitor.ip = hostAddress.toString()
        localMonitor.status = if (hostAddress.isNotEmpty()) 1 else 0
        commitTrack(isHttpDNS, localMonitor, httpMonitor)
        return hostAddress
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // Read on every lookup, so changing the setting affects the next request.
        val isCustomHTTPDNS = HttpDnsConfig.isCustomHttpDnsEnable()
        val localMonitor = LookupTrace(hostname)
        if (!isCustomHTTPDNS) {
            // When disabled, only the local trace is reported and the HTTP trace is null.
            return lookupTimed(localMonitor, isCustomHTTPDNS, null) { Dns.SYSTEM.lookup(hostname) }
        }
        val httpMonitor = LookupTrace(hostname)
        // A proxy or an empty hostname skips HTTPDNS. A resolver exception is treated as no
        // answer.
        val v6addr = if (!isProxyConfigured() && !TextUtils.isEmpty(hostname)) {
            try {
                measureCost(httpMonitor) {
                    MSDKDnsResolver.getInstance().getAddrByName(hostname)
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (!v6addr.isNullOrEmpty()) {
            val ips = v6addr.split(";").toTypedArray().takeIf { it.isNotEmpty() }
            if (ips != null) {
                val copy = ArrayList<InetAddress>()
                ips.forEach {
                    if (it != "0") {
                        try {
                            // Entries that do not parse are dropped, so one bad entry does not
                            // discard the others.
                            copy.add(InetAddress.getByName(it))
                        } catch (e: UnknownHostException) {
                        }
                    }
                }
                // With at least one parsed address, the HTTPDNS result is returned and system DNS
                // is never queried.
                if (copy.size > 0) {
                    httpMonitor.status = 1
                    commitTrack(isCustomHTTPDNS, localMonitor, httpMonitor)
                    return copy
                }
                // HTTPDNS结果不可用，耗时记为无效
                httpMonitor.startTS = 0L
            }
        }
        // Reached when HTTPDNS was skipped, failed, or gave nothing usable. The HTTP trace is
        // still reported, with status -1.
        return lookupTimed(localMonitor, isCustomHTTPDNS, httpMonitor) { Dns.SYSTEM.lookup(hostname) }
    }

    companion object
}

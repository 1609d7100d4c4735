/*
 * Adds the common headers to each signed request: a JSON content type, the app's version name and
 * every header in the SDK's SaasParams map. The version name is read from PackageManager once and
 * cached in a static field shared by all instances.
 */
package com.torsavex.wuxian.saas.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.report.utils.ContextUtil;
import com.torsavex.wuxian.saas.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Request;

import tech.cylavik.component.network.SignInterceptor;

public class JianInterceptor extends SignInterceptor {
    public final static int APP_ID = 13;
    public static boolean ignore = false;
    static String VERSION = "";

    /**
     * Returns the UTF-8 form encoding of value, or an empty string if encoding throws.
     */
    private String getEncodeValue(String value) {
        String encodeValue = "";
        try {
            encodeValue = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeValue;
    }

    @Override
    public void addHeader(Request.Builder builder) {
        // After a failed lookup VERSION becomes unknown, so the lookup is not retried; a null or
        // empty versionName leaves it empty, and the lookup repeats on the next request.
        if (TextUtils.isEmpty(VERSION)) {
            try {
                Context context = ContextUtil.getApplicationContext();
                VERSION = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                VERSION = "unknown";
            }
        }
        builder.addHeader("Content-Type", "application/json");

        builder.addHeader("X-Ganji-VersionId", VERSION);
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        if (saasParams != null) {
            // addHeader appends rather than replaces, so a map entry whose name matches an earlier
            // header sends both values.
            for (Map.Entry<String, String> header : saasParams.getHeaderMap().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
                // 只记录header名，避免敏感值进入日志
                LogUtil.d("ExamineSaas", String.format("JianInterceptor-header key:%s", header.getKey()));
            }
        }
    }
}

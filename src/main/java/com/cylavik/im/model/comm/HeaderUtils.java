/*
 * Builds the common HTTP request headers from the current IM session and device model, and
 * installs them as the default header map of the shared HTTP manager.
 */
package com.cylavik.im.model.comm;

import com.cylavik.im.imhttplib.HttpManager;
import com.cylavik.im.model.comm.account.IMLibManager;

import java.util.concurrent.ConcurrentHashMap;

public class HeaderUtils {
    private final static String TAG = "HeaderUtils";

    /**
     * Reads uid and JWT once so the im-* and guagua-* pairs carry the same values.
     * ConcurrentHashMap rejects null values, so uid, token and model must be non-null here or put
     * throws NullPointerException. The app id goes through string concatenation, so a number
     * becomes its decimal text.
     */
    public static ConcurrentHashMap<String, String> getDefaultHeader() {
        String uid = IMLibManager.getInstance().getUid();
        String jwtToken = IMLibManager.getInstance().getJwtToken();
        ConcurrentHashMap<String, String> common_header = new ConcurrentHashMap<>();

        common_header.put("im-uid", uid);
        common_header.put("im-appid", "" + IMLibManager.getInstance().getAppId());
        common_header.put("im-token", jwtToken);
        common_header.put("im-client-type", "Android");
        common_header.put("im-client-model", DeviceInfoUtils.getModel());
        common_header.put("guagua-uid", uid);
        common_header.put("guagua-jwt-token", jwtToken);

        return common_header;
    }

    /**
     * Each call replaces the manager's header map with a newly built one reflecting the session at
     * that moment.
     */
    public static void setHttpDefaultHeader() {
        HttpManager.getInstance().setHeaderMap(getDefaultHeader());
    }
}

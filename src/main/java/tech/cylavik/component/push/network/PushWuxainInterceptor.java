/*
 * Supplies the common parameter map for the sign interceptor it extends, filled from the device
 * values held in PhoneInfoHelper.
 */
package tech.cylavik.component.push.network;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.network.SignInterceptor;

public class PushWuxainInterceptor extends SignInterceptor {
    /**
     * 截取"-"之前的版本号
     */
    private String formatVersionName(String versionName) {
        // Keeps only the part before the first hyphen, so "3.2.1-debug" becomes "3.2.1", and a
        // name without a hyphen is returned as is. The name must not be null.
        int indexMinus = versionName.indexOf("-");
        if (indexMinus != -1) {
            return versionName.substring(0, indexMinus);
        } else {
            return versionName;
        }
    }

    @Override
    protected Map<String, String> getBasicParams() {
        // 公共参数
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("customerId", PhoneInfoHelper.customerId);
        requestParams.put("deviceId", PhoneInfoHelper.IMEI);
        // Numbers are turned into strings by concatenation, and the screen size is sent as width X
        // height, for example 1080X2340.
        requestParams.put("dpi", PhoneInfoHelper.density + "");
        requestParams.put("screenWH", PhoneInfoHelper.screenWidth + "X" + PhoneInfoHelper.screenHeight);
        requestParams.put("osv", PhoneInfoHelper.osv + "");
        requestParams.put("model", PhoneInfoHelper.model);
        requestParams.put("platform", PhoneInfoHelper.platform);
        requestParams.put("versionId", formatVersionName(PhoneInfoHelper.versionName));
        requestParams.put("net", PhoneInfoHelper.netType);
        requestParams.put("user_agent", PhoneInfoHelper.userAgent);
        return requestParams;
    }
}

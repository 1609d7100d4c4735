package com.cylavik.biz_common.other.action;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;

/**
 * Supplies device details to the web bridge; the agency is fixed when the object is built.
 */
public class DeviceInfoProvider extends GetDeviceInfoAction.DeviceInfo {
    private String agency;

    public DeviceInfoProvider(String agency){
        this.agency = agency;
    }

    @Override
    public String getAgency() {
        return agency;
    }

    @Override
    public String getAppVersion() {
        return PhoneInfoHelper.versionName;
    }

    @Override
    public String getDeviceId() {
        return PhoneInfoHelper.IMEI;
    }

    @Override
    public String getScreeWH() {
        // This is the pixel count, not a width and height pair: a 1080 by 1920 screen gives
        // "2073600".
        return "" + PhoneInfoHelper.screenWidth * PhoneInfoHelper.screenHeight;
    }

    @Override
    public String getAppId() {
        return "21";
    }

    @Override
    public String getEnv() {
        // Fixed value; no other environment is ever reported.
        return "ONLINE";
    }
}

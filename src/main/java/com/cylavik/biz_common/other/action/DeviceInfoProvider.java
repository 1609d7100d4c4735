/*
 * Supplies device and app details to the web bridge's device-info action. The agency string comes
 * from the constructor, and the version, device id and screen size are read from PhoneInfoHelper's
 * static fields. The app id "21" and the environment "ONLINE" are fixed.
 */
package com.cylavik.biz_common.other.action;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;

public class DeviceInfoProvider extends GetDeviceInfoAction.DeviceInfo {
    private String agency;

    /**
     * The agency is fixed for the life of the object, and getAgency returns it unchanged.
     */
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
        // Width and height in pixels, in the form the request headers use: "1080X1920".
        return PhoneInfoHelper.screenWidth + "X" + PhoneInfoHelper.screenHeight;
    }

    @Override
    public String getAppId() {
        return "21";
    }

    @Override
    public String getEnv() {
        return "ONLINE";
    }
}

/*
 * Base class for request payloads sent as JSON. Each new instance fills its client, device and
 * location fields from AppInfo, DeviceCapabilities and LocationManager when it is constructed.
 * toJsonString turns every non-transient field, including subclass fields, into JSON using one
 * shared Gson and also keeps the text in _rawJson. Subclasses supply getFunctionCode.
 */
package com.chinaums.mposplugin.net.base;

import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.AppInfo;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.LocationManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 接口请求参数的基类
 */
public abstract class BaseRequest {
    private static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        gson = builder.create();
    }

    /**
     * 客户端版本号
     */
    public String cliVer = AppInfo.getClientVersion();
    public String dType = AppInfo.getDeviceType();
    public String udid = DeviceCapabilities.getDeviceId();
    /**
     * When AppConfig.disableLocation is set, all three location fields become empty strings. The
     * flag is read once, when the object is built.
     */
    public String locX = AppConfig.disableLocation ? "" : LocationManager.getLocX();
    public String locY = AppConfig.disableLocation ? "" : LocationManager.getLocY();
    public String appName = AppInfo.getAppName();
    public String sourceLocation = AppConfig.disableLocation ? "" : LocationManager.getSourceLocation();
    /**
     * 设备风险信息
     */
    public String riskInfo = "";

    /**
     * 校验请求对象数据合法性
     */
    public boolean validate() {
        return true;
    }

    /**
     * 调用json格式化插件，转为json字符串
     */
    public String toJsonString() {
        // Gson skips transient fields, so _rawJson never appears inside its own JSON.
        _rawJson = gson.toJson(this);
        return _rawJson;
    }

    /**
     * 获取功能编码
     */
    public abstract String getFunctionCode();

    public int[] getRequestingMsg() {
        return new int[]{R.string.umsmpospi_connectInternet};
    }

    /**
     * Builds a small JSON object from device identifiers and the given ip. It only returns the
     * string and does not assign riskInfo.
     */
    public String buildRiskInfo(String ip) {
        Map<String, String> map = new HashMap<>();
        map.put("imei", DeviceCapabilities.getDeviceId());
        map.put("imsi", DeviceCapabilities.getImsi());
        map.put("wifimac", DeviceCapabilities.getWifiMac());
        map.put("ip", ip);
        return gson.toJson(map);
    }

    /**
     * 原始json字符串
     */
    public transient String _rawJson;
}

// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.Context;

import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.model.DeviceInfo;
import com.chinaums.mposplugin.model.MerchantInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The plug-in's merchant, user and bound readers (the readers are kept on the phone). */
public class ConfigManager {
    public static class UserInfo {
        public String mobile = "";
    }

    private static MerchantInfo merchantInfo = new MerchantInfo();
    private static final UserInfo userInfo = new UserInfo();
    private static List<?> list = new ArrayList<>();

    public static MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public static void setMerchantInfo(MerchantInfo info) {
        merchantInfo = info;
    }

    /** The merchant and terminal the plug-in was called for. */
    public static MerchantInfo getMerchantConfig() {
        return merchantInfo;
    }

    public static MerchantInfo getTerminalInfo() {
        return merchantInfo;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static String getCustomerId() {
        return "";
    }

    public static String getRiskData() {
        return "";
    }

    public static void setList(ArrayList<?> newList) {
        list = newList;
    }

    /** The UMS host dropped the session: the plug-in ends, its result not given. */
    public static void handleNoSession(Context context) {
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        }
    }

    public static List<DeviceInfo> getDeviceList() {
        String json = PreferenceStore.get(MyApplication.getAppContext(), "deviceList");
        List<DeviceInfo> devices = json == null ? null
                : new Gson().<List<DeviceInfo>>fromJson(json, new TypeToken<List<DeviceInfo>>() { }.getType());
        return devices == null ? new ArrayList<>() : devices;
    }

    public static void saveDeviceList(List<DeviceInfo> devices) {
        PreferenceStore.save(MyApplication.getAppContext(), "deviceList", new Gson().toJson(devices));
    }

    private static List<com.chinaums.mposplugin.model.SignRemarkInfo> remarks = new ArrayList<>();

    /** The card's remarks the reader gave for the sale slip of the current trade. */
    public static List<com.chinaums.mposplugin.model.SignRemarkInfo> getRemarks() {
        return remarks;
    }

    public static void setRemarks(List<com.chinaums.mposplugin.model.SignRemarkInfo> newRemarks) {
        remarks = newRemarks;
    }

    /** The merchant's settings as held (one caller reads them by this name). */
    public static MerchantInfo getInstance() {
        return merchantInfo;
    }
}

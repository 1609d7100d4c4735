// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import com.chinaums.mposplugin.app.MyApplication;

/** The calling app as the plug-in reports it to its host. */
public class AppInfo {
    public static String getVersionName() throws Exception {
        return MyApplication.getAppContext().getPackageManager()
                .getPackageInfo(MyApplication.getAppContext().getPackageName(), 0).versionName;
    }

    public static String getClientVersion() {
        try {
            return getVersionName();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceType() {
        return "Android";
    }

    public static String getAppName() {
        return MyApplication.getAppContext() == null ? "" : MyApplication.getAppContext().getPackageName();
    }
}

// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.Context;

import com.chinaums.mposplugin.app.MyApplication;

/** The phone's screen and ids, and the card reader bound last, as the requests report them. */
public class DeviceCapabilities {
    private static int screenWidth;
    private static int screenHeight;

    public static void setScreenWidth(int width) {
        screenWidth = width;
    }

    public static void setScreenHeight(int height) {
        screenHeight = height;
    }

    public static void saveDeviceId(String deviceId) {
        PreferenceStore.save(MyApplication.getAppContext(), "boxId", deviceId);
    }

    public static void saveDriverInfo(int driverId, String name, String identifier, String supportPrinter, String supportRfid) {
        Context context = MyApplication.getAppContext();
        PreferenceStore.save(context, "driverId", String.valueOf(driverId));
        PreferenceStore.save(context, "driverName", name);
        PreferenceStore.save(context, "driverIdentifier", identifier);
        PreferenceStore.save(context, "driverSupportPrinter", supportPrinter);
        PreferenceStore.save(context, "driverSupportRFID", supportRfid);
    }

    public static String getDeviceId() {
        return DeviceUtil.getImei(MyApplication.getAppContext());
    }

    public static String getImsi() {
        return "";
    }

    public static String getWifiMac() {
        return "";
    }

    /** The caller's order being paid, kept for the crash report. */
    public static void recordOrderId(String merOrderId) {
        PreferenceStore.save(MyApplication.getAppContext(), "merOrderId", merOrderId);
    }

    private static final DeviceCapabilities INSTANCE = new DeviceCapabilities();
    /** Whether the reader in use reads cards held to it. */
    public boolean isSupportedRFID;

    public static DeviceCapabilities getInstance() {
        INSTANCE.isSupportedRFID = DriverManager.getCurrentDriver().isSupportedRFID;
        return INSTANCE;
    }

    /** A reader is set up for the plug-in. */
    public static boolean isSupportedDevice() {
        return DriverManager.getCurrentDriver().driverId >= 0;
    }

    /** The reader in use and what it can do. */
    public static com.chinaums.mposplugin.model.DriverInfo get() {
        return DriverManager.getCurrentDriver();
    }

    /** The screen class the plug-in runs on: 1 a phone, 0 a pad (AppConfig.isPadVersion). */
    public static int getSupportLevel() {
        return AppConfig.isPadVersion ? 0 : 1;
    }

    /** The class from which the phone labels are used. */
    public static int getRequiredLevel() {
        return 0;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}

// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** Where the device is, as the requests report it; location is off in this build (AppConfig.disableLocation). */
public class LocationManager {
    public static String getLocX() {
        return "";
    }

    public static String getLocY() {
        return "";
    }

    public static String getSourceLocation() {
        return "";
    }
}

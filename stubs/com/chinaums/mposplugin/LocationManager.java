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

    private static final LocationManager INSTANCE = new LocationManager();
    private static com.baidu.location.BDLocation last;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    /** The last location reported ("latitude,longitude"), or "" while none is known. */
    public static String getLocation() {
        return last == null ? "" : last.getLatitude() + "," + last.getLongitude();
    }

    public static String getAddress() {
        return "";
    }

    static void update(com.baidu.location.BDLocation location) {
        last = location;
    }

    /** Location is off in this build: the listener hears at once that none is known. */
    public void requestLocation(com.baidu.location.BDLocationListener listener) {
        listener.onReceiveLocation(null);
    }

    public void removeListener(com.baidu.location.BDLocationListener listener) {
    }
}

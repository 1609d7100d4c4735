// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/**
 * Where the device is: a location request takes one fix through the Baidu location client (the device's
 * last known location); the requests' location fields stay off in this build (AppConfig.disableLocation).
 */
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

    /** One fix of the Baidu location client for the listener; null when the device has none. */
    public void requestLocation(com.baidu.location.BDLocationListener listener) {
        com.baidu.location.LocationClient client = new com.baidu.location.LocationClient(
                com.chinaums.mposplugin.app.MyApplication.getAppContext());
        client.registerLocationListener(location -> {
            client.stop();
            int type = location == null ? 0 : location.getLocType();
            boolean fix = type == com.baidu.location.BDLocation.TypeGpsLocation
                    || type == com.baidu.location.BDLocation.TypeNetWorkLocation
                    || type == com.baidu.location.BDLocation.TypeOffLineLocation;
            listener.onReceiveLocation(fix ? location : null);
        });
        client.start();
    }

    public void removeListener(com.baidu.location.BDLocationListener listener) {
    }
}

/*
 * Listener that stores the coordinates of every fix in LocationStore as strings and then reports
 * to an optional callback. GPS, network and offline fix types count as success. Every other type,
 * including server and network errors, ends in onFailure.
 */
package app.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.cylavik.cspsdk.common.LocationStore;

public class LocationReceiver implements BDLocationListener {

    LocationCallback callback;

    public LocationReceiver(LocationCallback callback) {
            this.callback = callback;
        }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        boolean hasLoc = false;

        // Concatenating with "" gives Double.toString text, for example 39.9 becomes "39.9". The
        // store is written before the type is checked, so a failed fix also overwrites the stored
        // latitude and longitude.
        String latitude = bdLocation.getLatitude() + "";
        String longitude = bdLocation.getLongitude() + "";
        LocationStore.getInstance().setLatitude(latitude);
        LocationStore.getInstance().setLongitude(longitude);

        if (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                || bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
            hasLoc = true;
        } else if (bdLocation.getLocType() == BDLocation.TypeServerError
                || bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
            //百度定位错误
            hasLoc = false;
        }
        
        if(hasLoc) {
            if (null != callback) {
                callback.onSuccess(latitude, longitude);
            }
        } else {
            if (null != callback) {
                callback.onFailure();
            }
        }    
    }

    /**
     * Receives the same string coordinates that were written to LocationStore.
     */
    public interface LocationCallback {
        void onSuccess(String lat, String lon);
        void onFailure();
    }
}

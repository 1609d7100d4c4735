/*
 * Answers "getLocation" synchronously with the coordinates from the LocationInfo given to the
 * constructor. The coordinates are parsed from strings into numbers.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import org.json.JSONObject;

public class GetLocationAction extends BaseJsAction {

    private LocationInfo mLocationInfo;

    public GetLocationAction(LocationInfo location) {
        mLocationInfo = location;
    }

    public GetLocationAction() {
    }


    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject object = new JSONObject();
        // With no LocationInfo, the reply is an empty object.
        if (mLocationInfo != null) {
            try {
                // Latitude is put before longitude is parsed. A null or non-numeric latitude
                // throws and leaves an empty object, while a bad longitude leaves only the
                // latitude.
                object.put("latitude", Double.parseDouble(mLocationInfo.getLatitude()));
                object.put("longitude", Double.parseDouble(mLocationInfo.getLongitude()));
            } catch (Exception e) {

            }
        }
        return object;
    }

    /**
     * This is a non-static inner class, so any implementation needs an enclosing GetLocationAction
     * instance.
     */
    public abstract class LocationInfo {

        public abstract String getLatitude();

        public abstract String getLongitude();
    }

    @Override
    public String getActionName() {
        return "getLocation";
    }

}

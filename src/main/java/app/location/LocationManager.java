/*
 * Singleton that requests location fixes through a LocationClientWrapper and passes them to a
 * LocationReceiver callback. requestLocation builds the client from the application context on
 * first use, registers a new receiver and starts the client. stop stops the client, unregisters
 * the most recent receiver and drops the client, so the next request builds a fresh one.
 */
package app.location;

import android.content.Context;

import app.base.init.AppContext;

public class LocationManager {

    private LocationClientWrapper client;
    private LocationReceiver receiver;

    private LocationManager(){

    }

    public static LocationManager getInstance() {
        return Holder.instance;
    }


    /**
     * Holder-class idiom: the instance is created the first time getInstance reads this field.
     */
    private static class Holder {
        private static final LocationManager instance = new LocationManager();
    }

    public void requestLocation(LocationReceiver.LocationCallback callback) {
        if(null == client) {
            initClient(AppContext.getContext());
        }

        // Each request makes a new receiver, and the field keeps only the latest one, which is the
        // one stop unregisters.
        receiver = new LocationReceiver(callback);
        client.registerListener(receiver);
        client.start();
    }

    public void initClient(Context context) {
        client = new LocationClientWrapper(context);
    }

    public void stop() {
        if(null != client) {
            client.stop();
            client.unregisterListener(receiver);
            client = null;
        }

    }


}

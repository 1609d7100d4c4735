/*
 * Wraps one Baidu LocationClient that is set up for a single high-accuracy fix in bd09ll
 * coordinates, with address, location description and POI list. The constructor builds the client
 * and applies the option from getOption. Listeners are added to and removed from that client
 * directly. start and stop hold the same lock, so checking whether the client is started and
 * changing that state happen as one step.
 */
package app.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationClientWrapper  {

    private LocationClient client = null;
    private LocationClientOption option;
    /**
     * Guards client creation and the start/stop checks. Listener registration does not take this
     * lock.
     */
    private Object lock = new Object();

    public LocationClientWrapper(Context context) {
        synchronized (lock) {
            // The field starts as null, so inside the constructor this check always passes and
            // every wrapper gets its own client.
            if(client == null) {
                client = new LocationClient(context);
                client.setLocOption(getOption());
            }
        }
    }

    /**
     * Returns false only for a null listener. Anything the client does with the listener is not
     * reported.
     */
    public boolean registerListener(BDLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (lock) {
            // The option asks for one fix per start (scan span 0), so a client still started is
            // stopped first and a repeated call asks for a new fix. A repeated stop does nothing.
            if (client != null && client.isStarted()) {
                client.stop();
            }
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    /**
     * Builds the option once and returns the cached object afterwards. The constructor calls this
     * method, so the option always exists once a wrapper is built.
     */
    public LocationClientOption getOption() {
        if (option == null) {
            option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            //需要地址信息，设置为true
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setNeedDeviceDirect(false);
            option.setLocationNotify(false);
            option.setIgnoreKillProcess(false);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedLocationPoiList(true);
            option.SetIgnoreCacheException(false);
        }
        return option;
    }


}

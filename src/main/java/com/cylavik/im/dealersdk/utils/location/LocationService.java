/*
 * Wraps one Baidu LocationClient in a process-wide singleton. A caller creates the client with
 * initService(context), or with setLocationContext followed by initClient, and then registers
 * listeners and calls start. Creation, start and stop are serialized on objLock, while listener,
 * option and status calls use the current client without locking. The default options are built
 * once and applied to each client this class creates.
 */
package com.cylavik.im.dealersdk.utils.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tencent.mars.xlog.Log;

public class LocationService {

    /**
     * Null until initService or initClient succeeds; isStart, registerListener,
     * unregisterListener, requestHotSpotState and setLocationOption use it directly, so one of
     * those must run first.
     */
    private LocationClient client = null;
    private LocationClientOption DIYoption;
    private LocationClientOption mOption;
    private Object objLock = new Object();
    private Context mLocationContext;

    private LocationService() {

    }

    public static LocationService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The nested holder creates the instance on the first getInstance call, and JVM class
     * initialization makes sure only one is created.
     */
    public static class Holder {
        private static final LocationService INSTANCE = new LocationService();

        private Holder() {}
    }

    /***
     * 获取默认的定位参数配置
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built on the first call and cached, so later calls return the same object.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
            mOption.setCoorType(BaiduUtils.CoorType_BD09LL); // 可选，默认gcj02，设置返回的定位结果坐标系
            mOption.setScanSpan(3000); // 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
            mOption.setIsNeedAddress(true); // 可选，不需要地址信息，默认为不需要，即参数为false,如果开发者需要获得当前点的地址信息，此处必须为true
            mOption.setIsNeedLocationDescribe(true); // 可选，设置是否需要地址描述
            mOption.setNeedDeviceDirect(false); // 可选，设置是否需要设备方向结果
            mOption.setLocationNotify(false); // 可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
            mOption.setIgnoreKillProcess(true); // 可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
            mOption.setIsNeedLocationDescribe(true); // 可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
            mOption.setIsNeedLocationPoiList(true); // 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
            mOption.SetIgnoreCacheException(false); // 可选，设置是否忽略缓存异常
            mOption.setOpenGps(true); // 可选，默认false，设置是否开启Gps定位
            mOption.setIsNeedAltitude(false); // 可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        }
        return mOption;
    }

    public LocationClientOption getOption() {
        // Returns the stored custom options, creating an empty option set if none is stored;
        // setLocationOption replaces it.
        if (DIYoption == null) {
            DIYoption = new LocationClientOption();
        }
        return DIYoption;
    }

    public void initClient() {
        synchronized (objLock) {
            try {
                // A running client is stopped before it is replaced, so the old one stops
                // reporting. The new client uses mLocationContext, which setLocationContext must
                // set first.
                if (client != null && client.isStarted()) {
                    client.stop();
                }
                client = new LocationClient(mLocationContext);
                client.setLocOption(getDefaultLocationClientOption());
            } catch (Exception e) {
                Log.i("LocationService", "LocationService init exception" + e.getMessage());
            }
        }

    }

    public void initService(Context context) {
        synchronized (objLock) {
            try {
                // Unlike initClient, an existing client is kept, so repeated calls do nothing and
                // the first call's context stays in use.
                if (client == null) {
                    client = new LocationClient(context);
                    client.setLocOption(getDefaultLocationClientOption());
                }
            } catch (Exception e) {
                Log.i("LocationService", "LocationService init exception" + e.getMessage());
            }
        }

    }

    public boolean isStart() {
        return client.isStarted();
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public boolean requestHotSpotState() {
        return client.requestHotSpotState();
    }

    public void setLocationContext(Context locationContext) {
        this.mLocationContext = locationContext;
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option != null) {
            // The client is stopped before the new options are applied and is not restarted here,
            // so start must be called again.
            if (client.isStarted()) {
                client.stop();
            }
            DIYoption = option;
            client.setLocOption(option);
        }
        return false;
    }

    public void start() {
        synchronized (objLock) {
            // The guards let start and stop be called repeatedly, and they do nothing before a
            // client exists.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }
}

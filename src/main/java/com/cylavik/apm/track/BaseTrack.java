package com.cylavik.apm.track;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import appcommon.BaseParams;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.EventID;

/**
 * One APM event to report: a track builds its protobuf message, says which kind of event it is and
 * how important.
 */
public abstract class BaseTrack {

    public abstract Object createEvent();

    public abstract EventID getEventId();

    public abstract BaseParams.EventLevel getEventLevel();

    /** Parameters every event carries: when it was made, the network in use and the track's level. */
    protected BaseParams.EventCommParams getEventCommParams() {
        return BaseParams.EventCommParams.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setNet(getNetworkStatus())
                .setEventLevel(getEventLevel())
                .build();
    }

    private static BaseParams.NetworkStatus getNetworkStatus() {
        Context context = APMManager.getInstance().getContext();
        if (context == null) {
            return BaseParams.NetworkStatus.NETWORK_TYPE_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return BaseParams.NetworkStatus.NETWORK_TYPE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI
                ? BaseParams.NetworkStatus.NETWORK_TYPE_WIFI : BaseParams.NetworkStatus.NETWORK_TYPE_MOBILE;
    }
}

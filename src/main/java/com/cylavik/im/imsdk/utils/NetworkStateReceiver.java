/*
 * Broadcast receiver that turns connectivity broadcasts into one of two callbacks set by the
 * caller. Each broadcast checks whether an active network exists and is connected. The first
 * broadcast an instance receives only clears isFirstConnect. Every later broadcast runs
 * onConnected or onDisconnect according to that check.
 */
package com.cylavik.im.imsdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.mars.xlog.Log;

/**
 * 监听网络状态
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkStateReceiver";
    private Runnable onConnected;
    private Runnable onDisconnect;
    /**
     * Kept per instance, so each new receiver ignores its own first broadcast and fires no
     * callback for it.
     */
    private boolean isFirstConnect = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connectionFlag = false;
            if (networkInfo != null && networkInfo.isConnected()) {
                connectionFlag = true;
            } else {
                connectionFlag = false;
            }
            if (isFirstConnect) {
                isFirstConnect = false;
            } else {
                Log.i(TAG, "网络状态发生变化");
                // No comparison with the previous state is made, so two broadcasts reporting the
                // same state run the same callback twice.
                if (connectionFlag) {
                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    if (onDisconnect != null) {
                        onDisconnect.run();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG,e,"");
        }
    }

    public void setOnConnected(Runnable onConnected) {
        this.onConnected = onConnected;
    }

    public void setOnDisconnect(Runnable onDisconnect) {
        this.onDisconnect = onDisconnect;
    }

}

/*
 * FACTORY makes a new listener for every call, so startTime belongs to one call: callStart sets
 * it, and callEnd or callFailed reads it.
 */
package com.cylavik.apm.capture.listener;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * OkHttp call listener for APM: logs how long each call took, or how it failed.
 */
public class APMEventListener extends EventListener {

    private static final String TAG = "APMEventListener";

    public static final EventListener.Factory FACTORY = call -> new APMEventListener();

    private long startTime;

    @Override
    public void callStart(Call call) {
        // elapsedRealtime is not moved by wall-clock changes, so durations stay correct.
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void callEnd(Call call) {
        Log.d(TAG, call.request().url() + " cost " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        Log.w(TAG, call.request().url() + " failed after " + (SystemClock.elapsedRealtime() - startTime) + " ms: " + ioe);
    }
}

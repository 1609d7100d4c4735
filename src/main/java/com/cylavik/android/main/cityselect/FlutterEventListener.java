/*
 * Handles Flutter load events: preload starts city initialization, and onLoaded attaches the
 * shared channel manager with a null loader so its method router gets registered.
 */
package com.cylavik.android.main.cityselect;

import com.cylavik.android.main.cityinit.CityInitHelper;

import io.flutter.view.FlutterView;

public class FlutterEventListener implements com.cylavik.android.flutter.FlutterManager.FlutterLoadListener {

    @Override
    public void onPreload() {
        CityInitHelper.preload();
    }

    @Override
    public void onLoaded(FlutterView flutterView) {
        FlutterChannelManager.getInstance().attach(null);
    }

}

/*
 * Location source for the web bridge; each getter reads the current value from the LocationStore
 * singleton, so nothing is cached here.
 */
package com.cylavik.biz_common.base;

import com.cylavik.cspsdk.common.LocationStore;

import tech.cylavik.component.webviewbridge.api.GetLocationAction;

class LocationInfoAdapter extends GetLocationAction.LocationInfo {
    final Html5Fragment fragment;

    LocationInfoAdapter(Html5Fragment fragment, GetLocationAction getLocationAction) {
        // LocationInfo is an inner class of GetLocationAction, so its constructor needs that
        // enclosing instance.
        getLocationAction.super();
        this.fragment = fragment;
    }

    @Override
    public String getLatitude() {
        return LocationStore.getInstance().getLatitude();
    }

    @Override
    public String getLongitude() {
        return LocationStore.getInstance().getLongitude();
    }

}

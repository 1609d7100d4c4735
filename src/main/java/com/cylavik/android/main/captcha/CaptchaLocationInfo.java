/*
 * Supplies the bridge's location action with latitude and longitude read fresh from LocationStore
 * on each call.
 */
package com.cylavik.android.main.captcha;

import com.cylavik.cspsdk.common.LocationStore;

import tech.cylavik.component.webviewbridge.api.GetLocationAction;

class CaptchaLocationInfo extends GetLocationAction.LocationInfo {

    final CaptchaDialogFragment owner;

    CaptchaLocationInfo(final CaptchaDialogFragment owner, final GetLocationAction action){
        // LocationInfo is an inner class, so action.super() binds it to the given action.
        action.super();
        this.owner = owner;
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

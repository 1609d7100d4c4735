/*
 * Takes the city located from coordinates, hands the response to the plugin's handler, then asks
 * Flutter to push the "selectCity" route.
 */
package com.cylavik.android.main.cityselect;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

class CityLocateObserver implements Observer<BaseResponse<LocateCityModel>> {
    final LocationPermissionCallback callback;

    CityLocateObserver(LocationPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(BaseResponse<LocateCityModel> locateCityModelBaseResponse) {
        // The handler runs before pushPage, so the plugin has already processed the located city
        // when the page push is sent.
        callback.host.handleLocateResponse(locateCityModelBaseResponse);
        FlutterChannelManager.getInstance().pushPage("selectCity");
    }
}

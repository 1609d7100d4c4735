/*
 * Handles a NormalModel response for the city-select plugin by ignoring it. onFail and onSuccess
 * are both empty, so the outcome of any request given this callback is dropped.
 */
package com.cylavik.android.main.cityselect;

import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

/**
 * 通用的callback
 */
class NormalResponseCallback extends ResponseCallback<BaseResponse<NormalModel>> {
    final CitySelectPlugin host;

    NormalResponseCallback(CitySelectPlugin plugin) {
        host = plugin;
    }


    @Override
    protected void onFail(int errCode, String msg) {

    }

    @Override
    protected void onSuccess(BaseResponse<NormalModel> responseModel) {

    }
}

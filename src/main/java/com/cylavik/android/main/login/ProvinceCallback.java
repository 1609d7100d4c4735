/*
 * Handles the province-and-city response started by LoginViewModel.loadProvinces. On success it
 * stores the province list on the view model; on failure it shows a short toast with a fixed error
 * string.
 */
package com.cylavik.android.main.login;

import app.base.init.AppContext;
import app.ui.ToastUtil;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.ProvinceAndCityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ProvinceCallback extends ResponseCallback<BaseResponse<ProvinceAndCityModel>> {

    final LoginViewModel viewModel;

    ProvinceCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onSuccess(BaseResponse<ProvinceAndCityModel> result) {
        // Until this runs, the view model's provinces field stays null.
        viewModel.provinces = result.data.provinceArrayList;
    }

    @Override
    protected void onFail(int code, String errMsg) {
        ToastUtil.makeSimpleToast(AppContext.getContext(), viewModel.getAppResources().getString(R.string.register_get_province_error)).show();
    }
}

/*
 * Carries the user-center result into the LiveData from MineRepository.getUserCenter. On failure
 * it logs errorInfo under the MineRepository tag and posts the response object MineRepository
 * supplied, filled with code and message.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.cspsdk.common.Logger;

class UserCenterCallback extends ResponseCallback<BaseResponse<UserCenterModel>> {
    final MineRepository repository;

    final MutableLiveData<BaseResponse<UserCenterModel>> liveData;
    /**
     * Built by MineRepository.getUserCenter; onFail fills in and posts this object, where the
     * other callbacks here create a new response instead.
     */
    final BaseResponse<UserCenterModel> response;

    UserCenterCallback(MineRepository repository, MutableLiveData<BaseResponse<UserCenterModel>> liveData,
            BaseResponse<UserCenterModel> response) {
        this.repository = repository;
        this.liveData = liveData;
        this.response = response;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        Logger.debug("MineRepository", errorInfo);
        response.code = errorCode;
        response.message = errorInfo;
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<UserCenterModel> userCenterModelBaseResponse) {
        // Only the data field decides; the response's code is not checked, so any answer with
        // non-null data reaches observers whole.
        if (userCenterModelBaseResponse.data != null) {
            liveData.postValue(userCenterModelBaseResponse);
        } else {
            // no data: emit the current value again
            liveData.postValue(liveData.getValue());
        }
    }
}

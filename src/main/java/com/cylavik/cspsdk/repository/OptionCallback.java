/*
 * Posts the option request's response into a MutableLiveData on success. On failure it posts the
 * LiveData's current value again, so observers are notified but get no error response.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class OptionCallback extends ResponseCallback<BaseResponse<OptionModel>> {
    final SubscribeRepository repository;
    final MutableLiveData liveData;

    OptionCallback(SubscribeRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    // On failure, re-emit the current value
    @Override
    protected void onFail(int code, String message) {
        // If nothing was set yet, getValue returns null and null is posted; the failure code and
        // message are discarded.
        liveData.postValue(liveData.getValue());
    }

    @Override
    protected void onSuccess(BaseResponse<OptionModel> response) {
        // postValue lets this run off the main thread, and observers get the value on the main
        // thread.
        liveData.postValue(response);
    }
}

/*
 * Feeds the exam report callback into a MutableLiveData, so observers see a BaseResponse in both
 * cases. On success they get the server's response, and on failure a built response that carries
 * the error code and message.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseBase;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ExamReportCallback extends ResponseCallback<BaseResponse<ExamReportModel>> {
    final ExamReportRepository repository;
    final MutableLiveData liveData;

    ExamReportCallback(ExamReportRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // The failure is logged under the repository's tag before it is posted.
        Logger.debug("ExamReportRepository", message);
        // data is never set on this response, so observers must check code before they read data.
        ResponseBase response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        // postValue can be called off the main thread, and LiveData then delivers the value to
        // observers on the main thread.
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<ExamReportModel> response) {
        liveData.postValue(response);
    }
}

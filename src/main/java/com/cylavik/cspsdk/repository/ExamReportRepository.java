/*
 * Turns the callback-based exam report request into LiveData: each call creates a MutableLiveData,
 * hands it to ExamReportCallback and returns it at once, and the value appears when the callback
 * posts it.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class ExamReportRepository {
    private ApiClient api;

    public ExamReportRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<ExamReportModel>> getExamReport(String reportId, int actionType) {
        // A new LiveData per call means that observers of an earlier call never see a later
        // result.
        MutableLiveData<BaseResponse<ExamReportModel>> liveData = new MutableLiveData<>();
        api.getExamReport(reportId, actionType, new ExamReportCallback(this, liveData));
        return liveData;
    }
}

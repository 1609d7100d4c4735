/*
 * Holds an ExamReportRepository and exposes the exam report as LiveData of BaseResponse. Each load
 * asks the repository for a report by question id and car type.
 */
package com.cylavik.biz_cardetail.examreport.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cylavik.cspsdk.repository.ExamReportRepository;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

public class ExamReportViewModel extends ViewModel {

    private ExamReportRepository repository;

    private LiveData<BaseResponse<ExamReportModel>> reportData;

    public ExamReportViewModel(ExamReportRepository repository) {
        this.repository = repository;
    }

    public LiveData<BaseResponse<ExamReportModel>> loadExamReport(String questionId, int carType) {
        // Each call replaces reportData with new LiveData from the repository, so observers of an
        // earlier result must observe the returned instance again.
        reportData = repository.getExamReport(questionId, carType);
        return reportData;
    }
}

/*
 * Shows the preview of the current detection report and submits it. onCreate binds the layout,
 * gets the ViewModel and builds the title bar and an empty list. bindData then asks the ViewModel
 * to load preview data and appends every list it emits to the adapter. The commit button calls
 * commit(0), which flags the current report, uploads the location, shows a loading dialog and
 * hands a listener to ReportManager.commitReport. That listener updates the dialog's progress
 * text, moves to the next page on success, and on failure either retries with flag 1 or shows an
 * error dialog.
 */
package com.torsavex.wuxian.saas.business.preview.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.preview.adapter.CarReportPreviewAdapter;
import com.torsavex.wuxian.saas.business.preview.viewmodel.CarReportPreviewViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityCarReportPreviewBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ICommitReportListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;

public class CarReportPreviewActivity extends BaseActivity {

    private ActivityCarReportPreviewBinding binding;
    private CarReportPreviewViewModel vm;
    private CarReportPreviewAdapter adapter;

    /**
     * Each emitted list is appended, not swapped in, so repeated emissions add rows after the
     * earlier ones. The observer is tied to this activity's lifecycle.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void bindData() {
        vm.getCarReportPreviewData(this);
        vm.getCarPreviewList().observe(this, list -> {
            adapter.addCarPreviewList(list);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_report_preview);
        vm = new ViewModelProvider(this).get(CarReportPreviewViewModel.class);
        initView();
        // initView must run first because the observer in bindData uses the adapter that
        // initRecycleView creates.
        bindData();
    }

    private void initRecycleView() {
        // The list starts empty; rows arrive only through the LiveData observer in bindData.
        adapter = new CarReportPreviewAdapter(this, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initView() {
        initTitleBar();
        initRecycleView();
        binding.tvCommit.setOnClickListener(v -> {
            //确认无误,提交数据
            commit(0);
            TrackReporter.commitClickTrack(getPageType(), getPageKey().getPageKey(),
                    MtiModel.newInstance().setModule("bottom").setAction("confirm"));
        });
    }

    private void initTitleBar() {
        binding.titleBar.needNavigationDialog(true, null, null);
        binding.titleBar.setLeftOnClickListener(v -> finish());
    }

    private void onNext(boolean isC2b) {
        toNextPage(this, isC2b);
    }

    /**
     * isConfirmSubmit is written onto the report before upload: 0 from the button, 1 when onError
     * re-invokes this after code -400. With no current report, the flag and location upload are
     * skipped, but the commit still runs.
     */
    public void commit(int isConfirmSubmit) {
        DetectReport currentReport = ReportManager.getInstance().getCurrentReport();
        if (currentReport != null) {
            currentReport.isConfirmSubmit = isConfirmSubmit;
            SaasSDK.getInstance().uploadLocation(currentReport.getClueId(), currentReport.getTaskId(),
                    "SUBMIT_REPORT");
        }
        // Computed before the asynchronous commit so the listener's onSuccess can use it; a null
        // report yields false.
        boolean isC2b = currentReport != null && currentReport.getBaseInfoModel().isC2b();
        // The dialog stays until onError or onSuccess dismisses it, and onDoing replaces its title
        // with progress text.
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "正在上传图片", false);
        ICommitReportListener<Object> mCommitReportListener = new ICommitReportListener<Object>() {
            @Override
            public void onDoing(String descript) {
                LoadingDialogUtil.getInstance().setTitle(descript);
            }

            @Override
            public void onError(int code, String msg) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // Code -400 dismisses the dialog, then calls commit(1), which shows the dialog
                // again and resubmits. Code -600 shows a dialog only when a message exists. Any
                // other code shows a dialog only while isResume is true, with a fallback message
                // when msg is empty.
                if (code == -400) {
                    CarReportPreviewActivity.this.commit(1);
                } else if (code == -600) {
                    if (!TextUtils.isEmpty(msg)) {
                        new ConfirmDialog.Builder(CarReportPreviewActivity.this)
                                .setTitle("提交失败")
                                .setMsg(msg)
                                .setSingleBtn(true)
                                .setOkBtnText("我知道了")
                                .build()
                                .show();
                    }
                } else {
                    if (isResume) {
                        new ConfirmDialog.Builder(CarReportPreviewActivity.this)
                                .setTitle("提交失败")
                                .setMsg(TextUtils.isEmpty(msg) ? "请反馈问题给主管" : msg)
                                .setSingleBtn(true)
                                .setErrorCode(code)
                                .setOkBtnText("我知道了")
                                .build().show();
                    }

                }
            }

            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // The success flag is set on the SDK before onNext leaves this page.
                SaasSDK.getInstance().setCommitReportSucceed(true);
                onNext(isC2b);
            }
        };

        // Starts the asynchronous commit; all dialog changes and navigation happen later through
        // the listener callbacks.
        ReportManager.getInstance().commitReport(this, 2, mCommitReportListener);
    }


    @Override
    public PageKey getPageKey() {
        return PageKey.CAR_CONDITION_REPORT_PREVIEW;
    }

    @Override
    public PageType getPageType() {
        return PageType.CAR_CONDITION_DETECTION;
    }
}

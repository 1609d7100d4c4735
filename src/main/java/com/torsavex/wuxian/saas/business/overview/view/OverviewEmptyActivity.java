/*
 * Serves as a short-lived loading screen that fetches the work-order overview and then forwards to
 * the report editor. When SaasParams is absent it shows a toast and exits; otherwise it wires the
 * view, attaches itself to OverviewViewModel, resets the project filter and starts
 * loadWorkOrderList. Each emission of the view model's model LiveData, null or not, updates the
 * error view, copies overview fields into ReportManager, dismisses the loading dialog, opens the
 * report edit page and finishes this activity.
 */
package com.torsavex.wuxian.saas.business.overview.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProviders;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.business.overview.viewmodel.OverviewViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityOverviewEmptyBinding;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.utils.FilterProjectUtil;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

/**
 * 工单概览
 */
public class OverviewEmptyActivity extends BaseActivity {
    private OverviewViewModel viewModel;
    private ActivityOverviewEmptyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overview_empty);
        if (SaasSDK.getInstance().getSaasParams() == null) {
            ToastUtil.show("系统出现异常，请重新打开！");
            // Flags the report commit as not succeeded before exiting without loading anything.
            SaasSDK.getInstance().setCommitReportSucceed(false);
            exit();
            return;
        }
        // initViewModel must run before loadWorkOrderList, because it assigns viewModel and hands
        // it this activity, which the requests use for dialogs and lifecycle composition.
        initView();
        initViewModel();
        FilterProjectUtil.reset();
        viewModel.loadWorkOrderList();
    }

    private void initView() {
        binding.titleBar.setLeftOnClickListener(v -> finish());
        binding.setEvaluateFail(false);
        // The retry lambda reads viewModel only when clicked, so it works even though initView
        // runs before initViewModel assigns it.
        binding.errorView.setOnClick(v -> viewModel.loadWorkOrderList());
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(OverviewViewModel.class);
        viewModel.init();
        viewModel.setActivity(this);
        viewModel.model.observe(this, overViewModel -> {
            // Falls back to the generic warning string when no failure message has been recorded.
            binding.errorView.setWarning(viewModel.getMessage() == null ? getResources().getString(R.string.error_page_warning) : viewModel.getMessage());
            // Status 1 is set for a null result and 2 otherwise.
            binding.errorView.setStatus(overViewModel == null ? new ObservableInt(1) : new ObservableInt(2));
            viewModel.setOverViewModel(overViewModel);
            if (overViewModel != null) {
                ReportManager.getInstance().setBizCode(overViewModel.bizCode);
                ReportManager.getInstance().setSkipPreReport(overViewModel.skipPreReport());
                refreshWorkOrderStatus(overViewModel);
            }
            // 打开编辑页面
            LoadingDialogUtil.getInstance().dismissLoadingDialog();
            // Navigation happens on every emission, including a null one, so a failed load still
            // ends on the edit page.
            RouteManager.getInstance().startReportEditActivity(this, 6);
            this.finish();
        });
    }

    /**
     * 刷新工单状态
     * @param overViewModel
     */
    private void refreshWorkOrderStatus(OverViewModel overViewModel) {
        binding.setModel(overViewModel);
        // A clue id of 0 or below is shown as an empty string; 123 becomes "123".
        binding.setClueId(overViewModel.clueId <= 0? "" : String.valueOf(overViewModel.clueId));
        binding.setEvaluateFail(viewModel.isEvaluateFail(overViewModel.evaluateResult));
        ReportManager.getInstance().setEvaluateResult(overViewModel.evaluateResult);
    }

    @Override
    public PageKey getPageKey() {
        return PageKey.OVERVIEW;
    }

    @Override
    public PageType getPageType() {
        return PageType.OVERVIEW;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Shows the inspection modules of the current task and decides when the final submit button may be
 * used. onCreate binds the layout, starts the image upload service and wires the views before the
 * view model. The view model's model LiveData then delivers an OverViewModel, or null on failure.
 * That fills the list, hands bizCode, the skip flag and the evaluation result to ReportManager,
 * and switches the error view. Every onResume reloads the list, and clicking a module may first
 * pull that module's report data before routing to its page. Exits go through confirmExit, and
 * onDestroy releases SDK state and the check configuration.
 */
package com.torsavex.wuxian.saas.business.overview.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.adapter.OverviewAdapter;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrder;
import com.torsavex.wuxian.saas.business.overview.viewmodel.OverviewViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityOverviewBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ProjectCheckController;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.utils.FilterProjectUtil;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.ReportCheckUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.SelectHelpDialog;

public class OverviewActivity extends BaseActivity {

    private ActivityOverviewBinding binding;
    private OverviewAdapter overviewAdapter;
    private OverviewViewModel viewModel;
    /**
     * True until the first onPause; onResume passes its negation to loadWorkOrderList, so only
     * later visits count as reloads.
     */
    private boolean isFirstLoad = true;

    /**
     * 检测界面退出的时候，报告有修改则弹框确认，否则直接清除报告退出
     */
    private void confirmExit() {
        // A modified report triggers a dialog: OK force-saves it and finishes, while Cancel only
        // closes the dialog. With no report, or an unmodified one, the report is removed and the
        // screen finishes at once.
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null && report.getIsModify()) {
            final ConfirmDialog confirmDialog = new ConfirmDialog.Builder(this)
                    .setMsg("确定退出检测吗？").setTitle("请确认").build();
            confirmDialog.setOnOkClickListener(v -> {
                ReportManager.getInstance().forceSava();
                confirmDialog.cancel();
                finish();
            });
            confirmDialog.setOnCancelClickListener(v -> confirmDialog.cancel());
            confirmDialog.show();
        } else {
            ReportManager.getInstance().removeReport();
            finish();
        }
    }

    /**
     * Help menu with three actions. Filling debug data reloads the list afterwards so the module
     * statuses refresh. Clearing asks first, then removes the report and closes the screen.
     */
    private void doHelp() {
        SelectHelpDialog helpDialog = new SelectHelpDialog(this);
        helpDialog.showSafety(this, "help");
        helpDialog.setListener(new SelectHelpDialog.OnItemClickListener() {
            @Override
            public void fillDebugData() {
                SaasUtil.fillDebugData(OverviewActivity.this, ReportManager.getInstance().getCurrentReport());
                viewModel.loadWorkOrderList();
            }

            @Override
            public void onClear() {
                final ConfirmDialog confirmDialog = new ConfirmDialog.Builder(OverviewActivity.this)
                        .setMsg("是否需要清除缓存？").build();
                confirmDialog.setOnOkClickListener(v -> {
                    ReportManager.getInstance().removeReport();
                    confirmDialog.cancel();
                    OverviewActivity.this.finish();
                });
                confirmDialog.setOnCancelClickListener(v -> confirmDialog.cancel());
                confirmDialog.show();
            }

            @Override
            public void onPrintData() {
                SaasUtil.outData(OverviewActivity.this);
            }
        });
    }

    private void initRecyclerView() {
        // The list itself never scrolls vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvOverview.setLayoutManager(layoutManager);
        overviewAdapter = new OverviewAdapter(this);
        // The clicked view is ignored; only the work order goes on to onClickModule.
        overviewAdapter.setOnModuleClickedListener((v, workOrder) -> onClickModule(workOrder));
        binding.rvOverview.setAdapter(overviewAdapter);
    }

    /**
     * 相关控件初始化
     */
    private void initView() {
        binding.titleBar.setLeftOnClickListener(v -> confirmExit());
        initRecyclerView();
        // Starts disabled; only the checks posted from the view model observers enable it.
        binding.tvConfirm.setEnabled(false);
        binding.tvConfirm.setText("提交全部信息，去确认车况");
        binding.tvConfirm.setOnClickListener(v -> {
            // A non-empty message from the info check is shown as a toast and blocks navigation;
            // an empty one opens the car-condition confirmation and records the click.
            String reschCheckInfos = ReportCheckUtil.checkInfos(this);
            if (!TextUtils.isEmpty(reschCheckInfos)) {
                ToastUtil.show(reschCheckInfos);
            } else {
                RouteManager.getInstance().statCarConditionConfirmActivity(this);
                TrackReporter.commitClickTrack(getPageType(), getPageKey().getPageKey()
                        , new MtiModel().setModule("bottom").setAction("confirm"));
            }
        });
        binding.tvHelp.setOnClickListener(v -> doHelp());
        // The failure label starts hidden through the binding flag; refreshWorkOrderStatus later
        // sets that flag from the view model.
        binding.tvState.setText("评估失败");
        binding.setEvaluateFail(false);
        binding.tvState.setOnClickListener(v -> {
            RouteManager.getInstance().startEvaluateFailActivity(this);
        });

        binding.swipe.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // Pull-to-refresh and the error view's retry both reload through the no-argument
        // loadWorkOrderList.
        binding.swipe.setOnRefreshListener(() -> viewModel.loadWorkOrderList());
        // 实际的刷新逻辑
        binding.errorView.setOnClick(v -> viewModel.loadWorkOrderList());
    }

    private void initViewModel() {
        // init and setActivity run before the observers are registered.
        viewModel = ViewModelProviders.of(this).get(OverviewViewModel.class);
        viewModel.init();
        viewModel.setActivity(this);
        // Only a true value redraws the list; null or false is ignored.
        viewModel.notifyData.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                OverviewActivity.this.overviewAdapter.notifyDataSetChanged();
                // Posted to the button's queue, so it runs after this callback returns. Submit
                // needs all four: the SDK allows changes, every module is finished, the adapter's
                // isCheckCar is false and the view model's status lock is off.
                binding.tvConfirm.post(() -> {
                    binding.tvConfirm.setEnabled(SaasSDK.getInstance().canModify()
                            && OverviewActivity.this.overviewAdapter.allModuleFinished()
                            && !OverviewActivity.this.overviewAdapter.isCheckCar()
                            && !viewModel.allModuleStatusLock());
                });
            }
        });
        viewModel.model.observe(this, overViewModel -> {
            // Uses the view model's message when there is one, otherwise the default warning text.
            binding.errorView.setWarning(viewModel.getMessage() == null ? getResources().getString(R.string.error_page_warning) :
                    viewModel.getMessage());
            // The refresh spinner stops whether or not data arrived.
            binding.swipe.setRefreshing(false);
            // A null model selects status 1 and any model selects status 2.
            binding.errorView.setStatus(overViewModel == null ? new ObservableInt(1) : new ObservableInt(2));
            // Stored even when null.
            viewModel.setOverViewModel(overViewModel);
            if (overViewModel != null) {
                // The business code and skip flag reach ReportManager before
                // refreshWorkOrderStatus hands over the evaluation result and before the list gets
                // its data.
                ReportManager.getInstance().setBizCode(overViewModel.bizCode);
                ReportManager.getInstance().setSkipPreReport(overViewModel.skipPreReport());
                refreshWorkOrderStatus(overViewModel);
                DetectReport report = ReportManager.getInstance().getCurrentReport();
                // The brand id is set only when isCtb holds and a report exists; otherwise the
                // adapter keeps its previous value.
                if (ReportManager.getInstance().isCtb() && report != null) {
                    overviewAdapter.carBrandId = report.getCarBrandId();
                }
                overviewAdapter.setData(overViewModel.workOrders);

                binding.tvConfirm.post(() -> {
                    // 所有按钮的状态是可以点击的时候才会将状态更改为true
                    binding.tvConfirm.setEnabled(SaasSDK.getInstance().canModify()
                            && overviewAdapter.allModuleFinished()
                            && !overviewAdapter.isCheckCar() && !viewModel.allModuleStatusLock());
                });
            }
            // The loading dialog closes on both the success and the null path.
            LoadingDialogUtil.getInstance().dismissLoadingDialog();
        });
    }

    /**
     * 模块点击
     */
    private void onClickModule(final WorkOrder workOrder) {
        // When the view model allows it, the module's report data is fetched by clue id, task id
        // and work code. Both callbacks open the page, so a failed fetch still navigates.
        // Otherwise the page opens at once.
        if(viewModel.canPullData(workOrder)) {
            final SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
            // 拉取模块数据，无论成功失败都进入下一页
            ReportManager.getInstance().queryReportDataByModule(
                    this, saasParams.getClueId(), saasParams.getTaskId(), workOrder.workCode, new ICommonListener<DetectReport>() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            OverviewActivity.launchOrderPage(OverviewActivity.this,workOrder);
                        }

                        @Override
                        public void onSuccess(DetectReport model) {
                            OverviewActivity.launchOrderPage(OverviewActivity.this,workOrder);
                        }
                    });
        } else {
            OverviewActivity.this.openNextPage(workOrder);
        }
    }

    public static void launchOrderPage(OverviewActivity activity,WorkOrder workOrder) {
        // Forwards to the private openNextPage for the anonymous listener above.
        activity.openNextPage(workOrder);
    }

    private void openNextPage(WorkOrder workOrder) {
        // Routing is chosen by RouteManager from the work order, followed by a click track
        // carrying the module name.
        RouteManager.getInstance().routeByWorkOrder(this, workOrder);
        TrackReporter.commitClickTrack(getPageType(), getPageKey().getPageKey()
                , new MtiModel().setModule("list").setAction("item").
                        putExtraParam("item_name", workOrder.workName));
    }

    /**
     * 刷新界面status状态
     */
    private void refreshWorkOrderStatus(OverViewModel data) {
        binding.setModel(data);
        // A clue id of 0 or below shows as an empty string; 123 shows as "123".
        binding.setClueId(data.clueId <= 0 ? "" : String.valueOf(data.clueId));
        // The failure label follows the view model's judgement of the evaluation result, and
        // ReportManager then receives the same result.
        binding.setEvaluateFail(viewModel.isEvaluateFail(data.evaluateResult));
        ReportManager.getInstance().setEvaluateResult(data.evaluateResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before initView uses the binding, and initView creates the adapter
        // before initViewModel's observers call setData on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overview);
        UploadImageService.getInstance().init();
        initView();
        initViewModel();
        FilterProjectUtil.reset();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the exit check instead of finishing directly.
        confirmExit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without SDK params, a toast is shown, the commit is marked unsuccessful and
        // BaseActivity.exit() is called; otherwise the list reloads, with false on the first
        // resume and true after that.
        if (SaasSDK.getInstance().getSaasParams() == null) {
            ToastUtil.show("系统出现异常，请重新打开！");
            SaasSDK.getInstance().setCommitReportSucceed(false);
            BaseActivity.exit();
        } else {
            viewModel.loadWorkOrderList(!isFirstLoad);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here, so every resume after the first reports a reload.
        isFirstLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("OverviewActivity", "onDestroy()");
        // The commit callback runs before the SDK and its params are released, and the check
        // configuration is removed last.
        SaasSDK.getInstance().callbackCommitReport();
        SaasSDK.getInstance().release();
        SaasSDK.getInstance().releaseParam();
        ProjectCheckController.getInstance().removeConfig();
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the exit check and returns false; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }
}

/*
 * Shows the module list of a detection task and lets the user open a module, submit the report or
 * leave. onCreate wires the views before the view model, and every onResume asks the view model to
 * reload the work orders. Each value posted to the view model's model LiveData rebinds the header,
 * refills the adapter and re-evaluates the confirm button. It then queries the audit status, which
 * chooses between the submit button and the car-detect area and may store a jump url. The confirm
 * button uses that url, commit or the external check url, depending on edit permission and module
 * locks.
 */
package com.torsavex.wuxian.saas.openplatform.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrder;
import com.torsavex.wuxian.saas.business.overview.viewmodel.OverviewViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityOpenOverviewBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ICommitReportListener;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.AuditStatusData;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

public class OpenOverviewActivity extends BaseActivity {

    /**
     * Reset to null on each successful audit query and set only when showButton is 2. When it is
     * non-empty, the confirm button opens it instead of committing.
     */
    public String url;

    private ActivityOpenOverviewBinding binding;

    private OverviewViewModel viewModel;

    private OpenOverviewAdapter overviewAdapter;

    /**
     * 点击退出按钮时检查进入退出
     */
    private void confirmExit() {
        DetectReport currentReport = ReportManager.getInstance().getCurrentReport();
        // A null report also takes the else branch, so leaving with no report or an unmodified one
        // discards the cached report without asking.
        if (currentReport != null && currentReport.getIsModify()) {
            ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                    .setMsg("确定退出检测吗？")
                    .setTitle("请确认")
                    .build();
            dialog.setOnOkClickListener(view -> {
                // forceSava runs before finish so the modified report is kept on exit. Cancel only
                // closes the dialog.
                ReportManager.getInstance().forceSava();
                dialog.cancel();
                finish();
            });
            dialog.setOnCancelClickListener(view -> dialog.cancel());
            dialog.show();
        } else {
            ReportManager.getInstance().removeReport();
            finish();
        }
    }

    /**
     * Bound to the title bar's right text. On OK it removes the cached report and finishes, so the
     * task is opened again with no local report.
     */
    private void doHelp() {
        ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setMsg("是否需要清除缓存？")
                .build();
        dialog.setOnOkClickListener(view -> {
            ReportManager.getInstance().removeReport();
            dialog.cancel();
            finish();
        });
        dialog.setOnCancelClickListener(view -> dialog.cancel());
        dialog.show();
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off for this list's layout manager, so the RecyclerView
        // does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvOverview.setLayoutManager(layoutManager);
        overviewAdapter = new OpenOverviewAdapter(this);
        // Every row's button click reaches onClickModule with that row's WorkOrder.
        overviewAdapter.setOnModuleClickedListener((view, model) -> onClickModule(model));
        binding.rvOverview.setAdapter(overviewAdapter);
    }

    private void initView() {
        binding.titleBar.setLeftOnClickListener(view -> confirmExit());
        binding.titleBar.setShowRightText(true);
        initRecyclerView();
        // This is only the starting state. The model observer later resets it from
        // allModuleFinished or allModuleStatusLock.
        binding.tvConfirm.setEnabled(true);
        binding.tvConfirm.setOnClickListener(view -> {
            // There are three outcomes. If editing is allowed and not every module is locked, it
            // opens the url when one is stored, or else calls commit(false), which opens the check
            // url after success. Otherwise it opens the check url directly, for example whenever
            // canModify is false.
            if (SaasSDK.getInstance().canModify() && !viewModel.allModuleStatusLock()) {
                if (!TextUtils.isEmpty(url)) {
                    RouteManager.getInstance().startH5Activity(url, "");
                    finish();
                } else {
                    commit(false);
                }
            } else {
                //不能编辑的情况，跳转到外部链接
                RouteManager.getInstance().startH5Activity(SaasSDK.getInstance().getSaasParams().getNewCheckUrl(), "");
                finish();
            }
        });
        binding.swipe.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // Pull-to-refresh and a click on the error view both reload the list. The model observer
        // stops the spinner when a result arrives.
        binding.swipe.setOnRefreshListener(() -> viewModel.loadWorkOrderList());
        binding.errorView.setOnClick(view -> viewModel.loadWorkOrderList());
        // Passing true makes a successful commit just finish, with no jump to the check url.
        binding.tvSubmit.setOnClickListener(view -> commit(true));
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(OverviewViewModel.class);
        viewModel.init();
        viewModel.setActivity(this);
        viewModel.notifyData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Checks for null before unboxing. Only true triggers a full adapter refresh,
                // while false or null does nothing.
                if (aBoolean != null && aBoolean) {
                    overviewAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.model.observe(this, model -> {
            // Uses the view model's message as the error text when it has one, and the default
            // warning string otherwise.
            binding.errorView.setWarning(viewModel.getMessage() == null ? getResources().getString(R.string.error_page_warning) : viewModel.getMessage());
            binding.swipe.setRefreshing(false);
            binding.errorView.setStatus(model == null ? new ObservableInt(1) : new ObservableInt(2));
            viewModel.setOverViewModel(model);
            // For a null model, setShowContent is not called here, so the content flag keeps its
            // previous value and only the error view status changes.
            if (model != null) {
                binding.setShowContent(true);
                // Stores the business code and the skip flag in ReportManager before the adapter
                // reads module progress from it in setData.
                ReportManager.getInstance().setBizCode(model.bizCode);//保存业务模式
                ReportManager.getInstance().setSkipPreReport(model.skipPreReport());
                refreshWorkOrderStatus(model);
                overviewAdapter.setData(model.workOrders);
                // Posted so it runs after the current main-thread work. It reads the adapter's
                // progress and status maps, which setData has just refilled and which row binds
                // may update.
                binding.tvConfirm.post(() -> binding.tvConfirm.setEnabled(overviewAdapter.allModuleFinished() || viewModel.allModuleStatusLock()));
            }
            //获取审核状态
            ReportRequest.getInstance().queryAuditStatus(viewModel.clueId).compose(RXLifeCycleUtil.httpRequestCompose(OpenOverviewActivity.this)).subscribe(new RXLifeCycleUtil.CommonObserver<AuditStatusData>() {
                @Override
                public void error(ServerException e) {
                    // The audit query runs for every emission, a null model included. On failure
                    // only the loading dialog closes, and the buttons and url keep their previous
                    // state.
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                }

                @Override
                public void success(@NonNull AuditStatusData auditStatusData) {
                    //得到请求结果后，统一关闭进度弹框.
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    // Clearing url first stops a link from an earlier query being reused. If
                    // showButton is 1, the submit button shows and the car-detect area hides; any
                    // other value does the reverse. Example: showButton 2 with a skip_url makes
                    // the car-detect area visible and stores the link.
                    url = null;
                    binding.tvSubmit.setVisibility(auditStatusData.showButton == 1 ? View.VISIBLE : View.GONE);
                    binding.llCarDetect.setVisibility(auditStatusData.showButton == 1 ? View.GONE : View.VISIBLE);
                    //只有等于2的时候记录跳转url
                    if (auditStatusData.showButton == 2) {
                        url = auditStatusData.skip_url;
                    }
                }

            });
        });
        // The right title text opens the clear-cache dialog.
        binding.titleBar.setRightOnclickListener(view -> doHelp());
    }

    private void onClickModule(WorkOrder model) {
        // When canPullData allows it, the module's report data is queried first. The next page
        // opens on both error and success, so a failed query never blocks navigation.
        if (viewModel.canPullData(model)) {
            SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
            ReportManager.getInstance().queryReportDataByModule(this, saasParams.getClueId(), saasParams.
                    getTaskId(), model.workCode, new ICommonListener<DetectReport>() {
                @Override
                public void onError(int errorCode, String message) {
                    openNextPage(model);
                }

                @Override
                public void onSuccess(DetectReport data) {
                    openNextPage(model);
                }
            });
        } else {
            openNextPage(model);
        }
    }

    private void openNextPage(WorkOrder model) {
        // Routes to the module's page, then sends a click track on the list item, with the work
        // name as item_name.
        RouteManager.getInstance().routeByWorkOrder(this, model);
        TrackReporter.commitClickTrack(getPageType(), getPageKey().getPageKey(), new MtiModel().setModule("list").setAction("item").putExtraParam("item_name", model.workName));
    }

    private void refreshWorkOrderStatus(OverViewModel model) {
        binding.setModel(model);
        // Binds the overview to the header and keeps its evaluate result in ReportManager for
        // later use.
        ReportManager.getInstance().setEvaluateResult(model.evaluateResult);
    }

    @Override
    public void onBackPressed() {
        // Any system back press goes through the same exit check as the title bar's left button.
        confirmExit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_overview);
        initView();
        initViewModel();
    }

    /**
     * Shows a loading dialog that cannot be cancelled, then commits the report. Each onDoing step
     * replaces the dialog title with the reported progress text. When isInterceptJump is true,
     * success only finishes. When it is false, success opens the check url, or shows a toast if no
     * url is set.
     */
    public void commit(final boolean isInterceptJump) {
        //请求网络，显示加载对话框
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "正在上传图片", false);
        ReportManager.getInstance().commitReport(this, 7, new ICommitReportListener<Object>() {

            @Override
            public void onDoing(String reportProcess) {
                LoadingDialogUtil.getInstance().setTitle(reportProcess);
            }

            @Override
            public void onError(int errorCode, String message) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                //报告生成失败，进行提示
                if (errorCode == -9999999) {
                    ConfirmDialog dialog = new ConfirmDialog.Builder(OpenOverviewActivity.this).setTitle("上传失败").setMsg(message).setSingleBtn(true).setOkBtnText("我知道了").build();
                    dialog.show();
                } else if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                }
            }

            @Override
            public void onSuccess(Object result) {
                //得到请求结果后，统一关闭进度弹框.
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                if (isInterceptJump) {
                    finish();
                    return;
                }
                //有跳转链接时打开H5页面，否则提示
                if (SaasSDK.getInstance().getSaasParams() != null && !TextUtils.isEmpty(SaasSDK.getInstance().getSaasParams().getNewCheckUrl())) {
                    RouteManager.getInstance().startH5Activity(SaasSDK.getInstance().getSaasParams().getNewCheckUrl(), "");
                    finish();
                } else {
                    ToastUtil.show("跳转链接为空");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without SDK params the activity marks the commit as failed and exits. Otherwise it
        // reloads on every resume, so returning from a module page refreshes its progress.
        if (SaasSDK.getInstance().getSaasParams() == null) {
            ToastUtil.show("系统出现异常，请重新打开！");
            SaasSDK.getInstance().setCommitReportSucceed(false);
            BaseActivity.exit();
        } else {
            viewModel.loadWorkOrderList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The commit-report callback runs before release.
        SaasSDK.getInstance().callbackCommitReport();
        SaasSDK.getInstance().release();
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
        // The back key is handled here and returns false. Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

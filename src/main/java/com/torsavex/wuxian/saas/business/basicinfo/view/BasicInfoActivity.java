/*
 * Runs the tabbed basic-information screen of a detection report, with one tab per BasicInfoGroup
 * held by the view model. Each tab gets either a certificate-photo fragment or a form fragment,
 * and that fragment is registered as the page callback for its position. The confirm button checks
 * for missing required items and rule errors, then either moves to the next tab or, on the last
 * tab, commits the report when it has no task id before opening the car photo screen. Time spent
 * on each tab is reported when the user switches tabs, confirms or goes back. viewModel must
 * already be set when onCreate reads it after super.onCreate.
 */
package com.torsavex.wuxian.saas.business.basicinfo.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torsavex.wuxian.saas.base.BaseFragment;
import com.torsavex.wuxian.saas.base.BaseTabActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.basicinfo.view.fragment.CertificatePhotoFragment;
import com.torsavex.wuxian.saas.business.basicinfo.viewmodel.BasicInfoViewModel;
import com.torsavex.wuxian.saas.databinding.LayoutTabItemBinding;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.form.rule.RuleCheckHelper;
import com.torsavex.wuxian.saas.report.ICommitReportListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageTimeMonitor;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ReportCheckUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * description: 基础信息页面
 */
public class BasicInfoActivity extends BaseTabActivity {
    /**
     * Created by initViewModel through ViewModelProvider, so it is scoped to this activity. It
     * supplies the groups, the report model and the per-position page callbacks.
     */
    public BasicInfoViewModel viewModel;

    @Override
    public void createViewModel() {
        initViewModel();
    }

    @Override
    public PageKey getPageKey() {
        return PageKey.BASIC_INFO;
    }

    @Override
    public PageType getPageType() {
        return PageType.BASIC_INFO;
    }

    @Override
    public Fragment newFragment(int position) {
        // The group's column code decides the fragment type: "certificate_images" gets the photo
        // fragment, and any other code gets a form fragment.
        BasicInfoGroup group = viewModel.getGroup(position);
        BaseFragment fragment;
        if ("certificate_images".equals(group.getColumnCode())) {
            CertificatePhotoFragment certificatePhotoFragment = new CertificatePhotoFragment();
            fragment = certificatePhotoFragment;
            // Registering the fragment by position lets refresh reach it later; onDestroy clears
            // these registrations.
            viewModel.setPageCallback(position, certificatePhotoFragment);
        } else {
            ScanFormFragment formFragment = new ScanFormFragment();
            formFragment.setFormUpdateCallBack(new FormView.FormUpdateCallback<BaseUpdateModel>() {
                @Override
                public void onUpdate(BaseUpdateModel dataModel) {
                    // Each form edit re-checks completion, so the button is enabled only when
                    // hasFinishTab finds no missing required item.
                    setConfirmButton(hasFinishTab() == null);

                }
            });
            Bundle extras = new Bundle();
            // Marks the fragment as used in basic-info mode and passes it this group's column
            // code.
            extras.putBoolean("isBasic", true);
            extras.putString("form_tab_info", group.getColumnCode());
            formFragment.setArguments(extras);
            viewModel.setPageCallback(position, formFragment);
            fragment = formFragment;
        }
        return fragment;
    }

    @Override
    public String getTips(int position) {
        // Returns the updateTips of the group at this position; an index past the list end throws.
        return viewModel.getGroups().get(position).updateTips;
    }

    @Override
    public boolean tabFinished(int position) {
        // A tab counts as finished only when finishedAllForceItem returns null, meaning the group
        // has no unfilled required item.
        BasicInfoGroup group = viewModel.getGroup(position);
        BasicInfoItem item = group.finishedAllForceItem();
        if (item == null) {
            return true;
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void onBackPressed() {
        // The elapsed time is attributed to the tab that is selected when the user leaves.
        int currentIndex = binding.tabLayout.getSelectedTabPosition();
        trackTime(currentIndex, "back");
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a report model there is nothing to show, so the title and pager are never set up
        // and the screen stays empty.
        if (viewModel.getModel() == null) {
            ToastUtil.show("请先获取数据");
            return;
        }
        initTitleInner();
        notifyPagerData(viewModel.getGroups());
        setCurrentIndex(0);
    }

    @Override
    public void initConfirmButton() {
        binding.tvConfirm.setText("全部完成");
        binding.tvConfirm.setOnClickListener(v -> {
            //埋点
            TrackReporter.commitClickTrack(getPageType(), getPageKey().toString(),
                    MtiModel.newInstance().setModule("bottom").setAction("confirm"));
            // The keyboard is hidden first so that a field still being edited does not stay open
            // behind the toast or the next tab.
            SaasUtil.hideKeyboard(BasicInfoActivity.this);

            //遍历所有icon是否完成所有信息
            BasicInfoItem item = BasicInfoActivity.this.hasFinishTab();
            if (item != null) {
                ToastUtil.show(String.format("请先填写%s", item.getInfoName()));
                return;
            }
            //是否需要填写的信息项rule错误提示
            String rule = BasicInfoActivity.this.hasErrorRules();
            if (!TextUtils.isEmpty(rule)) {
                ToastUtil.show(rule);
                return;
            }
            int currentIndex = binding.tabLayout.getSelectedTabPosition();
            // For example, with 3 tabs, indexes 0 and 1 advance to the next tab, and index 2 takes
            // the submit path.
            if (currentIndex < binding.tabLayout.getTabCount() - 1) {
                trackTime(currentIndex, "onNext");
                TabLayout.Tab tab = binding.tabLayout.getTabAt(currentIndex + 1);
                binding.tabLayout.selectTab(tab);
            } else {
                // 没有taskId时调用提交接口, 有taskId时直接跳转
                if (ReportManager.getInstance().getCurrentReport() == null || ReportManager.getInstance().getCurrentReport().getTaskId() == 0) {
                    DetectReport reportModel = ReportManager.getInstance().getCurrentReport();
                    if (reportModel != null) {
                        // The location upload needs the report's ids, so it is skipped when there
                        // is no report, but the commit below still runs.
                        SaasSDK.getInstance().uploadLocation(reportModel.getClueId(), reportModel.getTaskId(), "SUBMIT_BASE_INFO");
                    }
                    trackTime(currentIndex, "onNext");
                    // Both commit callbacks dismiss this dialog before they act.
                    LoadingDialogUtil.getInstance().showLoadingDialog(BasicInfoActivity.this, "正在提交基础信息");
                    ReportManager.getInstance().commitReport(BasicInfoActivity.this, 1, new ICommitReportListener<Object>() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            String errTips = "请反馈问题给主管";
                            // These two codes block progress: a single-button dialog shows the
                            // server message, or the fallback text when that message is empty, and
                            // the user stays on this screen.
                            if (errorCode == -9999999 || errorCode == -9999991) {
                                new ConfirmDialog.Builder(BasicInfoActivity.this)
                                        .setTitle("提交失败")
                                        .setMsg(TextUtils.isEmpty(msg) ? errTips : msg)
                                        .setSingleBtn(true)
                                        .setErrorCode(errorCode)
                                        .setOkBtnText("我知道了")
                                        .build().show();
                            } else {
                                if (TextUtils.isEmpty(msg)) {
                                    // Any other error that has no message is treated like success
                                    // and moves on to the car photo screen.
                                    RouteManager.getInstance().startCarPhotoActivity(BasicInfoActivity.this);
                                    BasicInfoActivity.this.finish();
                                } else {
                                    String showMessage = !TextUtils.isEmpty(msg) ? "基础信息提交失败，原因：" + msg : errTips;
                                    // Only the OK button has a listener, and it continues to the
                                    // car photo screen just as success does.
                                    new ConfirmDialog.Builder(BasicInfoActivity.this)
                                            .setTitle("提交失败")
                                            .setMsg(showMessage)
                                            .setErrorCode(errorCode)
                                            .setOkBtnText("继续检测")
                                            .setCancelBtnText("返回修改")
                                            .setOnOkClickListener(new SaasClickListener() {
                                                @Override
                                                public void onViewClick(View v) {
                                                    RouteManager.getInstance().startCarPhotoActivity(BasicInfoActivity.this);
                                                    BasicInfoActivity.this.finish();
                                                }
                                            }).build().show();
                                }

                            }
                        }

                        @Override
                        public void onSuccess(Object data) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            RouteManager.getInstance().startCarPhotoActivity(BasicInfoActivity.this);
                            BasicInfoActivity.this.finish();
                        }
                    });
                    // Returning here keeps the direct navigation below from opening the car photo
                    // screen before the commit result arrives.
                    return;
                }
                RouteManager.getInstance().startCarPhotoActivity(this);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment references registered in newFragment, since those fragments go away
        // with the activity.
        viewModel.clearAllPageCallback();
        // setScreenPortrait is called in onPause, onResume and onDestroy, so portrait orientation
        // is reapplied at each of these lifecycle points.
        setScreenPortrait();
    }

    @Override
    public void onPause() {
        super.onPause();
        setScreenPortrait();
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenPortrait();
    }

    public void refresh() {
        // Affects only tab index 1. It re-titles that tab and resets its page only if a fragment
        // has been registered for that position.
        refreshTabLayoutTitle(1);
        if (viewModel.getPageCallback(1) == null) return;
        viewModel.getPageCallback(1).reset();
    }

    /**
     * Returns the first missing required item, or null when none is missing. It also updates the
     * progress shown on the current tab. On any tab but the last, only the current group is
     * checked. On the last tab, every group is scanned in order; with 4 tabs, size is 3, so index
     * 3 scans all groups. A missing tab or custom view also returns null, which counts as
     * finished.
     */
    private BasicInfoItem hasFinishTab() {
        int currentIndex = binding.vpContainer.getCurrentItem();
        if (binding.tabLayout.getTabAt(currentIndex) == null || binding.tabLayout.getTabAt(currentIndex).getCustomView() == null) {
            return null;
        }
        int size = pagerAdapter.getItemCount() - 1;
        View customView = binding.tabLayout.getTabAt(currentIndex).getCustomView();
        // The tab view's tag must hold its LayoutTabItemBinding; a tag of any other type makes
        // this cast throw.
        LayoutTabItemBinding tabBinding = (LayoutTabItemBinding) customView.getTag();
        BasicInfoGroup currentGroup = viewModel.getGroups().get(currentIndex);
        if (tabBinding != null) {
            tabBinding.setProcess(currentGroup.getProcess());
        }
        if (currentIndex < size) {
            return currentGroup.finishedAllForceItem();
        } else {
            List<BasicInfoGroup> list = viewModel.getGroups();
            if (!SaasUtil.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    BasicInfoGroup group = list.get(i);
                    BasicInfoItem item = group.finishedAllForceItem();
                    if (item != null) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String getTabTitle(int index) {
        return viewModel.getGroups().get(index).getColumnName();
    }

    @Override
    public String getTabProcess(int index) {
        return viewModel.getGroups().get(index).getProcess();
    }

    /**
     * An empty string means no error. The page-wide check from ReportCheckUtil runs first, and
     * then the group rules are checked with the same split as hasFinishTab: the current group on
     * earlier tabs, and every group in order on the last tab.
     */
    private String hasErrorRules() {
        String check = ReportCheckUtil.checkInfos(this);
        if (!TextUtils.isEmpty(check)) {
            return check;
        }
        int currentIndex = binding.vpContainer.getCurrentItem();
        int size = pagerAdapter.getItemCount() - 1;
        if (viewModel.getModel() == null) {
            return "";
        }
        // Guards against the pager index running past the group list, which would make the get
        // below throw.
        if (currentIndex >= viewModel.getGroups().size()) {
            return "";
        }
        BasicInfoGroup group = viewModel.getGroups().get(currentIndex);
        if (currentIndex < size) {
            return oneGroupRules(group);
        }
        List<BasicInfoGroup> list = viewModel.getGroups();
        if (!SaasUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                String rules = oneGroupRules(list.get(i));
                if (!TextUtils.isEmpty(rules)) {
                    return rules;
                }

            }
        }
        return "";
    }

    private String oneGroupRules(BasicInfoGroup group) {
        return RuleCheckHelper.getInstance().oneGroupRules(group);

    }

    private void setConfirmButton(boolean enable) {
        // When the view model reports the data cannot be modified, the button stays disabled
        // whatever the completion state is.
        if (viewModel.canModify()) {
            binding.tvConfirm.setEnabled(enable);
        } else {
            binding.tvConfirm.setEnabled(false);
        }

    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BasicInfoViewModel.class);
        // When the certificate photos change, the button state is re-evaluated; the observer is
        // bound to this activity's lifecycle.
        viewModel.certificateChanged.observe(this, data -> {
            setConfirmButton(hasFinishTab() == null);
        });

    }

    /**
     * Skips negative indexes, such as an unset previous-tab position.
     */
    private void trackTime(int index, String action) {
        if (index < 0) {
            return;
        }
        // The duration is in whole seconds because integer division truncates; for example, 5999
        // ms gives 5.
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        // A short stay is not reported and does not reset startTime, so its time is added to the
        // next report. For example, 3 s on tab 0 followed by 4 s on tab 1 sends nothing the first
        // time and 7 s for tab 1 the second time.
        if (duration < 5L) {
            return;
        }
        BasicInfoGroup group = viewModel.getGroup(index);
        if (group != null) {
            String columnName = group.getColumnName();
            String columnCode = group.getColumnCode();
            if (!TextUtils.isEmpty(columnName) && !TextUtils.isEmpty(columnCode)) {
                PageTimeMonitor.trackBasic(columnName, columnCode, action, duration);
                // The clock restarts only after a report is sent; a group with an empty name or
                // code also leaves the time to build up.
                startTime = System.currentTimeMillis();
            }

        }
    }

    private void initTitleInner() {
        binding.titleBar.setLeftOnClickListener(v -> {
            finish();
        });
        binding.titleBar.setTitle(viewModel.getPageTiele());
        binding.titleBar.setRightText("");
        // Turns off the title bar's navigation dialog for this screen.
        binding.titleBar.needNavigationDialog(false, null, null);
    }

    @Override
    public void onCustomerPageSelected(int position) {
        // The button is re-evaluated for the newly selected tab first, because hasFinishTab reads
        // the pager's current item.
        setConfirmButton(hasFinishTab() == null);
        //切换tab需要 收起键盘显示
        SaasUtil.hideKeyboard(this);
        viewModel.setCurrentTabPos(position);
        // The elapsed time goes to the tab being left, so mLastIndex must be updated only after
        // this call.
        trackTime(mLastIndex, "tab");
        mLastIndex = position;
    }
}

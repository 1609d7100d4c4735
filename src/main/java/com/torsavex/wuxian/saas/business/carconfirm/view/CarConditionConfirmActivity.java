/*
 * Screen where the inspector confirms car condition items before the report is previewed or
 * submitted. onCreate registers the observers and then starts a chained load:
 * getMileageJudgeResult sets isJudge, whose observer calls getForceErrorData. That sets isInit,
 * whose observer dismisses the loading dialog and calls getCarConfirmData, which posts the list
 * the adapter shows. The bottom button either submits straight away or opens the preview page, and
 * both paths first run the same view model checks on edit info, photos and relative tips.
 */
package com.torsavex.wuxian.saas.business.carconfirm.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.carconfirm.adapter.CarConfirmTypeFooter;
import com.torsavex.wuxian.saas.business.carconfirm.adapter.CarConfirmTypeItem;
import com.torsavex.wuxian.saas.business.carconfirm.adapter.CarConfirmTypeMoreToOne;
import com.torsavex.wuxian.saas.business.carconfirm.adapter.CarConfirmTypeOneToMore;
import com.torsavex.wuxian.saas.business.carconfirm.adapter.CarConfirmTypeTips;
import com.torsavex.wuxian.saas.business.carconfirm.viewmodel.CarConditionConfirmViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityCarConditionConfirmBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ICommitReportListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ThreadManager;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.BigDataFragment;
import com.torsavex.wuxian.saas.widget.recyclerview.MultiTypeAdapter;

/**
 * 车况确认界面
 */
public class CarConditionConfirmActivity extends BaseActivity {

    /**
     * Data binding for the layout inflated in onCreate, and the source of the list, title bar and
     * bottom button.
     */
    private ActivityCarConditionConfirmBinding binding;
    private CarConditionConfirmViewModel viewModel;
    /**
     * Shows the ProjectCheckModel list posted by the view model through the five row types
     * registered in initRecycleView.
     */
    private MultiTypeAdapter<ProjectCheckModel> adapter;


    @SuppressLint("NotifyDataSetChanged")
    private void bindData() {
        // Replaces the whole list and redraws every row, because the view model always posts a
        // complete new list.
        viewModel.data.observe(this, data->{
            ThreadManager.runOnUiThread(()->{
                adapter.setItems(data);
                adapter.notifyDataSetChanged();
            });

        });

        // The emitted value is ignored: any emission moves the load chain on to the forced-error
        // step.
        viewModel.isJudge.observe(this, aBoolean -> {
            viewModel.getForceErrorData(this);
        });

        // The view model sets true on both success and error, so the page still loads its confirm
        // data after a failed forced-error request.
        viewModel.isInit.observe(this, isSucceed->{
            LoadingDialogUtil.getInstance().dismissLoadingDialog();
            viewModel.getCarConfirmData(this);
        });


        // Only true triggers a redraw, and the adapter keeps its current items.
        viewModel.needRefresh.observe(this, flag->{
            if (flag){
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecycleView() {
        binding.rvCarCondition.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter<>(this);
        adapter.addItemViewType(new CarConfirmTypeTips());
        adapter.addItemViewType(new CarConfirmTypeMoreToOne());
        adapter.addItemViewType(new CarConfirmTypeOneToMore());
        adapter.addItemViewType(new CarConfirmTypeItem());
        adapter.addItemViewType(new CarConfirmTypeFooter());
        binding.rvCarCondition.setAdapter(adapter);
    }

    /**
     * The label and click action are chosen once, when the view is set up, from the report
     * manager's skip-preview setting.
     */
    private void initReportButton(){
        if (viewModel.skipPreReport()){
            binding.tvPreviewReport.setText("提交");
            binding.tvPreviewReport.setOnClickListener(v -> {
                // 0 starts a submission that does not yet accept flagged problems.
                onPreViewReport(0);
            });
        }else{
            binding.tvPreviewReport.setText("去预览报告");
            binding.tvPreviewReport.setOnClickListener(v -> {
                // Blocks preview until forced conclusion fields are filled, every model is
                // checked, and no item still carries an unresolved tip.
                if(!viewModel.checkEditInfo()){
                    ToastUtil.show("请填写车辆优势和车辆问题！");
                    return;
                }
                if (!viewModel.isAllItemChecked()) {
                    ToastUtil.show("请将所有的检测项上传照片！");
                    return;
                }

                String strCanNotChanged = viewModel.checkRelative();
                // checkRelative returns null or an empty string when nothing needs changing, and
                // TextUtils.isEmpty covers both.
                if (!TextUtils.isEmpty(strCanNotChanged)) {
                    new ConfirmDialog.Builder(this)
                            .setTitle("需要修改")
                            .setMsg(strCanNotChanged)
                            .isHtml(true)
                            .setSingleBtn(true)
                            .setOkBtnText("我知道了")
                            .build()
                            .show();
                    return;
                }
                //去预览
                RouteManager.getInstance().startCarReportPreviewActivity(this);
                // Closing this page after starting the preview means back from the preview does
                // not return here.
                finish();
            });
        }

    }

    private void initTitleBar() {
        binding.titleBar.setLeftOnClickListener(v -> {
            finish();
        });
        binding.titleBar.setRightOnclickListener(v -> {
            // The right title button opens a BigDataFragment on this activity under the tag
            // "big_data_fragment".
            BigDataFragment bigDataFragment = new BigDataFragment(this);
            bigDataFragment.showSafety(this, "big_data_fragment");
        });
    }

    /**
     * 初始化
     */
    private void initView(){
        initTitleBar();
        initRecycleView();
        initReportButton();
    }

    @Override
    public PageKey getPageKey() {
        return PageKey.CAR_CONDITION_CONFIRM;
    }

    @Override
    public PageType getPageType() {
        return PageType.CAR_CONDITION_DETECTION;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding, view model and observers are all set up before the load chain starts, so no
        // emission reaches a missing adapter or observer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_condition_confirm);
        viewModel = ViewModelProviders.of(this).get(CarConditionConfirmViewModel.class);
        bindData();
        initView();
        // The loading dialog stays up until the isInit observer dismisses it.
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        viewModel.getMileageJudgeResult(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same setScreenPortrait call runs on resume, pause and destroy.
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

    /**
     * 预览报告
     */
    public void onPreViewReport(final int ignoreProblems) {

        // Unlike the preview path, this one checks photos before the edit info.
        if (!viewModel.isAllItemChecked()){
            ToastUtil.show("请将所有的检测项上传照片!");
            return;
        }

        if(!viewModel.checkEditInfo()){
            ToastUtil.show("请填写车辆优势和车辆问题！");
            return;
        }

        String strCanNotChanged = viewModel.checkRelative();
        if (!TextUtils.isEmpty(strCanNotChanged)) {
            new ConfirmDialog.Builder(this)
                    .setTitle("需要修改")
                    .setMsg(strCanNotChanged)
                    .isHtml(true)
                    .setSingleBtn(true)
                    .setOkBtnText("我知道了")
                    .build()
                    .show();
            return;
        }

        DetectReport report = ReportManager.getInstance().getCurrentReport();

        if (report != null){
            // Written before commitReport, so the submission carries the flag.
            report.isConfirmSubmit = ignoreProblems;
            //上传一下经纬度
            SaasSDK.getInstance().uploadLocation(report.getClueId(), report.getTaskId(), "SUBMIT_REPORT");
        }

        // The title is replaced by each progress string that onDoing receives while the report
        // uploads.
        LoadingDialogUtil.getInstance().showLoadingDialog(this,"正在上传图片",false);
        ReportManager.getInstance().commitReport(this, 2, new ICommitReportListener<Object>() {
            @Override
            public void onDoing(String progress) {
                LoadingDialogUtil.getInstance().setTitle(progress);
            }

            @Override
            public void onError(int errorCode, String msg) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // -400 leads to one more submission with ignoreProblems set to 1; any other code
                // is shown to the user with its code and message.
                if (errorCode == -400){
                    //有不合规问题是否继续提交
                    onPreViewReport(1);
                }else{
                    new ConfirmDialog.Builder(CarConditionConfirmActivity.this)
                            .setTitle("提示")
                            .setErrorCode(errorCode)
                            .setMsg(msg)
                            .setSingleBtn(true)
                            .setOkBtnText("我知道了")
                            .build()
                            .show();
                }
            }

            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // Marks the SDK-wide submission flag before the activity exits.
                SaasSDK.getInstance().setCommitReportSucceed(true);
                exit();
            }
        });
    }
}

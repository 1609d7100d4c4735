/*
 * Screen for editing a report. It binds the view model's page holder and adapter wrapper to a
 * RecyclerView, adds a report-info header, and then, when the view model's LiveData fire, adds an
 * extra header chosen by edit type and a footer for showing more data. The confirm button is
 * enabled only while the view model reports nothing incomplete. On click it checks the extra
 * header, the view model's legality check and the car photos before committing through
 * ReportManager behind a loading dialog. On success the SDK is notified, then types 5 and 6 remove
 * the current report and move to the next page, and other types finish.
 */
package com.torsavex.wuxian.saas.business.editreport;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.editreport.header.BaseEditHeader;
import com.torsavex.wuxian.saas.business.editreport.header.HeaderFactory;
import com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityReportEditBinding;
import com.torsavex.wuxian.saas.databinding.HeaderReportInfoBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ICommitReportListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

public class ReportEditActivity extends BaseActivity implements View.OnClickListener {

    private ActivityReportEditBinding mBinding;
    BaseEditHeader exHeader;
    MoreDataFooter footer;
    private HeaderReportInfoBinding headerReportInfoBinding;
    private ReportEditViewModel viewModel;
    /**
     * Taken from the "diff_edit_type" extra, 3 by default, and used to pick the extra header, the
     * commit and the behavior after a commit or destroy.
     */
    private int editType;//调到修改页面的类型

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_edit);
        viewModel = ViewModelProviders.of(this).get(ReportEditViewModel.class);
        mBinding.setHolder(viewModel.getPageHolder());
        mBinding.setOnClick(this);
        editType = getIntent().getIntExtra("diff_edit_type", 3);
        initAndLoadData();
    }

    private void initAndLoadData() {
        mBinding.llTitleBar.setTitle("报告修改");
        mBinding.llTitleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        mBinding.rvContainer.setAdapter(viewModel.getWrapper());
        headerReportInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .header_report_info, mBinding.rvContainer, false);
        headerReportInfoBinding.setHolder(viewModel.getPageHolder().headerInfoHolder);
        // The phone number is read when the tap happens, not when the header is bound.
        headerReportInfoBinding.tvCheckPerson.setOnClickListener(v -> onCall(viewModel
                .getPageHolder().headerInfoHolder.phone.get()));
        viewModel.getWrapper().addHeaderView(headerReportInfoBinding.getRoot());
        viewModel.setOnItemChangeNotify(model -> {
            // allIsComplete returns null when nothing is outstanding, and any other value disables
            // confirm.
            if (viewModel.allIsComplete() == null) {
                mBinding.tvConfirm.setEnabled(true);
            } else {
                mBinding.tvConfirm.setEnabled(false);
            }
        });
        viewModel.addMoreHeader.observe(this, aBoolean -> {
            if (aBoolean) {
                exHeader = HeaderFactory.createHeader(editType, this);
                // The extra header is added only when the factory has one for this type and the
                // view model has data for it.
                if (exHeader != null && viewModel.getExHeader(editType) != null) {
                    exHeader.setData(viewModel.getExHeader(editType));
                    viewModel.getWrapper().addHeaderView(exHeader);
                    viewModel.getWrapper().notifyDataSetChanged();
                }
            }
        });
        viewModel.addMoreDataFooter.observe(this, aBoolean -> {
            if (aBoolean) {
                footer = new MoreDataFooter(this);
                // Tapping the footer asks the view model to show all data.
                footer.setOnMoreClickListener(v -> viewModel.showAllData());
                viewModel.getWrapper().addFootView(footer);
                viewModel.getWrapper().notifyDataSetChanged();
            } else {
                // A false value removes whatever footer was stored by an earlier true.
                viewModel.getWrapper().removeFootView(footer);
            }
        });

        // Observers and the change notifier are registered before loading, so what the load
        // produces reaches them.
        viewModel.loadDiffData(this, editType);
    }

    private void onCall(String phone) {
        boolean success = ContextCompat.checkSelfPermission(ReportEditActivity.this, Manifest
                .permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        // An empty number is reported before the permission is checked.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("电话号码不合法 " + phone);
            return;
        }
        if (!success) {
            ToastUtil.show("请允许拨打电话权限");
            return;
        }
        // ACTION_CALL places the call directly, which is why CALL_PHONE is checked first.
        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(dialIntent);
    }

    private void onCommit() {
        DetectReport currentReport = ReportManager.getInstance().getCurrentReport();
        // Read before committing because types 5 and 6 remove the current report on success before
        // onNext uses this flag.
        final boolean isC2b = currentReport != null && currentReport.getBaseInfoModel().isC2b();
        // Progress messages retitle this dialog, and both success and error dismiss it.
        LoadingDialogUtil.getInstance().showLoadingDialog(ReportEditActivity.this, 0);
        ReportManager.getInstance().commitReport(this, editType, new ICommitReportListener<Object>() {
            @Override
            public void onDoing(String msg) {
                LoadingDialogUtil.getInstance().setTitle(msg);
            }

            @Override
            public void onSuccess(Object avoidC2b) {
                SaasSDK.getInstance().setCommitReportSucceed(true);
                SaasSDK.getInstance().callbackCommitReport();
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                if (editType == 5
                        || editType == 6) {
                    ReportManager.getInstance().removeReport();
                    onNext(isC2b);
                }else {
                    finish();
                }
            }

            @Override
            public void onError(final int errorCode, String errorMsg) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // The error message is shown in a single-button dialog and the screen stays open.
                new ConfirmDialog
                        .Builder(ReportEditActivity.this)
                        .setTitle("错误提示")
                        .setMsg(errorMsg)
                        .setSingleBtn(true)
                        .setOkBtnText("我知道了")
                        .build()
                        .show();
            }
        });
    }

    private void onNext(boolean isC2b) {
        toNextPage(this, isC2b);
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_confirm) {
            // A failed check on the extra header stops the confirm here without the toast below.
            if (exHeader != null && !exHeader.check()) {
                return;
            }
            // judgeLegal returns null when the form is legal, and the photos must be complete too,
            // otherwise one shared hint is shown.
            if (viewModel.judgeLegal() == null && finishAllCarPhoto()) {
                onCommit();
            } else {
                ToastUtil.show("请按照红色提示填写");
            }
        } else if (id == R.id.tv_error_again) {
            // The retry control reloads the same edit type.
            viewModel.loadDiffData(this, editType);
        }
    }

    private boolean finishAllCarPhoto() {
        // With no photos the check passes. Otherwise each photo needs a url or a local path, so
        // one photo with both empty makes it false.
        if (SaasUtil.isEmpty(viewModel.carPhotos)) {
            return true;
        }
        for (ImageEntity entity : viewModel.carPhotos) {
            if (TextUtils.isEmpty(entity.url) && TextUtils.isEmpty(entity.localPath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Portrait is set again on pause, resume and destroy.
        setScreenPortrait();
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenPortrait();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Type 3 drops the current report when the screen goes away, while types 5 and 6 drop it
        // after a successful commit.
        if (editType == 3) {
            ReportManager.getInstance().removeReport();
        }
        setScreenPortrait();
        SaasSDK.getInstance().release();
    }
}

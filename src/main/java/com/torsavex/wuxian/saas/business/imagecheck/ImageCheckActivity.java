/*
 * Screen that lists image-upload check items from ImageCheckViewModel and lets the user upload
 * each item's images or read its tips. On start, and again after switching the storage type, it
 * checks the header token with the server. It then writes a tip showing whether the login is
 * valid, the network type and the storage name. The adapter reports clicks back through
 * OnUploadClickListener. A successful upload updates the model and refreshes the list. Leaving
 * asks whether to save if the current report was modified; otherwise it discards the report.
 */
package com.torsavex.wuxian.saas.business.imagecheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.databinding.ExamineSaasActivityImageCheckBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import network.NetworkUtils;

public class ImageCheckActivity extends BaseActivity implements OnUploadClickListener {


    private ExamineSaasActivityImageCheckBinding mBinding;

    private ImageCheckViewModel mViewModel;
    private ImageCheckAdapter mAdapter;


    /**
     * Starts this screen from any context with no extras.
     */
    public static void startPage(Context context) {
        Intent intent = new Intent(context, ImageCheckActivity.class);
        context.startActivity(intent);
    }

    /**
     * Every exit path, whether the title-bar back button, onBackPressed or the back key, goes
     * through here. A modified report triggers a confirm dialog. A missing report or an unmodified
     * one is removed and the screen closes at once.
     */
    private void confirmExit() {
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null && report.getIsModify()) {
            ConfirmDialog dialog = new ConfirmDialog.Builder(ImageCheckActivity.this)
                    .setMsg("是否保存数据？")
                    .setTitle("请确认")
                    .build();
            // OK force-saves the report before closing. Cancel only dismisses the dialog and keeps
            // the user on this screen.
            dialog.setOnOkClickListener(v12 -> {
                ReportManager.getInstance().forceSava();
                dialog.cancel();
                finish();
            });
            dialog.setOnCancelClickListener(v1 -> dialog.cancel());
            dialog.show();
        } else {
            ReportManager.getInstance().removeReport();
            finish();
        }
    }

    private void init() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.examine_saas_activity_image_check);

        mBinding.titleBar.setLeftOnClickListener(v -> confirmExit());
        mBinding.titleBar.setRightText("切换上传方式");
        mBinding.titleBar.setShowRightText(true);
        mBinding.titleBar.setRightOnclickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View v) {

                // The storage type is switched first, so the token check that follows rebuilds the
                // tip with the new storage name.
                UploadImageService.getInstance().changeBiz();
                checkToken();
            }
        });

        mViewModel = new ViewModelProvider(this).get(ImageCheckViewModel.class);

        mAdapter = new ImageCheckAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvList.setAdapter(mAdapter);

        mViewModel.init();
        // The adapter copies the view model's list into its own list. It shares the model objects,
        // not the list itself.
        mAdapter.setDataList(mViewModel.getData());
        mAdapter.setListener(this);

        checkToken();
    }

    public void checkToken() {
        // Without SDK params, nothing is checked and the tip text is left as it is.
        if (SaasSDK.getInstance().getSaasParams() == null) {
            return;
        }
        String token = SaasSDK.getInstance().getSaasParams().getHeaderToken();
        // An empty token is reported as invalid without a server call.
        if (TextUtils.isEmpty(token)) {
            initTip(false);
            return;
        }
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "正在加载");
        // The request is tied to this activity through the lifecycle transformer. An error marks
        // the login invalid and shows the login-expired dialog; success marks it valid.
        ReportRequest.getInstance().checkToken(token).compose(RXLifeCycleUtil.httpRequestCompose(this))
                .subscribe(new RXLifeCycleUtil.CommonObserver<Object>() {
                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        initTip(false);
                        new ConfirmDialog.Builder(ImageCheckActivity.this)
                                .setTitle("错误提示")
                                .setMsg("登录信息失效，请重新登录后再上传")
                                .setSingleBtn(true)
                                .setOkBtnText("我知道了")
                                .build().show();
                    }

                    @Override
                    public void success(Object object) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        initTip(true);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Builds a two-line tip: login validity on the first line, then network type and storage name.
     * The color is reset to black first, because the same TextView is rewritten on every check and
     * could still be red from an earlier invalid result.
     */
    private void initTip(boolean valid) {
        StringBuilder sb = new StringBuilder();
        sb.append("登录是否有效：");
        mBinding.tvTip.setTextColor(getResources().getColor(R.color.black));
        if (valid) {
            sb.append("有效");
        } else {
            sb.append("无效，请重新登录");
            mBinding.tvTip.setTextColor(getResources().getColor(R.color.red));
        }

        sb.append("\n")
                .append("网络：")
                .append(NetworkUtils.getNetworkType(this.getApplication()))
                .append("；")
                .append("存储：")
                .append(UploadImageService.getInstance().getBizName())
                .append("；");


        mBinding.tvTip.setText(sb.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is sent to confirmExit and super is not called, so the exit prompt decides
        // whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUpload(ImageCheckModel data) {

        // A non-empty upload tip blocks the upload and is shown in a dialog instead. Only an empty
        // tip lets the upload start.
        String msg = data.getUploadTip();
        if (TextUtils.isEmpty(msg)) {
            LoadingDialogUtil.getInstance().showLoadingDialog(this, "正在上传照片");

            UploadImageService.getInstance().uploadImages(this, data.getUploadImages(), new UploadCallBack() {
                @Override
                public void onError(int code, String msg) {

                    LoadingDialogUtil.getInstance().dismissLoadingDialog();

                    // A message carrying httpCode:403 is treated as an expired login and gets the
                    // same dialog as a failed token check.
                    if (msg.contains("httpCode:403")) {
                        new ConfirmDialog.Builder(ImageCheckActivity.this)
                                .setTitle("错误提示")
                                .setMsg("登录信息失效，请重新登录后再上传")
                                .setSingleBtn(true)
                                .setOkBtnText("我知道了")
                                .build().show();
                    } else {
                        // The hint that points to the image-upload check button is removed before
                        // the message is shown on this screen.
                        if (!TextUtils.isEmpty(msg)) {
                            String key = "可点击下方 ’图片上传检测‘ 按钮查看具体信息";
                            if (msg.contains(key)) {
                                msg = msg.replace(key, "");
                            }
                        }

                        new ConfirmDialog.Builder(ImageCheckActivity.this)
                                .setTitle("上传失败")
                                .setMsg(msg)
                                .setSingleBtn(true)
                                .setOkBtnText("我知道了")
                                .build().show();
                    }
                }

                @Override
                public void onProgress(int progress, int max, String msg) {
                    // Each progress step replaces the loading dialog's title with its message;
                    // progress and max are not used.
                    LoadingDialogUtil.getInstance().setTitle(msg);
                }

                @Override
                public void onSuccess() {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    ToastUtil.show("上传成功");

                    // The model is updated before the refresh, so the rebind reads its new state;
                    // every row is redrawn.
                    mViewModel.updateImageUrl(data);
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            new ConfirmDialog.Builder(ImageCheckActivity.this)
                    .setTitle("上传提示")
                    .setMsg(msg)
                    .setSingleBtn(true)
                    .setOkBtnText("我知道了")
                    .build().show();
        }

    }

    @Override
    public void showDetail(ImageCheckModel data) {
        // A name click with no model does nothing; otherwise the model's need-upload tip is shown.
        if (data == null) {
            return;
        }

        String msg = data.getNeedUploadTip();
        new ConfirmDialog.Builder(ImageCheckActivity.this)
                .setTitle("上传提示")
                .setMsg(msg)
                .setSingleBtn(true)
                .setOkBtnText("我知道了")
                .build().show();
    }

}

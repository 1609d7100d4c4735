/*
 * Shows the detail text for one permission, which is picked by a code passed in the launching
 * intent and fetched from a remote API. onCreate reads the code, wires the back button, builds the
 * loading helper and reads the app id and version, then calls loadData. loadData switches the
 * helper to loading and enqueues the request. On failure, or when the response has no data, it
 * sets the fallback title and shows the error. On success it sets the title, fills five text views
 * and shows the content.
 */
package com.torsavex.awesome.permission.runtime.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import config.PermissionConfig;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;
import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.runtime.ui.remote.PermissionDetailModel;

import loading.LayoutLoadingHelper;

import api.PermissionApiManager;

import util.ActivityStyleHelper;

/**
 * 类描述：运行时权限页面
 */
public class PermissionDetailActivity extends FragmentActivity {

    /**
     * Intent extra key for the permission code; callers must put the code under this key.
     */
    public static final String KEY_PERMISSION_CODE = "permission_code";
    private TextView mTitleView;
    private String mCode;
    private int mAppId;
    private String mAppVersion;
    protected LayoutLoadingHelper mLayoutLoadingHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyleHelper.apply(this);
        setContentView(R.layout.permissionsdk_activity_permission_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // If there is no intent or no extra, mCode stays null and is still sent as-is with
            // every request.
            mCode = intent.getStringExtra(KEY_PERMISSION_CODE);
        }

        findViewById(R.id.permissionTitleBackIV).setOnClickListener(v -> finish());
        mTitleView = findViewById(R.id.permissionTitleTV);

        // The helper works on the decor view with the content, error and loading container ids;
        // loadData is handed to it as a callback, so the helper can run the request again.
        mLayoutLoadingHelper = new LayoutLoadingHelper(getWindow().getDecorView(), R.id.permissionDetailAcContainer,
                R.id.permissionDetailAcError, R.id.permissionDetailAcLoading,
                () -> loadData());
        // App id and version are read once here, so every reload sends the same values.
        mAppId = PermissionConfig.getAppId();
        mAppVersion = util.AppInfoUtil.getVersionName(this);
        // The first request must come after the helper is built, because loadData calls
        // showLoading on it straight away.
        loadData();
    }

    private void loadData() {
        mLayoutLoadingHelper.showLoading();
        PermissionApiManager.getInstance().getPermissionDetail(mAppId, mAppVersion, mCode).enqueue(new ResponseCallback<BaseResponse<PermissionDetailModel>>() {
            @Override
            public void onFail(int code, String message) {
                // The title is reset to the generic string so it is never blank while the error is
                // shown.
                mTitleView.setText(getString(R.string.permission_page_detail));
                mLayoutLoadingHelper.showError(message);
            }

            @Override
            public void onSuccess(BaseResponse<PermissionDetailModel> response) {
                // A successful response with null data is handled like a failure, and the
                // response's own message is shown.
                if (response.data == null) {
                    mTitleView.setText(getString(R.string.permission_page_detail));
                    mLayoutLoadingHelper.showError(response.message);
                    return;
                }

                // A null or empty pageTitle falls back to the generic detail title.
                mTitleView.setText(TextUtils.isEmpty(response.data.pageTitle)
                        ? getString(R.string.permission_page_detail) : response.data.pageTitle);
                updateUI(response.data);
                mLayoutLoadingHelper.showContent();
            }
        });
    }

    /**
     * Ids that are missing from the layout, or that are not TextViews, are silently skipped.
     */
    private void setText(@IdRes int viewId, CharSequence text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private void updateUI(PermissionDetailModel model) {
        setText(R.id.detailAcTitleTv, model.title);
        setText(R.id.detailAcPurposeTitleTv, model.purposeTitle);
        setText(R.id.detailAcPurposeContentTv, model.purposeContent);
        setText(R.id.detailAcDescTitleTv, model.descriptionTitle);
        setText(R.id.detailAcDescContentTv, model.descriptionContent);
    }
}

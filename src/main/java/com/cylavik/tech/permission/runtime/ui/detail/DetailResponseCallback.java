/*
 * Handles the detail request result for PermissionDetailActivity by setting the page title and
 * switching its page state view to error or content. A failure, or a success without data, shows
 * the error state with the server reason or message. PageStateView falls back to a default text
 * when that message is empty.
 */
package com.cylavik.tech.permission.runtime.ui.detail;

import android.text.TextUtils;

import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionDetailModel;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

class DetailResponseCallback extends ResponseCallback<BaseResponse<PermissionDetailModel>> {

    final PermissionDetailActivity activity;

    DetailResponseCallback(PermissionDetailActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onFail(int code, String reason) {
        activity.titleView.setText(activity.getString(R.string.permission_page_detail));
        activity.pageState.showError(reason);
    }

    @Override
    protected void onSuccess(BaseResponse<PermissionDetailModel> response) {
        // A success with null data is treated like a failure, so bindDetail is never called with a
        // missing model.
        if(response.data == null){
            activity.titleView.setText(activity.getString(R.string.permission_page_detail));
            activity.pageState.showError(response.message);
        } else {
            // Uses the server page title when it is present and keeps the default detail title
            // when it is null or empty.
            activity.titleView.setText(TextUtils.isEmpty(response.data.pageTitle) ? activity.getString(R.string.permission_page_detail) : response.data.pageTitle);
            // Binding happens before showContent, so the content becomes visible already filled.
            activity.bindDetail(response.data);
            activity.pageState.showContent();
        }
    }
}

/*
 * Applies the result of the permission list request to the activity's title, adapter and page
 * state. A failure or an empty response body shows the default title with an error message.
 * Otherwise rows built by the activity are prepended to the adapter, and the page shows either the
 * content or a no-data state.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.text.TextUtils;

import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionListModel;

import java.util.List;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

class PermissionListCallback extends ResponseCallback<BaseResponse<PermissionListModel>> {
    private final PermissionListActivity activity;

    PermissionListCallback(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFail(int errorCode, String message) {
        // The title is reset to the default so a failed load never shows a stale page title.
        activity.titleView.setText(activity.getString(R.string.permission_page_list));
        activity.pageState.showError(message);
    }

    @Override
    protected void onSuccess(BaseResponse<PermissionListModel> t) {
        // A successful response without data is treated like a failure, and the response's own
        // message is shown.
        if (t.data == null) {
            activity.titleView.setText(activity.getString(R.string.permission_page_list));
            activity.pageState.showError(t.message);
        } else {
            // An empty or null pageTitle falls back to the default list title.
            activity.titleView.setText(TextUtils.isEmpty(t.data.pageTitle) ? activity.getString(R.string.permission_page_list) : t.data.pageTitle);
            List<ListItemWrapper> items = activity.buildItems(t.data);
            // prependItems ignores an empty list, so in that case the adapter keeps whatever rows
            // it already held.
            activity.adapter.prependItems(items);
            // Only the built list is checked, not the adapter's total, so an empty result shows
            // the no-data state even if older rows remain.
            if (items.isEmpty()) {
                activity.pageState.showNoData(activity.getString(R.string.permission_page_no_data));
            } else {
                activity.pageState.showContent();
            }
        }
    }
}

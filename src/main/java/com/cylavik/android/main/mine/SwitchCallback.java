/*
 * Handles the server reply for one permission-switch commit, holding the page, the tapped item,
 * the adapter and the row position. Success shows a toast matching the item's current selected
 * state. Failure flips selected back, redraws the row and shows the server message.
 */
package com.cylavik.android.main.mine;

import app.ui.ToastUtil;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.tech.permission.runtime.ui.list.PermissionListAdapter;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

class SwitchCallback extends ResponseObserver<String> {

    final PermissionActivity activity;
    final PermissionSwitchItem item;
    final PermissionListAdapter adapter;
    final int position;

    SwitchCallback(PermissionActivity activity, PermissionSwitchItem item, PermissionListAdapter adapter, int position) {
        this.activity = activity;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(String msg, String traceId) {
        ToastUtil.makeSimpleToast(
                activity,
                activity.getString(
                        item.selected
                                ? R.string.biz_main_switch_open_success
                                : R.string.biz_main_switch_close_success)).show();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // 还原UI
        item.selected = !item.selected;
        // Payload 1 lets the adapter rebind just this one row instead of redrawing the whole list.
        adapter.notifyItemChanged(position, 1);

        ToastUtil.makeSimpleToast(
                activity,
                activity.getString(
                        R.string.biz_main_setting_update_fail,
                        msg)).show();
    }
}

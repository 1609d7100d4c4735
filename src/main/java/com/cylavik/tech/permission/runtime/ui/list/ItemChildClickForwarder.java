/*
 * Routes clicks on child views inside list rows to the activity. The handler is chosen by the
 * clicked view's id and by the type of the payload at that position. A matching id with a payload
 * of the wrong type is skipped silently.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.view.View;

import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.list.listener.ItemClickListener;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

class ItemChildClickForwarder implements ItemClickListener {
    private final PermissionListActivity activity;

    ItemChildClickForwarder(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(PermissionListAdapter adapter, View v, int position) {
        // The clicked view's id tells which child was tapped, because the adapter attaches this
        // listener to several children of the same row.
        int adapterSubItem = v.getId();
        final Object payload = adapter.getItem(position);
        if (adapterSubItem == R.id.permissionStatusTv) {
            if (payload instanceof PermissionGroupItem) {
                activity.onGroupItemClicked((PermissionGroupItem) payload);
            }
        } else if (adapterSubItem == R.id.permissionSwitchStatusIv) {
            if (payload instanceof PermissionSwitchItem) {
                activity.onSwitchToggled(adapter, position, (PermissionSwitchItem) payload);
            }
        } else if (adapterSubItem == R.id.permissionSwitchEnterDetailTv
                || adapterSubItem == R.id.permissionEnterDetailTv) {
            // Both detail views go to openDetail with the payload as it is, whatever its type.
            activity.openDetail(adapter, position, payload);
        }
        // This runs for every child click, whether or not a branch matched, so the activity's
        // generic handler sees each child click too.
        activity.onItemClick(adapter, v, position);
    }
}

/*
 * Passes the adapter's row-level callback to the activity's onItemLongClick, keeping the same
 * adapter, view and position.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.view.View;

import com.cylavik.tech.permission.runtime.ui.list.listener.ItemLongClickListener;

class SwitchItemClickForwarder implements ItemLongClickListener {
    private final PermissionListActivity activity;

    SwitchItemClickForwarder(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(PermissionListAdapter adapter, View view, int position) {
        // Nothing is filtered or changed here, so the activity decides what to do with every row
        // event the adapter reports.
        activity.onItemLongClick(adapter, view, position);
    }
}

/*
 * Callback for a long press on a list row, with the same adapter, view and position arguments as
 * the tap callback.
 */
package com.cylavik.tech.permission.runtime.ui.list.listener;

import android.view.View;

import com.cylavik.tech.permission.runtime.ui.list.PermissionListAdapter;

public interface ItemLongClickListener {

    void onItemLongClick(PermissionListAdapter adapter, View view, int position);

}

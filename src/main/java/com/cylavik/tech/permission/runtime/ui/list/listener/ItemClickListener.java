/*
 * Callback for a tap on a list row, given the adapter, the tapped view and the row position.
 */
package com.cylavik.tech.permission.runtime.ui.list.listener;

import android.view.View;

import com.cylavik.tech.permission.runtime.ui.list.PermissionListAdapter;

public interface ItemClickListener {

    void onItemClick(PermissionListAdapter adapter, View view, int position);

}

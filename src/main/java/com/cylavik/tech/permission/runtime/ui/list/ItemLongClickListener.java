package com.cylavik.tech.permission.runtime.ui.list;

import android.view.View;

import com.cylavik.tech.permission.util.ClickGuard;

/**
 * Despite its name, this is a plain click listener, and it dispatches switch clicks.
 */
class ItemLongClickListener implements android.view.View.OnClickListener {

    final PermissionListAdapter adapter;
    final PermissionViewHolder holder;

    ItemLongClickListener(PermissionListAdapter adapter,PermissionViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION, meaning the holder has no current position, so nothing
        // is dispatched.
        if (this.holder.getAdapterPosition() == -1 || ClickGuard.getInstance().isBlocked()) {
            return;
        }
        adapter.dispatchSwitchClick(view, this.holder.getAdapterPosition());
    }
}

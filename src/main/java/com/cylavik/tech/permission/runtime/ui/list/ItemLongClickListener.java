/*
 * Forwards a click to the adapter's switch dispatch with the holder's current position. It does
 * nothing when the holder has no position or the click comes too fast.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.view.View;

import app.util.SingleClickGuard;

class ItemLongClickListener implements android.view.View.OnClickListener {

    final PermissionListAdapter adapter;
    final PermissionViewHolder holder;

    ItemLongClickListener(PermissionListAdapter adapter,PermissionViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION, which means the holder is no longer bound to an adapter
        // position, so there is no item to act on.
        if (this.holder.getAdapterPosition() == -1 || SingleClickGuard.getInstance().isFastClick()) {
            return;
        }
        adapter.dispatchSwitchClick(view, this.holder.getAdapterPosition());
    }
}

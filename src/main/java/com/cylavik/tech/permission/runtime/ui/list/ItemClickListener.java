/*
 * Forwards a click on an item's child view to the adapter, with the holder's current adapter
 * position, and drops clicks that SingleClickGuard reports as too fast.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.view.View;

import app.util.SingleClickGuard;

class ItemClickListener implements android.view.View.OnClickListener {

    final PermissionListAdapter adapter;
    final PermissionViewHolder holder;

    ItemClickListener(PermissionListAdapter adapter,PermissionViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Returns without dispatching while SingleClickGuard reports a fast click.
        if (SingleClickGuard.getInstance().isFastClick()) {
            return;
        }
        // The position is read at click time, so it reflects any inserts or removals since the row
        // was bound.
        adapter.dispatchItemChildClick(view, this.holder.getAdapterPosition());
    }
}

/*
 * Sends a tab row click to the TabAdapter's listener with the row's current layout position.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final HeadTabLayout.TabAdapter adapter;
    final HeadTabLayout.TabAdapter.TabViewHolder holder;

    TabClickListener(HeadTabLayout.TabAdapter adapter, HeadTabLayout.TabAdapter.TabViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so the index matches the row's place in the layout even if it
        // changed after bind.
        int layoutPosition = holder.getLayoutPosition();
        // adapter.listener is set in HeadTabLayout.setData and is called here without a null
        // check.
        adapter.listener.onItemClick(holder.itemView, layoutPosition);
    }
}

/*
 * Click handler for a single-line label from FilterLabelAdapter. It passes its stored item to the
 * adapter's listener, read at click time, and does nothing if no listener is set.
 */
package com.cylavik.biz_common.base;

import android.view.View;

class SingleLineLabelClickListener implements View.OnClickListener {
    final FilterLabelAdapter adapter;
    final Object item;

    SingleLineLabelClickListener(FilterLabelAdapter filterLabelAdapter, Object obj) {
        this.adapter = filterLabelAdapter;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onSelect(this.item);
        }
    }

}

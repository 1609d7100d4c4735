/*
 * Shows the fragment's divider while the list has content scrolled past its top, and hides it once
 * the list is back at the top.
 */
package com.cylavik.android.main.selecttag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final SelectTagFragment fragment;

    ScrollVisibilityListener(SelectTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // < 0 上面还有，显示分割线
        boolean can = recyclerView.canScrollVertically(-1);
        // INVISIBLE rather than GONE keeps the divider's space, so the rows below do not shift as
        // it toggles.
        fragment.binding.viewDivider.setVisibility(can ? View.VISIBLE : View.INVISIBLE);
    }
}

/*
 * On every scroll event, asks the fragment to compute the scroll offset from the linear layout
 * manager, then passes that offset to the fragment's updateTitleAlpha.
 */
package com.cylavik.android.main.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LinearScrollListener extends RecyclerView.OnScrollListener {

    final HomeFragment owner;

    final LinearLayoutManager layoutManager;

    LinearScrollListener(HomeFragment owner, LinearLayoutManager manager) {
        this.owner = owner;
        this.layoutManager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        owner.updateTitleAlpha(owner.computeScrollOffset(layoutManager));
    }
}

/*
 * Passes every RecyclerView scroll-state change, after the base handling, to
 * OrderListFragment.checkLoadMore with the new state.
 */
package com.mitalix.biz_order.order;

import androidx.recyclerview.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    final OrderListFragment owner;

    ScrollListener(OrderListFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        owner.checkLoadMore(newState);
    }
}

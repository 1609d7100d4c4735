/*
 * Watches the detail list. Each time scrolling comes to rest, it walks the visible adapter
 * positions and passes the idle state to every recommendation card holder among them. Other
 * holders and other scroll states are ignored.
 */
package com.mitalix.biz_order.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.recommend.holder.RecommendHolder;

class OrderScrollListener extends RecyclerView.OnScrollListener {
    final OrderDetailFragment owner;
    final LinearLayoutManager layoutManager;

    OrderScrollListener(OrderDetailFragment owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // 滚动停止时通知可见的推荐卡片
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // Positions without a laid-out holder return null, which fails the instanceof check
            // and is skipped.
            for (int pos = firstVisiblePosition; pos <= lastVisiblePosition; pos++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
                if (holder instanceof RecommendHolder) {
                    ((RecommendHolder) holder).setPosition(newState);
                }
            }
        }
    }
}

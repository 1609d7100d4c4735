/*
 * Connects the detail list's scrolling to the page chrome. On every scroll it refreshes the title
 * bar through the view model's card helper, and it shows the back-to-top button once the estimated
 * scroll distance exceeds one screen height. When scrolling settles, it either finishes a pending
 * jump to a section, or it notifies recommendation items and syncs the tab selection with the
 * first visible item.
 */
package com.cylavik.biz_cardetail.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

import com.cylavik.biz_cardetail.main.delegate.RecommendDelegate;
import com.cylavik.biz_common.other.adapter.ViewBindings;

class DetailScrollListener extends RecyclerView.OnScrollListener {
    final DetailActivity detailActivity;

    DetailScrollListener(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.detailActivity.viewModel.getCardHelper().updateTitleBar(recyclerView);
        // 设置回到顶部按钮显示 or 隐藏
        int currentY = this.detailActivity.viewModel.getCardHelper().getScrollDistance(recyclerView);
        ViewBindings.setVisible(
                this.detailActivity.binding.loadingView.getBackTopButton(),
                currentY > DisplayUtils.getScreenHeight(this.detailActivity.binding.recyclerView.getContext()));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Tab and recommendation updates run only once the list stops, not on every frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // 跳转到指定位置后按需修正偏移
        if (this.detailActivity.navigatingToSection) {
            if (this.detailActivity.needsOffsetScroll(this.detailActivity.navigatedPosition)) {
                this.detailActivity.scrollToPosition(this.detailActivity.navigatedPosition);
            }
            this.detailActivity.navigatingToSection = false;
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.detailActivity.binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // May be -1 when no item is completely visible; findViewByPosition then returns null and
        // the offset check is skipped.
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        View firstChild = layoutManager.findViewByPosition(firstVisibleItem);
        // 首个Item被标题栏遮挡时，从下一个开始
        if (null != firstChild && firstChild.getTop() < DetailActivity.headerOffset) {
            firstVisibleItem += 1;
        }
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Happens when the header adjustment pushes the start past the last visible item, leaving
        // nothing to update.
        if (firstVisibleItem > lastVisibleItem) {
            return;
        }
        // Each visible recommendation section receives the idle scroll state through selectTab.
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder instanceof DetailSegmentAdapter.BindingViewHolder
                    && ((DetailSegmentAdapter.BindingViewHolder) viewHolder).getPresenter() instanceof RecommendDelegate) {
                ((RecommendDelegate) ((DetailSegmentAdapter.BindingViewHolder) viewHolder).getPresenter()).selectTab(newState);
            }
        }
        // 根据首个可见位置刷新Tab选中
        if (this.detailActivity.viewModel.isExposed()) {
            this.detailActivity.viewModel.getListState().selectByPosition(firstVisibleItem);
        }
    }
}

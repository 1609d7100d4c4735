/*
 * Wraps another adapter and adds one loading row after its items while a page is being fetched. A
 * scroll listener, added in the constructor, waits until the list comes to rest at its last item
 * while loading is enabled and not already running. It then sets the loading flag, rebinds so the
 * extra row appears, and calls onLoadMore. The caller must call stopLoadMore once the page
 * arrives, which clears the flag and removes the row; until then no further load starts. Inner
 * positions are not shifted, since the extra row comes after all inner items.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylavik.biz_common.view.recyclerview.WrapperUtils;

/**
 * 分页加载：滚动到列表底部时触发加载更多
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inner adapters must not use this view type, since onCreateViewHolder returns the loading
     * view for it.
     */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;
    private final RecyclerView.Adapter mInnerAdapter;
    private final RecyclerViewHelper mHelper;

    private final RecyclerView mRecyclerView;
    private final RecyclerView.LayoutManager mLayoutManager;

    private boolean mIsLoading = false;
    /**
     * Off by default, so nothing loads until setCanLoadMore(true).
     */
    private boolean mCanLoadMore = false;

    private OnLoadMoreListener mOnLoadMoreListener;

    private View mLoadMoreView;
    private int mLoadMoreLayoutId;

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            if (mCanLoadMore) {
                if (!mIsLoading && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerViewHelper decides what counts as the last item; the check runs only
                    // when scrolling stops, so reaching the bottom starts one load.
                    if (mHelper.isScrollToLastItem()) {
                        mIsLoading = true;
                        // Rebinds before calling the listener, so getItemCount already includes
                        // the loading row.
                        notifyDataSetChanged();
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                    }
                }
            }
        }
    };

    public LoadMoreWrapper(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.Adapter adapter) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(mOnScrollListener);
        this.mLayoutManager = recyclerView.getLayoutManager();

        mInnerAdapter = adapter;
        mHelper = new RecyclerViewHelper(recyclerView, adapter);
    }

    private boolean isShowLoadMore(int position)
    {
        // Any position at or past the inner count is the loading row, e.g. position 10 with 10
        // inner items.
        return (hasLoadMore() && position >= mInnerAdapter.getItemCount());
    }

    private boolean hasLoadMore()
    {
        // The row exists only while loading and only if a view or a layout id was set; with
        // neither, loading still runs but no row is added.
        return (mLoadMoreView != null || mLoadMoreLayoutId != 0) && mIsLoading;
    }

    @Override
    public int getItemViewType(int position)
    {
        if (isShowLoadMore(position))
            return ITEM_TYPE_LOAD_MORE;
        else
            return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // A View set through setLoadMoreView takes precedence over a layout id.
        if (viewType == ITEM_TYPE_LOAD_MORE)
            return (mLoadMoreView != null) ? ViewHolder.createViewHolder(parent.getContext(), mLoadMoreView) :
                    ViewHolder.createViewHolder(parent.getContext(), parent, mLoadMoreLayoutId);
        return mInnerAdapter.onCreateViewHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The loading row gets no binding; every other position goes to the inner adapter
        // unchanged.
        if (isShowLoadMore(position))
            return;
        mInnerAdapter.onBindViewHolder(holder, position);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.onAttachedToRecyclerView(mInnerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                // On a grid the loading row takes every column; inner rows keep the earlier
                // lookup's span, else 1.
                if (isShowLoadMore(position)) {
                    return layoutManager.getSpanCount();
                }

                if (oldLookup != null) {
                    return oldLookup.getSpanSize(position);
                }

                return 1;
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        // The inner adapter is told about every holder, the loading row included.
        mInnerAdapter.onViewAttachedToWindow(holder);
        if (isShowLoadMore(holder.getLayoutPosition()))
        {
            setFullSpan(holder);
        }
    }

    private void setFullSpan(RecyclerView.ViewHolder holder)
    {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only StaggeredGridLayoutManager params carry a full-span flag; any other params are left
        // as they are.
        if (layoutParams == null || !(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams))
        {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        params.setFullSpan(true);
    }

    @Override
    public int getItemCount()
    {
        return mInnerAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }

    public void setCanLoadMore(boolean loadMore) {
        this.mCanLoadMore = loadMore;
    }

    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }

    public LoadMoreWrapper setLoadMoreView(View view)
    {
        mLoadMoreView = view;
        return this;
    }

    public LoadMoreWrapper setLoadMoreView(int layoutId)
    {
        mLoadMoreLayoutId = layoutId;
        return this;
    }

    public boolean isLoadingMore() {
        return mIsLoading;
    }

    /**
     * Must be called after every load, a failed one included, because the scroll listener starts
     * no new load while mIsLoading is true.
     */
    public void stopLoadMore() {
        mIsLoading = false;
        notifyDataSetChanged();
    }

    public LoadMoreWrapper setOnLoadMoreListener(OnLoadMoreListener loadMoreListener)
    {
        // A null listener is ignored, so a listener once set can't be cleared here.
        if (loadMoreListener != null) {
            mOnLoadMoreListener = loadMoreListener;
        }
        return this;
    }
}

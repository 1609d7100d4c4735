/*
 * Builds a fragment that shows a vertical list of String items with optional headers and footers,
 * paging by "load more", and an optional go-to-top button. Each view piece comes from a final lazy
 * getter that caches what an overridable generate method returns, and most default generators ask
 * mBaseListComponent. onCreateViewImpl picks the root view, and onViewCreatedImpl then wires the
 * RecyclerView and nests the adapters: data adapter, then HeaderAndFooterAdapter, then
 * LoadMoreAdapter. All item and footer changes go to the data or header adapter and are then
 * notified on the outermost LoadMoreAdapter. showNetworkData takes each page of results and
 * decides whether to replace or append it, whether to show the empty view, and whether more pages
 * can be loaded.
 */
package com.torsavex.awesome.common.mvvm.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.common.adapter.HeaderAndFooterAdapter;
import com.torsavex.awesome.common.adapter.LoadMoreAdapter;
import com.torsavex.awesome.common.adapter.MultiTypeAdapter;
import com.torsavex.awesome.common.adapter.RecyclerViewHelper;
import com.torsavex.awesome.common.mvvm.R;
import com.torsavex.awesome.common.mvvm.view.widget.EdgeStickLayout;
import com.torsavex.awesome.utils.android.AnimatorUtil;
import com.torsavex.awesome.utils.android.DensityUtil;

import java.util.List;

import com.torsavex.awesome.common.mvvm.view.ComponentRegistry;

public abstract class BaseListFragment extends BaseUiFragment {

    public static final int FLAG_GO_TOP_TITLE_CLICK = 0x10000;
    public static final int FLAG_GO_TOP_BUTTON_CLICK = 0x20000;


    FragmentComponentFactory mBaseListComponent;
    private View mNoMoreDataTips;
    private View mLoadMoreView;

    private RecyclerView mRecyclerView;
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;
    private MultiTypeAdapter<String> mDataAdapter;
    private LoadMoreAdapter mLoadMoreAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration mItemDecoration;
    private RecyclerView.ItemAnimator mItemAnimator;
    private RecyclerViewHelper mHelp;
    private View mGoTopBtnView;
    private ViewGroup mRoot;

    private EdgeStickLayout mEdgeStickLayout;

    private LoadMoreAdapter.LoadMoreListener mOnLoadMoreListener;

    public static final int PAGE_SIZE_DEFAULT = 20;




    /**
     * Returning null (the default) makes onCreateViewImpl build the root in code. A subclass that
     * returns a layout must include a view with id recycler_view.
     */
    public ViewGroup generateRootLayout() {
        return null;
    }

    /**
     * Caches the first non-null result of generateRootLayout. While it stays null, every call asks
     * the generator again.
     */
    @Override
    public final ViewGroup getRootLayout() {
        if (mRoot == null) {
            mRoot = generateRootLayout();
        }
        return mRoot;
    }

    public abstract MultiTypeAdapter<String> generateAdapter();

    public final MultiTypeAdapter<String> getDataAdapter() {
        if (mDataAdapter == null) {
            mDataAdapter = generateAdapter();
        }
        return mDataAdapter;
    }

    public RecyclerView.LayoutManager generateLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        return layoutManager;
    }

    /**
     * Like the other cached getters here, the value is kept until onDestroyViewImpl clears it, so
     * a subclass's generator runs at most once per view lifetime.
     */
    public final RecyclerView.LayoutManager getLayoutManager() {
        if (mLayoutManager == null) {
            mLayoutManager = generateLayoutManager();
        }
        return mLayoutManager;
    }

    public RecyclerView.ItemDecoration generateItemDecoration() {
        return mBaseListComponent.createItemDecoration();
    }

    public final RecyclerView.ItemDecoration getItemDecoration() {
        if (mItemDecoration == null) {
            mItemDecoration = generateItemDecoration();
        }
        return mItemDecoration;
    }

    public RecyclerView.ItemAnimator generateItemAnimator() {
        return mBaseListComponent.createItemAnimator();
    }

    public final RecyclerView.ItemAnimator getItemAnimator() {
        if (mItemAnimator == null) {
            mItemAnimator = generateItemAnimator();
        }
        return mItemAnimator;
    }

    public View generateLoadMoreView() {
        return mBaseListComponent.createLoadMoreView();
    }

    public final View getLoadMoreView() {
        if (mLoadMoreView == null) {
            mLoadMoreView = generateLoadMoreView();
        }
        return mLoadMoreView;
    }

    public View generateNoMoreDataTips() {
        return mBaseListComponent.createNoMoreDataTips();
    }

    public final View getNoMoreDataTips() {
        if (mNoMoreDataTips == null) {
            mNoMoreDataTips = generateNoMoreDataTips();
        }
        return mNoMoreDataTips;
    }

    /**
     * Prefers a go_top_btn_view already in the root layout and asks the component factory only
     * when that lookup finds none.
     */
    public View generateGoTopBtnView() {
        View goTopBtnView = null;
        if (mRoot != null) {
            goTopBtnView = mRoot.findViewById(R.id.go_top_btn_view);
        }
        if (goTopBtnView == null) {
            goTopBtnView = mBaseListComponent.createGoTopBtnView();
        }
        return goTopBtnView;
    }

    public final View getGoTopBtnView() {
        if (mGoTopBtnView == null) {
            mGoTopBtnView = generateGoTopBtnView();
        }
        return mGoTopBtnView;
    }

    /**
     * Looks in three places in order: the root layout, then the component factory, then the
     * inflated common layout. The result is cast to RecyclerView.
     */
    public RecyclerView generateRecyclerView() {
        View recyclerView = null;
        if (mRoot != null) {
            recyclerView = mRoot.findViewById(R.id.recycler_view);
        }
        if (recyclerView == null) {
            recyclerView = mBaseListComponent.createRecyclerView();
        }
        if (recyclerView == null) {
            return (RecyclerView) View.inflate(getContext(), R.layout.layout_common_recycler_view, null);
        }
        return (RecyclerView) recyclerView;
    }

    public final RecyclerView getRecyclerView() {
        if (mRecyclerView == null) {
            mRecyclerView = generateRecyclerView();
        }
        return mRecyclerView;
    }

    /**
     * This is the adapter actually set on the RecyclerView, so its positions include headers,
     * footers and the load-more row.
     */
    public final RecyclerView.Adapter getOutmostAdapter() {
        return mLoadMoreAdapter;
    }

    @Override
    @CallSuper
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Runs on every create, before any view exists, so the flag and the registration come
        // before onCreateViewImpl.
        addFlags(2048);
        ComponentRegistry.register(this);
    }

    @Override
    public View internalCreateView(View contentRootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the superclass passes no content view, the list view built here becomes the
        // content, and it is recorded as mRealContentView before the base class wraps it.
        if (contentRootView == null) {
            contentRootView = onCreateViewImpl(inflater, container, savedInstanceState);
        }
        mRealContentView = contentRootView;
        return super.internalCreateView(contentRootView, inflater, container, savedInstanceState);
    }

    @Override
    public final View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A supplied root layout must already hold the RecyclerView and, with the go-top flag, the
        // edge-stick layout and button. A missing one throws at view creation instead of failing
        // later. mRecyclerView is set directly, so generateRecyclerView is skipped.
        if (getRootLayout() != null) {
            mRecyclerView = (RecyclerView) getRootLayout().findViewById(R.id.recycler_view);
            if (mRecyclerView == null) {
                throw new IllegalArgumentException("no RecyclerView");
            }
            if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
                mEdgeStickLayout = (EdgeStickLayout) getRootLayout().findViewById(R.id.edge_stick_layout);
                if (mEdgeStickLayout == null) {
                    throw new IllegalArgumentException("no EdgeStickLayout");
                }
                mGoTopBtnView = getRootLayout().findViewById(R.id.go_top_btn_view);
                if (mGoTopBtnView == null) {
                    throw new IllegalArgumentException("no EdgeStickView");
                }
                mGoTopBtnView.setOnClickListener(this);
                mGoTopBtnView.setVisibility(View.GONE);
            }
            return getRootLayout();
        }
        // Without a root layout but with the go-top flag, the RecyclerView fills an
        // EdgeStickLayout whose draggable view is the go-top button.
        if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
            mEdgeStickLayout = new EdgeStickLayout(getContext()) {
                @Override
                public View getDraggableView() {
                    return getGoTopBtnView();
                }
            };
            mRoot = mEdgeStickLayout;
            FrameLayout.LayoutParams recyclerViewLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mEdgeStickLayout.addView(getRecyclerView(), recyclerViewLp);
            if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
                FrameLayout.LayoutParams buttonLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                buttonLp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                // Places the button 13 dp from the right edge and 23 dp from the bottom edge. It
                // starts hidden and appears only through mScrollStateListener.
                buttonLp.rightMargin = DensityUtil.dpToPx(13.0F);
                buttonLp.bottomMargin = DensityUtil.dpToPx(23.0F);
                getGoTopBtnView().setOnClickListener(this);
                getGoTopBtnView().setVisibility(View.GONE);
                mEdgeStickLayout.addView(getGoTopBtnView(), buttonLp);
            }
            return mEdgeStickLayout;
        }
        // With neither a root layout nor the flag, the bare RecyclerView is the whole fragment
        // view.
        mRoot = getRecyclerView();
        return mRoot;
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Only view-bound references are cleared, so the next view creation regenerates them. The
        // data adapter, decoration and animator are kept, and so are their contents.
        mRoot = null;
        mRecyclerView = null;
        mLayoutManager = null;
        mNoMoreDataTips = null;
        mLoadMoreView = null;
        mEdgeStickLayout = null;
        mGoTopBtnView = null;
    }

    @Override
    @CallSuper
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setLayoutManager(getLayoutManager());
        getRecyclerView().addItemDecoration(getItemDecoration());
        if (getItemAnimator() != null) {
            getRecyclerView().setItemAnimator(getItemAnimator());
        }
        // Read through the field, which the getRecyclerView calls above have filled. With change
        // animations off, a notifyDataSetChanged or item change rebinds rows in place without a
        // cross-fade.
        if (mRecyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // A new wrapper chain is built on each view creation around the one cached data adapter,
        // so the items survive a view rebuild while the header and footer lists start empty.
        mHeaderAndFooterAdapter = new HeaderAndFooterAdapter(getDataAdapter());

        mLoadMoreAdapter = new LoadMoreAdapter(getRecyclerView(), mHeaderAndFooterAdapter);
        mLoadMoreAdapter.setLoadMoreView(getLoadMoreView());
        mLoadMoreAdapter.setOnLoadMoreListener(mInnerOnLoadMoreListener);
        getRecyclerView().setAdapter(mLoadMoreAdapter);
        // mHelp exists only with the go-top flag. getFirstVisibleItemPosition,
        // getLastVisibleItemPosition and the go-top click depend on it.
        if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
            mHelp = new RecyclerViewHelper(getRecyclerView(), mLoadMoreAdapter);
            mHelp.addScrollStateListener(mScrollStateListener);
        }
    }

    /**
     * Shows or hides the go-top button with animation as the helper reports scroll state.
     */
    private RecyclerViewHelper.ScrollStateListener mScrollStateListener = new RecyclerViewHelper.ScrollStateListener() {
        @Override
        public void onShowGoTop() {
            AnimatorUtil.show(getGoTopBtnView(), null);
        }

        @Override
        public void onHideGoTop() {
            AnimatorUtil.hide(getGoTopBtnView(), null);
        }

        @Override
        public void onHideGoTopWhileScrolling() {
            AnimatorUtil.hide(getGoTopBtnView(), null);
        }
    };

    /**
     * Registered once on the LoadMoreAdapter and forwarding to whatever listener is set at the
     * time, so setOnLoadMoreListener can be called before or after the view exists. With none set,
     * a load-more trigger does nothing.
     */
    private LoadMoreAdapter.LoadMoreListener mInnerOnLoadMoreListener = new LoadMoreAdapter.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onLoadMore();
            }
        }
    };

    public void setOnLoadMoreListener(LoadMoreAdapter.LoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * Needs a RecyclerView; called before view creation, it triggers the lazy generator.
     */
    public final void onScrollListener(RecyclerView.OnScrollListener listener) {
        getRecyclerView().addOnScrollListener(listener);
    }

    @Override
    @CallSuper
    public boolean onClickImpl(View v) {
        if (v == getGoTopBtnView()) {
            // 返回顶部
            if (mHelp.findFirstVisibleItemPosition() > 5) {
                getRecyclerView().scrollToPosition(5);
            }
            getRecyclerView().smoothScrollToPosition(0);
            return true;
        }
        return super.onClickImpl(v);
    }

    /**
     * The header and footer methods below use adapters built in onViewCreatedImpl and must be
     * called after it.
     */
    public final void addHeader(View header) {
        mHeaderAndFooterAdapter.addHeaderView(header);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final void removeHeader(View header) {
        mHeaderAndFooterAdapter.removeHeaderView(header);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final boolean hasHeaderView(View header) {
        return mHeaderAndFooterAdapter.hasHeaderView(header);
    }

    public int getHeadersCount() {
        return mHeaderAndFooterAdapter.getHeadersCount();
    }

    public int getFootersCount() {
        return mHeaderAndFooterAdapter.getFootersCount();
    }

    public int getFirstVisibleItemPosition() {
        return mHelp.findFirstVisibleItemPosition();
    }

    public int getLastVisibleItemPosition() {
        return mHelp.findLastVisibleItemPosition();
    }

    public boolean isHeaderViewPos(int position) {
        return mHeaderAndFooterAdapter.isHeaderViewPos(position);
    }

    public boolean isFooterViewPos(int position) {
        return mHeaderAndFooterAdapter.isFooterViewPos(position);
    }

    public boolean isLoadMoreViewPos(int position) {
        return mLoadMoreAdapter.isLoadMoreViewPos(position);
    }

    public boolean isLoadingMore() {
        return mLoadMoreAdapter.isLoadingMore();
    }

    public final void notifyDataSetChanged() {
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final void addItem(String item) {
        mDataAdapter.addItem(item);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final void addItem(int index, String item) {
        // Headers come before data in the outer adapter, so the data index is shifted by the
        // header count. With 2 headers, addItem(3, x) puts x at data index 3 and notifies outer
        // position 5.
        int footViewsCount = mHeaderAndFooterAdapter.getHeadersCount();
        index = index + footViewsCount;
        mDataAdapter.addItem(index - footViewsCount, item);
        mLoadMoreAdapter.notifyItemInserted(index);
    }

    public final void removeItem(String item) {
        int footViewsCount = mHeaderAndFooterAdapter.getHeadersCount();
        // The position is read before removal, because the data adapter can no longer locate the
        // item afterwards. With 1 header and the item at data index 4, position 5 is notified.
        int position = mDataAdapter.getItemPosition(item) + footViewsCount;
        mDataAdapter.removeItem(item);
        mLoadMoreAdapter.notifyItemRemoved(position);
    }

    public final void setItems(List<String> items) {
        mDataAdapter.setItems(items);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final void addItems(List<String> items) {
        // Counts are taken before appending, so the range starts after the old data. With 10
        // items, 1 header and 5 new items, it notifies inserting 5 at position 11.
        int adapterCount = mDataAdapter.getItemCount();
        int footViewsCount = mHeaderAndFooterAdapter.getHeadersCount();
        int newItemsCount = items.size();
        mDataAdapter.addItems(items);
        mLoadMoreAdapter.notifyItemRangeInserted(adapterCount + footViewsCount, newItemsCount);
    }


    /**
     * Besides emptying the data, this drops the no-more-data footer and turns load-more off, so
     * the next showNetworkData starts from the empty-list branch.
     */
    public final void clearItems() {
        mDataAdapter.clearItems();
        dismissNoMoreDataTips();
        mLoadMoreAdapter.notifyDataSetChanged();
        setCanLoadMore(false);
    }

    /**
     * Takes an index into the data alone, not a RecyclerView position that counts headers.
     */
    public String getItem(int position) {
        return mDataAdapter.getItem(position);
    }

    public boolean needShowEmptyView() {
        return true;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mLoadMoreAdapter.setCanLoadMore(canLoadMore);
    }

    public boolean needShowNoMoreDataTips() {
        return true;
    }

    /**
     * A call that needs its results to show ends any pull-to-refresh or load-more in progress.
     */
    public final void showNetworkData(List<String> data) {
        // With no items yet, the data is the first page: a null or empty list leaves the list
        // empty, and otherwise it becomes the content.
        if (mDataAdapter.getItemCount() == 0) {
            getEmptyView().a();
            if (data == null || data.isEmpty()) {
                if (needShowEmptyView()) {
                    getEmptyView().b();
                }
            } else {
                setItems(data);
            }
            if (isRefreshing()) {
                setRefreshing(false);
            }
            getLoadingView().a();
        } else {
            // A refresh replaces the whole list. If the refreshed list is empty, the method
            // returns before the load-more state below is updated.
            if (isRefreshing()) {
                setRefreshing(false);
                if (data != null) {
                    setItems(data);
                    if (data.isEmpty()) {
                        if (needShowEmptyView()) {
                            getEmptyView().b();
                        }
                        return;
                    }
                }
            } else if (isLoadingMore()) {
                stopLoadMore();
                if (data != null && !data.isEmpty()) {
                    addItems(data);
                }
            } else {
                // Neither refreshing nor loading more: a non-empty list replaces the items, and a
                // null or empty one leaves them unchanged.
                if (data != null && !data.isEmpty()) {
                    setItems(data);
                }
            }
        }
        // A full page enables load-more again. A short page turns it off and adds the no-more-data
        // footer, unless the empty view is visible.
        if (hasMore(data)) {
            dismissNoMoreDataTips();
            setCanLoadMore(true);
        } else {
            if (getEmptyView().getVisibility() != View.VISIBLE) {
                if (needShowNoMoreDataTips()) {
                    showNoMoreDataTips();
                }
            }
            setCanLoadMore(false);
        }
    }

    /**
     * With a page size of 20, 20 or more items mean another page may exist, 19 or fewer mean the
     * end, and null means the end. A final page of exactly 20 still triggers one more load.
     */
    public boolean hasMore(List<String> data) {
        return data != null && data.size() >= PAGE_SIZE_DEFAULT;
    }

    /**
     * Notifies even when the footer was absent, so the call is harmless to repeat but always
     * rebinds the list.
     */
    public void dismissNoMoreDataTips() {
        mHeaderAndFooterAdapter.removeFootView(getNoMoreDataTips());
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public void showNoMoreDataTips() {
        // The presence check stops the same footer from being added twice when several short pages
        // arrive.
        if (!mHeaderAndFooterAdapter.hasFootView(getNoMoreDataTips())) {
            mHeaderAndFooterAdapter.addFootView(getNoMoreDataTips());
            mLoadMoreAdapter.notifyDataSetChanged();
        }
    }

    public void stopLoadMore() {
        mLoadMoreAdapter.stopLoadMore();
    }
}

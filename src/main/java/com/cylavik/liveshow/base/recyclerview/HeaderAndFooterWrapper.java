/*
 * Wraps an inner RecyclerView adapter and lays out one list as headers, then the inner items, then
 * footers. With H headers and N inner items, positions below H are headers, H to H+N-1 go to the
 * inner adapter shifted down by H, and the rest are footers. Header and footer views are stored
 * under their own view-type keys, so creation, binding and grid span size pick the case by
 * position or by key. Adding or removing a header or footer sends no notification, and the
 * notifyInner helpers shift inner positions by H.
 */
package com.cylavik.liveshow.base.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 功能：
 * 为内部Adapter添加头部及底部
 */

public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header and footer view types start at these numbers, so any view type of the inner
     * adapter must stay clear of both ranges.
     */
    private final static int BASE_ITEM_TYPE_HEADER = 100000;
    private final static int BASE_ITEM_TYPE_FOOTER = 200000;

    /**
     * The key is the view type and the value is the fixed view. Keys grow in the order views are
     * added, so keyAt(i) gives the i-th header or footer.
     */
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();


    private RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        AppMethodBeat.i(65756);
        mInnerAdapter = adapter;
        AppMethodBeat.o(65756);
    }

    private int getRealItemCount() {
        AppMethodBeat.i(65768);
        int realItemCount = mInnerAdapter.getItemCount();
        AppMethodBeat.o(65768);
        return realItemCount;
    }

    private boolean isFooterViewPos(int position) {
        AppMethodBeat.i(65806);
        // With 2 headers and 3 inner items, positions 5 and up count as footers.
        boolean isFooterViewPos = position >= getHeadersCount() + getRealItemCount();
        AppMethodBeat.o(65806);
        return isFooterViewPos;
    }

    private boolean isHeaderViewPos(int position) {
        AppMethodBeat.i(65802);
        boolean isHeaderViewPos = position < getHeadersCount();
        AppMethodBeat.o(65802);
        return isHeaderViewPos;
    }

    public void addFootView(View view) {
        AppMethodBeat.i(65820);
        if (view == null) {
            AppMethodBeat.o(65820);
            return;
        }
        // The key follows the last key, so the first footer gets 200000 and the
        // second gets 200001.
        mFootViews.put(mFootViews.size() == 0 ? BASE_ITEM_TYPE_FOOTER : mFootViews.keyAt(mFootViews.size() - 1) + 1, view);
        AppMethodBeat.o(65820);
    }

    public void addHeaderView(View view) {
        AppMethodBeat.i(65811);
        if (view == null) {
            AppMethodBeat.o(65811);
            return;
        }
        // Same key rule as for footers, so the first header gets 100000 and the next gets 100001.
        // A removed middle key leaves a gap, and later keys still follow the last key.
        mHeaderViews.put(mHeaderViews.size() == 0 ? BASE_ITEM_TYPE_HEADER : mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1, view);
        AppMethodBeat.o(65811);
    }

    public int getFootersCount() {
        AppMethodBeat.i(65829);
        int footersCount = mFootViews.size();
        AppMethodBeat.o(65829);
        return footersCount;
    }

    public int getHeadersCount() {
        AppMethodBeat.i(65827);
        int headersCount = mHeaderViews.size();
        AppMethodBeat.o(65827);
        return headersCount;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(65782);
        int itemCount = getHeadersCount() + getFootersCount() + getRealItemCount();
        AppMethodBeat.o(65782);
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(65766);
        if (isHeaderViewPos(position)) {
            // A header's position is also its index in the sparse array, because the keys are kept
            // in ascending order.
            int itemViewType = mHeaderViews.keyAt(position);
            AppMethodBeat.o(65766);
            return itemViewType;
        }
        if (isFooterViewPos(position)) {
            // Example with 2 headers and 3 inner items: position 6 maps to footer index 6-2-3 = 1.
            int itemViewType = mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
            AppMethodBeat.o(65766);
            return itemViewType;
        }
        // Inner items get the inner adapter's own view type at the position shifted back by the
        // header count.
        int itemViewType = mInnerAdapter.getItemViewType(position - getHeadersCount());
        AppMethodBeat.o(65766);
        return itemViewType;
    }

    public boolean hasFootView(View headView) {
        AppMethodBeat.i(65826);
        // SparseArrayCompat.indexOfValue compares with ==, so this finds only this exact view
        // instance.
        boolean hasFootView = mFootViews.indexOfValue(headView) >= 0;
        AppMethodBeat.o(65826);
        return hasFootView;
    }

    public boolean hasHeaderView(View headView) {
        AppMethodBeat.i(65817);
        boolean hasHeader = mHeaderViews.indexOfValue(headView) >= 0;
        AppMethodBeat.o(65817);
        return hasHeader;
    }


    public void notifyInnerItemChanged(int innerPosition) {
        AppMethodBeat.i(65794);
        // Turns an inner position into a wrapper position by adding the header count.
        notifyItemChanged(getHeadersCount() + innerPosition);
        AppMethodBeat.o(65794);
    }

    public void notifyInnerItemChanged(int innerPosition, Object payload) {
        AppMethodBeat.i(65800);
        notifyItemChanged(getHeadersCount() + innerPosition, payload);
        AppMethodBeat.o(65800);
    }

    public void notifyInnerItemInsert(int position) {
        AppMethodBeat.i(65798);
        notifyItemInserted(getHeadersCount() + position);
        // Besides the insert, every row from the new item to the end, footers included, is marked
        // changed. Example: 1 header, 4 inner items after the insert and 1 footer make 6 rows, and
        // an insert at inner 2 refreshes rows 3 to 5.
        notifyItemRangeChanged(getHeadersCount() + position, getItemCount() - getHeadersCount() - position);
        AppMethodBeat.o(65798);
    }

    public void notifyInnerItemRemoved(int position) {
        AppMethodBeat.i(65793);
        notifyItemRemoved(getHeadersCount() + position);
        // getItemCount here reads the inner adapter's current size, so the inner data must already
        // be without the removed item to get the right range.
        notifyItemRangeChanged(getHeadersCount() + position, getItemCount() - getHeadersCount() - position);
        AppMethodBeat.o(65793);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AppMethodBeat.i(65785);
        // The callback decides grid span sizes. Headers and footers take the whole row. Other
        // items keep the previous lookup's size, or 1 when there is none.
        WrapperUtils.attachAdapter(mInnerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                AppMethodBeat.i(65748);
                int viewType = getItemViewType(position);
                // A row counts as a header or footer when its view type is a key in either array.
                if (mHeaderViews.get(viewType) != null || mFootViews.get(viewType) != null) {
                    int spanCount = layoutManager.getSpanCount();
                    AppMethodBeat.o(65748);
                    return spanCount;//占满
                } else if (oldLookup != null) {
                    int spanSize = oldLookup.getSpanSize(position);
                    AppMethodBeat.o(65748);
                    return spanSize;
                }
                AppMethodBeat.o(65748);
                return 1;
            }
        });

        AppMethodBeat.o(65785);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(65777);
        // Headers need no binding, since each holder wraps its fixed view.
        if (isHeaderViewPos(position)) {
            AppMethodBeat.o(65777);
            return;
        }

        if (isFooterViewPos(position)) {
            ((ViewHolder) holder).getConvertView().setVisibility(mInnerAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            AppMethodBeat.o(65777);
            return;
        }
        // The inner adapter receives the holder with its position shifted back by the header
        // count.
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
        AppMethodBeat.o(65777);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(65762);
        // Header and footer keys are checked before the inner adapter is asked, so an inner view
        // type equal to one of these keys would get the header or footer view.
        if (mHeaderViews.get(viewType) != null) {
            ViewHolder holder = ViewHolder.createViewHolder(parent.getContext(), mHeaderViews.get(viewType));
            AppMethodBeat.o(65762);
            return holder;

        } else if (mFootViews.get(viewType) != null) {
            ViewHolder holder = ViewHolder.createViewHolder(parent.getContext(), mFootViews.get(viewType));
            AppMethodBeat.o(65762);
            return holder;
        }

        RecyclerView.ViewHolder holder = mInnerAdapter.onCreateViewHolder(parent, viewType);
        AppMethodBeat.o(65762);
        return holder;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AppMethodBeat.i(65788);
        // Every holder is passed on to the inner adapter, headers and footers included.
        mInnerAdapter.onViewAttachedToWindow(holder);
        // Layout position is used here, so header and footer rows are found from where they sit on
        // screen.
        int pos = holder.getLayoutPosition();
        if (isHeaderViewPos(pos) || isFooterViewPos(pos)) {
            WrapperUtils.makeFullSpan(holder);
        }
        AppMethodBeat.o(65788);
    }

    /**
     * Removal neither renumbers the remaining keys nor notifies, so the caller has to refresh the
     * list.
     */
    public void removeFootView(View headView) {
        AppMethodBeat.i(65824);
        if (headView == null) {
            AppMethodBeat.o(65824);
            return;
        }
        int index = mFootViews.indexOfValue(headView);
        if (index >= 0) {
            mFootViews.removeAt(index);
        }
        AppMethodBeat.o(65824);
    }

    public void removeHeaderView(View headView) {
        AppMethodBeat.i(65814);
        // With no match indexOfValue returns a negative index, and nothing is removed.
        int index = mHeaderViews.indexOfValue(headView);
        if (index >= 0) {
            mHeaderViews.removeAt(index);
        }
        AppMethodBeat.o(65814);
    }

}

/*
 * Adapter that wraps another RecyclerView adapter and shows header views before its items and
 * footer views after them. Positions run headers first, then the inner items shifted by the header
 * count, then the footers. Each header and footer has its own view type, which is its key in a
 * sparse array, and onCreateViewHolder uses that key to tell it apart from inner types. Inner rows
 * are created and bound by the wrapped adapter with the header offset removed. Callers that change
 * the inner data should use the notifyInner methods so that positions include that offset.
 */
package com.cylavik.biz_common.view.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 设置 RecyclerView 的header和footer
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types start at 100000 and footer types at 200000. Inner view types must
     * avoid these ranges, or onCreateViewHolder builds a header or footer for them.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    /**
     * Keys are view types kept in ascending order, so keyAt(i) is the type of the i-th header.
     */
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

    private RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        AppMethodBeat.i(64734);
        mInnerAdapter = adapter;
        AppMethodBeat.o(64734);
    }

    private int getRealItemCount() {
        AppMethodBeat.i(64746);
        int realCount = mInnerAdapter.getItemCount();
        AppMethodBeat.o(64746);
        return realCount;
    }

    private boolean isFooterViewPos(int position) {
        AppMethodBeat.i(64778);
        // Example: with 2 headers and 5 inner items, positions 7 and up are footers.
        boolean result = position >= getHeadersCount() + getRealItemCount();
        AppMethodBeat.o(64778);
        return result;
    }

    private boolean isHeaderViewPos(int position) {
        AppMethodBeat.i(64773);
        boolean result = position < getHeadersCount();
        AppMethodBeat.o(64773);
        return result;
    }

    /**
     * Sends no change notification, so the caller must notify. Keys follow the last key, so the first
     * footer is 200000 and the second 200001.
     */
    public void addFootView(View view) {
        AppMethodBeat.i(64790);
        mFootViews.put(mFootViews.size() == 0 ? BASE_ITEM_TYPE_FOOTER : mFootViews.keyAt(mFootViews.size() - 1) + 1, view);
        AppMethodBeat.o(64790);
    }

    public void addHeaderView(View view) {
        AppMethodBeat.i(64782);
        // A null view is skipped. As with footers, no change notification is sent.
        if (view == null) {
            AppMethodBeat.o(64782);
            return;
        }
        // Numbering matches footers but starts at 100000. Keys are not reused after a removal:
        // with keys 100000 and 100001, removing either and then adding a header gives 100002.
        mHeaderViews.put(mHeaderViews.size() == 0 ? BASE_ITEM_TYPE_HEADER : mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1, view);
        AppMethodBeat.o(64782);
    }

    public int getFootersCount() {
        AppMethodBeat.i(64799);
        int size = mFootViews.size();
        AppMethodBeat.o(64799);
        return size;
    }

    public int getHeadersCount() {
        AppMethodBeat.i(64798);
        int size = mHeaderViews.size();
        AppMethodBeat.o(64798);
        return size;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(64751);
        int count = getHeadersCount() + getFootersCount() + getRealItemCount();
        AppMethodBeat.o(64751);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(64744);
        if (isHeaderViewPos(position)) {
            // A header's position equals its index in key order.
            int itemViewType = mHeaderViews.keyAt(position);
            AppMethodBeat.o(64744);
            return itemViewType;
        } else if (isFooterViewPos(position)) {
            // Example: with 2 headers and 5 inner items, position 8 gives footer index 1.
            int itemViewType = mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
            AppMethodBeat.o(64744);
            return itemViewType;
        }
        // The inner type is returned unchanged, so it must stay outside the header and footer key
        // ranges.
        int viewType = mInnerAdapter.getItemViewType(position - getHeadersCount());
        AppMethodBeat.o(64744);
        return viewType;
    }

    public boolean hasFootView(View view) {
        AppMethodBeat.i(64795);
        boolean result = mFootViews.indexOfValue(view) >= 0;
        AppMethodBeat.o(64795);
        return result;
    }

    public boolean hasHeaderView(View view) {
        AppMethodBeat.i(64787);
        boolean result = mHeaderViews.indexOfValue(view) >= 0;
        AppMethodBeat.o(64787);
        return result;
    }

    public void notifyInnerItemChanged(int position) {
        AppMethodBeat.i(64765);
        notifyItemChanged(getHeadersCount() + position);
        AppMethodBeat.o(64765);
    }

    public void notifyInnerItemChanged(int position, Object payload) {
        AppMethodBeat.i(64769);
        notifyItemChanged(getHeadersCount() + position, payload);
        AppMethodBeat.o(64769);
    }

    public void notifyInnerItemInsert(int position) {
        AppMethodBeat.i(64767);
        notifyItemInserted(getHeadersCount() + position);
        // Expects the inner data to be updated already, since getItemCount reads the inner
        // adapter. Every row from the insert to the end, footers included, is rebound: with 2
        // headers, position 3 and 10 rows in total, rows 5 to 9 change.
        notifyItemRangeChanged(getHeadersCount() + position, getItemCount() - getHeadersCount() - position);
        AppMethodBeat.o(64767);
    }

    public void notifyInnerItemRemoved(int position) {
        AppMethodBeat.i(64764);
        notifyItemRemoved(getHeadersCount() + position);
        // Same as an insert, but the inner data must already be shorter; every row from the
        // removed position to the end is rebound.
        notifyItemRangeChanged(getHeadersCount() + position, getItemCount() - getHeadersCount() - position);
        AppMethodBeat.o(64764);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AppMethodBeat.i(64754);
        // On a GridLayoutManager, each header and footer spans the full span count. Inner rows
        // keep the size from the lookup that was set before, or 1 when there was none.
        WrapperUtils.onAttachedToRecyclerView(mInnerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                AppMethodBeat.i(64729);
                int viewType = getItemViewType(position);
                if (mHeaderViews.get(viewType) != null) {
                    int spanCount = layoutManager.getSpanCount();
                    AppMethodBeat.o(64729);
                    return spanCount;
                } else if (mFootViews.get(viewType) != null) {
                    int spanCount = layoutManager.getSpanCount();
                    AppMethodBeat.o(64729);
                    return spanCount;
                }
                if (oldLookup != null) {
                    int spanSize = oldLookup.getSpanSize(position);
                    AppMethodBeat.o(64729);
                    return spanSize;
                }
                AppMethodBeat.o(64729);
                return 1;
            }
        });
        AppMethodBeat.o(64754);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(64749);
        if (isHeaderViewPos(position)) {
            // Header views are supplied ready-made, so binding does nothing for them.
            AppMethodBeat.o(64749);
            return;
        }
        if (isFooterViewPos(position)) {
            // Footer holders come from ViewHolder.createViewHolder in onCreateViewHolder, so this
            // cast holds. Footers are hidden while the inner adapter is empty.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.getConvertView().setVisibility(mInnerAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            AppMethodBeat.o(64749);
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
        AppMethodBeat.o(64749);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(64740);
        if (mHeaderViews.get(viewType) != null) {
            ViewHolder holder = ViewHolder.createViewHolder(parent.getContext(), mHeaderViews.get(viewType));
            AppMethodBeat.o(64740);
            return holder;
        } else if (mFootViews.get(viewType) != null) {
            ViewHolder holder = ViewHolder.createViewHolder(parent.getContext(), mFootViews.get(viewType));
            AppMethodBeat.o(64740);
            return holder;
        }
        RecyclerView.ViewHolder holder = mInnerAdapter.onCreateViewHolder(parent, viewType);
        AppMethodBeat.o(64740);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AppMethodBeat.i(64758);
        // The inner adapter is told about every holder, headers and footers included. Header and
        // footer rows are then passed to WrapperUtils.setFullSpan.
        mInnerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            WrapperUtils.setFullSpan(holder);
        }
        AppMethodBeat.o(64758);
    }

    public void removeFootView(View view) {
        AppMethodBeat.i(64793);
        int index = mFootViews.indexOfValue(view);
        // Views that are not present are ignored. Like adding, removal sends no notification, so
        // the caller must notify.
        if (index >= 0) {
            mFootViews.removeAt(index);
        }
        AppMethodBeat.o(64793);
    }

    public void removeHeaderView(View view) {
        AppMethodBeat.i(64785);
        int index = mHeaderViews.indexOfValue(view);
        if (index >= 0) {
            mHeaderViews.removeAt(index);
        }
        AppMethodBeat.o(64785);
    }
}

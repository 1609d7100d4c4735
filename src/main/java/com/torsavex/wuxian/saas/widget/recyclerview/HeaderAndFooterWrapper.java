/*
 * Wraps another adapter and shows its rows between header views and footer views in one list.
 * Positions run headers first, then inner rows, then footers; headers and footers get view types
 * counting up from 100000 and 200000, which are also their keys in the two view maps. Every other
 * position is shifted back by the header count and handed to the inner adapter, so notifications
 * for inner rows must go through the notifyInner methods, which add the shift. On a grid, headers
 * and footers take the full row width.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.liveshow.base.recyclerview.WrapperUtils;

public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Inner adapters must use view types outside the header and footer keys, because
     * onCreateViewHolder checks both maps before asking the inner adapter.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

    private RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter)
    {
        mInnerAdapter = adapter;
    }

    private boolean isHeaderViewPos(int position)
    {
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position)
    {
        // Example: with 2 headers, 5 inner rows and 1 footer, positions 0 and 1 are headers, 2 to
        // 6 are inner rows, 7 is the footer, and getItemCount is 8.
        return position >= getHeadersCount() + getRealItemCount();
    }


    /**
     * Adding or removing a header does not notify the adapter, so the list changes only after the
     * caller refreshes it.
     */
    public void addHeaderView(View view)
    {
        if(view == null){
            return;
        }
        // The key follows the last key, so the third header gets 100002.
        // SparseArrayCompat keeps keys sorted, which makes keyAt(position) follow insertion order.
        mHeaderViews.put(mHeaderViews.size() == 0 ? BASE_ITEM_TYPE_HEADER : mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1, view);
    }

    public void addFootView(View view)
    {
        if(view == null){
            return;
        }
        // Footer keys use the same scheme from 200000; after a removal the next key is still the
        // last key plus 1, so keys stay unique and ordered.
        mFootViews.put(mFootViews.size() == 0 ? BASE_ITEM_TYPE_FOOTER : mFootViews.keyAt(mFootViews.size() - 1) + 1, view);
    }

    @Override
    public int getItemViewType(int position)
    {
        if (isHeaderViewPos(position))
        {
            // The header's key is returned as its view type, so onCreateViewHolder can look the
            // view up again by it.
            return mHeaderViews.keyAt(position);
        }else if (isFooterViewPos(position))
        {
            // Example: with 2 headers and 5 inner rows, position 8 maps to footer index 1.
            return mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());

        }
        // Example: with 2 headers, position 3 asks the inner adapter about its row 1.
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The stored View instance itself goes into the holder; it is not inflated anew.
        if (mHeaderViews.get(viewType) != null)
        {
            ViewHolder holder = ViewHolder.createViewHolder(parent.getContext(), mHeaderViews.get(viewType));
            return holder;

        } else if (mFootViews.get(viewType) != null)
        {
            ViewHolder holder = ViewHolder.createViewHolder(parent.getContext(), mFootViews.get(viewType));
            return holder;
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Header views are shown as they were added; nothing is bound to them here.
        if (isHeaderViewPos(position))
        {
            return;
        }
        if (isFooterViewPos(position))
        {
            // Footers are hidden while the inner adapter has no rows and shown once it has some.
            // The cast expects footer holders made by ViewHolder.createViewHolder above.
            final int count = mInnerAdapter.getItemCount();
            ((ViewHolder)(holder)).getConvertView().setVisibility(count == 0 ? View.GONE:View.VISIBLE);
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    private int getRealItemCount()
    {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount()
    {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    public int getHeadersCount()
    {
        return mHeaderViews.size();
    }

    public int getFootersCount()
    {
        return mFootViews.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // On a GridLayoutManager the callback gives headers and footers every column; inner rows
        // keep the span from the lookup set before wrapping, else 1.
        WrapperUtils.attachAdapter(mInnerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (mHeaderViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                } else if (mFootViews.get(viewType) != null) {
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
        mInnerAdapter.onViewAttachedToWindow(holder);

        // The inner adapter is told about every holder, headers and footers included; only header
        // and footer holders are then passed to WrapperUtils.makeFullSpan.
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position))
        {
            WrapperUtils.makeFullSpan(holder);
        }
    }

    public boolean hasHeaderView(View view){
        // indexOfValue compares by identity, so only the same View instance counts as present.
        int index = mHeaderViews.indexOfValue(view);
        return index >= 0;
    }

    public boolean hasFootView(View view){
        int index = mFootViews.indexOfValue(view);
        return index >= 0;
    }

    /**
     * Removing leaves a gap in the keys; the next add still takes the last key plus 1, so keys
     * stay unique.
     */
    public void removeHeaderView(View view){
        int index = mHeaderViews.indexOfValue(view);
        if (index >= 0) {
            mHeaderViews.removeAt(index);
        }
    }

    public void removeFootView(View view){
        if(view == null){
            return;
        }
        int index = mFootViews.indexOfValue(view);
        if (index >= 0) {
            mFootViews.removeAt(index);
        }
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    /**
     * Example: with 2 headers, inner row 0 notifies wrapper position 2.
     */
    public void notifyInnerItemChanged(int position) {
        notifyItemChanged(position + getHeadersCount());
    }

    public void notifyInnerItemChanged(int position, Object payload) {
        notifyItemChanged(position + getHeadersCount(), payload);
    }

    /**
     * After the insert, the range from the new row to the end is marked changed so rows below
     * rebind at their new positions. Example: 2 headers, 5 inner rows after the insert, 1 footer,
     * insert at 3: count 8, range starts at 5 and covers 8 - 2 - 3 = 3 rows.
     */
    public void notifyInnerItemInsert(int position) {
        notifyItemInserted(position + getHeadersCount());
        notifyItemRangeChanged(getHeadersCount() + position, getItemCount() - getHeadersCount() - position);
    }

    public void notifyInnerItemRemoved(int position)
    {
        // The count is read after the inner adapter has already dropped the row, so it must be
        // removed there before this call.
        notifyItemRemoved(position + getHeadersCount());
        notifyItemRangeChanged(getHeadersCount() + position, getItemCount() - getHeadersCount() - position);
    }


}

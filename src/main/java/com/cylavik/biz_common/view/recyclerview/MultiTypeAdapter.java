/*
 * Backs a RecyclerView with a list of items and chooses each item's layout through registered item
 * view delegates. Items live in an ArrayList owned by the adapter, and the mutators change it
 * directly. getItemViewType asks the type manager for a view type. onCreateViewHolder reads that
 * type's delegate layout id and inflates it into a ViewHolder. onBindViewHolder sends the item at
 * the position back through the manager so it can be filled in.
 */
package com.cylavik.biz_common.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiTypeAdapter<Item> extends RecyclerView.Adapter<ViewHolder> {

    protected final Context mContext;
    /**
     * The adapter's own list of items. The constructor and setItems copy the caller's elements
     * into it, so later changes to the caller's list are not seen. getDatas hands out this same
     * live list.
     */
    protected final List<Item> mDatas;
    /**
     * Registry of delegates; while it holds none, view types fall back to the RecyclerView
     * default.
     */
    protected final ItemViewTypeManager  mItemViewTypeManager;
    private OnItemClickListener mOnItemClickListener;

    public MultiTypeAdapter(Context context) {
        // Starts with no items; the immutable empty list is copied rather than kept, so items can
        // still be added.
        this(context, Collections.EMPTY_LIST);
    }

    public MultiTypeAdapter(Context context, List<Item> datas) {
        // Each AppMethodBeat.i here is paired with AppMethodBeat.o carrying the same number before
        // every return, bracketing the method for the Matrix tracer.
        AppMethodBeat.i(64961);
        this.mDatas = new ArrayList<>();
        this.mItemViewTypeManager = new ItemViewTypeManager<>();
        this.mContext = context;
        addAllToData(datas);
        AppMethodBeat.o(64961);
    }

    private void addAllToData(List<Item> datas) {
        AppMethodBeat.i(65005);
        // Null or empty input is ignored, so setItems(null) just clears the list.
        if (datas != null && datas.size() > 0) {
            mDatas.addAll(datas);
        }
        AppMethodBeat.o(65005);
    }

    /**
     * None of the mutators notify the RecyclerView; after calling them, the caller has to call a
     * notify method such as notifyDataSetChanged before the screen reflects the change.
     */
    public final void setItems(List<Item> datas) {
        AppMethodBeat.i(64983);
        mDatas.clear();
        addAllToData(datas);
        AppMethodBeat.o(64983);
    }

    public final void addItems(List<Item> datas) {
        AppMethodBeat.i(64982);
        addAllToData(datas);
        AppMethodBeat.o(64982);
    }

    public final void addItem(Item item) {
        AppMethodBeat.i(64979);
        mDatas.add(item);
        AppMethodBeat.o(64979);
    }

    /**
     * Inserts at i and shifts later items; i equal to the size appends, and any i outside 0..size
     * throws IndexOutOfBoundsException.
     */
    public final void addItem(int i, Item item) {
        AppMethodBeat.i(64981);
        mDatas.add(i, item);
        AppMethodBeat.o(64981);
    }

    public final void setItem(int i, Item item) {
        AppMethodBeat.i(64986);
        mDatas.set(i, item);
        AppMethodBeat.o(64986);
    }

    private boolean useItemViewTypeManager() {
        AppMethodBeat.i(65007);
        // Delegate mode is on as soon as a single delegate is registered.
        boolean useItemViewTypeManager = mItemViewTypeManager.getItemViewDelegateCount() > 0;
        AppMethodBeat.o(65007);
        return useItemViewTypeManager;
    }

    /**
     * Returns this so registrations can be chained, though the raw return type drops the Item
     * parameter.
     */
    public final MultiTypeAdapter addItemViewType(ItemViewDelegate<Item> itemViewDelegate) {
        AppMethodBeat.i(64991);
        mItemViewTypeManager.addDelegate(itemViewDelegate);
        AppMethodBeat.o(64991);
        return this;
    }

    public final MultiTypeAdapter addItemViewType(int viewType, ItemViewDelegate<Item> itemViewDelegate) {
        AppMethodBeat.i(64992);
        mItemViewTypeManager.addDelegate(viewType, itemViewDelegate);
        AppMethodBeat.o(64992);
        return this;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(64974);
        int size = mDatas.size();
        AppMethodBeat.o(64974);
        return size;
    }

    public List<Item> getDatas() {
        return mDatas;
    }

    /**
     * Removes only the first item equal to data by equals; with no match the list is unchanged.
     */
    public final void removeItem(Item data) {
        AppMethodBeat.i(64988);
        mDatas.remove(data);
        AppMethodBeat.o(64988);
    }

    public final void clearItems() {
        AppMethodBeat.i(64990);
        mDatas.clear();
        AppMethodBeat.o(64990);
    }

    /**
     * Returns -1 when no item equals data.
     */
    public final int getItemPosition(Item data) {
        AppMethodBeat.i(64978);
        int indexOf = mDatas.indexOf(data);
        AppMethodBeat.o(64978);
        return indexOf;
    }

    public Item getItem(int position) {
        AppMethodBeat.i(64975);
        Item item = mDatas.get(position);
        AppMethodBeat.o(64975);
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(64971);
        // With no delegates, every position gets RecyclerView.Adapter's default view type 0.
        if (!useItemViewTypeManager()) {
            int itemViewType = super.getItemViewType(position);
            AppMethodBeat.o(64971);
            return itemViewType;
        }
        // The manager picks the type from both the item and its position.
        int d = mItemViewTypeManager.getItemViewType(mDatas.get(position), position);
        AppMethodBeat.o(64971);
        return d;
    }

    public boolean isEnabled(int i) {
        return true;
    }

    public void setListener(final ViewGroup parent, ViewHolder viewHolder, int position) {
        AppMethodBeat.i(65009);
        // When isEnabled returns false no click handlers are attached; subclasses can override
        // isEnabled, which accepts everything here.
        if (!isEnabled(position)) {
            AppMethodBeat.o(65009);
            return;
        }

        // mOnItemClickListener is never assigned, so there is nothing to notify on clicks
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(64945);
                AppMethodBeat.o(64945);
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(64951);
                AppMethodBeat.o(64951);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        AppMethodBeat.o(65009);
    }

    public void onViewHolderCreated(ViewHolder viewHolder, View itemView) {
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(64968);
        // Positions outside the current list are skipped without binding, so a stale position
        // after the list shrinks leaves the holder's old content instead of throwing.
        if (position < 0 || position >= mDatas.size()) {
            AppMethodBeat.o(64968);
            return;
        }

        onBindHolder(holder, position);
        AppMethodBeat.o(64968);
    }

    public void onBindHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(65015);
        convert(holder, getItem(position));
        AppMethodBeat.o(65015);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(64966);
        ViewHolder holder = onCreateHolder(parent, viewType);
        AppMethodBeat.o(64966);
        return holder;
    }

    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(65012);
        // The view type from getItemViewType selects the delegate whose layout id is inflated.
        int layoutId = mItemViewTypeManager.getItemViewDelegate(viewType).getItemViewLayoutId();
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId, false);
        // Subclass hook, run once per new holder before the click handlers are attached.
        onViewHolderCreated(holder, holder.getConvertView());
        setListener(parent, holder, viewType);
        AppMethodBeat.o(65012);
        return holder;
    }

    public void convert(ViewHolder holder, Item item) {
        AppMethodBeat.i(65001);
        // Passes the holder's current adapter position, which can differ from the position given
        // to onBindViewHolder.
        mItemViewTypeManager.convert(holder, item, holder.getAdapterPosition());
        AppMethodBeat.o(65001);
    }

    public interface OnItemClickListener {
    }
}

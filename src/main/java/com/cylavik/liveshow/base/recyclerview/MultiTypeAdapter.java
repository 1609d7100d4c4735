/*
 * Keeps a list of items and hands view-type choice, layout lookup and binding to a manager of
 * delegates. Creation goes from onCreateViewHolder to onCreateHolder, which takes the delegate's
 * layout id, builds the holder, runs the onViewHolderCreated hook and then setListener. Binding
 * goes from onBindViewHolder to onBindHolder and then convert. The item methods only change the
 * list, so the caller must send the notify calls itself.
 */
package com.cylavik.liveshow.base.recyclerview;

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
     * getDatas returns this same list, so changes made through it also skip notification.
     */
    protected final List<Item> mDatas = new ArrayList<>();
    /**
     * Maps view types to delegates. Once it holds any delegate, it also chooses each item's view
     * type.
     */
    protected final ItemViewTypeManager mItemViewTypeManager = new ItemViewTypeManager<Item>();

    public MultiTypeAdapter(Context context) {
        // An empty list is passed, which addAllToData skips, so the adapter starts with no items.
        this(context, Collections.<Item>emptyList());
    }

    public MultiTypeAdapter(Context context, List<Item> datas) {
        AppMethodBeat.i(65981);
        this.mContext = context;
        addAllToData(datas);
        AppMethodBeat.o(65981);
    }

    private void addAllToData(List<Item> items) {
        AppMethodBeat.i(66035);
        // Null and empty lists are ignored, so setItems with null just clears the data.
        if (items != null && !items.isEmpty()) {
            mDatas.addAll(items);
        }
        AppMethodBeat.o(66035);
    }

    private boolean useItemViewTypeManager() {
        AppMethodBeat.i(66039);
        boolean result = mItemViewTypeManager.getItemViewTypeCount() > 0;
        AppMethodBeat.o(66039);
        return result;
    }

    public final void addItem(Item item) {
        AppMethodBeat.i(66004);
        mDatas.add(item);
        AppMethodBeat.o(66004);
    }

    public final void addItem(int position, Item item) {
        AppMethodBeat.i(66006);
        // List.add throws IndexOutOfBoundsException when the position is below 0 or above the
        // current size.
        mDatas.add(position, item);
        AppMethodBeat.o(66006);
    }

    /**
     * Returns the adapter so delegate registrations can be chained.
     */
    public final MultiTypeAdapter addItemViewType(ItemViewDelegate<Item> itemViewDelegate) {
        AppMethodBeat.i(66023);
        mItemViewTypeManager.addItemViewType(itemViewDelegate);
        AppMethodBeat.o(66023);
        return this;
    }

    public final MultiTypeAdapter addItemViewType(int viewType, ItemViewDelegate<Item> itemViewDelegate) {
        AppMethodBeat.i(66026);
        mItemViewTypeManager.addItemViewType(viewType, itemViewDelegate);
        AppMethodBeat.o(66026);
        return this;
    }

    public final void addItems(List<Item> newItems) {
        AppMethodBeat.i(66011);
        addAllToData(newItems);
        AppMethodBeat.o(66011);
    }

    public final void clearItems() {
        AppMethodBeat.i(66019);
        mDatas.clear();
        AppMethodBeat.o(66019);
    }

    public void convert(ViewHolder holder, Item t) {
        AppMethodBeat.i(66031);
        // The delegate receives holder.getAdapterPosition() rather than the position given to
        // onBindHolder.
        mItemViewTypeManager.convert(holder, t, holder.getAdapterPosition());
        AppMethodBeat.o(66031);
    }

    public List<Item> getDatas() {
        return mDatas;
    }

    public Item getItem(int position) {
        AppMethodBeat.i(66001);
        Item item = mDatas.get(position);
        AppMethodBeat.o(66001);
        return item;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(65998);
        int count = mDatas.size();
        AppMethodBeat.o(65998);
        return count;
    }

    public final int getItemPosition(Item item) {
        AppMethodBeat.i(66003);
        // indexOf compares with equals and returns -1 when the item is absent.
        int position = mDatas.indexOf(item);
        AppMethodBeat.o(66003);
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(65996);
        if (!useItemViewTypeManager()) {
            // Without delegates this falls back to RecyclerView's default type, which is 0 for
            // every row.
            int itemViewType = super.getItemViewType(position);
            AppMethodBeat.o(65996);
            return itemViewType;
        }
        // The manager chooses the type from the item and its position.
        int itemViewType = mItemViewTypeManager.getItemViewType(mDatas.get(position), position);
        AppMethodBeat.o(65996);
        return itemViewType;
    }

    /**
     * Subclasses can return false for a view type to skip setListener for it.
     */
    public boolean isEnabled(int viewType) {
        return true;
    }

    public void onBindHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(66051);
        convert(holder, getItem(position));
        AppMethodBeat.o(66051);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(65991);
        onBindHolder(holder, position);
        AppMethodBeat.o(65991);
    }

    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(66049);
        ItemViewDelegate itemViewDelegate = mItemViewTypeManager.getItemViewDelegate(viewType);
        int layoutId = itemViewDelegate.getItemViewLayoutId();

        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId, false);
        // The hook runs after the holder is built and before the listeners are set, so subclasses
        // can set up the item view first.
        onViewHolderCreated(holder, holder.getConvertView());
        setListener(parent, holder, viewType);
        AppMethodBeat.o(66049);
        return holder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(65989);
        ViewHolder viewHolder = onCreateHolder(parent, viewType);
        AppMethodBeat.o(65989);
        return viewHolder;
    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }

    public final void removeItem(Item item) {
        AppMethodBeat.i(66017);
        // Removes only the first item equal to the argument, and does nothing if there is none.
        mDatas.remove(item);
        AppMethodBeat.o(66017);
    }

    public final void setItem(int position, Item item) {
        AppMethodBeat.i(66015);
        mDatas.set(position, item);
        AppMethodBeat.o(66015);
    }

    public final void setItems(List<Item> newItems) {
        AppMethodBeat.i(66014);
        // Clearing first makes this a full replacement rather than an append.
        mDatas.clear();
        addAllToData(newItems);
        AppMethodBeat.o(66014);
    }

    public void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        AppMethodBeat.i(66044);
        // When isEnabled is false for this view type, the item view gets neither listener.
        if (!isEnabled(viewType)){
            AppMethodBeat.o(66044);
            return;
        }

        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(65956);
                AppMethodBeat.o(65956);
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(65968);
                AppMethodBeat.o(65968);
                return false;
            }
        });
        AppMethodBeat.o(66044);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    public interface OnItemClickListener {
    }

}

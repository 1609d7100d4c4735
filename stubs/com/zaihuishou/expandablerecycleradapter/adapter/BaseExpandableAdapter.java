// Stand-in for the zaihuishou ExpandableRecyclerAdapter library (not served by Maven Central): the adapter.
package com.zaihuishou.expandablerecycleradapter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.BaseAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat list of items in which an ExpandableListItem's children follow it while it is expanded.
 * Subclasses map each item to a type (getItemViewType(Object)) and each type to a row
 * (getItemView).
 */
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseAdapterItem> {
    protected List<Object> mDataList;
    private final List<Object> types = new ArrayList<>();

    /** Items that come in already expanded show their children below them from the start. */
    @SuppressWarnings("unchecked")
    protected BaseExpandableAdapter(List data) {
        mDataList = data == null ? new ArrayList<>() : data;
        for (int i = mDataList.size() - 1; i >= 0; i--) {
            Object item = mDataList.get(i);
            if (item instanceof ExpandableListItem && ((ExpandableListItem) item).isExpanded()) {
                List<?> children = ((ExpandableListItem) item).getChildItemList();
                if (children != null) {
                    mDataList.addAll(i + 1, children);
                }
            }
        }
    }

    public List<Object> getDataList() {
        return mDataList;
    }

    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    public Object getItemViewType(Object t) {
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemViewType(mDataList.get(position));
        int index = types.indexOf(type);
        if (index < 0) {
            types.add(type);
            index = types.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public BaseAdapterItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractAdapterItem<Object> item = getItemView(types.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        item.setAdapter(this);
        item.onBindViews(view);
        item.onSetViews();
        return new BaseAdapterItem(view, item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterItem holder, int position) {
        holder.getItem().onUpdateViews(mDataList.get(position), position);
    }

    /** Inserts the children of the item at position below it and marks it expanded. */
    public void expandParent(int position) {
        Object item = mDataList.get(position);
        if (!(item instanceof ExpandableListItem) || ((ExpandableListItem) item).isExpanded()) {
            return;
        }
        ExpandableListItem parent = (ExpandableListItem) item;
        parent.setExpanded(true);
        List<?> children = parent.getChildItemList();
        if (children != null && !children.isEmpty()) {
            mDataList.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
            notifyItemRangeChanged(position + 1, mDataList.size() - position - 1);
        }
    }

    /** Removes the children shown below the item at position and marks it collapsed. */
    public void collapseParent(int position) {
        Object item = mDataList.get(position);
        if (!(item instanceof ExpandableListItem) || !((ExpandableListItem) item).isExpanded()) {
            return;
        }
        ExpandableListItem parent = (ExpandableListItem) item;
        parent.setExpanded(false);
        List<?> children = parent.getChildItemList();
        if (children != null && !children.isEmpty()) {
            mDataList.subList(position + 1, position + 1 + children.size()).clear();
            notifyItemRangeRemoved(position + 1, children.size());
            notifyItemRangeChanged(position + 1, mDataList.size() - position - 1);
        }
    }
}

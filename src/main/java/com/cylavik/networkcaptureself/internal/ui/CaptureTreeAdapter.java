/*
 * Maps tree entries to row holders for the expandable capture list. getItemViewType tags
 * CaptureGroup entries as 1 and ChildItem entries as 2, and getItemView builds a GroupViewHolder
 * or a ChildViewHolder for those tags. The CaptureAdapter callback passed in is handed to every
 * child holder.
 */
package com.cylavik.networkcaptureself.internal.ui;

import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;

import java.util.List;

public class CaptureTreeAdapter extends BaseExpandableAdapter {
    private CaptureAdapter callback;

    CaptureTreeAdapter(List list, CaptureAdapter callback) {
        super(list);
        this.callback = callback;
    }

    @Override
    public com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem<Object> getItemView(Object viewType) {
        // The tag comes from getItemViewType, so unboxing to int holds for every tag this adapter
        // produces; any tag other than 1 or 2 yields a null holder.
        int type = (int) viewType;
        com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem holder = null;
        if (type == 1) {
            holder = new GroupViewHolder();
        } else if (type == 2) {
            holder = new ChildViewHolder(callback);
        }
        return holder;
    }

    @Override
    public Object getItemViewType(Object item) {
        // Any object that is neither a group nor a child item keeps -1, which getItemView turns
        // into no holder.
        int viewType = -1;
        if (item instanceof CaptureGroup) {
            viewType = 1;
        } else if (item instanceof ChildViewHolder.ChildItem) {
            viewType = 2;
        }
        return viewType;
    }
}

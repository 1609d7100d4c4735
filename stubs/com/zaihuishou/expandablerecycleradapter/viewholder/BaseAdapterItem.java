// Stand-in for the zaihuishou ExpandableRecyclerAdapter library (not served by Maven Central): the view holder.
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder that carries the row's AbstractAdapterItem. */
public class BaseAdapterItem extends RecyclerView.ViewHolder {
    private final AbstractAdapterItem<Object> item;

    public BaseAdapterItem(View itemView, AbstractAdapterItem<Object> item) {
        super(itemView);
        this.item = item;
    }

    public AbstractAdapterItem<Object> getItem() {
        return item;
    }
}

// Stand-in for the zaihuishou ExpandableRecyclerAdapter library (not served by Maven Central): one row's view logic.
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;

/** Creates and fills the views of one list row; the adapter keeps one instance per view holder. */
public abstract class AbstractAdapterItem<T> {
    private BaseExpandableAdapter adapter;
    private int itemIndex = -1;

    /** Layout inflated for the row. */
    public abstract int getLayoutResId();

    /** Looks the row's views up once, after inflation. */
    public abstract void onBindViews(View root);

    /** Sets listeners and fixed state once, after onBindViews. */
    public abstract void onSetViews();

    /** Fills the row with the model at position. */
    public void onUpdateViews(T model, int position) {
        itemIndex = position;
    }

    public BaseExpandableAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    public int getItemIndex() {
        return itemIndex;
    }
}

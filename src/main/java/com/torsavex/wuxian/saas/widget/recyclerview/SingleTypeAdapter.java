/*
 * Turns the multi-type adapter into one with a single row type: the constructor registers one item
 * type that claims every item, uses the given layout and passes binding on to the subclass's
 * convert.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class SingleTypeAdapter<ITEM> extends MultiTypeAdapter<ITEM> {

    public SingleTypeAdapter(Context context, int layoutId) {
        this(context, Collections.<ITEM>emptyList(), layoutId);
    }

    public SingleTypeAdapter(Context context, List<ITEM> items, final int layoutId) {
        super(context, items);
        // The item type matches every item, so each row gets layoutId and is bound by convert.
        addItemViewType(new ItemViewType<ITEM>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isMe(ITEM item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, ITEM item, int position) {
                SingleTypeAdapter.this.convert(holder, item, position);
            }
        });
    }

    /**
     * Called for each row; holder.getBinding is null when the layout is not a data binding layout.
     */
    public abstract void convert(ViewHolder holder, ITEM item, int position);
}

/*
 * Specializes the multi-type adapter for lists that use one layout. The constructor registers a
 * single delegate that claims every item and inflates layoutId. That delegate forwards binding to
 * the abstract three-argument convert, which subclasses implement.
 */
package com.cylavik.biz_common.view.recyclerview;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public abstract class SingleTypeAdapter<ITEM> extends MultiTypeAdapter<ITEM> {
    public SingleTypeAdapter(Context context, int layoutId) {
        this(context, Collections.EMPTY_LIST, layoutId);
    }

    public SingleTypeAdapter(Context context, List<ITEM> items, final int layoutId) {
        super(context, items);
        addItemViewType(new ItemViewDelegate<ITEM>() {
            @Override
            public boolean isMe(ITEM item, int position) {
                return true;
            }

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public void convert(ViewHolder viewHolder, ITEM item, int position) {
                AppMethodBeat.i(65223);
                // The qualified call reaches the adapter's abstract convert rather than recursing
                // into this delegate method.
                SingleTypeAdapter.this.convert(viewHolder, item, position);
                AppMethodBeat.o(65223);
            }
        });
    }

    public abstract void convert(ViewHolder viewHolder, ITEM item, int position);
}

package com.cylavik.im.gallery.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Leaves mDividerHight pixels of space to the right of and below each cell, which gives the gaps
 * of a four-column grid.
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private int mDividerHight = 1; // 默认分割线高度为1px

    public final int[] ATRRS = new int[]{
            android.R.attr.listDivider
    };

    public GridDivider(Context context) {
        AppMethodBeat.i(31011);
        context.obtainStyledAttributes(ATRRS).recycle();
        AppMethodBeat.o(31011);
    }

    public GridDivider(Context context, int dividerHight) {
        this(context);
        mDividerHight = dividerHight;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(31013);
        // Children at index 3, 7, 11… are treated as the last column and get no right gap. The
        // index is the child's adapter position, not its place among the attached children.
        if (!(parent.getChildAdapterPosition(view) % 4 == 3)) {
            outRect.set(0, 0, mDividerHight, mDividerHight);
        } else {
            outRect.set(0, 0, 0, mDividerHight);
        }
        AppMethodBeat.o(31013);

    }

}

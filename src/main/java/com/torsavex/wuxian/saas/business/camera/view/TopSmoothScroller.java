/*
 * A RecyclerView smooth scroller that aligns the target item with the start edge of the list, both
 * horizontally and vertically.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}

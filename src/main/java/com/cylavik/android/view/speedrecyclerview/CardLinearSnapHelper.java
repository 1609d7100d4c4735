/*
 * A LinearSnapHelper whose snap correction can be switched off. While setNoNeedToScroll(true) is
 * in effect, the distance to the snap target is zero in both axes, so no corrective scroll
 * follows. Otherwise the parent's computed distance is returned unchanged.
 */
package com.cylavik.android.view.speedrecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 可关闭吸附滚动的 LinearSnapHelper
 */

public class CardLinearSnapHelper extends LinearSnapHelper {

    /**
     * False by default, so snapping behaves normally until a caller turns it off.
     */
    private boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        AppMethodBeat.i(135271);
        if (mNoNeedToScroll) {
            AppMethodBeat.o(135271);
            // Index 0 is the x distance and index 1 is the y distance.
            return new int[]{
                    0, 0
            };
        }
        int[] distance = super.calculateDistanceToFinalSnap(layoutManager, targetView);
        AppMethodBeat.o(135271);
        return distance;
    }

    /**
     * 设置RecyclerView 是否滑动
     */
    public void setNoNeedToScroll(boolean noNeedToScroll) {
        mNoNeedToScroll = noNeedToScroll;
    }
}

/*
 * LinearLayoutManager that turns off predictive item animations and survives index errors during
 * layout.
 */
package com.cylavik.biz_common.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewLinearLayoutManager extends LinearLayoutManager{

    public RecyclerViewLinearLayoutManager(Context context) {
        super(context);
    }

    public RecyclerViewLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public RecyclerViewLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false keeps RecyclerView from running the pre-layout pass used for predictive
     * animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }


    /**
     * An IndexOutOfBoundsException from the layout pass is logged and swallowed, so that pass is
     * left incomplete instead of crashing the app.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }
}

/*
 * Gives every RecyclerView row a 6 dp gap below it. The dp value is converted to pixels by
 * DisplayUtils, with the activity as the context.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

class PermissionItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final PermissionListActivity activity;

    PermissionItemSpacingDecoration(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom edge is set, after the superclass call, so every row gets the same gap,
        // including the last one.
        outRect.bottom = DisplayUtils.dpToPx(activity, 6f);
    }
}

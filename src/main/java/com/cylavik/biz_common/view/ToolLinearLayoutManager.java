/*
 * Horizontal pager manager for the tool view. Children added without their own layout params are
 * given MATCH_PARENT in both directions, so they fill the list.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ToolLinearLayoutManager extends LinearLayoutManager {

    final SupportRvMoreToolView toolView;

    ToolLinearLayoutManager(SupportRvMoreToolView toolView, Context context) {
        super(context);
        this.toolView = toolView;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

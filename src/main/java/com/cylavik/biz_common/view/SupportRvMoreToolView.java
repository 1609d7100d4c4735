/*
 * Shows tools as pages, with a horizontal RecyclerView above a row of page dots. With one
 * ToolItem, setTools puts that item's adapter straight into a grid of LayoutConfig.spanCount
 * columns and hides the dots. With more than one, each page is a nested grid RecyclerView, a
 * PagerSnapHelper snaps whole pages, and ToolPageScrollListener calls updatePointSelection to move
 * the selected dot. An empty list changes nothing.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;

import java.util.List;

import app.ui.DisplayUtils;

public class SupportRvMoreToolView extends LinearLayout {

    private RecyclerView recyclerView;

    private LinearLayout pointContainer;

    public SupportRvMoreToolView(Context context) {
        super(context);
        initViews();
    }

    public SupportRvMoreToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SupportRvMoreToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {

        // The list sits on top and the 24dp dot row below it.
        setOrientation(VERTICAL);

        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final LinearLayoutManager layoutManager = new ToolLinearLayoutManager(this, getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // When the animator is a SimpleItemAnimator, change animations are turned off.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        }
        addView(recyclerView);

        pointContainer = new LinearLayout(getContext());
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        pointContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, DisplayUtils.dpToPx(getContext(), 24)));
        addView(pointContainer);
    }

    public void setTools(List<ToolItem> toolItems, int marginsH) {
        // In the single-item case the pager is replaced by a grid, and the horizontal margins go
        // on the list itself rather than on each page.
        if (toolItems.size() == 1) {
            pointContainer.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                    LayoutConfig.spanCount));
            recyclerView.setAdapter(toolItems.get(0).getAdapter());
            ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).setMargins(marginsH, 0,
                    marginsH, 0);
        } else if (toolItems.size() > 1) {
            // Old dots are removed so that repeated calls do not pile up dots.
            pointContainer.removeAllViews();
            pointContainer.setVisibility(View.VISIBLE);
            // An earlier single-item call leaves a grid manager; here it is swapped back to a
            // horizontal one, and any other manager is kept.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final LinearLayoutManager pageManager =
                        new ToolLinearLayoutManager(this, getContext());
                pageManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(pageManager);
            }

            for (int i = 0; i < toolItems.size(); i++) {
                View view = new View(getContext());

                // Each dot is a 4dp square followed by a 6dp gap, and the first dot starts
                // selected.
                int w = DisplayUtils.dpToPx(getContext(), 4);
                int h = w;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                layoutParams.setMargins(0, 0,
                        DisplayUtils.dpToPx(getContext(), 6), 0);
                view.setLayoutParams(layoutParams);

                if (i == 0) {
                    view.setBackgroundResource(R.drawable.shape_point_selected);
                } else {
                    view.setBackgroundResource(R.drawable.shape_point_unselected);
                }

                // The tag holds the page index that updatePointSelection compares with adapter
                // positions.
                view.setTag(i);

                pointContainer.addView(view);
            }

            // The helper is created and attached only once. A RecyclerView accepts one fling
            // listener, so a second helper would fail to attach.
            if (snapHelper == null) {
                snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
            }

            recyclerView.setAdapter(new NestedToolAdapter(toolItems, marginsH));

            // The listener reads snapHelper, so it must be registered only after the helper
            // exists.
            addScrollListener();
        }
    }

    /**
     * Marks the dot whose tag equals position as selected and the rest as unselected; a position
     * with no matching dot leaves every dot unselected.
     */
    final void updatePointSelection(int position) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            View view = pointContainer.getChildAt(i);
            if (((Integer) view.getTag()) == position) {
                view.setBackgroundResource(R.drawable.shape_point_selected);
            } else {
                view.setBackgroundResource(R.drawable.shape_point_unselected);
            }
        }
    }

    private static class NestedViewHolder extends RecyclerView.ViewHolder {

        public NestedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Provides one page per ToolItem, where each page is a grid RecyclerView that shows that
     * item's own adapter.
     */
    private static class NestedToolAdapter extends RecyclerView.Adapter<NestedViewHolder> {

        private List<ToolItem> items;

        private int horizontalMargin;

        public NestedToolAdapter(List<ToolItem> items, int horizontalMargin) {
            this.items = items;
            this.horizontalMargin = horizontalMargin;
        }

        @Override
        public void onBindViewHolder(NestedViewHolder holder, int position) {
            ((RecyclerView) holder.itemView).setAdapter(items.get(position).getAdapter());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public NestedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView recyclerView = new RecyclerView(parent.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(),
                    LayoutConfig.spanCount));

            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator())
                        .setSupportsChangeAnimations(false);
            }

            return new NestedViewHolder(recyclerView);
        }
    }

    /**
     * Supplies the adapter for the tools on one page.
     */
    public interface ToolItem {
        RecyclerView.Adapter getAdapter();
    }


    /**
     * Package-visible so that ToolPageScrollListener can find the snapped page; it stays null
     * until the first multi-item setTools call.
     */
    PagerSnapHelper snapHelper;

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new ToolPageScrollListener(this));
    }
}

/*
 * Shows order statuses as a four-column grid in a full-width popup and highlights the entry at
 * selectedPosition. The constructor copies the statuses, inflates the content and wires up the
 * grid. A tap on an entry closes the popup and reports the tapped index, while a tap on the outer
 * area only closes it. On Android 7.0 and later, showAsDropDown also sizes the popup to fill the
 * space below the anchor.
 */
package com.mitalix.biz_order.order.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.util.ScreenUtils;
import app.util.TextDrawableHelper;

import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.OrderPopListBinding;
import com.cylavik.biz_order.binding.OrderTextBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusPopup extends PopupWindow {
    private final Context context;
    /**
     * Own copy of the statuses; it stays empty when null or empty input is given.
     */
    private final List<String> statuses = new ArrayList<>();
    private final OnStatusSelectedListener listener;
    /**
     * Index to highlight, or -1 for none.
     */
    private final int selectedPosition;

    private OrderPopListBinding binding;

    public OrderStatusPopup(Context context, List<String> statuses, int selectedPosition, OnStatusSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        this.selectedPosition = selectedPosition;

        if (!CollectionUtils.isEmpty(statuses)) {
            this.statuses.addAll(statuses);
        }

        // initView must run first because setupList uses the binding it creates.
        initView();
        setupList();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_order_status, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        // Set so that outside touches can dismiss the popup on platform versions that require a
        // background.
        setBackgroundDrawable(new BitmapDrawable());
    }

    private void setupList() {
        binding.outerView.setOnClickListener(v -> dismiss());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // Both decorations are added so dividers are drawn between rows and between columns of the
        // grid.
        DividerItemDecoration dividerVertical = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        DividerItemDecoration dividerHorizontal = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);

        dividerVertical.setDrawable(context.getResources().getDrawable(R.drawable.recycler_divider_vertical_white));
        dividerHorizontal.setDrawable(context.getResources().getDrawable(R.drawable.recycler_divider_horizontal_white));

        binding.recyclerView.addItemDecoration(dividerVertical);
        binding.recyclerView.addItemDecoration(dividerHorizontal);
        // The popup is dismissed before the listener runs, so it is already closed when the
        // listener is called.
        StatusAdapter adapter = new StatusAdapter(context, selectedPosition, position -> {
                        dismiss();
                        if (listener != null) {
                            listener.onStatusSelected(position);
                        }
        });
        binding.recyclerView.setAdapter(adapter);
        // Items are set after the adapter is attached. An empty status list leaves the grid with
        // no rows.
        adapter.setItems(statuses);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context instanceof Activity) {
            // Android 7.0及以上 适配高度
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height becomes the screen height minus the anchor's visible bottom minus the
            // navigation bar. On a 2340px screen with the anchor ending at 400px and a 126px bar,
            // the popup is 1814px tall.
            setHeight(ScreenUtils.getScreenHeight((Activity) context) - rect.bottom - ScreenUtils.getNavigationBarHeight((Activity) context));
        }
        super.showAsDropDown(anchor);
    }

    public interface OnStatusSelectedListener {
        void onStatusSelected(int position);
    }

    private static class StatusItemHolder extends RecyclerView.ViewHolder {
        private final OrderTextBaseBinding binding;

        public StatusItemHolder(OrderTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class StatusAdapter extends RecyclerView.Adapter<StatusItemHolder> {
        /**
         * Built once per adapter from the primary and grey colors, and shared by every row.
         */
        private final Drawable selectedBackground;
        private final Drawable normalBackground;

        private final int selectedTextColor;
        private final int normalTextColor;

        private final List<String> items = new ArrayList<>();
        /**
         * Fixed at construction, so the highlight does not move while the popup is open.
         */
        private final int selected;
        private final OnStatusSelectedListener listener;

        public StatusAdapter(Context context, int selected, OnStatusSelectedListener listener) {
            this.selected = selected;
            this.listener = listener;

            int primaryColor = context.getResources().getColor(R.color.biz_common_primary);
            int normalColor = context.getResources().getColor(R.color.biz_common_bg_grey);
            selectedBackground = TextDrawableHelper.createRoundedDrawable((int) DisplayUtils.dpToPx(16), 1, primaryColor, primaryColor);
            normalBackground = TextDrawableHelper.createRoundedDrawable((int) DisplayUtils.dpToPx(16), 1, normalColor, normalColor);
            selectedTextColor = context.getResources().getColor(android.R.color.white);
            normalTextColor = context.getResources().getColor(R.color.biz_common_grey2);
        }

        /**
         * An empty or null list is ignored and keeps any previous items.
         */
        public void setItems(List<String> items) {
            if (CollectionUtils.isEmpty(items)) {
                return;
            }
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public StatusItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            OrderTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pop_order_status, null, false);
            StatusItemHolder holder = new StatusItemHolder(binding);

            // The click handler is attached once per holder and reads the holder's current adapter
            // position at tap time, so it stays correct after the holder is rebound to another
            // row.
            binding.text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onStatusSelected(holder.getAdapterPosition());
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(StatusItemHolder holder, int position) {
            // With selected at -1, no row matches.
            boolean isSelected = selected != -1 && position == selected;
            holder.binding.text.setText(items.get(position));
            holder.binding.text.setTextColor(isSelected ? selectedTextColor : normalTextColor);
            holder.binding.text.setBackground(isSelected ? selectedBackground : normalBackground);
        }
    }
}

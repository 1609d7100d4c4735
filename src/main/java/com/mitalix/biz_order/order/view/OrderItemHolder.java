/*
 * Binds one order to a list row. Price, sub-status and logistics rows are rebuilt as child views,
 * labels go to the label strip, and up to three action buttons are laid out once the row has a
 * width. Buttons past the third are reached through the icon, which opens a popup built lazily for
 * each bind. Every button, popup item and content tap reports to the listener where one is set and
 * sends a page statistic tagged with currentTab. compact, listener and currentTab are plain fields
 * read at bind or click time, so setCompact has to be called before bind to take effect.
 */
package com.mitalix.biz_order.order.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.other.ImageStrip;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.DualTextBindingBase;
import com.cylavik.biz_order.binding.OrderButtonBinding;
import com.cylavik.biz_order.binding.OrderItemBinding;
import com.cylavik.biz_order.binding.OrderLineBaseBinding;
import com.cylavik.biz_order.binding.PopOrderButtonBinding;
import com.cylavik.biz_order.binding.SingleTextBindingBase;
import com.cylavik.cspsdk.model.gson.LabelModel;
import com.cylavik.cspsdk.model.gson.OrderButtonModel;
import com.cylavik.cspsdk.model.gson.OrderItemModel;
import com.cylavik.cspsdk.model.gson.OrderPriceModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderItemHolder extends TypedViewHolder<OrderItemModel> {
    private final OrderItemBinding binding;

    /**
     * Renders order.labelList into leftLayout on each bind.
     */
    private final ImageStrip<LabelModel> labelAdapter;

    /**
     * When true, the row is shown as checked and no inline action buttons are built.
     */
    private boolean compact;

    private OrderItemAdapter.OnButtonClickListener listener;

    private MoreButtonPopup moreButtonPopup;

    private String currentTab;

    /**
     * Pending layout task for the action buttons. It is kept so that a rebind can cancel it before
     * it runs with the previous order.
     */
    private Runnable buttonTask;

    public OrderItemHolder(OrderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        labelAdapter = new LabelAdapter(this, binding.leftLayout, 18, 4);
    }

    @Override
    public void bind(OrderItemModel order) {
        // A null order leaves the row showing whatever it held before.
        if (order == null) {
            return;
        }

        // 复用时按新数据重建更多按钮弹窗
        moreButtonPopup = null;

        binding.setChecked(compact);
        binding.setItem(order);

        // 右侧部分
        binding.rightLayout.removeAllViews();
        // Each container is emptied before it is filled because the holder is reused. Without
        // removeAllViews, rows from earlier orders would pile up.
        if (!CollectionUtils.isEmpty(order.carDisplayList)) {
            for (OrderPriceModel priceModel : order.carDisplayList) {
                DualTextBindingBase view = DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.item_order_price, binding.rightLayout, false);
                view.setContent(priceModel.title);
                view.setTitle(priceModel.text);
                binding.rightLayout.addView(view.getRoot());
            }
        }

        // 底部子状态
        binding.bottomLayout.removeAllViews();
        if (!CollectionUtils.isEmpty(order.subStatus)) {
            for (OrderPriceModel priceModel : order.subStatus) {
                SingleTextBindingBase view = DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.item_order_substatus, binding.bottomLayout, false);
                view.setText(priceModel.title);
                binding.bottomLayout.addView(view.getRoot());
            }
        }
        // 物流类型
        binding.middleLayout.removeAllViews();
        // Logistics adds at most one row, and only when the order carries a service entry.
        if (order.logisticsService != null) {
            DualTextBindingBase view = DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.item_order_price, binding.middleLayout, false);
            view.setContent(order.logisticsService.title);
            view.setTitle(order.logisticsService.content);
            binding.middleLayout.addView(view.getRoot());
        }

        labelAdapter.render(order.labelList, true);

        // Cancels a task posted by the previous bind that has not run yet. Otherwise that task
        // could still add the old order's buttons to this row.
        binding.rootLayout.removeCallbacks(buttonTask);
        buttonTask = null;
        binding.rootLayout.removeAllViews();
        // The task is posted so it runs after layout has given rootLayout its width, which the
        // button size depends on.
        if (!compact && !CollectionUtils.isEmpty(order.buttonList)) {
            buttonTask = () -> {
                binding.rootLayout.removeAllViews();
                int limit = 3;
                int count = order.buttonList.size();
                int addCount = Math.min(count, limit);
                int paddingX = 10;
                // Each inline button takes a third of the width minus 10dp. A 1080px row at 3x
                // density gives (1080 - 30) / 3 = 350px, even when fewer than three buttons are
                // shown.
                int buttonSize = (int) ((binding.rootLayout.getWidth() - DisplayUtils.dpToPx(paddingX)) / 3.f);
                // Buttons are added from the highest index down, so buttonList[0] becomes the last
                // child. Only the first three models are used here; the rest belong to the popup.
                for (int i = addCount - 1; i >= 0; i -- ) {
                    OrderButtonModel buttonModel = order.buttonList.get(i);
                    OrderButtonBinding buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.item_order_button, binding.rootLayout, false);
                    buttonBinding.setButton(buttonModel);
                    // The width is set only when the inflated root carries LinearLayout params.
                    if (buttonBinding.getRoot().getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) buttonBinding.getRoot().getLayoutParams()).width = buttonSize;
                    }
                    // Each click reports the order with its own button model, then sends the
                    // button statistic with tab, clue id, button text and refer id.
                    buttonBinding.getRoot().setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onButtonClick(order, buttonModel);
                        }

                        StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646484");
                        track.putParam("current_tab", currentTab);
                        track.putParam("clue_id", order.clueId);
                        track.putParam("button_name", buttonModel.text);
                        track.putParam("refer_id", order.referId);
                        track.send();
                    });
                    binding.rootLayout.addView(buttonBinding.getRoot());
                }
            };
            binding.rootLayout.post(buttonTask);
        }
        // The statistic is sent on every icon tap, including when there are three or fewer buttons
        // and no popup opens.
        binding.icon.setOnClickListener(v -> {
            showMoreButtons(order);

            StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646485");
            track.putParam("current_tab", currentTab);
            track.putParam("clue_id", order.clueId);
            track.send();
        });

        binding.contentLayout.setOnClickListener(v -> {
            // Taps do nothing unless the row sits in an Activity context and the order has a guide
            // word, whose link is then opened.
            if (v.getContext() instanceof Activity && order.guideWord != null) {
                OpenApiUtils.open((Activity) v.getContext(), order.guideWord.linkUrl, "");

                StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646483");
                track.putParam("current_tab", currentTab);
                track.putParam("text", order.guideWord.content);
                track.putParam("clue_id", order.clueId);
                track.send();
            }
        });
    }

    /**
     * Opens the overflow popup only when more than three buttons exist. After each bind, the popup
     * is built on first use from the buttons at index 3 onward, then reused for later taps on the
     * same order.
     */
    private void showMoreButtons(OrderItemModel order) {
        if (order != null && order.buttonList != null && order.buttonList.size() > 3) {
            if (moreButtonPopup == null) {
                 PopOrderButtonBinding binding = PopOrderButtonBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
                 moreButtonPopup = new MoreButtonPopup(binding, new ArrayList<>(order.buttonList.subList(3, order.buttonList.size())));
                 moreButtonPopup.setOnItemClickListener(v -> {
                     Object tag = v.getTag();
                     if (tag instanceof OrderButtonModel) {
                         if (OrderItemHolder.this.listener != null) {
                             OrderItemHolder.this.listener.onButtonClick(order, (OrderButtonModel) tag);
                         }

                         StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646486");
                         track.putParam("current_tab", currentTab);
                         track.putParam("clue_id", order.clueId);
                         track.putParam("button_name", ((OrderButtonModel) tag).text);
                         track.putParam("refer_id", order.referId);
                         track.send();
                     }
                 });
            }
            // Bottom edge of the row in its parent's coordinates, taken as the space available
            // above the icon.
            float availableHeight = binding.getRoot().getBottom();
            // Placement example: with five buttons the popup holds two, getHeight gives 60dp, and
            // 115dp is needed. If the row's bottom is at least that far down, the popup shows
            // above the icon, shifted up by 100dp; otherwise it drops below.
            float neededHeight = moreButtonPopup.getHeight() + DisplayUtils.dpToPx(55);
            boolean downArrow = true;
            int offsetY = 0;
            if (availableHeight >= neededHeight) { //向上显示
                downArrow = false;
                offsetY = -(int) (moreButtonPopup.getHeight() + DisplayUtils.dpToPx(40));
            }
            moreButtonPopup.setArrowDown(downArrow);
            // Shifted 2dp left of the icon, with the vertical offset chosen above.
            moreButtonPopup.showAsDropDown(binding.icon, -(int) DisplayUtils.dpToPx(2), offsetY);
        }
    }

    public OrderItemBinding getBinding() {
        return binding;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setListener(OrderItemAdapter.OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(String currentTab) {
        this.currentTab = currentTab;
    }

    public static class OrderItemHolderFactory {
        /**
         * Inflated without a parent, so the binding root has no layout params until it is
         * attached.
         */
        public TypedViewHolder createHolder(Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);
            OrderItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order, null, false);
            return new OrderItemHolder(binding);
        }
    }

    /**
     * Fixed-width dropdown that lists overflow buttons, each tagged with its model. Any item tap
     * forwards the tapped view to one shared listener and then closes the popup.
     */
    public static class MoreButtonPopup extends PopupWindow {
        private PopOrderButtonBinding binding;
        private View.OnClickListener itemClickListener;

        public MoreButtonPopup(PopOrderButtonBinding binding, ArrayList<OrderButtonModel> buttonList) {
            super(binding.getRoot());
            this.binding = binding;

            this.setWidth((int) DisplayUtils.dpToPx(80));
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            // A background drawable is set so that, together with outside touchability, taps
            // outside dismiss the popup on platform versions that need one.
            setBackgroundDrawable(new BitmapDrawable());

            populateButtons(binding, buttonList);
        }

        private void populateButtons(PopOrderButtonBinding binding, ArrayList<OrderButtonModel> buttonList) {
            // For an empty list nothing is added, so the popup has no items and getHeight returns
            // 0.
            if (CollectionUtils.isEmpty(buttonList)){
                return;
            }
            binding.buttonContainer.removeAllViews();
            for (OrderButtonModel buttonModel : buttonList) {
                OrderLineBaseBinding buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()), R.layout.item_pop_button, binding.buttonContainer, false);
                buttonBinding.button.setText(buttonModel.text);
                // The tag carries the model so the click listener in OrderItemHolder can tell
                // which button was tapped.
                buttonBinding.getRoot().setTag(buttonModel);
                buttonBinding.getRoot().setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(v);
                    }
                    dismiss();
                });
                binding.buttonContainer.addView(buttonBinding.getRoot());
            }
        }

        @Override
        public int getHeight() {
            return (int) (binding.buttonContainer.getChildCount() * DisplayUtils.dpToPx(30));
        }

        public void setOnItemClickListener(View.OnClickListener listener) {
            this.itemClickListener = listener;
        }

        public void setArrowDown(boolean arrow) {
            // Picks the background whose arrow points down or up.
            binding.buttonContainer.setBackgroundResource(arrow ? R.drawable.button_more_bg_down : R.drawable.button_more_bg_up);
        }
    }
}

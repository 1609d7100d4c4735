/*
 * Shows a subscription condition's item descriptions as labels in a flow layout folded to one row,
 * with controls to expand and fold it. bind clears the layout and adds one label per item. When
 * the item list exists, it also inflates a down control, handed to the layout as its fold view,
 * and an up control, added as the last child. One ConditionFoldClickListener serves both controls
 * and the layout itself, and keeps the fold state on the entity. ConditionFactory inflates the
 * view at full width with wrapped height.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.biz_common.R;
import com.cylavik.biz_auctioncar.binding.FlowLayoutBinding;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;

import java.util.List;

public class SubscribeConditionHolder extends TypedViewHolder<SubscribeTabModel.ConditionEntity> {

    /**
     * Package-visible so ConditionFoldClickListener can change the layout's row limit.
     */
    FlowLayoutBinding binding;
    private final int defaultMaxRows = 1;
    /**
     * These are the same row limits the fold listener applies: 1 when folded, 100 when expanded.
     */
    private final int expandedMaxRows = 100;

    private SubscribeConditionHolder(FlowLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(SubscribeTabModel.ConditionEntity conditionEntity) {
        binding.flowLayout.removeAllViews();
        // Every bind starts folded to one row, whatever the entity's isDown flag holds.
        binding.flowLayout.setMaxRows(defaultMaxRows);
        int count = 0;

        List<HomeSubscribeModel.ConditionItem> list = conditionEntity.subscribe;
        // A null list leaves the layout empty with no fold controls; an empty list still gets both
        // controls.
        if (list != null) {
            for (HomeSubscribeModel.ConditionItem temp : list) {
                addLabel(temp.desc, count++);
            }
            View downView = View.inflate(binding.getRoot().getContext(), R.layout.condition_down, null);
            ImageView downButton = downView.findViewById(R.id.sub_down_btn);
            View upView = View.inflate(binding.getRoot().getContext(), R.layout.condition_up, null);
            ImageView upButton = upView.findViewById(R.id.sub_up_btn);

            // A single listener shared by both controls and the layout, so they all read and flip
            // the same isDown flag.
            ConditionFoldClickListener listener = new ConditionFoldClickListener(this, upButton, downView, conditionEntity, downButton);

            downButton.setOnClickListener(listener);
            binding.flowLayout.setIsFold(true);
            binding.flowLayout.setFoldView(downView);
            upButton.setOnClickListener(listener);
            binding.flowLayout.setOnClickListener(listener);
            // Appended after the labels, so the up control is the last child.
            binding.flowLayout.addView(upView);
        }
    }

    /**
     * Inflates one label holding text and appends it to the flow layout.
     */
    private void addLabel(String text, int index) {
        View labelView = View.inflate(binding.getRoot().getContext(), com.cylavik.biz_auctioncar.R.layout.subscribe_label, null);
        TextView textView = labelView.findViewById(com.cylavik.biz_auctioncar.R.id.tv_subscribe_label);
        textView.setText(text);
        binding.flowLayout.addView(labelView);
    }

    public static class ConditionFactory {
        public SubscribeConditionHolder create(Context context) {
            FlowLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    com.cylavik.biz_auctioncar.R.layout.subscribe_condition, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(layoutParams);
            return new SubscribeConditionHolder(binding);
        }
    }
}

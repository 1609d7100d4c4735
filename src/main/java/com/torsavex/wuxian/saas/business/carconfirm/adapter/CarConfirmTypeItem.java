/*
 * Renders type-2 rows, where the row data is a single DetectProjectItem. The item's option view is
 * built by GenerateCustomViewHelper and placed in the layout's container.
 */
package com.torsavex.wuxian.saas.business.carconfirm.adapter;

import android.annotation.SuppressLint;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carconfirm.helper.GenerateCustomViewHelper;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmOptionsBinding;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckModel;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

/**
 * 单个检测项的选项布局
 */
public class CarConfirmTypeItem implements ItemViewType<ProjectCheckModel> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_confirm_options;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(ViewHolder holder, ProjectCheckModel data, int position) {
        if (null == holder || null == data) {
            return;
        }
        // Data of any other class returns early, leaving the recycled view as it was.
        if (!(data.getData() instanceof DetectProjectItem)) {
            return;
        }
        DetectProjectItem item = (DetectProjectItem) data.getData();
        LayoutCarConfirmOptionsBinding binding = (LayoutCarConfirmOptionsBinding) holder.getBinding();
        // Removes the option view from an earlier bind before adding this item's, so the container
        // holds exactly one.
        binding.flContainer.removeAllViews();
        // Passes a fixed true in the argument slot where the relation rows pass model.canSelect.
        binding.flContainer.addView(GenerateCustomViewHelper.generateOptionView(binding.flContainer, holder.getContext(), item, true));
        binding.executePendingBindings();
    }

    @Override
    public boolean isMe(ProjectCheckModel data, int position) {
        // Type 2 selects this layout.
        return data != null && 2 == data.getType();
    }
}

/*
 * Renders type-1 rows, where several related items lead to one key item. The row data is a
 * ProjectCheckRelationModel. Each related item becomes a summary view in the llSmall area, and the
 * key item's options go into llOption. The warning in the layout, and whether the options can be
 * selected, both follow the model's canSelect flag.
 */
package com.torsavex.wuxian.saas.business.carconfirm.adapter;

import android.content.Context;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carconfirm.helper.GenerateCustomViewHelper;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmItemBinding;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckModel;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckRelationModel;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

import java.util.List;

/**
 * 多项-->一项
 */
public class CarConfirmTypeMoreToOne implements ItemViewType<ProjectCheckModel> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_confirm_item;
    }

    @Override
    public void convert(ViewHolder holder, ProjectCheckModel data, int position) {
        if (null == holder || null == data) {
            return;
        }
        // Any other data class returns early and leaves the view unchanged.
        if (!(data.getData() instanceof ProjectCheckRelationModel)) {
            return;
        }
        Context context = holder.getContext();
        LayoutCarConfirmItemBinding binding = (LayoutCarConfirmItemBinding) holder.getBinding();
        ProjectCheckRelationModel model = (ProjectCheckRelationModel) data.getData();
        // Both areas are emptied because a recycled holder still holds the views from its last
        // row.
        binding.llSmall.removeAllViews();
        binding.llOption.removeAllViews();
        List<DetectProjectItem> items = model.relationItems;
        // A null or empty relation list leaves the summary area empty, but the key item's options
        // are still shown.
        if (SaasUtil.isNotEmpty(items)) {
            for (DetectProjectItem item : items) {
                binding.llSmall.addView(GenerateCustomViewHelper.generateSummaryView(binding.llSmall, context, item));
            }
        }
        // Only the key item gets an option view here; canSelect decides whether it can be chosen.
        binding.llOption.addView(GenerateCustomViewHelper.generateOptionView(binding.llOption, context, model.keyItem, model.canSelect));
        // The warning is shown exactly when the options are selectable.
        binding.setShowWarning(model.canSelect);
        binding.executePendingBindings();
    }

    @Override
    public boolean isMe(ProjectCheckModel data, int position) {
        return data != null && 1 == data.getType();
    }
}

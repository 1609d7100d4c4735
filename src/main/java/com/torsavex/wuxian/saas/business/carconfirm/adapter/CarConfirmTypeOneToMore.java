/*
 * Renders type-0 rows, the mirror of the type-1 layout: one key item leads to several related
 * items. The key item is shown as a summary in llSmall. Each related item in model.relationItems
 * gets its own option view in llOption. All of these option views share the model's canSelect
 * flag, which also drives the warning.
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
 * 一项-->多项
 */
public class CarConfirmTypeOneToMore implements ItemViewType<ProjectCheckModel> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_confirm_item;
    }

    @Override
    public void convert(ViewHolder holder, ProjectCheckModel data, int position) {
        if (null == holder || null == data) {
            return;
        }
        // Rows whose data is not a ProjectCheckRelationModel return early without clearing the
        // recycled view.
        if (!(data.getData() instanceof ProjectCheckRelationModel)) {
            return;
        }
        Context context = holder.getContext();
        LayoutCarConfirmItemBinding binding = (LayoutCarConfirmItemBinding) holder.getBinding();
        ProjectCheckRelationModel model = (ProjectCheckRelationModel) data.getData();
        // Clears views from the holder's previous row before adding this one's.
        binding.llSmall.removeAllViews();
        binding.llOption.removeAllViews();
        //add to small area
        binding.llSmall.addView(GenerateCustomViewHelper.generateSummaryView(binding.llSmall, context, model.keyItem));
        List<DetectProjectItem> items = model.relationItems;
        // With a null or empty relation list, only the key summary is shown and the option area
        // stays empty.
        if (SaasUtil.isNotEmpty(items)) {
            for (DetectProjectItem item : items) {
                // Each related item gets its own option view, and all of them share the same
                // canSelect flag.
                binding.llOption.addView(GenerateCustomViewHelper.generateOptionView(binding.llOption, context, item, model.canSelect));
            }
        }
        // The warning follows canSelect, as in the type-1 layout.
        binding.setShowWarning(model.canSelect);
        binding.executePendingBindings();
    }

    @Override
    public boolean isMe(ProjectCheckModel data, int position) {
        return data != null && data.getType() == 0;
    }
}

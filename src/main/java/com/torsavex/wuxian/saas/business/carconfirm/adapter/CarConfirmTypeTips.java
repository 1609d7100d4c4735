/*
 * Renders type-3 rows, which show a single tip string carried as the row data. The string is
 * passed through the layout's data-binding variable.
 */
package com.torsavex.wuxian.saas.business.carconfirm.adapter;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmTypeTipsBinding;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckModel;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

/**
 * tips
 * 用于展示提示文字
 */
public class CarConfirmTypeTips implements ItemViewType<ProjectCheckModel> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_confirm_type_tips;
    }

    @Override
    public void convert(ViewHolder holder, ProjectCheckModel data, int position) {
        if (null == holder || null == data) {
            return;
        }
        LayoutCarConfirmTypeTipsBinding binding = (LayoutCarConfirmTypeTipsBinding) holder.getBinding();
        Object object = data.getData();
        // Non-string data leaves the tips variable as it was from any earlier bind of this view.
        if (object instanceof String) {
            // Unlike the other row types, pending bindings are not run here, so data binding
            // applies the text on its next scheduled pass.
            binding.setTips((String) object);
        }
    }

    @Override
    public boolean isMe(ProjectCheckModel data, int position) {
        // Type 3 selects this layout.
        return data != null && 3 == data.getType();
    }
}

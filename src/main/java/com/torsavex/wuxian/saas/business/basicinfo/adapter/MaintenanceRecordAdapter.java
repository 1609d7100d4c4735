/*
 * Shows maintenance record items as rows with a title and formatted content, bound through the
 * generated item binding.
 */
package com.torsavex.wuxian.saas.business.basicinfo.adapter;

import android.content.Context;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.ItemSaasMaintenanceRecordBinding;
import com.torsavex.wuxian.saas.report.model.MaintenanceProtocol;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class MaintenanceRecordAdapter extends SingleTypeAdapter<MaintenanceProtocol.MaintenanceRecordItem> {
    public MaintenanceRecordAdapter(Context context) {
        super(context, R.layout.item_saas_maintenance_record);
    }

    @Override
    public void convert(ViewHolder holder, MaintenanceProtocol.MaintenanceRecordItem item, int position) {
        // Holders without a binding, or null items, are skipped so that the cast below cannot fail
        // on null.
        if (holder == null || holder.getBinding() == null || item == null) {
            return;
        }
        ItemSaasMaintenanceRecordBinding binding = (ItemSaasMaintenanceRecordBinding) holder.getBinding();
        binding.tvMaintenanceRecordItemTitle.setText(item.getTitle());
        binding.tvMaintenanceRecordItemContent.setText(item.getFormatContent());
    }
}

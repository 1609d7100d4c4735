/*
 * Renders each condition as a row titled with its red-line name, under which sits a vertical stack
 * of anomaly entries. Each entry is inflated from a separate content layout and shows the item
 * name and the result name. convert empties the container and refills it from the condition's
 * detectItems. generateContentView is static, so it can build an entry view without an adapter
 * instance.
 */
package com.torsavex.wuxian.saas.business.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.LayoutHistoryReadlineContentBinding;
import com.torsavex.wuxian.saas.databinding.LayoutHistoryReadlineItemBinding;
import com.torsavex.wuxian.saas.report.history.CheckHistoryConditionBean;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

import java.util.List;

public class HistoryReadLineAdapter extends SingleTypeAdapter<CheckHistoryConditionBean.Condition> {

    public HistoryReadLineAdapter(Context context) {
        super(context, R.layout.layout_history_readline_item);
    }

    public static View generateContentView(ViewGroup viewGroup, Context context,
            CheckHistoryConditionBean.AnomalyItem item) {
        // If any input is missing, a blank View is returned instead of throwing, so the caller's
        // addView still gets a view.
        if (context == null || item == null || viewGroup == null) {
            return new View(context);
        }
        // The view is inflated without attaching it to the parent; the caller adds it to the
        // container itself.
        LayoutHistoryReadlineContentBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                R.layout.layout_history_readline_content, viewGroup, false));
        // If no binding comes back, a blank view is used in place of the entry.
        if (binding == null) {
            return new View(context);
        }
        binding.setTitle(item.itemName);
        binding.setContent(item.resultName);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void convert(ViewHolder holder, CheckHistoryConditionBean.Condition item, int position) {
        if (holder == null || item == null) {
            return;
        }
        LayoutHistoryReadlineItemBinding binding = (LayoutHistoryReadlineItemBinding) holder.getBinding();
        binding.setTitle(item.redLineName);
        // Holders are recycled, so old entries must be removed first; otherwise a reused row would
        // pile up entries from earlier conditions.
        binding.llReadLine.removeAllViews();
        List<CheckHistoryConditionBean.AnomalyItem> list = item.detectItems;
        // A condition with no detect items shows only its title.
        if (SaasUtil.isNotEmpty(list)) {
            for (CheckHistoryConditionBean.AnomalyItem subItem : list) {
                binding.llReadLine.addView(generateContentView(binding.llReadLine, holder.getContext(), subItem));
            }
        }
        binding.executePendingBindings();
    }
}

/*
 * Builds standalone views for one detection project item. The option view comes from the shared
 * form template and is filled through a FormContext that carries the item, the page tracking keys
 * and whether its options may be selected. The summary view is inflated from a data-binding layout
 * that shows the item's name and result text. Both methods return a blank View instead when any
 * input is null.
 */
package com.torsavex.wuxian.saas.business.carconfirm.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmResultSummaryBinding;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.template.ExamineFormTemplate;
import com.torsavex.wuxian.saas.form.factory.view.ExamineFormView;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;

import java.util.HashMap;
import java.util.Map;

/**
 * Automatic interface set generation tools
 */
public final class GenerateCustomViewHelper {


    public static View generateOptionView(ViewGroup viewGroup, Context context, DetectProjectItem item, boolean canSelected ){
        if (context == null || item == null || viewGroup == null) {
            return new View(context);
        }
        // The template returns a generic form view, and the cast relies on it being an
        // ExamineFormView.
        ExamineFormView formView = (ExamineFormView)ExamineFormTemplate.getInstance().generateFormView(viewGroup);
        Map<String, Object> params = new HashMap<>();
        params.put("saas_page_type", PageType.CAR_CONDITION_DETECTION);
        params.put("saas_page_key", PageKey.CAR_CONDITION_CONFIRM.getPageKey());
        params.put("saas_page_module", "list");
        params.put("confirm_option_can_selected", canSelected);
        // The params travel with the item, so the form view sees both the page tracking keys and
        // the canSelected flag.
        formView.notifyData(new FormContext(item, params));
        return formView.getView();
    }

    public static View generateSummaryView(ViewGroup viewGroup, Context context, DetectProjectItem item) {
        if (context == null || item == null || viewGroup == null) {
            return new View(context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_car_confirm_result_summary, viewGroup, false);
        // bind returns null when the inflated layout has no data-binding root, and a blank View is
        // returned then.
        LayoutCarConfirmResultSummaryBinding binding = DataBindingUtil.bind(view);
        if (binding == null) {
            return new View(context);
        }
        binding.setSummary(item.getResultString());
        binding.setTitle(item.getItemName());
        // Applies summary and title now instead of on the next frame, so the returned view already
        // shows them.
        binding.executePendingBindings();
        return binding.getRoot();
    }

}

/*
 * Displays a statement row: a String passed as data is parsed as HTML by HtmlFormatter and set on
 * the text view. Updates that arrive before onBindViews are ignored, and data that is not a String
 * leaves the text already shown.
 */
package com.cylavik.biz_cardetail.examreport.ui.adapter;

import android.view.View;

import app.html.HtmlFormatter;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamReportStatementBinding;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

public class ExamStatementItem extends AbstractAdapterItem<Object> {
    private ExamReportStatementBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.item_exam_report_statement_layout;
    }

    @Override
    public void onBindViews(View view) {
        binding = ExamReportStatementBinding.bind(view);
    }

    @Override
    public void onUpdateViews(Object data, int position) {
        if (binding == null) {
            return ;
        }

        if (data instanceof String) {
            binding.statementText.setText(HtmlFormatter.fromHtml((String) data));
        }
    }

    @Override
    public void onSetViews() {

    }
}

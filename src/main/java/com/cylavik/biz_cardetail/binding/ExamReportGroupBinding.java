/*
 * Abstract data-binding holder for a group header row of the exam report list. It keeps six views
 * as public finals, and the bound group item and expanded state as protected fields. A concrete
 * subclass writes those fields in its setters and reads them when binding. The static bind methods
 * wrap an inflated view by passing the layout id exam_report_list_group to the base class binder
 * and casting the result to this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public abstract class ExamReportGroupBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final ImageView arrowView;
    public final LinearLayout footerLayout;
    public final View dividerView;
    public final TextView countText;


    protected ExamReportGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , LinearLayout bodyLayout
        , ImageView arrowView
        , LinearLayout footerLayout
        , View dividerView
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.arrowView = arrowView;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.countText = countText;
    }

    protected ExamReportModel.ExamListGroupItem item;
    public abstract void setItem(ExamReportModel.ExamListGroupItem item);
    public ExamReportModel.ExamListGroupItem getItem() {
        return item;
    }

    /**
     * Boxed, so it is null until a subclass setter stores a value.
     */
    protected Boolean isExpanded;
    public abstract void setIsExpanded(Boolean isExpanded);
    public Boolean getIsExpanded() {
        return isExpanded;
    }

    /**
     * Falls back to the default binding component set for the app.
     */
    public static ExamReportGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamReportGroupBinding bind(View view, Object bindingComponent) {
        // The base binder checks the view against this layout id, and the cast assumes it produced
        // a binding for that layout.
        return (ExamReportGroupBinding)bind(bindingComponent, view, R.layout.exam_report_list_group);
    }

}

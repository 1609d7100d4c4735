/*
 * Declares the binding for a sort or expand row of the exam report list. It exposes the row's
 * icon, container and text, and holds an ExpandableReportGroup together with an expanded flag.
 * Subclasses implement the setters that store these values and refresh the views, and the getters
 * return what was stored. The static factories attach a binding to an already inflated
 * exam_report_list_sort view.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.examreport.model.ExpandableReportGroup;

public abstract class ExamReportSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final RelativeLayout sortLayout;
    @NonNull
    public final TextView sortText;
    /**
     * Both are null until a subclass setter stores them.
     */
    protected ExpandableReportGroup item;
    protected Boolean expanded;

    protected ExamReportSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView sortIcon, RelativeLayout sortLayout, TextView sortText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortIcon = sortIcon;
        this.sortLayout = sortLayout;
        this.sortText = sortText;
    }

    public abstract void setItem(@Nullable ExpandableReportGroup item);

    public ExpandableReportGroup getItem() {
        return item;
    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    public Boolean getExpanded() {
        return expanded;
    }

    @Deprecated
    public static ExamReportSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the exam_report_list_sort
        // layout.
        return (ExamReportSortBinding)ViewDataBinding.bind(component, view, R.layout.exam_report_list_sort);
    }

    public static ExamReportSortBinding bindDefault(@NonNull View view) {
        // Uses the application-wide default binding component, which is null if none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

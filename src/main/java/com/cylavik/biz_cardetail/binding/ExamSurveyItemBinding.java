/*
 * Declares the views and three bindable variables of an exam survey row: the survey item, a
 * checked flag and an emphasized flag. Subclasses receive the views through the constructor and
 * implement the three setters, which store the variable and schedule a rebind.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExamSurveyItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvErrorNumber;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;
    // variables
    @Bindable
    protected com.cylavik.cspsdk.model.gson.ExamReportModel.ExamSurveyItem mItem;
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected Boolean mEmphasized;

    protected ExamSurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvErrorNumber
        , TextView tvTitle
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvErrorNumber = tvErrorNumber;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Each setter accepts null; the implementing class treats null Booleans as false.
     */
    public abstract void setItem(@Nullable com.cylavik.cspsdk.model.gson.ExamReportModel.ExamSurveyItem item);
    public abstract void setChecked(@Nullable Boolean checked);
    public abstract void setEmphasized(@Nullable Boolean emphasized);
}

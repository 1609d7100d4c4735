/*
 * Abstract data-binding holder for one child row of the exam report list. It keeps the row's four
 * views as public finals, and the bound item and position flags as protected fields. A concrete
 * subclass writes those fields in its setters and reads them in its binding pass. The static bind
 * methods wrap an already inflated view by handing the layout id exam_report_list_child to the
 * base class binder and casting the result to this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public abstract class ExamReportChildBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView statusView;
    public final TextView typeText;
    public final TextView nameText;


    protected ExamReportChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ImageView statusView
        , TextView typeText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.statusView = statusView;
        this.typeText = typeText;
        this.nameText = nameText;
    }

    protected ExamReportModel.ExamListChildItem item;
    public abstract void setItem(ExamReportModel.ExamListChildItem item);
    public ExamReportModel.ExamListChildItem getItem() {
        return item;
    }

    /**
     * Boxed flags may stay null until set; the shown implementation unboxes them with safeUnbox,
     * so null behaves as false.
     */
    protected Boolean isBottomItem;
    public abstract void setIsBottomItem(Boolean isBottomItem);
    protected Boolean isTopItem;
    public abstract void setIsTopItem(Boolean isTopItem);
    protected Boolean isLastItem;
    public abstract void setIsLastItem(Boolean isLastItem);

    public Boolean getIsLastItem() {
        return isLastItem;
    }

    /**
     * Uses the app-wide default binding component, so callers don't need to pass one.
     */
    public static ExamReportChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamReportChildBinding bind(View view, Object bindingComponent) {
        return (ExamReportChildBinding)bind(bindingComponent, view, R.layout.exam_report_list_child);
    }

}

/*
 * Abstract binding for a layout with one TextView and no bound variables; the subclass supplies
 * that view to the constructor.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExamReportTextBinding extends ViewDataBinding {
    public final TextView titleView;

    protected ExamReportTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}

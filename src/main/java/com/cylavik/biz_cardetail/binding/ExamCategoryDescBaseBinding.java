/*
 * Abstract binding for the category description item layout. It holds a title view, a description
 * view and the car error description that a subclass binds into them. The static inflate methods
 * create the layout through the data binding runtime and cast the result to this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;

public abstract class ExamCategoryDescBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView descView;
    protected ExamReportEntity.CarErrorDesc mCarErrorDesc;

    protected ExamCategoryDescBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descView = descView;
    }

        public static ExamCategoryDescBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Delegates with DataBindingUtil's default binding component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ExamCategoryDescBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // The cast throws ClassCastException if the binding produced for this layout is not a
            // subclass of this type.
            return (ExamCategoryDescBaseBinding)inflateInternal(inflater, R.layout.item_detail_exam_category_desc, root, attachToRoot, bindingComponent);
        }

    public abstract void setCarErrorDesc(ExamReportEntity.CarErrorDesc CarErrorDesc);
}

/*
 * Declares the data-binding class for the detail_exam_error_label layout. It exposes the layout's
 * error label view and a nullable Boolean enabled variable, whose setter a subclass implements.
 * Both static inflate methods end in ViewDataBinding.inflateInternal, and the shorter one supplies
 * the default binding component.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class ExamErrorLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorLabel;

    @Nullable
    protected Boolean enabled;

    protected ExamErrorLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLabel = errorLabel;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ExamErrorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which may be null; the layout id is fixed.
     */
    @Deprecated
    @NonNull
    public static ExamErrorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_exam_error_label, root, attachToRoot, component);
    }

}

/*
 * Declares the binding for the title element layout. It holds seven view references (llRelativeTip
 * and six TextViews), two bindable variables (a TitleHolder and an int default title color), and
 * static bind and inflate entry points for R.layout.form_item_text_template_title_element. The
 * short overloads fall back to DataBindingUtil.getDefaultComponent(), and the subclass supplies
 * both setters and decides how the variables reach the views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;

public abstract class FormItemTextTemplateTitleElementBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRelativeTip;
    @NonNull
    public final TextView tvDoubt;
    @NonNull
    public final TextView tvForceIcon;
    @NonNull
    public final TextView tvRejected;
    @NonNull
    public final TextView tvRelativeTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpdate;

    @Bindable
    protected TitleHolder mHolder;

    @Bindable
    protected int mTitleDefaultColor;

    /**
     * The view arguments arrive in the order the fields are declared, and each is stored once in a
     * final field.
     */
    public FormItemTextTemplateTitleElementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRelativeTip, TextView tvDoubt, TextView tvForceIcon, TextView tvRejected, TextView tvRelativeTip, TextView tvTitle, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRelativeTip = llRelativeTip;
        this.tvDoubt = tvDoubt;
        this.tvForceIcon = tvForceIcon;
        this.tvRejected = tvRejected;
        this.tvRelativeTip = tvRelativeTip;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }

    public static FormItemTextTemplateTitleElementBinding bind(@NonNull View view) {
        return FormItemTextTemplateTitleElementBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleHolder getHolder() {
        return mHolder;
    }

    public abstract void setHolder(@Nullable TitleHolder holder);

    @NonNull
    public static FormItemTextTemplateTitleElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FormItemTextTemplateTitleElementBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public int getTitleDefaultColor() {
        return mTitleDefaultColor;
    }

    public abstract void setTitleDefaultColor(int titleDefaultColor);

    @Deprecated
    public static FormItemTextTemplateTitleElementBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated title element view; the cast relies on the view coming from
        // that layout.
        return (FormItemTextTemplateTitleElementBinding) ViewDataBinding.bind(component, view, R.layout.form_item_text_template_title_element);
    }

    @NonNull
    public static FormItemTextTemplateTitleElementBinding inflate(@NonNull LayoutInflater inflater) {
        return FormItemTextTemplateTitleElementBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormItemTextTemplateTitleElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_text_template_title_element, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FormItemTextTemplateTitleElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_text_template_title_element, null, false, component);
    }
}

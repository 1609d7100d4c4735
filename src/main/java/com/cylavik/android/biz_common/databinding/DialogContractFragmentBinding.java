/*
 * Abstract binding for the dialog_contract_fragment layout. It exposes an EditText (etInputEmail),
 * an ImageView (tvClose) and two TextViews (tvPostUrl, tvTitle) as public final fields set by the
 * constructor. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads attach to a view that is already inflated. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). DialogContractFragmentBindingImpl supplies the views
 * and the rebind behaviour.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class DialogContractFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInputEmail;

    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvPostUrl;

    @NonNull
    public final TextView tvTitle;

    /**
     * DialogContractFragmentBindingImpl passes the views from its mapped array in exactly this
     * parameter order, with _localFieldCount 0.
     */
    public DialogContractFragmentBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, EditText etInputEmail, ImageView tvClose, TextView tvPostUrl,
                                            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputEmail = etInputEmail;
        this.tvClose = tvClose;
        this.tvPostUrl = tvPostUrl;
        this.tvTitle = tvTitle;

    }


    @NonNull
    public static DialogContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means no parent layout parameters. attachToRoot controls whether the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; this delegates to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_contract_fragment and returns the binding built for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<DialogContractFragmentBinding>inflateInternal(inflater, R.layout.dialog_contract_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<DialogContractFragmentBinding>inflateInternal(inflater, R.layout.dialog_contract_fragment, null, false, component);
    }

    /**
     * The view passed in must be the root of a dialog_contract_fragment inflation.
     */
    public static DialogContractFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogContractFragmentBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast assumes the library's binding for this layout id is a
        // DialogContractFragmentBinding.
        return (DialogContractFragmentBinding)bind(component, view, R.layout.dialog_contract_fragment);
    }
}

/*
 * Abstract data-binding class for a layout with two TextViews, tvTitle and tvAction, and a
 * HomePhoneViewModel that subclasses set through setViewModel; the constructor only stores the
 * views passed in.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.homephone.HomePhoneViewModel;

public abstract class BottomButtonBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvAction;

    protected HomePhoneViewModel viewModel;

    protected BottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;
    }

    public abstract void setViewModel(HomePhoneViewModel viewModel);

}

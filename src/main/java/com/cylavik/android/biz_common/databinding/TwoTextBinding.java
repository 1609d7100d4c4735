/*
 * Abstract base keeping two text views as public final fields, assigned once by a subclass
 * constructor that also passes its observable field count up to ViewDataBinding.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}

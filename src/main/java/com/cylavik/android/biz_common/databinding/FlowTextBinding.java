/*
 * Abstract base that holds three text views and a FlowLayout as public final fields, which
 * subclasses fill from their inflated layout. It passes the observable field count up to
 * ViewDataBinding and adds no binding logic of its own.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylavik.android.view.FlowLayout;

public abstract class FlowTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    protected FlowTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, FlowLayout flowLayout, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.flowLayout = flowLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}

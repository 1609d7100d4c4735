/*
 * Abstract base holding four public text views, fixed at construction, and a protected, nullable
 * NoDataViewModel field that subclasses read when binding. setModel is left for subclasses to
 * implement.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.collection.NoDataViewModel;

public abstract class ModelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @Nullable
    protected NoDataViewModel mModel;
    protected ModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    /**
     * Abstract: each subclass decides how a new model, or null, reaches the views.
     */
    public abstract void setModel(@Nullable NoDataViewModel model);

}

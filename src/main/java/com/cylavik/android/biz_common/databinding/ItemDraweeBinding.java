/*
 * Holds the single DraweeView of its layout for a ViewDataBinding subclass to fill in; it declares
 * no bindable variables or setters.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.DraweeView;

public abstract class ItemDraweeBinding extends ViewDataBinding {
    @NonNull
    public final DraweeView draweeView;

    protected ItemDraweeBinding(Object _bindingComponent, View _root, int _localFieldCount, DraweeView draweeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeView = draweeView;
    }
}

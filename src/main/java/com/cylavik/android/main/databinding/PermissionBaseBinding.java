/*
 * Abstract data-binding base that exposes a title text view and left and right layouts as public
 * final fields. A subclass constructor assigns each of them once, from the views it located in the
 * inflated layout.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    protected PermissionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}

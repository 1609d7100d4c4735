/*
 * Abstract data-binding base exposing a next button, a RecyclerView list and a shadow view as
 * public final fields. A subclass constructor assigns each of them exactly once.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button nextButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View shadowView;

    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextButton, RecyclerView listView, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.listView = listView;
        this.shadowView = shadowView;
    }
}

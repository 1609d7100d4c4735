/*
 * Base binding for a loading view that exposes only a progress bar and its enclosing layout, and
 * declares no model variable for a subclass to bind.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout loadingLayout;

    protected AbstractLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , RelativeLayout loadingLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
    }
}

/*
 * Gives typed access to the five views of live_fragment_dialog: a title bar, a tab strip, the
 * title text, a close image and the LinearLayout that serves as the root. It declares no bindable
 * variable, so it has no model setter or getter. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.live_fragment_dialog, and the forms without a component pass
 * DataBindingUtil's default.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * The concrete subclass supplies the view references and tracks dirty state. This class only
 * exposes the views and the factory methods.
 */
public abstract class LiveFragmentDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout defaultTitle;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Material tab strip. Nothing here adds tabs or a listener, so callers must fill it.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as an ImageView despite its tv prefix, so only image calls apply.
     */
    @NonNull
    public final ImageView tvDialogClose;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Only stores the references. All five come from the subclass's mapped array, in this
     * parameter order.
     */
    public LiveFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout defaultTitle, LinearLayout llContent, TabLayout tabLayout,
        ImageView tvDialogClose, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultTitle = defaultTitle;
        this.llContent = llContent;
        this.tabLayout = tabLayout;
        this.tvDialogClose = tvDialogClose;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * Passes DataBindingUtil's default component. With attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static LiveFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both root-taking overloads end here, always with the live_fragment_dialog layout id.
     */
    @NonNull
    @Deprecated
    public static LiveFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveFragmentDialogBinding>inflateInternal(inflater, R.layout.live_fragment_dialog, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the caller must attach the returned root itself.
     */
    @NonNull
    public static LiveFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LiveFragmentDialogBinding>inflateInternal(inflater, R.layout.live_fragment_dialog, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LiveFragmentDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id resolves to this class.
     */
    @Deprecated
    public static LiveFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveFragmentDialogBinding)bind(component, view, R.layout.live_fragment_dialog);
    }
}

/*
 * Abstract binding base for the home page layout. It exposes the page's views, including the
 * included search and subscribe-tag bindings, and holds the bindable PhoneButtonState that
 * subclasses store through setViewModel. The constructor links each included binding to this one
 * as its container.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.databinding.SearchBinding;
import com.cylavik.android.main.homephone.PhoneButtonState;
import com.cylavik.android.view.SuperTitleBar;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.cylavik.biz_common.view.LoadingView;

public abstract class PageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final QMUIContinuousNestedScrollLayout nestedScrollLayout;
    @NonNull
    public final SuperTitleBar titleBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final SearchBinding searchLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextRowBinding subscribeTag;

    /**
     * Written only through setViewModel, which in HomeFragmentBinding also moves the observation
     * under field id 3 to the new model.
     */
    @Bindable
    protected PhoneButtonState mViewModel;

    protected PageBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView headerImage, TextView titleText, LoadingView loadingView,
                              QMUIContinuousNestedScrollLayout nestedScrollLayout, SuperTitleBar titleBar,
                              FrameLayout contentFrame, SearchBinding searchLayout,
                              ImageView backgroundImage, TextRowBinding subscribeTag) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.nestedScrollLayout = nestedScrollLayout;
        this.titleBar = titleBar;
        this.contentFrame = contentFrame;
        this.searchLayout = searchLayout;
        // Registering the included binding as contained makes this page its container, which lets
        // its change notices and rebind requests go through the parent binding.
        setContainedBinding(this.searchLayout);
        this.backgroundImage = backgroundImage;
        this.subscribeTag = subscribeTag;
        setContainedBinding(this.subscribeTag);
    }

    public abstract void setViewModel(@Nullable PhoneButtonState ViewModel);

}

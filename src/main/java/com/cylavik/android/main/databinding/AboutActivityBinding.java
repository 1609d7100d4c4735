/*
 * Holds typed references to the activity_about views so code reaches them without findViewById.
 * The generated subclass finds the views and passes them to the protected constructor, which
 * stores each in a public final field.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_about layout: the title bar, the logo, the version and its update button, and the list of links.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it refers to the same view for the
     * binding's whole life.
     */
    public final SuperTitleBar titleBar;
    public final LoadingView loadingView;
    public final ImageView logoImage;
    public final TextView logoNameText;
    public final TextView versionText;
    public final TextView updateVersionText;
    public final LinearLayout contentLayout;

    /**
     * _localFieldCount is the number of observable fields the layout watches; the subclass passes
     * 0.
     */
    protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTitleBar titleBar
        , LoadingView loadingView
        , ImageView logoImage
        , TextView logoNameText
        , TextView versionText
        , TextView updateVersionText
        , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.loadingView = loadingView;
        this.logoImage = logoImage;
        this.logoNameText = logoNameText;
        this.versionText = versionText;
        this.updateVersionText = updateVersionText;
        this.contentLayout = contentLayout;
    }
}

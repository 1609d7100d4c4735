/*
 * Base loading placeholder with no content of its own; subclasses supply the indicator, and hide
 * sets GONE so it takes no layout space.
 */
package com.torsavex.awesome.common.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 建议使用时在新建自定义的LoadingView，务必继承LoadingView
 */
public class LoadingView extends FrameLayout {
    /**
     * The shorter constructors chain to the three-argument one with null attributes and style 0.
     */
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}

package com.cylavik.biz_common.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 封装基础Window
 */
public abstract class BaseWindowView extends FrameLayout {
    /**
     * Has no AttributeSet constructor, so subclasses are built in code, not inflated.
     */
    public BaseWindowView(@NonNull Context context) {
        super(context);
    }

    /** Set up what a tap on the small window opens; FloatWindowManager calls it when showing. */
    public void registerWindowClick() {
    }
}

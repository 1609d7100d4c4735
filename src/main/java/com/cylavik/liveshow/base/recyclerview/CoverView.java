/*
 * Declares an abstract View built with a Context and attributes, whose subclasses implement
 * bindView to receive an item's View.
 */
package com.cylavik.liveshow.base.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/***
 * 用于绑定itemView的抽象View
 */
public abstract class CoverView extends View {

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void bindView(View itemView);
}

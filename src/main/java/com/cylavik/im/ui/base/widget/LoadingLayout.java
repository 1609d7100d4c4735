/*
 * Linear layout that fills itself with the children of the loading_layout resource when it is
 * created, in any of its three constructors.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.im.ui.R;

public class LoadingLayout extends LinearLayout {
    public LoadingLayout(Context context) {
        super(context);

        inflateLayout(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context);
    }

    private void inflateLayout(Context context){
        // Inflating with this as root attaches the layout's children directly under this view.
        LayoutInflater.from(context).inflate(R.layout.loading_layout,this);
    }
}

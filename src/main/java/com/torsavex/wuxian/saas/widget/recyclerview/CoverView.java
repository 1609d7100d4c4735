/*
 * Abstract view whose subclasses receive a target view through addDispatchView and pass events on
 * to it.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 抽象层，用于分发事件
 */
public abstract class CoverView extends View {

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //将目标view作为事件接收层
    public abstract void addDispatchView(View dispatchView);

}

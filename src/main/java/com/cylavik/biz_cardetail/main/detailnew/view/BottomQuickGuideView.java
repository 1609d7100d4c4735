/*
 * LinearLayout subclass that only forwards the three standard view constructors, so it can be
 * declared in XML or built in code; it adds no behavior.
 */
package com.cylavik.biz_cardetail.main.detailnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomQuickGuideView extends LinearLayout {

    public BottomQuickGuideView(Context context) {
        super(context);
    }

    public BottomQuickGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomQuickGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

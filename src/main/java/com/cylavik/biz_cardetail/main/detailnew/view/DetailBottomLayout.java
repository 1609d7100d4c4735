/*
 * LinearLayout subclass that only forwards the standard view constructors, usable from XML or
 * code, with no added behavior.
 */
package com.cylavik.biz_cardetail.main.detailnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DetailBottomLayout extends LinearLayout {

    public DetailBottomLayout(Context context) {
        super(context);
    }

    public DetailBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

package com.torsavex.awesome.common.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lies over a row and shows the touch ripple over its whole area; touches pass through to the row.
 */
public class RippleCoverView extends View {

    public RippleCoverView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setBackground(new RippleDrawable(ColorStateList.valueOf(0x1F000000), null, new ColorDrawable(Color.WHITE)));
    }
}

/*
 * A GridView that measures itself at the full height of its content, so that all rows appear when
 * it sits inside another scrolling container.
 */
package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @ClassName : CustomGridView
 */
public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(194152);
        // Measure at full content height so all rows show inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in a MeasureSpec's 30 size bits below
        // its two mode bits. With AT_MOST, the grid takes the height of all its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
        AppMethodBeat.o(194152);
    }
}

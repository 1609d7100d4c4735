/*
 * A ListView that catches IndexOutOfBoundsException thrown while its children are drawn. An index
 * error during drawing then prints a stack trace instead of propagating out of the draw pass.
 */
package com.cylavik.im.ui.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ListView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppCompatListView extends ListView {
    public AppCompatListView(Context context) {
        super(context);
    }

    public AppCompatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        AppMethodBeat.i(176326);
        {
            try {
                // If the exception fires mid-draw, whatever super.dispatchDraw had left to draw is
                // skipped for this frame.
                super.dispatchDraw(canvas);
            } catch (IndexOutOfBoundsException e) {
                // Index errors from the adapter while drawing are only logged
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(176326);
    }
}

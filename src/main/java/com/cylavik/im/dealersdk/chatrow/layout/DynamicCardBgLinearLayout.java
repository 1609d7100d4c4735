/*
 * LinearLayout whose own drawing can be clipped to a top strip. When cornerRadius is zero, onDraw
 * draws normally. For any other value it clips the canvas to a rectangle the full width and a
 * fixed 30 px high before drawing. setCornerRadius stores the value and requests a redraw.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DynamicCardBgLinearLayout extends LinearLayout {

    /**
     * Any nonzero value turns the top-strip clip on; the value itself does not change the clip
     * size.
     */
    private float cornerRadius = 30;

    public DynamicCardBgLinearLayout(Context context) {
        super(context);
    }

    public DynamicCardBgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicCardBgLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(186021);
        if (cornerRadius == 0) {
            super.onDraw(canvas);
            AppMethodBeat.o(186021);
            return;
        }
        // save/restore keeps the clip to this view's own drawing, so later canvas work is not cut.
        canvas.save();
        Rect rect = new Rect(0,0,getWidth(),30);
        canvas.clipRect(rect);
        super.onDraw(canvas);
        canvas.restore();
        AppMethodBeat.o(186021);
    }

    /**
     * 设置圆角
     * @param cornerRadius 圆角值
     */
    public void setCornerRadius(float cornerRadius){
        AppMethodBeat.i(186020);
        this.cornerRadius = cornerRadius;
        invalidate();
        AppMethodBeat.o(186020);
    }


}

/*
 * Image view that draws as AppCompatImageView does but catches any Exception thrown during drawing
 * and drops it, so a failing draw does not propagate. Matrix AppMethodBeat calls with one shared
 * id bracket the draw for method tracing.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FixImageView extends AppCompatImageView {
    public FixImageView(Context context) {
        super(context);
    }

    public FixImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(64276);
        try {
            super.onDraw(canvas);
        } catch (Exception e) {

        }
        AppMethodBeat.o(64276);
    }
}

package com.torsavex.wuxian.saas.business.camera.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers over a photo: each tap puts a ring mark where it lands. The marks are drawn at the
 * view's scale and can be drawn again onto the photo at its own size.
 */
public class StickerView extends View {
    private static final float RADIUS = 0.06f;
    private final List<PointF> marks = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            marks.add(new PointF(event.getX() / getWidth(), event.getY() / getHeight()));
            invalidate();
        }
        return true;
    }

    public boolean hasSticker() {
        return !marks.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas, getWidth(), getHeight());
    }

    /**
     * Draws the marks onto a canvas of the given size.
     */
    public void drawStickers(Canvas canvas, int width, int height) {
        float radius = Math.min(width, height) * RADIUS;
        paint.setStrokeWidth(radius / 4);
        for (PointF mark : marks) {
            canvas.drawCircle(mark.x * width, mark.y * height, radius, paint);
        }
    }
}

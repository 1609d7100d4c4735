// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The card holder's signature pad: strokes drawn with a finger on white; the hint hides once signed. */
public class PaintView extends View {
    public boolean isPainted;
    private final TextView hint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cache;
    private Canvas cacheCanvas;
    private final List<Bitmap> bitmaps = new ArrayList<>();

    public PaintView(Context context, TextView hint) {
        super(context);
        this.hint = hint;
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && cache == null) {
            cache = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cache.eraseColor(Color.WHITE);
            cacheCanvas = new Canvas(cache);
            bitmaps.add(cache);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else {
            path.lineTo(event.getX(), event.getY());
        }
        if (cacheCanvas != null) {
            cacheCanvas.drawPath(path, paint);
        }
        isPainted = true;
        if (hint != null) {
            hint.setVisibility(View.GONE);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cache != null) {
            canvas.drawBitmap(cache, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    /** The signature as drawn (the pad's size, white where not signed). */
    public Bitmap getBitmap() {
        if (cache == null) {
            onSizeChanged(Math.max(getWidth(), 237), Math.max(getHeight(), 119), 0, 0);
            cacheCanvas.drawPath(path, paint);
        }
        return cache;
    }

    public void clear() {
        path.reset();
        if (cache != null) {
            cache.eraseColor(Color.WHITE);
        }
        if (hint != null) {
            hint.setVisibility(View.VISIBLE);
        }
        invalidate();
    }

    /** Lets go of the pad's picture (the caller recycles the list's bitmaps). */
    public void clearCacheBitmap() {
        cache = null;
        cacheCanvas = null;
    }

    public List<Bitmap> getBitmapList() {
        return bitmaps;
    }
}

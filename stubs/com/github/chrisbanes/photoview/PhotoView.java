// Stand-in for PhotoView (com.github.chrisbanes, served only on JitPack): an ImageView that fits its picture in the centre and zooms it with a pinch.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Scales the whole view about its pivot, unlike PhotoView, which zooms the drawable through a
 * matrix, so a zoomed picture can't be dragged.
 */
public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(3f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || detector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}

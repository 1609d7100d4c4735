/*
 * An image page zoomed by pinch. The ScaleGestureDetector multiplies the current scale by each
 * step's factor, and setScale clamps the result to 1..MAX_SCALE and applies it as the view's
 * scaleX and scaleY. It then tells the bound pager to page only when not zoomed and gives the zoom
 * listener the scale with this page's position. bind must come before any gesture or reset for
 * those calls to reach anyone.
 */
package com.cylavik.biz_cardetail.picDetail.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.biz_cardetail.picDetail.PictureDetailActivity;

/**
 * Picture page that zooms with a pinch (scale 1 to MAX_SCALE) and tells the pager to stop paging
 * while zoomed.
 */
public class MatrixImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    /** Implemented by the pager that hosts the pictures. */
    public interface PagerCallback {
        void setPagingEnabled(boolean enabled);
    }

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private int position;
    private PictureDetailActivity.ZoomListener zoomListener;
    private PagerCallback pagerCallback;

    public MatrixImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale is relative to the current one: at scale 2, a factor of 1.2 asks for
                // 2.4, and 1.6 asks for 3.2, which is clamped to 3.
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public static boolean isZoomed(float scale) {
        // Scales up to 1.01 count as not zoomed, so paging stays on.
        return scale > 1.01f;
    }

    void bind(int position, PictureDetailActivity.ZoomListener zoomListener, PagerCallback pagerCallback) {
        this.position = position;
        this.zoomListener = zoomListener;
        this.pagerCallback = pagerCallback;
    }

    /** Back to scale 1. */
    public void reset() {
        setScale(1f);
    }

    private void setScale(float newScale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
        if (pagerCallback != null) {
            pagerCallback.setPagingEnabled(!isZoomed(scale));
        }
        if (zoomListener != null) {
            zoomListener.onZoomChanged(scale, position);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The touch is kept while zoomed or while more than one finger is down, so the pinch goes
        // on. It is also kept on ACTION_DOWN, so the rest of the gesture reaches this view.
        return isZoomed(scale) || event.getPointerCount() > 1 || super.onTouchEvent(event)
                || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}

/*
 * Draws a SimpleDraweeView through a Matrix that holds the pinch zoom and the pan, and clamps the
 * scale to between 1x and 3x. Every touch event goes first to a scale detector and a tap detector,
 * and then to onTouchEvent's own drag handling. Scaling and panning both change the matrix and
 * then call clampTranslation, so the zoomed content always covers the whole view. The scale field
 * tracks the matrix's zoom so the touch code can tell 1x from zoomed. update resets both the scale
 * field and the matrix.
 */
package com.torsavex.wuxian.saas.widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.cylavik.android.view.photodraweeview.OnPhotoTapListener;
import com.cylavik.android.view.photodraweeview.OnScaleChangeListener;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view that can be pinch-zoomed (1x to 3x) and dragged while zoomed. When parent
 * interception is allowed, a drag at the image edge (or at 1x) is left to the parent, e.g. a pager.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    private OnScaleChangeListener scaleChangeListener;
    private OnPhotoTapListener photoTapListener;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private boolean allowParentInterceptOnEdge = true;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new total scale is clamped before the matrix is touched, and the factor
                // applied is the clamped ratio. For example, at scale 2.5 a gesture factor of 1.5
                // would give 3.75, which is clamped to 3, so the applied factor is 3 / 2.5 = 1.2.
                // The listener receives this applied factor, not the raw gesture factor.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                clampTranslation();
                invalidate();
                if (scaleChangeListener != null) {
                    scaleChangeListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap point is reported as fractions of the view size, from 0 to 1. The size
                // check keeps the division away from a zero width or height before the first
                // layout.
                if (photoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    photoTapListener.onPhotoTap(PhotoDraweeView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }
        });
    }

    /** A new image of the given size was set: the zoom starts over at 1x. */
    public void update(int imageWidth, int imageHeight) {
        matrix.reset();
        scale = 1f;
        invalidate();
    }

    public float getScale() {
        return scale;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleChangeListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, including while a drag is running, so a second finger
        // can start a pinch in the middle of a drag.
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (parent != null) {
                    // On touch down the view claims the gesture. The parent gets it back only in
                    // the move cases below.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not from the down point, so each
                // move pans by only the step since the last one.
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // A drag pans only while zoomed and while no pinch is in progress. Otherwise pinch
                // movement would also translate the image.
                if (!scaleDetector.isInProgress() && scale > 1f) {
                    float[] before = values();
                    matrix.postTranslate(dx, dy);
                    clampTranslation();
                    invalidate();
                    // If the clamp cancelled the horizontal move, the X translation is unchanged,
                    // which means the image is already at its left or right edge. Only X is
                    // compared, so a vertical-only drag also counts as being at the edge.
                    boolean atEdge = before[Matrix.MTRANS_X] == values()[Matrix.MTRANS_X];
                    if (atEdge && allowParentInterceptOnEdge && parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else if (scale <= 1f && allowParentInterceptOnEdge && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Returns true for every event so that the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix is concatenated around the drawee's own drawing. Restoring to the saved count
        // keeps the zoom from leaking into anything drawn later on this canvas.
        int save = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    private float[] values() {
        float[] v = new float[9];
        matrix.getValues(v);
        return v;
    }

    /** Keeps the zoomed content covering the view (no empty margins). */
    private void clampTranslation() {
        float[] v = values();
        // The lowest allowed translation is the view size minus the scaled size. For example, a
        // width of 1000 at 2x gives minX = -1000, so tx must stay between -1000 and 0. At 1x both
        // bounds are 0, which pins the image in place.
        float minX = getWidth() * (1 - v[Matrix.MSCALE_X]);
        float minY = getHeight() * (1 - v[Matrix.MSCALE_Y]);
        float tx = Math.min(0, Math.max(minX, v[Matrix.MTRANS_X]));
        float ty = Math.min(0, Math.max(minY, v[Matrix.MTRANS_Y]));
        // The correction is posted as a relative translation, so the scale part of the matrix
        // stays as it is.
        matrix.postTranslate(tx - v[Matrix.MTRANS_X], ty - v[Matrix.MTRANS_Y]);
    }
}

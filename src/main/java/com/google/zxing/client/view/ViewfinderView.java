/*
 * Draws the camera scanning overlay: a darkened mask around the framing rectangle, red corner
 * brackets, a laser bitmap that sweeps down the frame, and dots for candidate points reported
 * through addPossibleResult. setCameraManager has to be called before drawing, because onDraw asks
 * the CameraManager for the framing rectangle. Once that rectangle is non-null, every mask and
 * corner Rect is built from it. Each onDraw moves the laser down and schedules a redraw of the
 * frame area 10 ms later, so the view keeps animating itself.
 */
package com.google.zxing.client.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.chinaums.mposplugin.R;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {

    /**
     * Static, so each constructed view overwrites the one value shared by all instances.
     */
    private static float density;
    private CameraManager cameraManager;
    private Paint paint;
    private Bitmap laserBitmap;
    private Rect maskLeft, maskRight, maskBottom, maskTop, framingRect;
    private Rect scannerBitmapBounds = new Rect();
    private Rect scannerRect = new Rect();
    private int scanLineY;
    private final int maskColor;
    private final int resultPointColor;
    private Rect cornerTopLeftH, cornerTopLeftV, cornerTopRightH, cornerTopRightV;
    private Rect cornerBottomLeftH, cornerBottomLeftV, cornerBottomRightH, cornerBottomRightV;
    /**
     * Length of each corner bar in pixels, 17 dp scaled by density; it also insets the laser from
     * the frame's sides.
     */
    private int cornerLength;
    private int canvasWidth, canvasHeight;
    /**
     * Holds points added since the last draw; onDraw swaps this set out each frame and moves its
     * contents to lastPossibleResults.
     */
    private Collection<ResultPoint> possibleResults;
    private Collection<ResultPoint> lastPossibleResults;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        cornerLength = (int) (17.0f * density);
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.umsmpospi_viewfinder_mask);
        laserBitmap = BitmapFactory.decodeResource(resources, R.drawable.umsmpospi_scanr_line);
        // The bitmap's full size serves as the source rect when the laser is drawn.
        scannerBitmapBounds.right = laserBitmap.getWidth();
        scannerBitmapBounds.bottom = laserBitmap.getHeight();
        resultPointColor = resources.getColor(R.color.umsmpospi_possible_result_points);
        possibleResults = new HashSet<ResultPoint>(5);
    }

    /**
     * A null rect from cameraManager.getFramingRect() leaves framingRect null, so onDraw retries on its next
     * pass. Size changes after the first success are not picked up.
     */
    private void computeFrameRects() {
        framingRect = cameraManager.getFramingRect();
        if (framingRect == null) {
            return;
        }

        scanLineY = framingRect.top;
        // The four masks tile everything outside the frame. For example, a frame (100,200,500,600)
        // on a 600x1000 canvas gives top (0,0,600,200), left (0,200,100,601), right
        // (501,200,600,601) and bottom (0,601,600,1000).
        maskTop = new Rect(0, 0, canvasWidth, framingRect.top);
        maskLeft = new Rect(0, framingRect.top, framingRect.left, framingRect.bottom + 1);
        maskRight = new Rect(framingRect.right + 1, framingRect.top, canvasWidth, framingRect.bottom + 1);
        maskBottom = new Rect(0, framingRect.bottom + 1, canvasWidth, canvasHeight);

        // The offsets scale with density, while the bar thickness of 10 is in raw pixels. With
        // density 2, cornerLength is 34, hOffset 24 and vOffset 6, so for the frame above
        // cornerTopLeftH is (124,206,158,216).
        int hOffset = (int) (12 * density);
        int vOffset = (int) (3 * density);
        cornerTopLeftH = new Rect(framingRect.left + hOffset,
                framingRect.top + vOffset, framingRect.left + cornerLength + hOffset, framingRect.top + 10 + vOffset);
        cornerTopLeftV = new Rect(framingRect.left + vOffset,
                framingRect.top + hOffset, framingRect.left + 10 + vOffset, framingRect.top + cornerLength + hOffset);
        cornerTopRightH = new Rect(framingRect.right - cornerLength - hOffset,
                framingRect.top + vOffset, framingRect.right - hOffset, framingRect.top + 10 + vOffset);
        cornerTopRightV = new Rect(framingRect.right - 10 - vOffset,
                framingRect.top + hOffset, framingRect.right - vOffset, framingRect.top + cornerLength + hOffset);
        cornerBottomLeftH = new Rect(framingRect.left + hOffset,
                framingRect.bottom - 10 - vOffset, framingRect.left + cornerLength + hOffset, framingRect.bottom - vOffset);
        cornerBottomLeftV = new Rect(framingRect.left + vOffset,
                framingRect.bottom - cornerLength - hOffset, framingRect.left + 10 + vOffset, framingRect.bottom - hOffset);
        cornerBottomRightV = new Rect(framingRect.right - cornerLength - hOffset,
                framingRect.bottom - 10 - vOffset, framingRect.right - hOffset, framingRect.bottom - vOffset);
        cornerBottomRightH = new Rect(framingRect.right - 10 - vOffset,
                framingRect.bottom - cornerLength - hOffset, framingRect.right - vOffset, framingRect.bottom - hOffset);
    }

    public void refresh() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Canvas size is read only while the frame is missing, because computeFrameRects needs it
        // for the masks.
        if (framingRect == null) {
            canvasWidth = canvas.getWidth();
            canvasHeight = canvas.getHeight();
            computeFrameRects();
            if (framingRect == null) {
                return;
            }
        }

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(maskColor);
        canvas.drawRect(maskTop, paint);
        canvas.drawRect(maskLeft, paint);
        canvas.drawRect(maskRight, paint);
        canvas.drawRect(maskBottom, paint);

        // Draw corners
        paint.setColor(Color.RED);

        canvas.drawRect(cornerTopLeftH, paint);
        canvas.drawRect(cornerTopLeftV, paint);
        canvas.drawRect(cornerTopRightH, paint);
        canvas.drawRect(cornerTopRightV, paint);
        canvas.drawRect(cornerBottomLeftH, paint);
        canvas.drawRect(cornerBottomLeftV, paint);
        canvas.drawRect(cornerBottomRightH, paint);
        canvas.drawRect(cornerBottomRightV, paint);

        // Draw scan line
        scanLineY += 10;
        if (scanLineY >= framingRect.bottom) {
            scanLineY = framingRect.top;
        }
        scannerRect.left = framingRect.left + cornerLength;
        scannerRect.right = framingRect.right - cornerLength;
        // The laser is centred vertically on scanLineY at its bitmap height and spans the frame
        // width minus cornerLength on each side.
        scannerRect.top = scanLineY - scannerBitmapBounds.bottom / 2;
        scannerRect.bottom = scanLineY + scannerBitmapBounds.bottom / 2;
        canvas.drawBitmap(laserBitmap, scannerBitmapBounds, scannerRect, null);

        // Draw the new possible result points, then the previous ones faded and smaller
        Collection<ResultPoint> currentPossible = possibleResults;
        Collection<ResultPoint> currentLast = lastPossibleResults;
        // An empty set clears the previous points, so old dots disappear one frame after new ones
        // stop arriving.
        if (currentPossible.isEmpty()) {
            lastPossibleResults = null;
        } else {
            // New points go into a fresh set, while the captured set becomes the previous frame's
            // points for the next draw.
            possibleResults = new HashSet<ResultPoint>(5);
            lastPossibleResults = currentPossible;
            paint.setAlpha(255);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentPossible) {
                // Point coordinates are offset by the frame's top-left corner, so they are treated
                // as relative to the framing rect.
                canvas.drawCircle(framingRect.left + point.getX(), framingRect.top + point.getY(), 6, paint);
            }
        }
        if (currentLast != null) {
            paint.setAlpha(127);
            paint.setColor(resultPointColor);
            for (ResultPoint point : currentLast) {
                // Points from the previous frame are drawn with radius 3 instead of 6.
                canvas.drawCircle(framingRect.left + point.getX(), framingRect.top + point.getY(), 3, paint);
            }
        }

        // Only invalidate the pixels that actually changed.
        postInvalidateDelayed(10L,
                framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
    }

    /**
     * Must be set before the first onDraw, because computeFrameRects dereferences it to get the
     * framing rect.
     */
    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void addPossibleResult(ResultPoint point) {
        possibleResults.add(point);
    }

}

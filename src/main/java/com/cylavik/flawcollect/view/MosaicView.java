/*
 * Lets the user paint over a photo with a mosaic brush and save the result as a new JPEG next to
 * the source file. setSrcPath decodes the picture, builds a blocky copy of it as the brush's
 * shader and makes a mutable working bitmap. onDraw fits that bitmap into the view and keeps the
 * inverse mapping. onTouchEvent uses that mapping to turn finger positions into bitmap pixels
 * before stroking the working bitmap.
 */
package com.cylavik.flawcollect.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the picture at a file path fitted into the view; finger strokes paint a pixelated copy of
 * the picture over it. save() returns 100 when nothing was painted, 101 when the edited picture was
 * written to getTargetPath(), 102 when writing failed.
 */
public class MosaicView extends View {
    /**
     * Block size in source pixels: a 1200x960 picture shrinks to 50x40 and is stretched back, so
     * each block is 24x24 pixels.
     */
    private static final int GRID = 24;
    private static final float STROKE_DP = 24;

    private String srcPath;
    private String targetPath;
    private Bitmap source;
    private Bitmap edited;
    private Canvas editCanvas;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Path path = new Path();
    /**
     * Set by any stroke and cleared by reset(), so save() can tell an unchanged picture apart.
     */
    private boolean painted;

    public MosaicView(Context context) {
        this(context, null);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(STROKE_DP * context.getResources().getDisplayMetrics().density);
    }

    /** Decodes the picture (may run off the main thread); false when it cannot be read. */
    public boolean setSrcPath(String path) {
        srcPath = path;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return false;
        }
        source = bitmap;
        int w = Math.max(1, bitmap.getWidth() / GRID);
        int h = Math.max(1, bitmap.getHeight() / GRID);
        // Both scalings pass filter=false, so pixels are copied rather than blended and the blocks
        // keep hard edges. Math.max keeps each side at least 1 for pictures smaller than GRID.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, false);
        Bitmap mosaic = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
        strokePaint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        reset();
        return true;
    }

    private void reset() {
        // The copy is made with mutable=true because a Canvas can only draw into a mutable bitmap.
        edited = source.copy(Bitmap.Config.ARGB_8888, true);
        editCanvas = new Canvas(edited);
        painted = false;
    }

    public void clear() {
        if (source != null) {
            reset();
            invalidate();
        }
    }

    public String getTargetPath() {
        return targetPath;
    }

    public int save() {
        if (!painted || edited == null) {
            return 100;
        }
        File src = new File(srcPath);
        // Written beside the source with a millisecond timestamp, so the original file is kept and
        // repeated saves get different names.
        File target = new File(src.getParentFile(), "mosaic_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            if (!edited.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return 102;
            }
            targetPath = target.getAbsolutePath();
            return 101;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (edited == null) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, edited.getWidth(), edited.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        // Recomputed on every draw because the view's size can change. For a 2000x1000 picture in
        // a 1000x1000 view, the scale is 0.5 and the picture sits 250 pixels down; the inverse
        // maps touches back by the opposite amounts.
        matrix.invert(inverse);
        canvas.drawBitmap(edited, matrix, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (edited == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(point[0], point[1]);
                path.lineTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(point[0], point[1]);
                break;
            default:
                return true;
        }
        // Strokes are drawn in bitmap pixels, so the on-screen width is mapped back. For example,
        // 24dp at density 3 is 72 screen pixels, which at scale 0.5 becomes 144 bitmap pixels,
        // keeping the brush the same size on screen.
        strokePaint.setStrokeWidth(inverse.mapRadius(STROKE_DP * getResources().getDisplayMetrics().density));
        editCanvas.drawPath(path, strokePaint);
        painted = true;
        invalidate();
        return true;
    }
}

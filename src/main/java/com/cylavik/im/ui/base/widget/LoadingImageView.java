/*
 * Image view that shows a bitmap normally and, while spinning, draws that bitmap itself rotated
 * around the view center. Rotation advances one step per frame, with frames every 100 ms.
 * startSpin clears the normal image so only the rotated copy is drawn, and stopSpin puts it back.
 * setImageRes replaces the bitmap used for both.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.im.ui.R;

public class LoadingImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private RectF bounds;
    /**
     * Milliseconds between spin frames.
     */
    private long frameDelay = 100;

    private int rotation = 0;
    /**
     * Degrees added per frame. At 45, one turn takes 8 frames of 100 ms, or 0.8 s.
     */
    private int rollSpeed = 45;

    private boolean spinning = false;

    public LoadingImageView(Context context) {
        super(context);

        initBitmap();
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBitmap();
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBitmap();
    }

    private void initBitmap(){
        bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.loading);
        setImageBitmap(bitmap);
    }

    public void startSpin(){
        spinning = true;
        // Clears the drawable so super.onDraw draws nothing, and onDraw's rotated bitmap is the
        // only image.
        setImageBitmap(null);
        invalidate();
    }

    public void stopSpin(){
        // Once spinning is false, onDraw stops posting new frames, which ends the redraw loop.
        spinning = false;
        setImageBitmap(bitmap);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(spinning){
            canvas.save();
            canvas.rotate(rotation, canvas.getWidth() / 2, canvas.getHeight() / 2);

            // The bounds are cached from the first spinning frame, so the bitmap keeps that size
            // even if the view is resized later.
            if(bounds == null)
                bounds = new RectF(0,0, canvas.getWidth(),canvas.getHeight());

            canvas.drawBitmap(bitmap,null,bounds,null);

            canvas.restore();

            rotation += rollSpeed;
            // With 45 the angle runs 0, 45, …, 315 and then resets to 0 instead of reaching 360. A
            // step that does not divide 360, such as 100, resets from 400 and loses the remainder.
            if (rotation >= 360) {
                rotation = 0;
            }

            // Each spinning draw schedules the next one, which keeps the animation going without a
            // separate timer.
            postInvalidateDelayed(frameDelay);
        }
    }

    public void setImageRes(int resId){
        bitmap = BitmapFactory.decodeResource(getResources(),resId);
        setImageBitmap(bitmap);
    }

    public void setRollSpeed(int rollSpeed) {
        this.rollSpeed = rollSpeed;
    }
}

/*
 * Shows a loading bitmap and spins it by redrawing it rotated on every frame. Each onDraw call
 * advances the angle by rollSpeed degrees and schedules the next frame after frameDelay
 * milliseconds. The loop keeps itself running for as long as the view keeps being drawn.
 */
package com.cylavik.im.paysdk.paybase.baseui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.im.paysdk.paybase.R;

public class LoadingImageView extends AppCompatImageView {
    /**
     * Milliseconds between frames; at the default 45 degrees per frame, one full turn takes 8
     * frames, or 800 ms.
     */
    private long frameDelay = 100;
    private int rotateAngle = 0;
    private int rollSpeed = 45;
    private boolean spinning = true;
    private Bitmap loadingBitmap;
    /**
     * Sized from the canvas on the first spinning draw and reused after that, so later size
     * changes keep the first bounds.
     */
    private RectF drawRect;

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

    /**
     * Decodes the drawable and also sets it as the plain image, so the non-spinning path draws the
     * same picture.
     */
    private void initBitmap() {
        loadingBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loading);
        setImageBitmap(loadingBitmap);
    }

    /**
     * 绘制动画帧
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // When not spinning, only the plain image is drawn and no further frame is scheduled;
        // while spinning, only the rotated copy is drawn.
        if (!spinning) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        // Rotates about the canvas centre so the bitmap spins in place; save and restore keep the
        // rotation from leaking into later drawing.
        canvas.rotate(rotateAngle, canvas.getWidth() / 2, canvas.getHeight() / 2);
        if (drawRect == null) {
            drawRect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        canvas.drawBitmap(loadingBitmap, null, drawRect, null);
        canvas.restore();
        rotateAngle += rollSpeed;
        //转满一圈后恢复为0度
        if (rotateAngle >= 360) {
            // The angle resets to 0 rather than wrapping. With a speed of 50, the sequence 350
            // then 400 becomes 0, so the last step of each turn is shorter. A negative speed never
            // reaches 360 and is never reset.
            rotateAngle = 0;
        }
        // Schedules the next frame; this call is what makes the animation repeat.
        postInvalidateDelayed(frameDelay);
    }

    public void setImageRes(int resId) {
        // Replaces the bitmap used for both spinning and plain drawing. drawRect is kept, so the
        // new bitmap is scaled into the old bounds.
        loadingBitmap = BitmapFactory.decodeResource(getResources(), resId);
        setImageBitmap(loadingBitmap);
    }
    /**
     * 设置转速， 默认45度/帧
     *
     * @param rollSpeed 旋转度数
     */
    public void setRollSpeed(int rollSpeed) {
        this.rollSpeed = rollSpeed;
    }

}

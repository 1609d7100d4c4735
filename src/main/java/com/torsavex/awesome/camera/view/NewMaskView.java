/*
 * Draws a dimmed overlay with a rounded-rectangle window cut out of it, a mask image inside that
 * window and a white border around it. The window height is the configured height minus a top and
 * bottom margin, its width follows the mask's aspect ratio, and it is centred in the view.
 * configure must supply the mask and size before the first draw. The bitmap is then loaded once on
 * a worker thread and drawn on later passes.
 */
package com.torsavex.awesome.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torsavex.awesome.camera.R;
import com.torsavex.awesome.camera.model.MaskEntity;

import utils.BitmapUtils;
import app.ui.DisplayUtils;

public class NewMaskView extends View {
    public MaskEntity mask;
    public volatile Bitmap maskBitmap;
    public int viewWidth;
    public int viewHeight;
    public int maskDrawWidth;
    public int maskDrawHeight;
    private boolean maskLoading;

    public NewMaskView(Context context) {
        super(context);
    }

    public NewMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void configure(int w, int h, MaskEntity mask) {
        this.viewHeight = h;
        this.viewWidth = w;
        this.mask = mask;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mask == null) return;

        int width = getWidth();
        int height = getHeight();
        int margin = DisplayUtils.dpToPx(getContext(), mask.getMarginTopBottom());
        int drawHeight = viewHeight - margin * 2;
        maskDrawHeight = drawHeight;
        // For example, viewHeight 1440 with a 40dp margin at density 3 takes 120 px off each side,
        // leaving 1200. A 3:4 mask then gives a width of 1200 * 3 / 4 = 900, using integer
        // division.
        maskDrawWidth = maskDrawHeight * mask.getMaskWidth() / mask.getMaskHeight();

        int drawLeft = (width - maskDrawWidth) / 2;
        int drawTop = (height - maskDrawHeight) / 2;

        // The first draw only starts loading the bitmap at the draw size; later draws wait for it.
        // postInvalidate redraws once it is ready.
        if (maskBitmap == null) {
            // The flag stops each draw that runs while the bitmap is still loading from starting
            // another loader thread.
            if (maskLoading) return;
            maskLoading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    maskBitmap = BitmapUtils.loadMaskBitmap(getContext(), mask.getMaskId(), maskDrawWidth, maskDrawHeight);
                    postInvalidate();
                }
            }).start();
            return;
        }

        Rect src = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        Rect dest = new Rect(drawLeft, drawTop, width - drawLeft, height - drawTop);
        Paint paint = new Paint();
        canvas.drawBitmap(maskBitmap, src, dest, paint);

        //获取一个新图层
        int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        //画一个背景
        paint.setColor(getResources().getColor(R.color.preview_mock));
        canvas.drawRect(0, 0, width, height, paint);
        //画一个框框来抠：
        RectF ovalRectF = new RectF(drawLeft, drawTop, width - drawLeft, height - drawTop);// 设置个新的长方形
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        //涉及到Src和Dst模式以及图层混合模式的知识
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        // Under CLEAR the paint colour has no visible effect; only the shape of the round rect
        // counts.
        paint.setColor(Color.parseColor("#FF0000"));
        float rx = mask.getRadius();
        float ry = rx;
        canvas.drawRoundRect(ovalRectF, rx, ry, paint);
        //去掉混合模式。
        paint.setXfermode(null);
        //重新输出到画布
        canvas.restoreToCount(saveCount);
        //绘制边框
        paint.setColor(Color.WHITE);
        // The border is drawn after the layer is restored, straight onto the canvas, using the
        // same rectangle and radius as the hole so it traces its edge.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.line_width));
        canvas.drawRoundRect(ovalRectF, rx, ry, paint);
    }
}

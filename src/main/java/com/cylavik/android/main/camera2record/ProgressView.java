/*
 * Draws a filled bar from the left edge whose width grows in real time while recording, reaching
 * full width after MAX_RECORD_SECONDS. The pixels-per-millisecond rate comes from the screen width
 * in initView, or from a given width through setEachProgressWidth. setIsStart(true) starts a loop
 * inside onDraw: each frame adds elapsed milliseconds times the rate and calls invalidate again,
 * until full width is reached or started is cleared. started, lastTimeMillis and progressWidth are
 * shared by onDraw, setIsStart and reset.
 */
package com.cylavik.android.main.camera2record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import record.CameraRecordKeys;

/***
 * 自定义进度条View
 */
public class ProgressView extends View {

    //当前View所在的Context
    public final Context context;

    //画笔
    public Paint paint;

    //单位时长,毫秒
    public final int unitDuration = 1 * 1000;

    //最大时长,毫秒
    public final float maxDuration = CameraRecordKeys.MAX_RECORD_SECONDS * unitDuration;

    //每毫秒对应的像素宽度
    public float pixelsPerMillis = 0;

    // 标志View开始绘制进度
    public boolean started = false;

    // 上次画进度条的时间戳(毫秒)
    public long lastTimeMillis = -1;

    //进度条宽度
    public float progressWidth = 0;

    /**
     * Both shorter constructors chain to the three-argument one, so initView runs once whichever
     * constructor is used.
     */
    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(170770);

        this.context = context;

        initView();

        AppMethodBeat.o(170770);
    }

    public final void initView() {
        AppMethodBeat.i(170778);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        //计算每毫秒时长对应的像素数
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // For example, on a 1080 px wide screen with maxDuration at 10,000 ms, the rate is
            // 1080 / 10000 = 0.108 px per ms. If no WindowManager is returned, the rate stays 0
            // and the bar never grows until setEachProgressWidth is called.
            pixelsPerMillis = screenWidth / (maxDuration * 1.0f);
        }

        setBackgroundColor(getResources().getColor(R.color.transparent));
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, CameraRecordKeys.PROGRESS_COLOR));

        AppMethodBeat.o(170778);
    }

    /***
     * 重置进度条
     */
    public void reset() {
        AppMethodBeat.i(170796);

        // Clearing started ends the onDraw loop at its next frame, and invalidate redraws the bar
        // at zero width.
        progressWidth = 0;
        lastTimeMillis = -1;
        started = false;
        invalidate();

        AppMethodBeat.o(170796);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(170788);
        super.onDraw(canvas);

        // When stopped, the current width is drawn without asking for another frame. So after
        // setIsStart(false) the bar stays frozen at its width instead of going back to zero.
        if (!started) {
            canvas.drawRect(0.0f, 0.0f, progressWidth, getMeasuredHeight(), paint);

            AppMethodBeat.o(170788);
            return;
        }

        //第一次绘制
        if (lastTimeMillis == -1) {
            lastTimeMillis = System.currentTimeMillis();
            canvas.drawRect(0.0f, 0.0f, progressWidth, getMeasuredHeight(), paint);

            invalidate();

            AppMethodBeat.o(170788);
            return;
        }

        //重新绘制
        //计算当前屏幕时间戳
        long currentTimeMillis = System.currentTimeMillis();
        // 计算本次需要绘制的进度长度
        progressWidth += pixelsPerMillis * (currentTimeMillis - lastTimeMillis) * 1.0f;
        // Clamp so the last step cannot overshoot. For example, 1075 px plus 50 ms at 0.108 px per
        // ms gives 1080.4, which is cut to 1080 on a 1080 px view.
        if (progressWidth > getMeasuredWidth()) {
            progressWidth = getMeasuredWidth();
        }

        //绘制进度条
        canvas.drawRect(0.0f, 0.0f, progressWidth, getMeasuredHeight(), paint);

        // When full width is reached, the state resets to zero and stopped. This frame shows a
        // full bar, but the next redraw draws an empty one.
        if (progressWidth < getMeasuredWidth() && started) {
            lastTimeMillis = System.currentTimeMillis();

            invalidate();

        } else {
            // Reset
            progressWidth = 0;
            lastTimeMillis = -1;
            started = false;

        }

        AppMethodBeat.o(170788);
    }

    /***
     * 根据总宽度设置每毫秒对应的进度宽度
     *
     * @param width 进度条总宽度
     */
    public void setEachProgressWidth(int width) {
        // This replaces the screen-based rate. The bar fills exactly at maxDuration only when
        // width equals the view's measured width; otherwise the clamp in onDraw ends it early or
        // late.
        pixelsPerMillis = width / (maxDuration * 1.0f);
    }

    /***
     * 设置进度条切换
     *
     * @param isStart true开始绘制进度条,false停止绘制进度条
     */
    public void setIsStart(boolean isStart) {
        AppMethodBeat.i(170794);

        // Repeating the current state is a no-op, so a second start call does not reset
        // lastTimeMillis mid-run.
        if (isStart == this.started) {
            AppMethodBeat.o(170794);
            return;
        }

        this.started = isStart;
        if (this.started) {
            // Resetting the timestamp on start stops a paused interval from being counted. Growth
            // resumes from the frozen width.
            lastTimeMillis = -1;
            invalidate();
        }

        AppMethodBeat.o(170794);
    }
}

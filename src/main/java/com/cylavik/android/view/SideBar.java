/*
 * Draws a vertical column of letters and tracks which one the finger is over, highlighting it and
 * showing it in an optional hint TextView. The letters live in one static array shared by every
 * SideBar, filled by setbValue or setData, which then asks for a new measure and a redraw.
 * onMeasure may shrink the height, onDraw gives each letter an equal vertical slot, and
 * dispatchTouchEvent maps the touch y onto that same slot grid.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cylavik.tech_ui.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.ui.DisplayUtils;

import java.util.List;

/**
 * 字母分类
 */
public class SideBar extends View {

    // 字母
    public static String[] sideLetters;

    /**
     * 为SideBar设置新的字母数组, 此值由列表控制
     */
    public static void setbValue(List<String> list) {
        AppMethodBeat.i(134441);
        // A null or empty list leaves the previous letters in place; otherwise they are copied
        // into a new array of the list's size.
        if (list != null && !list.isEmpty()) {
            sideLetters = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                sideLetters[i] = list.get(i);
            }
        }
        AppMethodBeat.o(134441);
    }


    // 选中
    public int currentIndex = -1;
    // 显示
    public TextView hintView;

    /**
     * Shared across draws; onDraw resets it after each letter, so the size and antialias set in a
     * constructor do not carry over.
     */
    public Paint paint;

    public SideBar(Context context) {
        super(context);
        AppMethodBeat.i(134432);
        paint = new Paint();
        AppMethodBeat.o(134432);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(134428);
        paint = new Paint();
        AppMethodBeat.o(134428);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(134424);
        paint = new Paint();
        // 设置字体大小
        paint.setTextSize(DisplayUtils.dpToPx(10f));
        paint.setAntiAlias(true);
        AppMethodBeat.o(134424);
    }

    /**
     * Because the array is static, this changes the letters of every SideBar, not just this one.
     */
    public void setData(List<String> list) {
        AppMethodBeat.i(134435);
        // 设置字母数组值
        setbValue(list);
        // 请求onMeasure进行重新的测量
        requestLayout();
        // 重绘, 将会调用onDraw
        invalidate();
        AppMethodBeat.o(134435);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(134455);
        super.onDraw(canvas);
        if (sideLetters == null) {
            AppMethodBeat.o(134455);
            return;
        }
        // 获取高度
        int height = getHeight() - getPaddingBottom();
        // 获取宽度
        int width = getWidth();
        // 获取字符的高度
        int singleHeight = height / (sideLetters.length);
        // Each slot is the usable height divided by the letter count, with the remainder dropped;
        // e.g. 260 px and 26 letters give 10 px slots, so letter 3 has its baseline at 35.
        for (int i = 0; i < sideLetters.length; i++) {
            // 获取字体大小
            paint.setTextSize(DisplayUtils.dpToPx(10f));
            paint.setAntiAlias(true);
            if (i == currentIndex) {
                paint.setColor(Color.parseColor("#0d5302"));
            } else {
                paint.setColor(Color.parseColor("#333333"));
            }
            paint.setFakeBoldText(i == currentIndex);
            // 获取字母的X轴坐标
            float xPos = width / 2 - paint.measureText(sideLetters[i]) / 2;
            // 获取Y轴坐标
            float yPos = singleHeight * i + singleHeight / 2.0F;
            // 绘制界面
            canvas.drawText(sideLetters[i], xPos, yPos, paint);
            // 重置paint
            paint.reset();
        }
        AppMethodBeat.o(134455);
    }

    /**
     * 计算尺寸，获取宽和高(对应方法onMeasure)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(134462);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (sideLetters == null) {
            AppMethodBeat.o(134462);
            return;
        }
        // onMeasure函数接收的参数，其实是控件的大小模式以及在这个模式下的View的大小
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // 需要进行更改
            float max = sideLetters.length * DisplayUtils.dpToPx(10f) * 4;
            if (max < getMeasuredHeight()) {
                int width = getMeasuredWidth();
                int height = (int) max;
                setMeasuredDimension(width, height);
            }
        }
        AppMethodBeat.o(134462);
    }

    /**
     * @param event 触摸事件
     * @return 始终返回true
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(134476);
        if (sideLetters == null) {
            AppMethodBeat.o(134476);
            return true;
        }
        // 获取点击事件
        int action = event.getAction();
        // 获取Y坐标
        float y = event.getY();
        // 前一个选中索引
        int oldChoose = currentIndex;
        // 根据y坐标计算选中的索引
        int newChoose = (int) (y / getHeight() * sideLetters.length);

        // ACTION_UP and ACTION_CANCEL clear the pressed state; every other action takes the else branch.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 抬起将背景色设置成透明色
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            // 旧的点击事件失效
            currentIndex = -1;
            // 由于这个时候，只是y坐标的失效，需要重绘去掉点击属性
            invalidate();
            if (hintView != null) {
                hintView.setVisibility(View.INVISIBLE);
            }
        } else {
            // 设置按下时的背景
            setBackgroundResource(R.drawable.sidebar_background);
            // The hint and redraw change only when the finger enters a different slot.
            if (oldChoose != newChoose) {
                if (newChoose >= 0 && newChoose < sideLetters.length) {
                    if (hintView != null) {
                        hintView.setText(sideLetters[newChoose]);
                        hintView.setVisibility(View.VISIBLE);
                    }
                    currentIndex = newChoose;
                    invalidate();
                }
            }
        }
        AppMethodBeat.o(134476);
        // Returning true keeps the whole gesture on this view, even when no letters are set.
        return true;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
    }

    /**
     * May be left null; touch handling then only changes the highlight and background.
     */
    public void setTextView(TextView textView) {
        hintView = textView;
    }

    public interface OnTouchingLetterChangedListener {

    }
}

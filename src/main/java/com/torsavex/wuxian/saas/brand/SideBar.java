/*
 * Draws a vertical column of index letters and turns a touch or drag along it into the letter
 * under the finger. The letters live in one static array that setData or setbValue fills, so every
 * SideBar on screen shows the same set. dispatchTouchEvent maps the touch y to an index,
 * highlights it, calls the listener and updates the optional dialog TextView when the index
 * changes, and clears it all on release. onDraw reads the same chosen index to paint that letter
 * bold and green, and onMeasure, when given an AT_MOST height, may shrink the view to a height
 * worked out from the letter count.
 */
package com.torsavex.wuxian.saas.brand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;

import java.util.List;

/**
 * 快速索引
 */
public class SideBar extends View {
    // 触摸事件
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Static, so it is shared by every instance; null until setbValue first runs.
     */
    private static String[] letters;
    /**
     * Index of the highlighted letter, or -1 when nothing is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint();

    private TextView mTextDialog;

    /**
     * A null or empty list keeps whatever letters were set before, or an empty array if none were.
     */
    public static void setbValue(List<String> bValue) {
        if (bValue != null && !bValue.isEmpty()) {
            letters = new String[bValue.size()];
            for (int i = 0; i < bValue.size(); i++) {
                letters[i] = bValue.get(i);
            }
        }
        if (letters == null)
            letters = new String[0];
    }


    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public SideBar(Context context) {
        super(context);

    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor sets up the paint, but onDraw sets size and anti-aliasing again on
        // each letter anyway.
        paint.setTextSize(DensityUtil.dp2px(10));
        paint.setAntiAlias(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters == null) {
            return true;
        }
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // For example, a 1000px-tall view with 25 letters and a touch at y = 430 gives (int)(0.43
        // * 25) = 10. The int cast truncates toward zero, so a touch just above the top still maps
        // to 0, while touches further out give values that the range check rejects.
        final int c = (int) (y / getHeight() * letters.length);// 点击y坐标所占总高度的比例*b数组的长度就等于点击b中的个数.

        // ACTION_UP and ACTION_CANCEL clear the highlight. Every other action, including DOWN
        // and MOVE, shows it.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                setBackgroundResource(R.drawable.examine_saas_brand_sidebar_background);
                // The listener fires only when the index changes, so dragging within one letter's
                // band calls it once.
                if (oldChoose != c) {
                    if (c >= 0 && c < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(letters[c]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }

                        choose = c;
                        invalidate();
                    }
                }

                break;
        }
        // Every event is consumed, so the sidebar keeps receiving the MOVE and UP events of a
        // drag.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null || letters.length == 0) {
            return;
        }
        final int height = getHeight();// 获取对应高度
        final int width = getWidth(); // 获取对应宽度
        // Integer division: 1000px of height with no padding and 25 letters gives 40px per letter.
        final int singleHeight = (height - getPaddingTop() - getPaddingBottom()) / letters.length;// 获取每一个字母的高度
        for (int i = 0; i < letters.length; i++) {
            paint.setTextSize(DensityUtil.dp2px(10));
            paint.setAntiAlias(true);
            // 设置paint的颜色, 选中项高亮并加粗
            paint.setColor(Color.parseColor(i == choose ? "#0d5302" : "#333333"));
            paint.setFakeBoldText(i==choose);
            // 画文本
            final float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The text baseline sits at the middle of each band, so with 40px bands letter 3 is
            // drawn at y = 140 plus top padding.
            final float yPos = singleHeight * i + singleHeight / 2f + getPaddingTop();
            canvas.drawText(letters[i], xPos, yPos, paint);
            // The reset clears color and bold after each letter, which is why size and
            // anti-aliasing are set again at the top of the loop.
            paint.reset();// 重置画笔
        }
    }

    /**
     * 设置新数据
     */
    public void setData(List<String> b) {
        setbValue(b);
        // The measured height depends on the letter count, so a new layout pass is needed as well
        // as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (letters == null) {
            return;
        }
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Asks for 40dp per letter, e.g. 400dp for 10 letters, but only shrinks the default
        // measured height and never grows it.
        if (mode == MeasureSpec.AT_MOST) {
            float newHeight = DensityUtil.dp2px(10) * letters.length * 4;
            if (newHeight < getMeasuredHeight()) {
                setMeasuredDimension(getMeasuredWidth(), (int) newHeight);
            }
        }
    }

    /**
     * 向外公开的方法
     */
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}

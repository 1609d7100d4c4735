/*
 * Draws text watermarks as a full-size overlay view, either as one block placed by gravity and
 * padding or as a rotated grid tiling the whole view. Builder holds the settings and keeps one
 * view instance; each build() pushes them into the view's paint and into MarkText, which splits
 * the text into lines and measures them. attach() adds the view as the top child of an activity's
 * decor view or of a FrameLayout. onDraw stores the measured size in width and height, which both
 * drawing paths rely on, and draws nothing for blank text or a zero size.
 */
package com.torsavex.wuxian.saas.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class WaterMarkView extends View {
    public static final String TAG = "GZEWaterMarkView";
    private Paint mPaint;
    private int mTextColor = Color.GRAY;
    private float mTextSize = 20;
    private int mGravity = Gravity.NO_GRAVITY;
    private int mRotateDegree = 0;
    private Path path;
    private Builder mBuilder;
    private MarkText mMarkText;
    private boolean isMultiple = false;
    /**
     * Grid gaps in pixels; _updateAttr always replaces them from the builder, so without
     * setMultiple they become 0.
     */
    private int XSpace = 100;
    private int YSpace = 100;
    private int width;
    private int height;
    /**
     * Current baseline point, written by _setPoint and also used as the loop counters of both
     * drawing paths.
     */
    private int x;
    private int y;
    /**
     * Cached by _getStatusBarHeight; 0 means not yet computed.
     */
    private int statusBarHeight = 0;
    /**
     * Paddings from Builder.setPadding, read only by the single-mark placement.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;

    private WaterMarkView(Context context) {
        super(context);

        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setDither(true);
            mPaint.setTypeface(Typeface.SERIF);
            path = new Path();
            mMarkText = new MarkText();
        }
    }

    private int _dp2px(double dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 and then rounds up: 25 dp at density 2.0 gives ceil(50.5) = 51 px.
        return (int) Math.ceil(dp * scale + 0.5);
    }

    /**
     * 绘制密集水印
     */
    private void _drawDuplicate(Canvas canvas) {
        canvas.save();
        // Rotating about the view centre tilts the whole grid; restore() below undoes the rotation
        // for later drawing.
        canvas.rotate(mRotateDegree, width / 2.0f, height / 2.0f);

        // 水印阵列最左边的点
        _setPoint(0, -mMarkText._textTop);

        // Each cell is the longest line's width plus XSpace wide and the height of all its lines
        // plus YSpace tall.
        int strideX = mMarkText._width + XSpace;
        int strideY = mMarkText._totalHeight + YSpace;

        //计算以中心点旋转后的Canvas可绘制到的正方形的边长
        int squareEdgeLength = (int) Math.sqrt(width * width + height * height);

        //计算y轴平移路程
        int offsetY = -(squareEdgeLength - height) / 2  - mMarkText._textTop;

        // 对每一行，从x轴最左边到最右边绘制水印
        for (x = -(squareEdgeLength - width) / 2; x <= squareEdgeLength - mMarkText._width; x += strideX) {
            // x and y sweep a square whose side is the view's diagonal, centred on the view, so
            // the rotated grid still reaches the corners. For 1080x1920 the diagonal is 2202, x
            // starts at -561 and y at -141; subtracting the negative font top then turns that top
            // edge into the first baseline.
            for ( y = offsetY; y <= squareEdgeLength + mMarkText._totalHeight; y += strideY) {
                for (int i = 0; i < mMarkText.getSubStrings().size(); i++) {
                    // Each line in a cell sits one line height below the one before it.
                    canvas.drawText(mMarkText.getSubStrings().get(i), x, y + mMarkText._height * i, mPaint);
                }
            }
        }

        canvas.restore();
    }

    /**
     * 绘制单个水印
     */
    private void _drawSingle(Canvas canvas) {
        //根据设置的gravity生成起始位置
        _generateLocationFromGravity();

        double pi = Math.PI;
        // Converts degrees to radians, e.g. 30 gives about 0.524.
        double radian = mRotateDegree / 180.0 * pi;

        for (int i = 0; i < mMarkText.getSubStrings().size(); i++) {
            int startX = x;
            int startY = y;

            //根据每一行绘制
            path.reset();
            path.moveTo(startX, startY);

            // The path runs one longest-line width from the line start along the rotation angle,
            // so the text follows that slope.
            int endX = (int) (x + mMarkText._width * Math.cos(radian));

            int endY = (int) (y + mMarkText._width * Math.sin(radian));

            path.lineTo(endX, endY);

            canvas.drawTextOnPath(mMarkText.getSubStrings().get(i), path, 0, 0, mPaint);

            // The next line starts one line height further along the perpendicular: at 0 degrees
            // it moves straight down, and at 90 it moves left by the height. The compound
            // assignment truncates to int.
            y += mMarkText._height * Math.cos(radian);
            x -= mMarkText._height * Math.sin(radian);
        }
    }

    private void _generateLocationFromGravity() {
        // 如果采用密集水印模式，则不存在定位点
        if (isMultiple) return;

        // offsetX and offsetY estimate the horizontal and vertical extent of a rotated line;
        // offsetY is widened by a factor of 1.2.
        double sinAngle = Math.sin(mRotateDegree / 180.0 * 3.141592653589793);
        double cosAngle = Math.cos(mRotateDegree / 180.0 * 3.141592653589793);
        int offsetX = (int) (mMarkText._width * cosAngle * 1.0);
        int offsetY = (int) (mMarkText._width * sinAngle * 1.2);

        // Only the exact combinations below are matched; any other value, including LEFT|TOP,
        // falls to the default top-left spot. Top placements start below a 25 dp allowance plus
        // the top padding, and subtracting the negative font top puts the glyph tops there.
        switch (mGravity) {
            case Gravity.RIGHT:
            case Gravity.TOP | Gravity.RIGHT:
                _setPoint(width - mMarkText._width - right, _getStatusBarHeight() - mMarkText._textTop + top);
                break;
            case Gravity.CENTER_VERTICAL:
            case Gravity.LEFT | Gravity.CENTER_VERTICAL:
                _setPoint(left, height / 2 - mMarkText._textTop - mMarkText._totalHeight / 2 - offsetY / 2);
                break;
            case Gravity.RIGHT | Gravity.CENTER_VERTICAL:
                _setPoint(width - offsetX - right, height / 2 - mMarkText._textTop - mMarkText._totalHeight / 2 - offsetY / 2);
                break;
            // CENTER already includes CENTER_VERTICAL, so this case matches Gravity.CENTER.
            case Gravity.CENTER_VERTICAL | Gravity.CENTER:
                _setPoint(width / 2 - offsetX / 2, height / 2 - mMarkText._textTop - mMarkText._totalHeight / 2 - offsetY / 2);
                break;
            case Gravity.CENTER_HORIZONTAL:
            case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
                _setPoint(width / 2 - offsetX / 2, _getStatusBarHeight() - mMarkText._textTop + top);
                break;
            case Gravity.BOTTOM:
                // Bottom placements lift the block by its total height, its rotated extent and the
                // bottom padding.
                _setPoint(left, height - mMarkText._totalHeight - mMarkText._textTop - offsetY - bottom);
                break;
            case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
                _setPoint(width / 2 - offsetX / 2, height - mMarkText._totalHeight - mMarkText._textTop - offsetY - bottom);
                break;
            case Gravity.RIGHT | Gravity.BOTTOM:
                _setPoint(width - offsetX - right, height - mMarkText._totalHeight - mMarkText._textTop - offsetY - bottom);
                break;
            case Gravity.LEFT | Gravity.BOTTOM:
                _setPoint(left, height - mMarkText._totalHeight - mMarkText._textTop - offsetY - bottom);
                break;
            default:
                _setPoint(left, _getStatusBarHeight() - mMarkText._textTop + top);
        }
    }

    private int _getStatusBarHeight() {
        if (statusBarHeight == 0) {
            statusBarHeight = _dp2px(25);
        }
        return statusBarHeight;
    }

    private void _setPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    private void _updateAttr(Builder builder) {
        mBuilder = builder;

        // Colour 0 (TRANSPARENT, the builder's default) and size 0 keep the current values, which
        // start as gray and 20 px; any size that is set is read as dp.
        if (builder._color != Color.TRANSPARENT) {
            mTextColor = builder._color;
        }
        if (builder._size != 0) {
            mTextSize = _dp2px(builder._size);
        }
        // All remaining settings, including paddings and grid gaps, are copied unconditionally.
        mGravity = builder._gravity;
        mRotateDegree = builder._degree;
        isMultiple = builder._multiple;
        XSpace = builder._xSpace;
        YSpace = builder._ySpace;

        left = builder._leftPadding;
        top = builder._topPadding;
        right = builder._rightPadding;
        bottom = builder._bottomPadding;

        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint.setStrokeWidth(mTextSize);

        // Measured after the paint gets its new size, because MarkText reads that paint's font
        // metrics and text width.
        mMarkText.parse(mPaint, builder._text);

        // Requests a redraw so a rebuild shows on a view that is already attached.
        invalidate();
    }

    public void attach(Activity activity) {
        if (activity != null) {
            // Does nothing if this view already has a parent.
            if (this.getParent() == null) {
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
                // A decor view with no children gets nothing added. Otherwise any watermark in the
                // top position is removed first, so repeated attaches keep just one on top.
                if (parent.getChildCount() > 0) {
                    View lastChild = parent.getChildAt(parent.getChildCount() - 1);
                    // 检测最后一个子元素，如果是水印则先把水印删除再添加；如果不是则直接添加
                    if (lastChild instanceof WaterMarkView) {
                        parent.removeView(lastChild);
                    }
                    parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }

    public void attach(FrameLayout parent) {
        if (parent != null) {
            if (this.getParent() == null) {
                // An empty FrameLayout takes the view directly; otherwise the view is added only
                // when the top child is not already a watermark, which is then left in place.
                if (parent.getChildCount() == 0) {
                    parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return;
                }

                View lastChild = parent.getChildAt(parent.getChildCount() - 1);

                // 检测最后一个子元素，如果是水印则什么都不做；如果不是则添加水印
                if (!(lastChild instanceof WaterMarkView)) {
                    parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }


    public Builder getBuilder() {
        return mBuilder;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mMarkText.isEmpty()) {
            return;
        }

        // Sizes are re-read on every draw, so placement follows layout changes.
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        if (width == 0 || height == 0) return;

        if (isMultiple) {
            _drawDuplicate(canvas);
        } else {
            _drawSingle(canvas);
        }
    }

    public static final class Builder {
        /**
         * Created on the first build() and reused after that, so later builds update the same view
         * instead of creating another.
         */
        private WaterMarkView mView;

        int _color, _xSpace, _ySpace;
        int _degree;
        String _text;
        float _size;
        int _gravity;
        boolean _multiple = false;

        int _leftPadding;
        int _rightPadding;
        int _topPadding;
        int _bottomPadding;

        /**
         * The context is used only on the first build; later calls ignore it.
         */
        public WaterMarkView build(Context context) {
            if (mView == null) {
                mView = new WaterMarkView(context);
            }

            mView._updateAttr(this);
            return mView;
        }

        public Builder setGravity(int gravity) {
            _gravity = gravity;
            return this;
        }

        public Builder setMultiple(boolean bMultiple, int xSpace, int ySpace) {
            _multiple = bMultiple;
            _xSpace = xSpace;
            _ySpace = ySpace;
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            _leftPadding = left;
            _topPadding = top;
            _rightPadding = right;
            _bottomPadding = bottom;
            return this;
        }

        public Builder setRotate(int degree) {
            _degree = degree;
            return this;
        }

        public Builder setText(String text) {
            _text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            _color = color;
            return this;
        }

        public Builder setTextSize(float size) {
            _size = size;
            return this;
        }
    }

    public final class MarkText {
        private ArrayList<String> _subStrings;
        private String _longestSubStr;
        private Paint _paint;
        int _width;
        int _height;
        int _textTop;
        int _textBottom;
        int _totalHeight;
        String _text;

        private MarkText() {
            _subStrings = new ArrayList<>();
            _longestSubStr = "";
        }

        public ArrayList<String> getSubStrings() {
            return _subStrings;
        }

        private void measureText() {
            Paint.FontMetricsInt fontMetricsInt = _paint.getFontMetricsInt();

            // Pixel width of the longest line under the current paint.
            _width = (int) _paint.measureText(_longestSubStr);
            _textBottom = fontMetricsInt.bottom;
            _textTop = fontMetricsInt.top;
            // One line's height runs from the negative font top to the bottom; totalHeight
            // multiplies it by the number of lines.
            _height = _textBottom - _textTop;
            _totalHeight = _height * _subStrings.size();
        }

        public boolean isEmpty() {
            return _text == null || "".equals(_text.trim());
        }

        /**
         * Blank input returns early and keeps the previous lines and text.
         */
        public void parse(Paint paint, String srcText) {
            _paint = paint;

            if (srcText == null || "".equals(srcText.trim())) return;

            // The trailing newline lets the loop emit the last line as well: "ab\ncde" becomes the
            // lines "ab" and "cde".
            String text = srcText + '\n';

            // When the text matches the last call, only re-measuring is needed, because the
            // paint's size may have changed.
            if (text.equals(_text)) {
                measureText();
                return;
            }

            int fromIndex = 0;

            _text = text;
            _subStrings.clear();
            _longestSubStr = "";

            for (int i = 0; i < _text.length(); i++) {
                char c = _text.charAt(i);
                if ('\n' == c) {
                    String subStr = _text.substring(fromIndex, i);
                    // Longest means most characters, not widest in pixels; on a tie the first line
                    // is kept.
                    if (subStr.length() > _longestSubStr.length()) {
                        _longestSubStr = subStr;
                    }
                    _subStrings.add(subStr);
                    fromIndex = i + 1;
                }
            }

            measureText();
        }
    }
}

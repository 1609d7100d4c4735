/*
 * Draws a text label with a round marker dot, a short connector line and a rounded background,
 * laid out beside a point. Colors come from XML attributes with color-resource fallbacks, and
 * sizes are fixed dp values converted once in init. onMeasure adds room for the marker on both
 * sides. layout shifts the view up and sideways so the dot sits near the given coordinates, and
 * flips the text to the left when the view reaches the parent's right edge. onDraw then draws the
 * dot, line, background and text using that side.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.cylavik.tech_ui.R;

import app.ui.DisplayUtils;

/**
 * Text view with a marker point, a connector line and a round rectangle text background
 */

public class MarkTextView extends AppCompatTextView {

    //shadow radius, also used as layout offset
    private int mRadius;

    //the radius of inner point
    private int mInnerRadius;

    //the radius of outer point
    private int mOuterRadius;

    //line from point to text view
    private int mConnectorLength;

    //movement of text
    private int mTextAdjust;

    //round rectangle in text view
    private int mRoundRectRadius;

    //text view min width
    private int mMiniWidth;

    //width of the point plus the connector line
    private int mMarkerWidth;

    /**
     * One Paint is shared by every shape in onDraw and is recolored before each shape.
     */
    private Paint paint;

    private int mInnerColor;

    private int mOuterColor;

    private int mBackgroundColor;

    private int mConnectorColor;

    // 文字在左侧,点在右侧
    public static final int LOCATION_LEFT = 0;
    // 文字在右侧,点在左侧
    public static final int LOCATION_RIGHT = 1;
    /**
     * layout can switch this to LOCATION_LEFT, but nothing in layout ever switches it back.
     */
    private int mLocation = LOCATION_RIGHT;

    public MarkTextView(Context context) {
        this(context, null);
    }

    public MarkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * 从属性中获取颜色值,未设置时使用默认颜色资源
     */
    private int getMultiColourAttr(@NonNull Context context, @NonNull TypedArray a, int i, int localId) {
        // Resolves a color attribute in one of three ways: a resource reference is looked up in
        // the context, and an inline color literal is returned as is. Any other case, including an
        // unset attribute, falls back to the localId color resource.
        TypedValue mTypedValue = new TypedValue();
        a.getValue(i, mTypedValue);

        if (mTypedValue.type == TypedValue.TYPE_REFERENCE) {
            return ContextCompat.getColor(context, a.getResourceId(i, localId));
        } else if (mTypedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && mTypedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            //type is "#xxxxxxxx" or #xxxxxxxx
            return mTypedValue.data;
        }
        return ContextCompat.getColor(context, localId);
    }

    //read sizes and colors, set up the paint
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mRadius = DisplayUtils.dpToPx(getContext(), 4);
        mMiniWidth = DisplayUtils.dpToPx(getContext(), 60);
        mInnerRadius = DisplayUtils.dpToPx(getContext(), 6);
        mOuterRadius = DisplayUtils.dpToPx(getContext(), 8);
        mConnectorLength = DisplayUtils.dpToPx(getContext(), 4);
        mRoundRectRadius = DisplayUtils.dpToPx(getContext(), 8);
        mTextAdjust = DisplayUtils.dpToPx(getContext(), 1);

        // For example, an 8dp outer radius and a 4dp connector give 8*2+4 = 20dp.
        mMarkerWidth = mOuterRadius * 2 + mConnectorLength;
        setShadowLayer(mRadius, 0, 0, getShadowColor());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarkerTextView, defStyle, 0);

        mInnerColor = getMultiColourAttr(context, a, R.styleable.MarkerTextView_inner_circle_color, R.color.mark_text_inner_color);
        mOuterColor = getMultiColourAttr(context, a, R.styleable.MarkerTextView_outer_circle_color, R.color.mark_text_outer_color);
        mConnectorColor = getMultiColourAttr(context, a, R.styleable.MarkerTextView_connector_color, R.color.mark_text_connector_color);
        mBackgroundColor = getMultiColourAttr(context, a, R.styleable.MarkerTextView_text_background, R.color.mark_text_background_color);

        a.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getCurrentTextColor());
        paint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
        paint.setAntiAlias(true);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // This applies once the right edge reaches the parent's width. After that the text sits
        // left of the dot for the rest of the view's life.
        if (getParent() instanceof ViewGroup) {
            ViewGroup mParentView = (ViewGroup) getParent();
            if (mParentView != null && r >= mParentView.getWidth()) {
                mLocation = LOCATION_LEFT;
            }
        }
        // Example with mRadius=8px, so 2*mRadius=16: a 100px-wide view laid out at l=200 gets
        // l=184 for RIGHT. For LEFT it gets l=200-(100-16)=116. Being 40px high at t=300, it moves
        // up to t=300-40+16=276.
        final int gap = b - t; // 自身高度

        // 向上移动自身高度,并按点的位置水平偏移
        super.layout(l - (mLocation == LOCATION_RIGHT ? mRadius * 2 : (r - l) - mRadius * 2),
                t - gap + mRadius * 2,
                r - (mLocation == LOCATION_RIGHT ? mRadius * 2 : (r - l) - mRadius * 2),
                b - gap + mRadius * 2);
    }

    /**
     * 绘制标记点、连接线、文字背景和文字
     */
    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(mOuterColor);
        // The outer circle, and then the inner circle on top of it, are centered one outer radius
        // in from the marker's edge, at half the height.
        canvas.drawCircle(mLocation == LOCATION_LEFT ? getWidth() - mOuterRadius : mOuterRadius,
                getHeight() / 2, mOuterRadius, paint);
        paint.setColor(mInnerColor);
        canvas.drawCircle(mLocation == LOCATION_LEFT ? getWidth() - mOuterRadius : mOuterRadius,
                getHeight() / 2, mInnerRadius, paint);
        paint.setColor(mConnectorColor);
        // The line runs from the outer circle's edge across the connector length, so it covers the
        // span between 2*mOuterRadius and mMarkerWidth from the marker side.
        canvas.drawLine(mLocation == LOCATION_LEFT ? getWidth() - mMarkerWidth : mOuterRadius * 2, getHeight() / 2,
                mLocation == LOCATION_LEFT ? getWidth() - mOuterRadius * 2 : mMarkerWidth, getHeight() / 2, paint);
        paint.setColor(mBackgroundColor);

        // The background leaves out the marker width on the dot's side only.
        float left = mLocation == LOCATION_LEFT ? 0 : mOuterRadius * 2 + mConnectorLength;
        float right = mLocation == LOCATION_LEFT ? getWidth() - mOuterRadius * 2 - mConnectorLength : getWidth();

        //background of radius rectangle
        canvas.drawRoundRect(new RectF(left, 0, right, getHeight()),
                getHeight(), getHeight(), paint);

        canvas.save();
        // This centers the text layout in the area beside the marker. For RIGHT with width 120,
        // marker 20 and text 50, x = (120+20-50)/2 = 45, so the text spans 45..95 around the
        // center of 20..120. mTextAdjust then nudges it 1dp right and up.
        canvas.translate((mLocation == LOCATION_LEFT ? (getWidth() - mMarkerWidth - getLayout().getWidth()) / 2 : (getWidth() + mMarkerWidth - getLayout().getWidth()) / 2) + mTextAdjust,
                (getHeight() - getLayout().getHeight()) / 2 - mTextAdjust);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * 最小宽度 要重新Measure
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are turned into AT_MOST, so an exact parent size only caps the text
        // measurement.
        int screenWidth = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.AT_MOST);
        int screenHeight = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.AT_MOST);

        super.onMeasure(screenWidth, screenHeight);

        if (getLayout() != null) {
            // Marker width is reserved on both sides, and the width is raised to mMiniWidth if
            // smaller. For example, 20dp markers with 30dp of text give 70dp, but 10dp of text
            // gives 50dp, which becomes 60dp. The height is the text height plus the inner dot's
            // diameter.
            int mWidth = mMarkerWidth * 2 + getLayout().getWidth();
            int mRealWidth = mWidth < mMiniWidth ? mMiniWidth : mWidth;
            setMeasuredDimension(mRealWidth, getLayout().getHeight() + mInnerRadius * 2);
        }
    }

    public void setTextLocation(int location) {
        // Unknown values are ignored. The new side shows at the next layout and draw, and layout
        // may still change it to LOCATION_LEFT.
        if (location != LOCATION_LEFT && location != LOCATION_RIGHT) {
            return;
        }

        mLocation = location;
    }

}

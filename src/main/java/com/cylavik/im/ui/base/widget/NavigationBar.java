/*
 * Title bar built from a layout resource and bound with ButterKnife. It has a top spacer sized to
 * the system status bar, a centered title, left and right buttons with text or icons, an extra
 * icon, a label and a divider line. initView sets up the layout, background colour and spacer
 * height; the setters then change single parts. Most setters skip a view that was not bound
 * instead of failing.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylavik.im.ui.R;

public class NavigationBar extends LinearLayout {
    @BindView(R.id.system_bar)
    public View mSystemBar;
    @BindView(R.id.rl_left_outer_container)
    public LinearLayout mBtnLeft;
    @BindView(R.id.label_tv)
    public TextView mLabelTv;
    @BindView(R.id.left_img)
    public ImageView mLeftImg;
    @BindView(R.id.right_img)
    public ImageView mRightImg;
    @BindView(R.id.right_left_img)
    public ImageView mRightLeftImg;
    @BindView(R.id.tv_center_title)
    public TextView mTvCenterTitle;
    @BindView(R.id.tv_close_page)
    public TextView mTvClosePage;
    @BindView(R.id.tv_left)
    public TextView mTvLeft;
    @BindView(R.id.tv_right)
    public TextView mTvRight;
    @BindView(R.id.right_left_layout)
    public View mRightLeftLayout;
    @BindView(R.id.white_line)
    public View mWhiteLine;
    @BindView(R.id.title_bar)
    public View mTitleBar;
    @BindView(R.id.rl_right_outer_container)
    public LinearLayout mBtnRight;

    /**
     * White unless the two-argument constructor reads navTitleBarColor from XML attributes.
     */
    private int titleBarColor = Color.parseColor("#ffffff");

    public NavigationBar(Context context) {
        super(context);
        initView();
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before initView, because initView applies titleBarColor as the
        // background. The other constructors keep the white default.
        readAttributes(context,attrs);
        initView();
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView(){
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.guagua_layout_navigation_bar,this);

        ButterKnife.bind(this,layout);

        // Fills the width, with height from content: the status bar spacer plus the title row.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(titleBarColor);

        int statusBarHeight = getStatusBarHeight();
        // When no height can be found, the spacer keeps the height given in the layout.
        if (statusBarHeight > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            mSystemBar.setLayoutParams(params);
        }

        setOrientation(VERTICAL);
    }

    private void readAttributes(Context context, AttributeSet attr){
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.NavigationBar);
        titleBarColor = typedArray.getColor(R.styleable.NavigationBar_navTitleBarColor,Color.parseColor("#ffffff"));
        typedArray.recycle();
    }

    private float getDensity(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.density;
    }

    public void setRightLeftVisible(boolean visible){
        if(mRightLeftLayout != null){
            mRightLeftLayout.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Looks the height up first through the public "status_bar_height" dimen id of the platform.
     * If that id is missing, it reads the same field from the internal R$dimen class by
     * reflection. Returns -1 when both ways fail.
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android");
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        } else {
            // 反射方式获取
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                // The field holds a resource id, not a size; the next line turns that id into
                // pixels.
                int x = Integer.parseInt(field.get(o).toString());
                return getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    public void setLeftTvText(String text){
        if(mTvLeft != null){
            mTvLeft.setText(text);
        }
    }

    public void setOnCloseListener(View.OnClickListener listener){
        mTvClosePage.setOnClickListener(listener);
    }

    public void setOnLeftBtnClickListener(View.OnClickListener listener){
        mBtnLeft.setOnClickListener(listener);
    }

    public void setOnRightBtnClickListener(View.OnClickListener listener){
        mBtnRight.setOnClickListener(listener);
    }

    public void setOnRightLeftImgClickListener(View.OnClickListener listener){
        if(mRightLeftImg != null){
            mRightLeftImg.setOnClickListener(listener);
        }
    }

    public void setRightImgRes(int resId){
        if(mBtnRight != null && mRightImg != null){
            mRightImg.setImageResource(resId);
        }
    }

    public void setRightLeftImgRes(int resId){
        // A resource id of 0 hides the whole extra-icon layout. Any other id shows it.
        setRightLeftVisible(resId != 0);

        if(mRightLeftImg != null){
            mRightLeftImg.setImageResource(resId);
        }
    }

    public void setRightTvText(String text){
        if(mTvRight != null){
            mTvRight.setText(text);
        }
    }

    public void setRightTvTextColor(int color){
        if(mTvRight != null){
            mTvRight.setTextColor(color);
        }
    }

    public void setSystemBarColor(int colorRes){
        if(mSystemBar != null){
            mSystemBar.setBackgroundResource(colorRes);
        }
    }

    public void setTitle(String title){
        if(mTvCenterTitle != null){
            mTvCenterTitle.setText(title);
        }
    }

    public void setTitleSize(int size) {
        if(mTvCenterTitle != null){
            mTvCenterTitle.setTextSize(size);
        }
    }

    /**
     * Rewrites the left text as "text(n)", cutting any earlier "(…)" suffix first. Example:
     * "Chats(3)" with num 120 becomes "Chats(99+)", and with num 7 it becomes "Chats(7)". Any num
     * below 100 is shown as is.
     */
    public void setUnreadNum(int num) {
        if (mTvLeft != null && mTvLeft.getText() != null) {
            String mainText = mTvLeft.getText().toString();
            if (mainText.contains("(") && mainText.contains(")")) {
                // Everything from the first "(" on is dropped, so only text before any bracket
                // survives.
                String[] all = mainText.split("\\(");
                mainText = all[0];
            }
            if (num < 100) {
                setLeftTvText(String.valueOf(mainText + "(" + num + ")"));
            } else {
                setLeftTvText(String.valueOf(mainText + "(99+)"));
            }
        }
    }
    /**
     * Fills the bar: title, left and right texts, left and right icons (0 hides an icon, an empty
     * text hides its view).
     */
    public void setBarContent(String title, String leftText, String rightText, int leftImg, int rightImg) {
        setTitle(title);
        if (mTvLeft != null) {
            mTvLeft.setText(leftText);
            mTvLeft.setVisibility(TextUtils.isEmpty(leftText) ? GONE : VISIBLE);
        }
        if (mTvRight != null) {
            mTvRight.setText(rightText);
            mTvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        }
        if (mLeftImg != null) {
            // An id of 0 leaves the old image in place but hides the view.
            if (leftImg != 0) {
                mLeftImg.setImageResource(leftImg);
            }
            mLeftImg.setVisibility(leftImg != 0 ? VISIBLE : GONE);
        }
        if (mRightImg != null) {
            if (rightImg != 0) {
                mRightImg.setImageResource(rightImg);
            }
            mRightImg.setVisibility(rightImg != 0 ? VISIBLE : GONE);
        }
    }

    /** Shows a coloured label (a "#RRGGBB" colour) beside the title. */
    public void setLabel(String name, String color) {
        if (mLabelTv == null) {
            return;
        }
        mLabelTv.setText(name);
        try {
            // Color.parseColor throws IllegalArgumentException on a malformed string and
            // NullPointerException on null. Both are caught here as RuntimeException.
            mLabelTv.setTextColor(Color.parseColor(color));
        } catch (RuntimeException ignored) {
            // no or a malformed colour keeps the label's own
        }
        mLabelTv.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
    }

    public void hideLabel() {
        if (mLabelTv != null) {
            mLabelTv.setVisibility(GONE);
        }
    }

    public void setSystemBarVisible(boolean visible) {
        if (mSystemBar != null) {
            mSystemBar.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void hideRightTv() {
        if (mTvRight != null) {
            mTvRight.setVisibility(GONE);
        }
    }

    public void showRightTv() {
        if (mTvRight != null) {
            mTvRight.setVisibility(VISIBLE);
        }
    }

    /** Caps the title's width (pixels); ellipsized keeps it on one line ending in "...". */
    public void setTitleMaxWidth(int maxWidth, boolean ellipsized) {
        if (mTvCenterTitle != null) {
            mTvCenterTitle.setMaxWidth(maxWidth);
            // When ellipsized is false, only the width is capped. Single-line mode and ellipsizing
            // set by an earlier call stay as they were.
            if (ellipsized) {
                mTvCenterTitle.setSingleLine(true);
                mTvCenterTitle.setEllipsize(android.text.TextUtils.TruncateAt.END);
            }
        }
    }

    public void setWhiteLineVisible(boolean visible) {
        if (mWhiteLine != null) {
            mWhiteLine.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}

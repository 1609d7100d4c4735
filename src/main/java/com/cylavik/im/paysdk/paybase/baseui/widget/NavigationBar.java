/*
 * Custom title bar: a vertical LinearLayout that inflates its layout into itself, caches the child
 * views, and sizes a top spacer view to the status bar height. Callers then change text, icons,
 * colors, visibility and click listeners through setters. Most setters skip the call when their
 * view was not found, but the listener setters and the text and icon steps of setBarContent do not
 * check.
 */
package com.cylavik.im.paysdk.paybase.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.im.paysdk.paybase.R;

import java.lang.reflect.Field;

/**
 * 标题导航栏控件
 */
public class NavigationBar extends LinearLayout {
    /**
     * Containers for the left and right areas; click listeners attach here, and setBarContent
     * finds the icon views inside them.
     */
    private LinearLayout leftButton;
    private LinearLayout rightButton;
    private TextView titleView;
    private View systemBar;
    private TextView rightText;
    private TextView leftText;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private TextView closeView;
    private View titleBar;
    private View whiteLine;//顶部导航条下面白色分割线

    /**
     * Each field is looked up by id in the inflated hierarchy; an id absent from the layout leaves
     * that field null, which the null-checked setters then ignore.
     */
    private void bindViews(View containerView) {
        titleView = (TextView) containerView.findViewById(R.id.tv_center_title);
        leftButton = containerView.findViewById(R.id.btn_left);
        rightButton = containerView.findViewById(R.id.btn_right);
        leftIcon = containerView.findViewById(R.id.iv_left);
        rightIcon = containerView.findViewById(R.id.iv_right);
        leftText = containerView.findViewById(R.id.tv_left);
        rightText = containerView.findViewById(R.id.tv_right);
        closeView = containerView.findViewById(R.id.tv_close);
        systemBar = containerView.findViewById(R.id.nav_system_bar);
        whiteLine = containerView.findViewById(R.id.white_line);
        titleBar = containerView.findViewById(R.id.title_bar);
    }

    public NavigationBar(Context context) {
        super(context);
        init();
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    //初始化方法
    private void init() {
        // Passing this as root attaches the layout to the bar, so the returned view is the bar
        // itself and bindViews searches its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.baseui_layout_navigation_bar, this);

        bindViews(view);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(getResources().getColor(R.color.transparent));

        // -1 means the lookup failed and 0 means no height; in both cases the spacer keeps the
        // height the layout gives it.
        int topHeight = getStatusBarHeight();
        if (topHeight > 0) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, topHeight);
            systemBar.setLayoutParams(params);
        }

        // Vertical orientation stacks the spacer and the title row rather than placing them side
        // by side.
        setOrientation(VERTICAL);

    }

    /**
     * Returns the status bar height in pixels, or -1 when it can't be found. It tries the public
     * android dimen resource first; if that id is 0, it reads the internal R$dimen class by
     * reflection, whose field holds the resource id to resolve. Any failure there is printed and
     * leaves -1.
     */
    public int getStatusBarHeight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                result = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public void setLeftTvText(String title) {
        if (leftText != null) {
            leftText.setText(title);
        }
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setOnLeftBtnClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }


    public void setOnRightBtnClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }


    /**
     * Only the image changes; the icon's visibility stays as setBarContent last left it.
     */
    public void setRightImgRes(int resId) {
        if (null != rightButton && null != rightIcon) {
            rightIcon.setImageResource(resId);
        }
    }

    public void setRightTvText(String title) {
        if (rightText != null) {
            rightText.setText(title);
        }
    }

    public void setRightTvTextColor(int colorId) {
        if (rightText != null) {
            rightText.setTextColor(colorId);
        }
    }

    /**
     * colorId is used as a resource id and becomes the spacer's background.
     */
    public void setSystemBarColor(int colorId) {
        if (systemBar != null)
            systemBar.setBackgroundResource(colorId);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The one-argument setTextSize reads the value as scaled pixels, so 18 gives 18sp.
     */
    public void setTitleSize(int sp) {
        if (titleView != null) {
            titleView.setTextSize(sp);
        }
    }

    /**
     * Rewrites the left text as its label plus an unread count in parentheses, first cutting the
     * old count at the first ( when both parentheses are present. Example: "Chat(5)" with count
     * 120 becomes "Chat(99+)", and with count 7 it becomes "Chat(7)"; every count below 100 is
     * printed as is.
     */
    public void setUnreadNum(int count) {
        if (leftText != null && leftText.getText() != null) {
            String tempString1 = leftText.getText().toString();
            if (tempString1.contains("(") && tempString1.contains(")")) {
                String[] sourceStrArray = tempString1.split("\\(");
                tempString1 = sourceStrArray[0];
            }
            if (count < 100) {
                setLeftTvText(String.valueOf(tempString1 + "(" + count + ")"));
            } else {
                setLeftTvText(String.valueOf(tempString1 + "(99+)"));
            }
        }
    }

    /**
     * Sets the whole bar at once and makes it visible, doing nothing if the title view is missing.
     * A null title keeps the current one, the left and right text are replaced, and an icon id of
     * 0 hides that icon while any other id shows it.
     */
    public void setBarContent(String title, String leftText, String rightText, int leftIcon, int
            rightIcon) {
        if (titleView == null)
            return;
        if (title != null) {
            titleView.setText(title);
        }
        setVisibility(VISIBLE);
        this.leftText.setText(leftText);
        this.rightText.setText(rightText);
        if (leftIcon != 0) {
            leftButton.findViewById(R.id.iv_left).setVisibility(VISIBLE);
            ((ImageView) leftButton.findViewById(R.id.iv_left)).setImageResource(leftIcon);
        } else {
            leftButton.findViewById(R.id.iv_left).setVisibility(GONE);
        }
        if (rightIcon != 0) {
            rightButton.findViewById(R.id.iv_right).setVisibility(VISIBLE);
            ((ImageView) rightButton.findViewById(R.id.iv_right)).setImageResource(rightIcon);
        } else {
            rightButton.findViewById(R.id.iv_right).setVisibility(GONE);
        }
    }

    /**
     * GONE is used, so a hidden container also gives up its space in the row.
     */
    public void setLeftButtonVisible(boolean visible) {
        if (leftButton != null)
            leftButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWhiteLineVisible(boolean isVisible) {
        if (whiteLine != null)
            whiteLine.setVisibility(isVisible ? VISIBLE : GONE);
    }
}

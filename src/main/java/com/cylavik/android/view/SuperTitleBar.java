/*
 * Provides a title bar view that inflates super_title_bar into itself and then builds its content
 * in setupLayout. Settings come either from XML attributes through readAttributes or from a
 * TitleBarParams object through applyParams. Each constructor runs exactly one of these, and both
 * end with an inflate followed by setupLayout. setupLayout adds status-bar padding when immersive,
 * fills the bar from the layout's ViewStub or a supplied custom view, and shows a shadow strip
 * below it. It also installs a background whose color stops above that strip, and the getters
 * expose the inflated child views.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.DisplayUtils;
import app.ui.StatusBarUtils;

import com.cylavik.tech_ui.R;

public class SuperTitleBar extends FrameLayout {
    /**
     * When XML attributes are present, they default this and enableShadow to true; with no
     * attributes these false initializers stay.
     */
    protected boolean enableImmersive = false;
    private boolean statusBarImmersive ;
    /**
     * Stays 0 unless immersive padding is applied in setupLayout; it is added into
     * getTitleBarHeight.
     */
    private int statusBarHeight = 0;
    protected boolean isLightTitleBar = true;
    /**
     * Pixel height of the bar content, not counting the status bar padding.
     */
    protected int titleBarHeight = 0;
    protected boolean enableShadow = false;
    protected int shadowHeight = 0;
    /**
     * When true, no default content is inflated even if no customView was given, which leaves the
     * child view getters returning null.
     */
    protected boolean isCustomView = false;

    private ImageView backBtn;
    private TextView titleView;
    private TextView simpleMenuTv;
    private ImageView simpleMenuBtn;

    private View contentView;
    private View customView;
    private View shadow;
    private String title;
    /**
     * Used only when the bar has no background yet; applyParams overwrites it, while the XML path
     * keeps white.
     */
    private int backgroundColor = Color.WHITE;

    /**
     * Reads the SuperTitleBar styleable into the fields, then inflates and lays out. A null attrs
     * sets only the height and keeps the field initializers.
     */
    private void readAttributes(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SuperTitleBar);
            try {
                enableImmersive = a.getBoolean(R.styleable.SuperTitleBar_enableImmersive, true);
                isLightTitleBar = a.getBoolean(R.styleable.SuperTitleBar_isLightTitleBar, true);
                enableShadow = a.getBoolean(R.styleable.SuperTitleBar_enableShadow, true);
                isCustomView = a.getBoolean(R.styleable.SuperTitleBar_isCustomView, false);
                title = a.getString(R.styleable.SuperTitleBar_title);
                // If the attribute is missing, the default height is 50 dp converted by
                // DisplayUtils.dpToPx.
                titleBarHeight = a.getDimensionPixelSize(R.styleable.SuperTitleBar_titleBarHeight, (int)DisplayUtils.dpToPx(50));
            } finally {
                // finally recycles the TypedArray even if a lookup throws.
                a.recycle();
            }
        } else {
            titleBarHeight = (int)DisplayUtils.dpToPx(50);
        }
        FrameLayout.inflate(getContext(), R.layout.super_title_bar, this);
        setupLayout();
    }

    public SuperTitleBar(TitleBarParams params) {
        super(params.context);
        applyParams(params);
    }

    private void applyParams(TitleBarParams params) {
        this.enableImmersive = params.enableImmersive;
        this.isLightTitleBar = params.isLightTitleBar;
        // params.titleBarHeight is given in dp and converted to pixels here.
        this.titleBarHeight = (int)DisplayUtils.dpToPx(params.titleBarHeight);
        this.enableShadow = params.enableShadow;
        // A non-null customView replaces the default ViewStub content in setupLayout.
        this.customView = params.customView;
        this.backgroundColor = params.backgroundColor;
        this.title = params.title;
        FrameLayout.inflate(getContext(), R.layout.super_title_bar, this);
        setupLayout();
    }

    public SuperTitleBar(@NonNull Context context) {
        super(context);
        readAttributes(null);
    }

    public SuperTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SuperTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void setupLayout() {
        // Set from the platform check here; the padding is applied only when both this and
        // enableImmersive are true.
        statusBarImmersive = StatusBarUtils.isDarkModeSupported();
        // Padding by the status bar height pushes the bar content below the status bar, while the
        // background still fills the padded area behind it.
        if (statusBarImmersive && enableImmersive) {
            statusBarHeight = StatusBarUtils.getStatusBarHeight();
            setPadding(0, statusBarHeight, 0, 0);
        }
        {
            //拉伸方便布局显示
            if (getLayoutParams() == null) {
                // Applies only when no layout params are attached yet, as with an instance built
                // in code.
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Shared by the default content and the custom view: full width, titleBarHeight tall,
            // placed inside the top padding.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, titleBarHeight);
            if (customView == null && !isCustomView) {
                // A ViewStub can be inflated only once, so setupLayout must run only once per
                // instance.
                contentView = ((ViewStub) findViewById(R.id.impl)).inflate();
                contentView.setVisibility(View.VISIBLE);
                contentView.setLayoutParams(layoutParams);

                backBtn = contentView.findViewById(R.id.back);
                titleView = contentView.findViewById(R.id.title);
                // Sets the title read from attributes or params; a null title leaves the text
                // empty.
                titleView.setText(title);
                simpleMenuTv = contentView.findViewById(R.id.simple_menu_text);
                simpleMenuBtn = contentView.findViewById(R.id.simple_menu_icon);
            }
            if (customView != null) {
                // Added alongside what super_title_bar already holds; the ViewStub stays
                // uninflated in this case.
                addView(customView, layoutParams);
            }

            if (enableShadow) {
                shadowHeight = (int) DisplayUtils.dpToPx(4);
                shadow = findViewById(R.id.shadow);
                LayoutParams shadowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, shadowHeight);
                // A top margin equal to the bar height puts the 4 dp strip directly below the bar
                // content, which itself sits below the status bar padding.
                shadowLayoutParams.topMargin = titleBarHeight;
                shadow.setLayoutParams(shadowLayoutParams);
                shadow.setVisibility(View.VISIBLE);
            }

            Drawable background = getBackground();
            // The rect's bottom is status bar height plus bar height, so statusBarHeight must
            // already be set above. Example: a 60 px status bar and a 150 px bar give 210, and the
            // color is drawn down to 210, leaving the shadow strip below it uncovered.
            Rect padding = new Rect(0, 0, 0, getTitleBarHeight());
            if (background == null) {
                if (backgroundColor != -1) {
                    setBackground(new SuperTitleBar.TitleBarBackground(backgroundColor, enableShadow ? padding : null));
                } else {
                    setBackground(new SuperTitleBar.TitleBarBackground(Color.WHITE, enableShadow ? padding : null));
                }
            } else if (background instanceof ColorDrawable && enableShadow) {
                // An existing plain color background is rewrapped only when shadow is on; any
                // other drawable is left as it is.
                setBackground(new SuperTitleBar.TitleBarBackground(((ColorDrawable) background).getColor(), padding));
            }
        }
    }

    public ImageView getBackBtn() {
        return backBtn;
    }

    public View getShadow() {
        return shadow;
    }

    public ImageView getSimpleMenuBtn() {
        return simpleMenuBtn;
    }

    public TextView getSimpleMenuTv() {
        return simpleMenuTv;
    }

    /**
     * Full height covered by the colored background: status bar padding plus bar content, without
     * the shadow.
     */
    public int getTitleBarHeight() {
        return statusBarHeight + titleBarHeight;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getView() {
        return contentView;
    }

    /**
     * Only toggles the shadow view found at setup; if shadow was off then, shadow is null and only
     * the field changes. The background bounds are not recomputed.
     */
    public void setEnableShadow(boolean enableShadow) {
        this.enableShadow = enableShadow;
        if (shadow != null) {
            shadow.setVisibility(enableShadow ? VISIBLE : GONE);
        }
    }

    /**
     * Needs the default content, because with a custom view titleView is null.
     */
    public void setTitle(String title) {
        this.title = title;
        titleView.setText(this.title);
    }

    /**
     * Solid color drawable that, when given shadowBounds, limits how far down its color is drawn.
     */
    private static class TitleBarBackground extends ColorDrawable {
        private final Rect shadowBounds;

        public TitleBarBackground(int backgroundColor, Rect shadowBounds) {
            super(backgroundColor);
            this.shadowBounds = shadowBounds;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // With null shadowBounds, the full bounds are filled like a normal ColorDrawable.
            if (shadowBounds != null) {
                // Writes the stored bottom into the bounds rect before drawing, so the fill ends
                // at getTitleBarHeight() instead of at the view's bottom.
                getBounds().bottom = this.shadowBounds.bottom;
            }
            super.draw(canvas);
        }
    }
}

/*
 * Title bar view that inflates view_title_bar with data binding into itself, reads title, left
 * text, left icon, left icon visibility, right text and right icon from XML attributes, and
 * applies them through its own public setters. Texts are shown only when non-empty, and icons only
 * when the resource id is positive. Setting a positive left icon also makes a tap on it finish the
 * host Activity, but only when the context is an Activity. Every method is bracketed by paired
 * AppMethodBeat.i and o calls that share one id, for tracing.
 */
package com.cylavik.biz_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.ViewTitleBarBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 自定义的TitleBar
 */
public class TitleBar extends RelativeLayout {

    /**
     * Set in initAttributes during construction; every setter reads it, so it must be inflated
     * before any setter runs.
     */
    public ViewTitleBarBinding binding;
    public final Context context;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(64376);
        this.context = context;
        initAttributes(attrs);
        AppMethodBeat.o(64376);
    }

    public final void bindBackClick(int leftIcon) {
        AppMethodBeat.i(64397);
        // The default back icon or any positive id qualifies. The finish listener is only
        // installed when the context is an Activity, so in any other context the icon has no click
        // action by default.
        if ((leftIcon == R.drawable.ic_back_white || leftIcon > 0) && context instanceof Activity) {
            setLeftIconClickListener(v -> finishActivity(v));
        }
        AppMethodBeat.o(64397);
    }

    /**
     * Only reachable through bindBackClick, which checks that context is an Activity, so this cast
     * holds.
     */
    private void finishActivity(View v) {
        AppMethodBeat.i(64425);
        ((Activity) context).finish();
        AppMethodBeat.o(64425);
    }

    public final void initAttributes(AttributeSet attrs) {
        AppMethodBeat.i(64383);
        // attachToParent is true, so the inflated children are added directly inside this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_title_bar, this, true);

        // 获取属性的集合对象
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = typedArray.getString(R.styleable.TitleBar_title);
        String leftText = typedArray.getString(R.styleable.TitleBar_leftText);
        // With no leftIcon attribute the back arrow is used, so a back button appears by default.
        int leftIcon = typedArray.getResourceId(R.styleable.TitleBar_leftIcon, R.drawable.ic_back_white);
        boolean showLeftIconVisibility = typedArray.getBoolean(R.styleable.TitleBar_showLeftIcon, true);
        String rightText = typedArray.getString(R.styleable.TitleBar_rightText);
        // The default of -1 keeps the right icon hidden, because setRightIcon only shows ids above
        // zero.
        int rightIcon = typedArray.getResourceId(R.styleable.TitleBar_rightIcon, -1);
        // All values are copied out before this call because the TypedArray must not be read after
        // it is recycled.
        typedArray.recycle();

        binding.tvTitle.setText(title);
        setLeftText(leftText);
        setLeftIcon(leftIcon);
        // Runs after setLeftIcon, so showLeftIcon=false hides the icon even when a resource is
        // set; the back click listener stays bound.
        setLeftIconVisibility(showLeftIconVisibility);
        setRightText(rightText);
        setRightIcon(rightIcon);
        AppMethodBeat.o(64383);
    }

    public void setLeftIcon(int iconRes) {
        AppMethodBeat.i(64393);
        // An id of 0 or -1 hides the view and keeps the old image. A positive id shows the view
        // and sets the image, and bindBackClick may then replace any listener set earlier.
        binding.ivLeft.setVisibility(iconRes > 0 ? VISIBLE : GONE);
        if (iconRes > 0) {
            binding.ivLeft.setImageResource(iconRes);
        }
        bindBackClick(iconRes);
        AppMethodBeat.o(64393);
    }

    public void setLeftIconClickListener(OnClickListener listener) {
        AppMethodBeat.i(64416);
        // Replaces the current listener. A later setLeftIcon with a positive id, in an Activity,
        // puts the finish listener back.
        binding.ivLeft.setOnClickListener(listener);
        AppMethodBeat.o(64416);
    }

    public void setLeftIconVisibility(boolean b) {
        AppMethodBeat.i(64398);
        binding.ivLeft.setVisibility(b ? VISIBLE : GONE);
        AppMethodBeat.o(64398);
    }

    public void setLeftText(String leftText) {
        AppMethodBeat.i(64387);
        // Null or empty text hides the view, but the text is still set; a later
        // setLeftTextVisibility(true) then shows an empty label.
        binding.tvLeft.setVisibility(TextUtils.isEmpty(leftText) ? GONE : VISIBLE);
        binding.tvLeft.setText(leftText);
        AppMethodBeat.o(64387);
    }

    public void setLeftTextClickListener(OnClickListener listener) {
        AppMethodBeat.i(64421);
        binding.tvLeft.setOnClickListener(listener);
        AppMethodBeat.o(64421);
    }

    public void setLeftTextVisibility(boolean b) {
        AppMethodBeat.i(64390);
        binding.tvLeft.setVisibility(b ? VISIBLE : GONE);
        AppMethodBeat.o(64390);
    }

    public void setRightIcon(int iconRes) {
        AppMethodBeat.i(64413);
        binding.ivRight.setVisibility(iconRes > 0 ? VISIBLE : GONE);
        if (iconRes > 0) {
            binding.ivRight.setImageResource(iconRes);
        }
        AppMethodBeat.o(64413);
    }

    public void setRightIconClickListener(OnClickListener listener) {
        AppMethodBeat.i(64418);
        binding.ivRight.setOnClickListener(listener);
        AppMethodBeat.o(64418);
    }

    public void setRightText(String rightText) {
        AppMethodBeat.i(64401);
        binding.tvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        binding.tvRight.setText(rightText);
        AppMethodBeat.o(64401);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        AppMethodBeat.i(64424);
        binding.tvRight.setOnClickListener(listener);
        AppMethodBeat.o(64424);
    }

    public void setRightTextColor(int color) {
        AppMethodBeat.i(64403);
        binding.tvRight.setTextColor(color);
        AppMethodBeat.o(64403);
    }

    public void setRightTextSize(int sp) {
        AppMethodBeat.i(64407);
        // The int widens to TextView.setTextSize(float), which reads the value as sp.
        binding.tvRight.setTextSize(sp);
        AppMethodBeat.o(64407);
    }

    public void setRightTextVisibility(boolean isVisible) {
        AppMethodBeat.i(64410);
        binding.tvRight.setVisibility(isVisible ? VISIBLE : GONE);
        AppMethodBeat.o(64410);
    }

    public void setTitle(String t) {
        AppMethodBeat.i(64384);
        binding.tvTitle.setText(t);
        AppMethodBeat.o(64384);
    }

    /**
     * Overload that takes a string resource id instead of literal text.
     */
    public void setTitle(@StringRes int resId) {
        AppMethodBeat.i(64386);
        binding.tvTitle.setText(resId);
        AppMethodBeat.o(64386);
    }

}

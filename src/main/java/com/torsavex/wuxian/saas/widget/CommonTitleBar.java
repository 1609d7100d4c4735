/*
 * Title bar view that inflates common_title_layout through data binding and configures it from
 * TitleBar XML attributes. Most setters store a value in a binding variable, while icons, text
 * colour and click listeners go straight to the bound child views. Attributes not set in XML fall
 * back to a shown back-arrow left icon, a hidden expand-down title icon, and hidden right text in
 * the theme colour.
 */
package com.torsavex.wuxian.saas.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.CommonTitleLayoutBinding;

public class CommonTitleBar extends RelativeLayout {

    private CommonTitleLayoutBinding binding;

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.common_title_layout, this, true);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int leftIcon = typedArray.getResourceId(R.styleable.TitleBar_leftIcon, R.drawable.ic_back_black);
        boolean showLeft = typedArray.getBoolean(R.styleable.TitleBar_showLeftIcon, true);
        String titleText = typedArray.getString(R.styleable.TitleBar_title);
        int titleIcon = typedArray.getResourceId(R.styleable.TitleBar_titleIcon, R.drawable.ic_expand_down);
        boolean showTitle = typedArray.getBoolean(R.styleable.TitleBar_showTitleIcon, false);
        String rightText = typedArray.getString(R.styleable.TitleBar_rightText);
        boolean showRightText = typedArray.getBoolean(R.styleable.TitleBar_showRightText, false);
        int rightTextColor = typedArray.getColor(R.styleable.TitleBar_rightTextColor, getContext().getResources().getColor(R.color.theme_color));
        typedArray.recycle();

        // Order matters: setLeftIcon and setTitleIcon both set their icon's visibility, so a
        // visibility value set by an earlier call can be overwritten by a later one.
        setLeftIconVisibility(showLeft);
        setLeftIcon(leftIcon);
        setTitle(titleText);
        setTitleIcon(titleIcon);
        // Runs after setTitleIcon, so showTitleIcon decides the title icon's visibility. The icon
        // is hidden by default even though a default icon is set.
        setTitleIconVisibility(showTitle);
        setRightText(rightText);
        setRightTextColor(rightTextColor);
        setShowRightText(showRightText);


    }

    /**
     * A positive id shows the icon and loads it. Zero or less hides it and leaves the previous
     * image in place.
     */
    public void setLeftIcon(int imageResId) {
        setLeftIconVisibility(imageResId > 0);
        if (imageResId > 0) {
            binding.ivLeft.setImageResource(imageResId);
        }
    }

    public void setLeftIconVisibility(boolean show) {
        binding.setShowLeftIcon(show);
    }

    public void setLeftOnClickListener(OnClickListener listener) {
        binding.llBack.setOnClickListener(listener);
    }

    public void setRightOnclickListener(OnClickListener listener) {
        binding.tvRightText.setOnClickListener(listener);
    }

    public void setRightText(String string) {
        binding.setRightText(string);
    }

    public void setRightTextColor(int color) {
        binding.tvRightText.setTextColor(color);
    }

    public void setShowRightText(boolean show) {
        binding.setShowRightText(show);
    }

    public void setTitle(String title) {
        binding.setTitle(title);
    }

    /**
     * Same rule as setLeftIcon, applied to the title icon.
     */
    public void setTitleIcon(int imageResId) {
        setTitleIconVisibility(imageResId > 0);
        if (imageResId > 0) {
            binding.ivTitleIcon.setImageResource(imageResId);
        }
    }

    public void setTitleIconVisibility(boolean show) {
        binding.setShowTitleIcon(show);
    }

    /**
     * The same listener goes on both the title text and its icon, so a tap on either triggers it.
     */
    public void setTitleOnClickListener(OnClickListener listener) {
        binding.tvTitle.setOnClickListener(listener);
        binding.ivTitleIcon.setOnClickListener(listener);
    }

    /**
     * A null listener does nothing: it neither hides the upload view nor clears an earlier
     * listener. A non-null one shows the view.
     */
    public void setUploadListener(OnClickListener listener) {
        if (null != listener) {
            binding.tvUpload.setVisibility(View.VISIBLE);
            binding.tvUpload.setOnClickListener(listener);
        }
    }

}

/*
 * Draws a row of dot images and marks one as selected, by swapping between a selected and an
 * unselected drawable. The drawables can be set from XML attributes, and otherwise default to a
 * green and a gray circle. setIndicatorsSize must run first to create one ImageView per page, with
 * the first one selected. setSelectIndex then moves the selected image from the child stored in
 * selectedIndex to the new child.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylavik.tech_ui.R;

/**
 * 一排指示点,选中项使用 selectedResId,其余使用 unselectedResId。
 * 可通过 app:indicator_s_resid / app:indicator_n_resid 设置两种图片,
 * 切换页面时调用 setSelectIndex。
 */
public class IndicatorView extends LinearLayout {
    public int selectedResId = R.drawable.bg_home_green_circle;
    public int unselectedResId = R.drawable.bg_home_gray_circle;
    public Context context;
    public int selectedIndex = 0;

    public IndicatorView(Context context) {
        super(context, null);
        this.context = context;
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Only this two-argument constructor, the one used when inflating from XML, reads the styled
     * attributes. The other constructors keep the default drawables.
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        selectedResId = mTypedArray.getResourceId(
                R.styleable.IndicatorView_indicator_s_resid, selectedResId);
        unselectedResId = mTypedArray.getResourceId(
                R.styleable.IndicatorView_indicator_n_resid, unselectedResId);
        mTypedArray.recycle();
    }

    public void setIndicatorsSize(int size) {
        removeAllViews();
        // The first child is drawn as selected, so the stored index is reset to match it.
        selectedIndex = 0;
        for (int i = 0; i < size; i++) {
            ImageView m = new ImageView(getContext());
            // The padding is in raw pixels, not dp, so the gap between dots varies with screen
            // density.
            m.setPadding(5, 0, 5, 0);
            m.setImageResource(i == 0 ? selectedResId : unselectedResId);
            this.addView(m);
        }

    }

    public void setSelectIndex(int index) {
        // getChildAt returns null for an index outside the children, which is why both null checks
        // exist. With 3 children, setSelectIndex(5) unselects the old dot, selects nothing, and
        // still stores 5.
        ImageView old = (ImageView) getChildAt(selectedIndex);
        ImageView newload = (ImageView) getChildAt(index);
        if (old != null) {
            old.setImageResource(unselectedResId);
        }
        if (newload != null) {
            newload.setImageResource(selectedResId);
        }

        selectedIndex = index;
    }

}

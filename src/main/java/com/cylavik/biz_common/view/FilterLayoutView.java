/*
 * Builds a row of option cells from a list of OptionFiled, inflating one select_area_layout per
 * shown option. Each cell is labeled with the saved choice for its fieldName, or else with its
 * display name. An immutable Options object, made through its Builder, decides which fields are
 * shown, the cell gravity, the label's start padding and the strip background. bindOptions
 * rebuilds all children on each call and attaches one shared click listener to every cell.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.OptionFiled;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 筛选布局
 */
public class FilterLayoutView extends LinearLayout {

    public FilterLayoutView(Context context) {
        super(context);

    }

    public FilterLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With no fieldNames, the input list comes back unchanged, null entries included. Otherwise
     * the result keeps the non-null options whose fieldName is listed, in the order of options
     * rather than the order of fieldNames.
     */
    private List<OptionFiled> filterOptions(List<OptionFiled> options, Options op) {
        if (CollectionUtils.isEmpty(op.fieldNames)) {
            return options;
        }
        List<OptionFiled> optionFileds = new ArrayList<>();
        for (int y = 0; y < options.size(); y++) {
            OptionFiled item = options.get(y);
            if (item == null) continue;
            if (op.fieldNames.contains(item.fieldName)) {
                optionFileds.add(item);
            }
        }
        return optionFileds;
    }

    /**
     * @param op               配置项
     * @param options          绑定数据
     * @param savedOptionNames 已选的值，按fieldName取显示名称
     * @param onClickListener  点击事件
     */
    public void bindOptions(Options op, List<OptionFiled> options, LinkedHashMap<String, NValue> savedOptionNames, View.OnClickListener onClickListener) {
        // Returning here leaves the previous cells and background in place.
        if (CollectionUtils.isEmpty(options) || savedOptionNames == null || op == null) {
            return;
        }

        List<OptionFiled> filterOptions = filterOptions(options, op);

        final int size = filterOptions.size();
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // One LayoutParams instance is shared by every cell: full width, a height of
        // DisplayUtils.dpToPx(40), and weight 1 so the cells split the space equally along the
        // layout's orientation.
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dpToPx(40));
        params.weight = 1;
        for (int i = 0; i <= size; i++) {
            LinearLayout layoutView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.select_area_layout, null);
            layoutView.setGravity(op.gravity);
            TextView tvOption = layoutView.findViewById(R.id.tv_option);
            // A paddingStart of -1, the Builder default, keeps the layout's own padding.
            if (op.paddingStart != -1) {
                tvOption.setPadding(op.paddingStart, tvOption.getCompoundPaddingTop(),
                        tvOption.getCompoundPaddingEnd(), tvOption.getCompoundPaddingBottom());
            }
            layoutView.setLayoutParams(params);
            if (onClickListener !=  null) {
                layoutView.setOnClickListener(onClickListener);
            }
            // When i equals size there is no option, so that pass adds nothing.
            OptionFiled item = i < size ? filterOptions.get(i) : null;
            if (item == null)  continue;
            // The tag carries the fieldName, which lets the one shared listener tell the cells
            // apart. It is set even on cells that are then skipped for a missing name.
            layoutView.setTag(item.fieldName);
            if (TextUtils.isEmpty(item.displayName) || TextUtils.isEmpty(item.fieldName)) {
                continue;
            }
            // A saved value wins over the display name: if savedOptionNames maps "price" to an
            // NValue named "10-20", the cell reads "10-20".
            if (savedOptionNames.get(item.fieldName) != null) {
                tvOption.setText(savedOptionNames.get(item.fieldName).name);
            } else {
                tvOption.setText(item.displayName);
            }
            addView(layoutView);
        }

        // A null background leaves whatever background the view already had.
        if (op.background != null) {
            setBackground(op.background);
        }

    }

    public static class Options {
        // 配置项
        private int gravity;
        // 按钮文字距离左边的距离
        private int paddingStart;
        // 过滤的fieldNames
        private List<String> fieldNames;
        // 背景
        private Drawable background;

        private Options(Builder builder) {
            gravity = builder.gravity;
            paddingStart = builder.paddingStart;
            fieldNames = builder.fieldNames;
            background = builder.background;
        }

        /**
         * Defaults are centered gravity, no change to the start padding, no field filter and no
         * background.
         */
        public static class Builder{
            // 配置项
            private int gravity = Gravity.CENTER;
            // 按钮文字距离左边的距离
            private int paddingStart = -1;
            // 留下来的字段
            private List<String> fieldNames;
            // 背景
            private Drawable background = null;

            public Builder setGravity(int gravity) {
                this.gravity = gravity;
                return this;
            }

            public Builder setPaddingStart(int paddingStart) {
                this.paddingStart = paddingStart;
                return this;
            }

            /**
             * Elements are matched against each option's fieldName with contains, so only strings
             * equal to a fieldName select an option.
             */
            public Builder setFieldNames(List fieldNames) {
                this.fieldNames = fieldNames;
                return this;
            }

            public Builder setBackground2(Drawable background) {
                this.background = background;
                return this;
            }

            public Options build() {
                return new Options(this);
            }
        }
    }
}

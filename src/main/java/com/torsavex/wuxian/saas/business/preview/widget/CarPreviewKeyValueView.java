/*
 * Provides a FrameLayout that inflates a title/content text row. It can be declared in XML with
 * titleText and contentText attributes, or filled from code through the setters.
 */
package com.torsavex.wuxian.saas.business.preview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.R;

// 定制View, 在xml中可以使用此方式引用
public class CarPreviewKeyValueView extends FrameLayout {

    private TextView tvTitle;
    private TextView tvContent;

    /**
     * With null attrs, the styled-attribute lookup finds no values, so both texts start empty.
     */
    public CarPreviewKeyValueView(@NonNull Context context) {
        this(context,null);
    }

    public void setContent(String content){
        tvContent.setText(content);
    }

    public void setTitle(String content){
        tvTitle.setText(content);
    }

    public void setTitleAndContent(String title, String content){
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    public CarPreviewKeyValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the row to this view, which lets the
        // findViewById calls below find both TextViews.
        LayoutInflater.from(context).inflate(R.layout.car_preview_key_value_list_item, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CarPreviewKeyValueView);
        String title = typedArray.getString(R.styleable.CarPreviewKeyValueView_titleText);
        String content = typedArray.getString(R.styleable.CarPreviewKeyValueView_contentText);

        // Recycling here is safe because both strings have already been read, and the TypedArray
        // must not be used afterwards.
        typedArray.recycle();

        tvTitle.setText(title);
        tvContent.setText(content);

    }

}

/*
 * ScrollView that caps its own height at an optional maxHeight read from XML, so it wraps short
 * content and scrolls once content would grow past the cap.
 */
package com.cylavik.biz_common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.cylavik.android.biz_common.R

/**
 * 达到指定大小（高度或嵌套内容超过该高度），后开启可滚动容器
 */
class MaxHeightScrollView : ScrollView {
    private var maxHeight = -1

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // match_parent or wrap_content resolve to negative values here, so they leave the height
        // uncapped, the same as the -1 default.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, -1)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With AT_MOST the view can stay smaller than the cap. For example, with maxHeight 300px
        // the view is at most 300px tall, even if the parent offers 800px.
        if (maxHeight > 0) super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)) else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

/*
 * A FrameLayout that hosts one embedded H5 fragment's view and carries two mutable fields: the tag
 * of that fragment and the last requested visibility state.
 */
package com.syvetec.android.hybrid.rn.viewmanager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class GRNWebViewFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, fragmentViewTag:String = "",visibleTag:Boolean? = null) :
    FrameLayout(context, attrs, defStyleAttr) {

    var fragmentViewTag = fragmentViewTag //记录当前加载的h5Fragment封装的view tag
    var visibleTag = visibleTag //记录当前页面显示隐藏状态
}

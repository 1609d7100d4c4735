package com.cylavik.liveshow.ui.comment

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView


import com.cylavik.biz_liveshow.R
import com.tencent.matrix.trace.core.AppMethodBeat

class MaxHeightRecyclerView(private val ctx: Context, var attr: AttributeSet): RecyclerView(ctx, attr) {
    var maxHeightPercent = 0.33f
    init {
        AppMethodBeat.i(43978)
        val ta = context.obtainStyledAttributes(attr, R.styleable.MaxHeightRecycler)
        // Falls back to 0.33 when heightPercent is not set.
        maxHeightPercent = ta.getFloat(R.styleable.MaxHeightRecycler_heightPercent, 0.33f)
        ta.recycle()
        AppMethodBeat.o(43978)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int){
        AppMethodBeat.i(43989)
        // Measure normally first, so measuredHeight holds the list's own height.
        super.onMeasure(widthSpec, heightSpec)
        // cap the height at the given share of the screen height
        val mh = kotlin.math.min(measuredHeight, (ctx.resources.displayMetrics.heightPixels * maxHeightPercent).toInt())
        // Width stays as measured; a 2000 screen height
        // times 0.33 gives 660 after toInt.
        setMeasuredDimension(
            measuredWidth,
            mh
        )
        AppMethodBeat.o(43989)

    }

}

/*
 * A FrameLayout that, as soon as it is built, creates a LoadingView with the same context,
 * attributes and style, starts its loading animation and adds it as a child.
 */
package com.syvetec.android.hybrid.rn

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cylavik.biz_common.view.LoadingView
import com.tencent.matrix.trace.core.AppMethodBeat

@SuppressLint("ViewConstructor")
open class CspLoadingView @JvmOverloads constructor(
    val hostContext: Context,
    val attributeSet: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : FrameLayout(hostContext, attributeSet, defStyleAttr) {
    var loadingView: LoadingView? = null

    init {
        AppMethodBeat.i(107451)
        setupLoadingView()
        AppMethodBeat.o(107451)
    }

    /**
     * Each call adds another LoadingView; the field then points only to the newest one, and
     * earlier ones stay in the layout.
     */
    fun setupLoadingView() {
        AppMethodBeat.i(107457)
        loadingView = LoadingView(hostContext, attributeSet, defStyleAttr).apply {
            showLoading()
        }
        addView(this.loadingView)
        AppMethodBeat.o(107457)
    }
}

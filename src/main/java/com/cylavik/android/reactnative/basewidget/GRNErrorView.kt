/*
 * Inflates the error layout into this FrameLayout and forwards taps on its retry button to the
 * supplied TableResultCallback.
 */
package com.cylavik.android.reactnative.basewidget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton

import errorview.TableResultCallback

import com.cylavik.android.reactnative.R

@SuppressLint("ViewConstructor")
open class GRNErrorView(
    @JvmField var context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @JvmField var callback: TableResultCallback
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.grn_base_error_view, this, true)
        val btn = view.findViewById<AppCompatButton>(R.id.grnBaseErrorViewBtn)
        btn?.setOnClickListener { callback.onRetry() }
    }
}

/*
 * Builds an error view in code around a close callback: on construction it inflates its layout
 * into itself and wires the layout's button to call the callback's onClose.
 */
package com.cylavik.android.reactnative.instancemanager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.cylavik.android.reactnative.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The lint check is suppressed because the view takes a callback and lacks the standard view
 * constructors, so it can only be built in code, not from XML.
 */
@SuppressLint("ViewConstructor")
open class GRNErrorView(
    private val context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val callback: ErrorCallback
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        AppMethodBeat.i(104259)
        setupButton()
        AppMethodBeat.o(104259)
    }

    @SuppressLint("MissingInflatedId")
    private fun setupButton() {
        AppMethodBeat.i(104266)
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.grn_base_error_view, this, true)

        // The !! throws during construction if the inflated layout has no button with this id.
        val button: AppCompatButton = rootView.findViewById(R.id.grnBaseErrorViewBtn)!!
        button.setOnClickListener {
            callback.onClose()
        }
        AppMethodBeat.o(104266)
    }
}

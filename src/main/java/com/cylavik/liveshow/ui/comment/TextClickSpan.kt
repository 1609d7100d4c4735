package com.cylavik.liveshow.ui.comment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A tappable part of a comment, without underline. */
class TextClickSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}

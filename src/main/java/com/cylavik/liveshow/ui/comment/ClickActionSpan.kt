package com.cylavik.liveshow.ui.comment

import android.text.style.ClickableSpan
import android.view.View

/** A link in a pinned comment. */
class ClickActionSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
}

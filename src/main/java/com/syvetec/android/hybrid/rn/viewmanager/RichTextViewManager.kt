/*
 * Exposes GRNRichText to React Native, where each view is a FrameLayout with one TextView child.
 * The html prop gets a fixed size tag in front, is converted by HtmlFormatter and is shown in that
 * TextView.
 */
package com.syvetec.android.hybrid.rn.viewmanager

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import logger.GRNLogger
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import app.html.HtmlFormatter

@ReactModule(name = RichTextViewManager.CLASS_NAME)
class RichTextViewManager : ViewGroupManager<FrameLayout>() {

    companion object {
        const val CLASS_NAME = "GRNRichText"
        /**
         * Goes in front of every html value, so the converted text always starts with this size-12
         * tag holding an empty font tag.
         */
        const val SIZE_PREFIX = "<size value=12><font></font></size>"
    }

    override fun getName(): String = CLASS_NAME

    /**
     * Only the last created TextView is kept; setHtml writes to the TextView inside the passed view.
     */
    private var textView: TextView? = null

    @ReactProp(name = "html")
    fun setHtml(view: FrameLayout, html: String?) {
        // A null html still renders the prefix alone, so the old text is replaced instead of being
        // kept.
        val fontHtml = SIZE_PREFIX + (html ?: "")
        GRNLogger.log("RichTextViewManager html:${html}, final:${fontHtml}")
        // Does nothing if the view holds no TextView.
        (view.getChildAt(0) as? TextView)?.text = HtmlFormatter.fromHtml(fontHtml)
    }

    /**
     * The TextView has to be the first child because setHtml reads index 0.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
        val frameLayout = FrameLayout(reactContext)
        textView = TextView(reactContext)
        frameLayout.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return frameLayout
    }

}

/*
 * Each create builds a new dialog from the builder's current listeners, so one builder can make
 * several dialogs.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.view.View

/**
 * The agreement prompt of the sign-in pages: the page puts the agreement text into R.id.message, 不同意
 * (first, negative) and 同意 (second, positive) close it and tell their listener.
 */
object AlertDialogs {

    /**
     * cancelable decides whether back and outside taps close the dialog without telling either
     * listener.
     */
    class Builder(private val activity: Activity, private val cancelable: Boolean) {
        private var negative: View.OnClickListener? = null
        private var positive: View.OnClickListener? = null

        fun setFirstButton(listener: View.OnClickListener?): Builder {
            negative = listener
            return this
        }

        fun setSecondButton(listener: View.OnClickListener?): Builder {
            positive = listener
            return this
        }

        fun setNegativeListener(listener: View.OnClickListener?) = setFirstButton(listener)

        fun setPositiveListener(listener: View.OnClickListener?) = setSecondButton(listener)

        fun create(): Dialog {
            val dialog = Dialog(activity, R.style.UcTheme_AppCompat_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Same layout as AgreementDialog: the root must be a ViewGroup whose second and third
            // children are TextViews, or the casts below throw.
            val view = LayoutInflater.from(activity).inflate(R.layout.uc_login_retain_view, null) as ViewGroup
            dialog.setContentView(view)
            dialog.setCancelable(cancelable)
            (view.getChildAt(1) as TextView).apply {
                text = "不同意"
                // The dialog closes first; a null listener means the button only closes it.
                setOnClickListener { dialog.dismiss(); negative?.onClick(it) }
            }
            (view.getChildAt(2) as TextView).apply {
                text = "同意"
                setOnClickListener { dialog.dismiss(); positive?.onClick(it) }
            }
            return dialog
        }

        /**
         * Another name for create.
         */
        fun build() = create()
    }
}

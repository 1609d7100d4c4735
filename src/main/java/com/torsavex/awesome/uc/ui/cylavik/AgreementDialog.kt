/*
 * The view is built in onCreate, and the listeners are read only when a button is clicked, so
 * listeners set after show still take effect. setAgreementDialogListener and setConfirmListener
 * write the same field as setListener, so the last of them called wins.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

/**
 * Asks a user who leaves a sign-in page whether to give up (uc_login_retain_view): 放弃 tells the leave
 * listener, 继续登录 the stay listener; either closes the dialog. The pages name the two listeners' calls
 * differently, so each interface has all of them.
 */
class AgreementDialog(context: Context, private val message: String?) : Dialog(context, R.style.UcTheme_AppCompat_Dialog) {

    interface AgreementDialogListener {
        fun onPositiveClick() {}
        fun onConfirm() {}
        fun onCancel() {}
    }

    interface CancelListener {
        fun onNegativeClick() {}
        fun onCancel() {}
        fun onDismiss() {}
    }

    private var listener: AgreementDialogListener? = null
    private var cancelListener: CancelListener? = null

    fun setListener(listener: AgreementDialogListener) {
        this.listener = listener
    }

    fun setAgreementDialogListener(listener: AgreementDialogListener) = setListener(listener)

    fun setConfirmListener(listener: AgreementDialogListener) = setListener(listener)

    fun setCancelListener(listener: CancelListener) {
        cancelListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since a window feature can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.uc_login_retain_view, null)
        setContentView(view)
        // Back and outside taps leave the dialog open, so only the two buttons close it.
        setCancelable(false)
        view.findViewById<TextView>(R.id.message)?.text = message ?: "确定放弃登录吗？"
        // Requires the layout's root to be a ViewGroup whose second and third children are
        // TextViews; any other layout throws ClassCastException here.
        val group = view as android.view.ViewGroup
        (group.getChildAt(1) as TextView).apply {
            text = "放弃"
            setOnClickListener {
                // The dialog closes before the listener runs.
                dismiss()
                // All three calls run in turn, so a listener that overrides more than one of them
                // acts once for each override.
                listener?.run { onPositiveClick(); onConfirm(); onCancel() }
            }
        }
        (group.getChildAt(2) as TextView).apply {
            text = "继续登录"
            setOnClickListener {
                dismiss()
                // This onCancel belongs to CancelListener and runs on staying, unlike
                // AgreementDialogListener's onCancel, which runs on leaving.
                cancelListener?.run { onNegativeClick(); onCancel(); onDismiss() }
            }
        }
    }
}

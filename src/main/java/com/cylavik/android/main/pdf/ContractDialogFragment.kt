/*
 * Shows a bottom-anchored dialog with an email field and passes the entered text to the callback
 * given at construction. onCreate sets the style before the dialog exists. onCreateView inflates
 * the binding and wires the close and submit buttons. onActivityCreated runs once the dialog
 * exists, and there it places and sizes the window.
 */
package com.cylavik.android.main.pdf

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cylavik.android.biz_common.R
import com.cylavik.android.biz_common.databinding.DialogContractFragmentBinding
import com.cylavik.biz_common.view.BaseDialogFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import app.ui.DisplayUtils
import com.cylavik.biz_common.utils.ToastUtil2

class ContractDialogFragment(private val onBtnClickListener: ((String) -> Unit)) : BaseDialogFragment() {
    init {
        AppMethodBeat.i(160430)
        AppMethodBeat.o(160430)
    }

    private lateinit var mBinding: DialogContractFragmentBinding
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppMethodBeat.i(160448)
        super.onActivityCreated(savedInstanceState)

        // Outside touches do not dismiss the dialog, which leaves the close button as the
        // on-screen way to close it.
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        val wmlp = window?.attributes
        wmlp?.let {
            it.gravity = Gravity.BOTTOM
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = DisplayUtils.dpToPx(180f).toInt()
        }

        // Writing the attributes object back is what applies the bottom gravity, full width and
        // fixed 180 dp height; editing the returned object alone does not update the window.
        window?.attributes = wmlp
        AppMethodBeat.o(160448)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(160434)
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        AppMethodBeat.o(160434)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        AppMethodBeat.i(160440)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_contract_fragment, container, false
        )

        mBinding.tvClose.setOnClickListener {
            AppMethodBeat.i(160458)
            dialog?.dismiss()
            AppMethodBeat.o(160458)
        }
        mBinding.tvPostUrl.setOnClickListener {
            AppMethodBeat.i(160467)
            // Only text matching the pattern reaches the callback; anything else shows a toast. In
            // both cases the dialog stays open, and closing it is left to the close button or the
            // caller.
            if (mBinding.etInputEmail.text.toString().matches(Regex(""))) {
                onBtnClickListener.invoke(mBinding.etInputEmail.text.toString())
            } else {
                ToastUtil2.make("").show()
            }
            AppMethodBeat.o(160467)
        }
        // Ending the trace inside also keeps the entry and exit calls paired while still returning
        // the root view.
        return mBinding.root.also { AppMethodBeat.o(160440) }
    }


    override fun onDestroyView() {
        AppMethodBeat.i(160469)
        super.onDestroyView()
        AppMethodBeat.o(160469)
    }
}

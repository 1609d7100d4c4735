/*
 * Shows a dialog-style screen for binding a phone number in one tap, built from a Request read
 * from the fragment arguments under "request". onCreate reads that request. onViewCreated fills
 * the data binding from DefaultUiComponent's config and from the request, and reports page_open.
 * onClick routes close, switch and login taps to UserCenter. A single ObservableBoolean holds the
 * agreement state and is shared by the layout, the change callback and the login path, so
 * quick_bind starts only once it is true or the user accepts the agreement dialog.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickBindBinding

class QuickBindFragment : DialogFragment(), View.OnClickListener, BackPressHandler {
    private var binding: UcQuickBindBinding? = null
    /**
     * Handed to the layout in onViewCreated. Every set on it, whether from the layout or from the
     * agreement dialog's positive button, fires the change callback registered there.
     */
    private val isAgreementChecked = ObservableBoolean(false)
    private var mRequest: Request? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or no "request" entry, in which case the safe-call
        // steps that use it are skipped.
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.uc_quick_bind, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that onCreateView already inflated instead of inflating the layout a
        // second time.
        binding = DataBindingUtil.bind(view)
        binding?.icon = DefaultUiComponent.INSTANCE.config.appLogo
        binding?.loginBg = DefaultUiComponent.INSTANCE.config.loginBtn
        binding?.checkBg = DefaultUiComponent.INSTANCE.config.checkBox
        binding?.isAgreementChecked = isAgreementChecked

        // The event source here is always "weixin", not the request's mode, so checkbox changes
        // are reported even without a request.
        isAgreementChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                val isChecked = isAgreementChecked.get()
                UserCenter.get().notifyEvent("weixin", if (isChecked) "click_privacy_checked" else "click_privacy_un_checked", null)
            }
        })

        // One listener serves every clickable view in the binding, and onClick tells them apart by
        // id.
        binding?.setOnClickListener(this)

        mRequest?.let {
            val operator = it.operator
            binding?.slogan = DefaultUiComponent.getProviderName(operator)
            // The slogan and the agreement text both come from the request's operator; without a
            // request they keep what the layout sets.
            binding?.policy?.text = DefaultUiComponent.buildAgreementText(operator, false)
        }
        // LinkMovementMethod makes the links in the agreement text clickable, and the transparent
        // highlight colour hides the tap highlight on them.
        binding?.policy?.movementMethod = LinkMovementMethod.getInstance()
        binding?.policy?.highlightColor = UserCenter.getInstance().context.resources.getColor(android.R.color.transparent)

        mRequest?.phoneMask?.let {
            binding?.phone = it
        }

        mRequest?.mode?.let {
            // page_open is reported under the request's mode, so nothing is reported when the mode
            // is null.
            UserCenter.get().notifyEvent(it, "page_open", null)
        }
    }

    override fun onClick(v: View) {
        // Clicks rejected by the click guard are ignored
        if (!BindPhoneUtils.canClick(v.id)) {
            return
        }

        when (v.id) {
            R.id.close -> onBackPressed()
            R.id.switch_btn -> {
                // Sets isBindUseNormal on the result of cloneRequest and hands that result, not
                // mRequest, to the switch action.
                val fakeClone = mRequest!!.cloneRequest()
                fakeClone.isBindUseNormal = true
                UserCenter.get().startAction("switch", fakeClone)
            }
            R.id.login -> {
                // A checked box starts quick_bind at once; otherwise a non-cancelable agreement
                // dialog opens, whose positive button checks the box and then starts the same
                // action, and whose negative button has no listener.
                if (isAgreementChecked.get()) {
                    UserCenter.get().startAction("quick_bind", mRequest)
                } else {
                    AlertDialogs.Builder(requireActivity(), false).setNegativeListener(null).setPositiveListener(View.OnClickListener {
                        isAgreementChecked.set(true)
                        UserCenter.get().startAction("quick_bind", mRequest)
                    }).create().apply {
                        setCancelable(false)
                        // The dialog's message view gets the same link handling, highlight and
                        // agreement text as the policy view on the page.
                        with(window!!.requireViewById<TextView>(R.id.message)) {
                            movementMethod = LinkMovementMethod.getInstance()
                            highlightColor = UserCenter.getInstance().context.resources.getColor(android.R.color.transparent)
                            mRequest?.let {
                                val operator = it.operator
                                text = DefaultUiComponent.buildAgreementText(operator, false)
                            }
                        }
                        show()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        cancel()
    }

    /**
     * Reports the cancel with source "weixin" and detail "quick", then finishes the whole host
     * activity, if still attached, rather than only dismissing this dialog.
     */
    fun cancel() {
        UserCenter.get().notifyEvent("weixin", "cancel", "quick")
        activity?.finish()
    }
}

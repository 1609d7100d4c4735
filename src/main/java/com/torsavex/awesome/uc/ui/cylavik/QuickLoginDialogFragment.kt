/*
 * Shows a quick-login dialog built from a Request read from the arguments under "request", and
 * reports each user step to UserCenter under the request's mode. onCreate reads the request, and
 * onViewCreated fills the binding from DefaultUiComponent's config, with built-in fallbacks, and
 * from the request. onClick handles close, switch and login. Login reports quick_login_auth only
 * once the shared ObservableBoolean is true or the user accepts the agreement dialog, and a back
 * press may first show a retain dialog whose choices are reported as numeric codes. Events are
 * skipped whenever the request or its mode is null.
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
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginDialogBinding

class QuickLoginDialogFragment : DialogFragment(), View.OnClickListener, BackPressHandler {
    private var binding: UcQuickLoginDialogBinding? = null
    private val isAgreementChecked = ObservableBoolean(false)
    private var mRequest: Request? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.uc_quick_login_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)

        // The config's ad icon is used when non-null; otherwise a bundled drawable is loaded from
        // the app context's resources.
        binding?.let { binding ->
            binding.adIcon = DefaultUiComponent.INSTANCE.config.adIcon
                ?: UserCenter.getInstance().context.resources.getDrawable(R.drawable.uc_quick_login_dialog_bg_welfare)
        }
        // Falls back to a fixed built-in text when the config gives none.
        binding?.closeTitleText = DefaultUiComponent.INSTANCE.config.closeTitleText ?: "放弃优惠"
        binding?.icon = DefaultUiComponent.INSTANCE.config.appLogo
        binding?.loginBg = DefaultUiComponent.INSTANCE.config.loginBtn
        binding?.checkBg = DefaultUiComponent.INSTANCE.config.checkBox
        binding?.isAgreementChecked = isAgreementChecked

        // The source is the request's mode, so with no request or no mode, checkbox changes go
        // unreported.
        isAgreementChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                val isChecked = isAgreementChecked.get()
                mRequest?.mode?.let { logSrc ->
                    UserCenter.get().notifyEvent(logSrc, if (isChecked) "click_privacy_checked" else "click_privacy_un_checked", null)
                }
            }
        })

        binding?.setOnClickListener(this)

        mRequest?.let {
            val operator = it.operator
            binding?.slogan = DefaultUiComponent.getProviderName(operator)
            binding?.policy?.text = DefaultUiComponent.buildAgreementText(operator, false)
        }
        binding?.policy?.highlightColor = UserCenter.getInstance().context.resources.getColor(android.R.color.transparent)
        binding?.policy?.movementMethod = LinkMovementMethod.getInstance()

        // Shows the request's phone field as it is; a null phone leaves the layout's own value.
        mRequest?.phone?.let {
            binding?.phone = it
        }

        mRequest?.mode?.let {
            UserCenter.get().notifyEvent(it, "page_open", null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> onBackPressed()
            R.id.switch_btn -> {
                // Switching goes through UserCenter.switchMode to "normal" instead of starting an
                // action, and needs a non-null mode to happen at all.
                mRequest?.mode?.let { logSrc ->
                    UserCenter.get().switchMode(logSrc, "normal")
                }
            }
            R.id.login -> {
                // With the box checked, login only reports quick_login_auth under the request's
                // mode.
                if (isAgreementChecked.get()) {
                    mRequest?.mode?.let { logSrc ->
                        UserCenter.get().notifyEvent(logSrc, "quick_login_auth", null)
                    }
                } else {
                    // The negative button only reports code 22000002 and leaves the box unchecked.
                    AlertDialogs.Builder(requireActivity(), false).setNegativeListener(View.OnClickListener {
                        mRequest?.mode?.let { logSrc ->
                            UserCenter.get().notifyEvent(logSrc, "send_response_immediately", 22000002)
                        }
                    }).setPositiveListener(View.OnClickListener {
                        // Setting the box first fires the change callback, so
                        // click_privacy_checked is reported before quick_login_auth and code
                        // 22000001.
                        isAgreementChecked.set(true)
                        mRequest?.mode?.let { logSrc ->
                            UserCenter.get().notifyEvent(logSrc, "quick_login_auth", null)
                        }
                        mRequest?.mode?.let { logSrc ->
                            UserCenter.get().notifyEvent(logSrc, "send_response_immediately", 22000001)
                        }
                    }).create().apply {
                        setCancelable(false)
                        // The dialog's message view gets the same link handling, highlight and
                        // agreement text as the policy view.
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
                    // Runs right after show() returns, so code 22000000 is reported as the dialog
                    // appears, before any of its buttons can be tapped.
                    mRequest?.mode?.let { logSrc ->
                        UserCenter.get().notifyEvent(logSrc, "send_response_immediately", 22000000)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Shows the retain dialog when the request asks for it, otherwise leaves right away
        mRequest?.isShowRetainDialog?.takeIf { it && activity != null }?.let {
            val retainDialog = AgreementDialog(requireActivity(), null)
            activity?.let { retainDialog.setOwnerActivity(it) }
            retainDialog.setConfirmListener(object : AgreementDialog.AgreementDialogListener {
                // Confirming reports code 22000005 and then leaves through cancel().
                override fun onConfirm() {
                    mRequest?.mode?.let { logSrc ->
                        UserCenter.get().notifyEvent(logSrc, "send_response_immediately", 22000005)
                    }

                    cancel()
                }
            })
            retainDialog.setCancelListener(object : AgreementDialog.CancelListener {
                // Cancelling only reports code 22000004, and this fragment stays open.
                override fun onCancel() {
                    mRequest?.mode?.let { logSrc ->
                        UserCenter.get().notifyEvent(logSrc, "send_response_immediately", 22000004)
                    }
                }
            })
            retainDialog.show()
            // Code 22000003 is reported each time the retain dialog is shown.
            mRequest?.mode?.let { logSrc ->
                UserCenter.get().notifyEvent(logSrc, "send_response_immediately", 22000003)
            }
        } ?: cancel()
    }

    /**
     * Reporting "cancel" and finishing the host activity both sit inside the mode check, so both
     * happen only when the request has a non-null mode.
     */
    fun cancel() {
        mRequest?.mode?.let { logSrc ->
            UserCenter.get().notifyEvent(logSrc, "cancel", null)
            activity?.finish()
        }
    }
}

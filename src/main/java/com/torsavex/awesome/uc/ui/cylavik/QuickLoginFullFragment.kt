/*
 * Shows a full-screen one-tap login page for a Request passed in the fragment arguments, and
 * reports each user action to UserCenter as an event keyed by the request's mode. onCreate reads
 * the request, then onViewCreated fills the data-bound layout and emits "page_open". Taps arrive
 * through onClick, and the close button is routed through onBackPressed, the same path as the back
 * key. The agreement state lives in one ObservableBoolean shared by the layout, a change callback
 * and the login tap, so login authorizes only once it is true. Every event is skipped while the
 * request or its mode is null.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Dialog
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
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginFullBinding

class QuickLoginFullFragment : DialogFragment(), View.OnClickListener, BackPressHandler {

    /**
     * Null until onCreate runs, and stays null if the arguments hold no "request" entry.
     */
    private var mRequest: Request? = null
    /**
     * Null until onViewCreated binds the inflated view, so binding calls before that do nothing.
     */
    private var binding: UcQuickLoginFullBinding? = null
    /**
     * Starts unchecked on every new fragment instance, so the user must agree again each time the
     * page is created.
     */
    private val isAgreementChecked = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.uc_quick_login_full, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind(view)

        binding?.setIcon(DefaultUiComponent.INSTANCE.config.appLogo)

        binding?.setLoginBg(DefaultUiComponent.INSTANCE.config.loginBtn)

        binding?.setCheckBg(DefaultUiComponent.INSTANCE.config.checkBox)

        binding?.setIsAgreementChecked(isAgreementChecked)

        // ObservableBoolean notifies only when its value actually changes. The positive button in
        // onClick sets it to true, so that path also emits "click_privacy_checked".
        isAgreementChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                val isChecked = isAgreementChecked.get()
                mRequest?.mode?.let {
                    UserCenter.getInstance().dispatchEvent(it, if (isChecked) "click_privacy_checked" else "click_privacy_un_checked", null)
                }
            }
        })
        binding?.setOnClickListener(this)
        mRequest?.let {
            val operator = it.operator
            binding?.setSlogan(DefaultUiComponent.getProviderName(operator))
            binding?.policy?.setText(DefaultUiComponent.buildAgreementText(operator, false))
        }
        // LinkMovementMethod makes the clickable spans in the agreement text respond to taps, and
        // the transparent highlight hides the tap highlight.
        binding?.policy?.movementMethod = LinkMovementMethod.getInstance()
        binding?.policy?.highlightColor = UserCenter.getInstance().context.resources.getColor(android.R.color.transparent)
        mRequest?.phone?.let { phone ->
            binding?.setPhone(phone)
        }
        mRequest?.mode?.let {
            UserCenter.getInstance().dispatchEvent(it, "page_open", null)
        }
    }

    /**
     * The activity is finished only when a mode exists; with no mode, nothing happens.
     */
    fun cancel() {
        mRequest?.mode?.let {
            UserCenter.getInstance().dispatchEvent(it, "cancel", null)
            activity?.finish()
        }
    }

    /**
     * With the retain option on, a dialog is shown instead of closing the page. Code 23000005 is
     * sent before cancel() when the user cancels it, and 23000004 when it is dismissed.
     */
    override fun onBackPressed() {
        val request = mRequest
        if (request != null && request.isShowRetainDialog && activity != null) {
            val mAgreementDialog = AgreementDialog(requireActivity(), null)
            activity?.let { mAgreementDialog.setOwnerActivity(it) }
            mAgreementDialog.setAgreementDialogListener(object : AgreementDialog.AgreementDialogListener {
                override fun onCancel() {
                    mRequest?.mode?.let {
                        UserCenter.getInstance().dispatchEvent(it, "send_response_immediately", 23000005)
                    }
                    cancel()
                }
            })
            mAgreementDialog.setCancelListener(object : AgreementDialog.CancelListener {
                override fun onDismiss() {
                    mRequest?.mode?.let {
                        UserCenter.getInstance().dispatchEvent(it, "send_response_immediately", 23000004)
                    }
                }
            })
            mAgreementDialog.show()
            // With a mode present, the page stays open behind the dialog. Without one, control
            // falls through to cancel(), which then does nothing.
            val mode = mRequest?.mode
            if (mode != null) {
                UserCenter.getInstance().dispatchEvent(mode, "send_response_immediately", 23000003)
                return
            }
        }
        cancel()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.close) {
            onBackPressed()
        } else if (id == R.id.switch_btn) {
            mRequest?.mode?.let {
                UserCenter.getInstance().switchMode(it, "normal")
            }
        } else if (id == R.id.login) {
            // Already agreed: authorize directly. Otherwise a blocking prompt asks first.
            if (isAgreementChecked.get()) {
                mRequest?.mode?.let {
                    UserCenter.getInstance().dispatchEvent(it, "quick_login_auth", null)
                }
            } else {
                val dialog: Dialog = AlertDialogs.Builder(requireActivity(), false)
                    .setNegativeListener {
                        mRequest?.mode?.let { mode ->
                            UserCenter.getInstance().dispatchEvent(mode, "send_response_immediately", 23000002)
                        }
                    }
                    .setPositiveListener {
                        // Accepting in the prompt checks the box, which also updates the bound UI,
                        // and then continues to authorization as if it had been checked.
                        isAgreementChecked.set(true)
                        mRequest?.mode?.let { mode ->
                            UserCenter.getInstance().dispatchEvent(mode, "quick_login_auth", null)
                        }
                        mRequest?.mode?.let { mode ->
                            UserCenter.getInstance().dispatchEvent(mode, "send_response_immediately", 23000001)
                        }
                    }.build()
                // Not cancelable, so the prompt closes only through its two buttons, and each
                // button sends its own code.
                dialog.setCancelable(false)
                // The window is read after build(), so the message view exists before show(). This
                // throws if the dialog has no window.
                val window = dialog.window!!
                val message: TextView = window.requireViewById(R.id.message)
                message.movementMethod = LinkMovementMethod.getInstance()
                message.highlightColor = UserCenter.getInstance().context.resources.getColor(android.R.color.transparent)
                mRequest?.let {
                    val operator = it.operator
                    message.text = DefaultUiComponent.buildAgreementText(operator, false)
                }
                dialog.show()
                // Sent after show(), so it marks the prompt as displayed. It comes before any
                // button code.
                mRequest?.mode?.let {
                    UserCenter.getInstance().dispatchEvent(it, "send_response_immediately", 23000000)
                }
            }
        }
    }
}

/*
 * Shows an in-app push message as a non-modal banner at the top of the screen, filled from a
 * PushModel whose actionJson is parsed into routing params. show() first rejects a dead or
 * already-showing host. It then registers an ON_STOP observer and a five-second timeout and logs
 * an exposure before displaying. Each exit path (timeout, back key, host stop, upward swipe, card
 * tap, rejected show) sets dismissReason before calling dismiss(). dismiss() cancels the timeout,
 * unregisters the observer, logs the reason if the dialog was showing, reports the close and
 * notifies the callback.
 */
package com.cylavik.inhouse_push

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.cylavik.cspsdk.api.ApiClient
import com.facebook.react.ReactApplication
import com.cylavik.android.livern.LiveReactManager
import com.cylavik.android.livern.nativemodules.CHDIMNativeEventModule
import com.cylavik.android.livern.page.ShowLiveFloatWindowEvent as FloatWindowEvent
import com.cylavik.android.livern.page.LiveFloatWindowHelper
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.PageTrackInfo as PageInfo
import com.cylavik.biz_common.utils.PageTracker
import com.cylavik.biz_message.R
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.biz_message.databinding.FragInHouseDialogBinding as InHousePushBinding
import com.cylavik.flawcollect.util.DisplayUtil as ScreenUtils
import inhouse.InHousePushModel as PushModel
import org.json.JSONObject
import router.LiveRouter
import com.cylavik.biz_common.other.openapi.OpenApiRequest as LiveWindowParams
import org.greenrobot.eventbus.EventBus
import tracking.MtiTracker
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * The host Activity is kept only through a WeakReference, so every use checks isActivityAlive()
 * first; callback.onDismiss runs on each dismiss() call, including one triggered by a rejected
 * show().
 */
class InHousePushDialog(
    actCtx: Activity,
    private val model: PushModel,
    private val callback: PushCallback
) :
    Dialog(actCtx, R.style.inHousePushDialogStyle) {

    companion object {
        /**
         * Placeholder written into tracking fields whose model value is null.
         */
        private const val NO_VALUE = "-"
        /**
         * Auto-dismiss delay in milliseconds, posted in show() and cancelled in dismiss().
         */
        private const val DURATION = 5000L
    }

    /**
     * A null actionJson falls back to an empty JSON object; malformed JSON makes the JSONObject
     * constructor throw, so construction fails.
     */
    private val params: LiveWindowParams = LiveWindowParams(JSONObject(model.actionJson ?: "{}"))
    private val activityRef = WeakReference<Activity>(actCtx)

    /**
     * Set in onCreate and used as the swipe-to-dismiss distance threshold.
     */
    private var dialogHeight = 0
    private var binding: InHousePushBinding? = null
    /**
     * Y of the last ACTION_DOWN in the card's own coordinates, compared on ACTION_UP.
     */
    private var touchDownY = 0F

    /**
     * Each dismiss trigger sets this before calling dismiss(); still null there means "DEFAULT".
     */
    private var dismissReason: String? = null
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the dialog must be
     * created on a thread that has one.
     */
    private val handler = Handler()
    private var pageInfo: PageInfo? = null

    private val timeoutRunnable = Runnable {
        dismissReason = "TIMEOUT"
        dismiss()
    }

    private var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * False when the reference was cleared or the Activity is finishing or destroyed.
     */
    private fun isActivityAlive(): Boolean {
        val act = activityRef.get() ?: return false
        return !(act.isFinishing || act.isDestroyed)
    }

    override fun dismiss() {
        // Removing the pending timeout stops it from calling dismiss() a second time.
        handler.removeCallbacks(timeoutRunnable)
        lifecycleObserver?.let {
            // The FragmentActivity cast holds because show() only creates the observer for a
            // FragmentActivity host.
            if (isActivityAlive()) {
                (activityRef.get() as FragmentActivity).lifecycle.removeObserver(it)
            }
        }
        // Dismiss tracking is skipped when the dialog was never shown or is already closed.
        if (isShowing) {
            if (dismissReason == null) {
                dismissReason = "DEFAULT"
            }
            MtiTracker.trackDismiss(
                MtiPageType.APP_PUSH, "apppush", MtiModel()
                    .setModule("top_pop")
                    .setAction("")
                    .setPosition()
                    .putExtraParam("current_page", pageInfo?.pageName ?: "default")
                    .putExtraParam("word_name", model.wordName ?: NO_VALUE)
                    .putExtraParam("clue_id", model.clueId ?: NO_VALUE)
                    .putExtraParam("refer_id", model.referId ?: NO_VALUE)
                    .putExtraParam("template_id", model.templateId ?: NO_VALUE)
                    .putExtraParam("message_id", model.messageId ?: NO_VALUE)
                    .putExtraParam(
                        "param_act",
                        activityRef.get()?.let { PageTracker.getActivityName(it) } ?: NO_VALUE)
                    .putExtraParam("stack_act", pageInfo?.activityStack ?: NO_VALUE)
                    .putExtraParam("dismiss_desc", dismissReason ?: NO_VALUE)
            )
        }
        // Unlike tracking, the close report runs on every dismiss() call, shown or not.
        reportClose()
        // The window is only removed while the host is alive, and any exception from
        // super.dismiss() is swallowed so the callback below still runs.
        try {
            if (isActivityAlive()) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
        callback.onDismiss(model)
    }

    override fun show() {
        // If the dialog is already showing, the "INVALID_SHOW" dismiss closes the visible dialog
        // instead of ignoring the call.
        if (!isActivityAlive() || isShowing) {
            dismissReason = "INVALID_SHOW"
            dismiss()
            return
        }
        if (activityRef.get() is FragmentActivity) {
            lifecycleObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    // Closing when the host stops keeps the banner from outliving the visible
                    // Activity.
                    dismissReason = "HOST_ON_STOP"
                    dismiss()
                }
            }
            (activityRef.get() as FragmentActivity).lifecycle.addObserver(lifecycleObserver!!)
        }
        // The timeout is scheduled before super.show(), so it counts from this call.
        handler.postDelayed(timeoutRunnable, DURATION)

        // Captured once here and reused by the dismiss and click events.
        pageInfo = PageTracker.getCurrentPage()

        MtiTracker.trackExpose(
            MtiPageType.APP_PUSH, "apppush", MtiModel()
                .setModule("top_pop")
                .setAction("")
                .setPosition()
                .putExtraParam("current_page", pageInfo?.pageName ?: "default")
                .putExtraParam("word_name", model.wordName ?: NO_VALUE)
                .putExtraParam("clue_id", model.clueId ?: NO_VALUE)
                .putExtraParam("refer_id", model.referId ?: NO_VALUE)
                .putExtraParam("template_id", model.templateId ?: NO_VALUE)
                .putExtraParam("message_id", model.messageId ?: NO_VALUE)
                .putExtraParam(
                    "param_act",
                    activityRef.get()?.let { PageTracker.getActivityName(it) } ?: NO_VALUE)
                .putExtraParam("stack_act", pageInfo?.activityStack ?: NO_VALUE)
        )

        super.show()

        // Size is reported only after the window has been shown.
        reportExposureSize()
    }

    private fun reportExposureSize() {
        val width = model.width
        val height = model.height
        // Width and height come from the model, not from the measured window.
        PushReporter.of(model.reporterKey).reportShow(width, height)
    }

    private fun reportClose() {
        PushReporter.of(model.reporterKey).reportClose()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, which is why it comes before the inflate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = InHousePushBinding.inflate(LayoutInflater.from(activityRef.get()))
        setContentView(binding!!.root)

        window?.run {
            setGravity(Gravity.TOP)
            setWindowAnimations(R.style.inHousePushDialogAnimTop)
            // A ColorDrawable with no color is transparent, so only the layout's own background
            // shows.
            setBackgroundDrawable(ColorDrawable())

            attributes.dimAmount = 0F  // 背景透明度
            // For example, a 1080px screen at density 3 gives 1080 - 30 = 1050px wide and 264px
            // high.
            attributes.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(10F)
            attributes.height = ScreenUtils.dp2px(88F)

            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Not touch-modal, so touches outside the banner reach the Activity beneath.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // Outside taps never cancel the dialog; only the listed triggers close it.
        setCanceledOnTouchOutside(false)

        // 处理 KeyBack
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissReason = "KEYCODE_BACK"
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Falls back to the same 88dp when the window or its attributes are unavailable.
        dialogHeight = window?.attributes?.height ?: ScreenUtils.dp2px(88F)

        binding?.InHousePushFragCL?.setOnClickListener {
            val validAct = isActivityAlive()
            if (validAct) {
                try {
                    // Both checks run before routing, so the page type reflects the page the user
                    // tapped from.
                    val isOpenLiveView = "openLivingView" == params.action
                    val isLiveRoom =
                        PageTracker.getCurrentPage()?.pageType == MtiPageType.LIVE_BROADCAST_ROOM
                    LiveRouter().open(
                        activityRef.get(),
                        params.action,
                        params.params
                    )
                    // 在直播间内点击非直播卡片时，切换为悬浮窗
                    if (isLiveRoom && !isOpenLiveView && !LiveFloatWindowHelper.isFloatWindowShowing) {
                        // If no React root view exists, no floating window is shown and no event
                        // is sent.
                        LiveReactManager.getReactRootView()?.let { host ->
                            LiveFloatWindowHelper.show(host)
                            EventBus.getDefault().post(FloatWindowEvent())
                            (LiveReactManager.getApplication() as ReactApplication).reactNativeHost
                                .reactInstanceManager.currentReactContext
                                ?.getNativeModule(CHDIMNativeEventModule::class.java)
                                ?.sendEvent("FloatWindowChanged", mapOf("status" to 1))
                        }

                    }
                } catch (e: Exception) {
                }
            }
            // Status 3 is sent even when the host was dead and no routing happened; a null
            // messageId becomes an empty string, and both results are ignored.
            ApiClient.getInstance().messageService
                .updateMessageStatus(model.messageId.orEmpty(), 3)
                .enqueue(object : ResponseCallback<BaseResponse<String>>() {
                    override fun onFail(code: Int, msg: String?) {

                    }

                    override fun onSuccess(response: BaseResponse<String>) {
                    }
                })

            // Dismissal follows routing, so the new page is opened while this dialog is still
            // attached.
            dismissReason = "CLICK_CARD"
            dismiss()

            // Logged after dismiss(), still using pageInfo from show(); act_is_valid records
            // whether routing was attempted.
            MtiTracker.trackClick(
                MtiPageType.APP_PUSH, "apppush", MtiModel()
                    .setModule("top_pop")
                    .setAction("button")
                    .setPosition()
                    .putExtraParam("current_page", pageInfo?.pageName ?: "default")
                    .putExtraParam("word_name", model.wordName ?: NO_VALUE)
                    .putExtraParam("button_name", model.buttonName ?: NO_VALUE)
                    .putExtraParam("clue_id", model.clueId ?: NO_VALUE)
                    .putExtraParam("refer_id", model.referId ?: NO_VALUE)
                    .putExtraParam("template_id", model.templateId ?: NO_VALUE)
                    .putExtraParam("message_id", model.messageId ?: NO_VALUE)
                    .putExtraParam("act_is_valid", validAct.toString())
            )
        }

        // 处理上划消失
        binding?.InHousePushFragCL?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // A null event matches no branch and falls through to the return below.
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        val offsetY = event.y - touchDownY
                        // Negative offset means the finger moved up; with a 264px height, it must
                        // travel more than 66px up.
                        if (offsetY < 0 && abs(offsetY) > dialogHeight * 0.25) {
                            dismissReason = "SCROLL_TO_DISMISS"
                            dismiss()
                            return true
                        }
                    }
                }
                // Passing events to the view's own onTouchEvent keeps its click handling, so the
                // card click listener still fires.
                return v?.onTouchEvent(event) ?: false
            }
        })

        binding?.setModel(model)
        // Applies the bound model immediately instead of waiting for the next frame.
        binding?.executePendingBindings()
    }


}

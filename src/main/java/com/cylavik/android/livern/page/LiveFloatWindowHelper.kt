/*
 * Manages a single floating React Native window, registered through the an.a_2.a builder chain
 * under the tag "FloatViewTag_RN_LIVE", and tracks its kind in windowType. showFloatWindow builds
 * a new ReactRootView from a bundle, stores it in LiveReactManager.rootView and marks the window
 * PASSIVE. show moves an existing ReactRootView into the float container, marks it ACTIVE and
 * notifies JS, EventBus and monitoring. When c_2.a returns false, showFloatWindow offers a dialog
 * gated by permissionDialogShowing and FloatPermissionDialogLimiter. Since this is an object, its
 * state is shared across the whole app.
 */
package com.cylavik.android.livern.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.facebook.react.ReactApplication
import com.facebook.react.ReactRootView
import com.cylavik.android.livern.LiveReactManager
import com.cylavik.android.livern.LiveTechMonitor
import com.cylavik.android.livern.R
import com.cylavik.android.livern.nativemodules.CHDIMNativeEventModule
import com.cylavik.android.livern.viewmanager.LiveEvent
import com.cylavik.android.view.CommonDialog.Builder as DialogBuilder
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

import logger.GRNLogger

import fn.c_2

import java.net.URLDecoder
import java.util.HashMap

import app.base.init.AppContext

import com.cylavik.flawcollect.util.DisplayUtil
import org.greenrobot.eventbus.EventBus

/**
 * 播放器小窗 Helper
 */
@SuppressLint("StaticFieldLeak")
internal object LiveFloatWindowHelper {

    /**
     * Written only inside this object: PASSIVE on the showFloatWindow path, ACTIVE in show, and
     * NONE in hideFloatWindow and the b blocks.
     */
    var windowType = WindowType.NONE
        private set

    /**
     * 是否正在显示开启权限弹窗
     */
    private var permissionDialogShowing = false

    /**
     * Pairs a shown flag with the type code; for example, a window opened by show gives (1, 1),
     * and nothing shown after hideFloatWindow gives (0, -1).
     */
    val floatWindowStatus: Pair<Int, Int>
        get() = Pair(if (isFloatWindowShowing) 1 else 0, windowType.code)

    /**
     * Uses the same tag string as both builder chains and hideFloatWindow, so changing it in one
     * place breaks the others.
     */
    val isFloatWindowShowing: Boolean
        get() {
            return an.a_2.a.e("FloatViewTag_RN_LIVE")
        }

    /**
     * 创建 RootView 并显示小窗
     */
    private fun createRootViewAfterPermissionGranted(
        activity: Activity,
        bundle: Bundle,
        floatWindowCallback: FloatWindowCallback?
    ) {
        // Stored globally first; while rootView is non-null, showFloatWindow returns early.
        LiveReactManager.rootView = ReactRootView(MutableContextWrapper(activity))
        LiveReactManager.rootView?.layoutParams = LinearLayout.LayoutParams(
            DisplayUtil.dp2px(102f),
            DisplayUtil.dp2px(176f)
        )
        // Requires the application to implement ReactApplication; otherwise the cast throws.
        val mgr = (activity.application as ReactApplication).reactNativeHost.reactInstanceManager
        // The component comes from the bundle's "componentName" key, and the whole bundle is
        // passed as initial properties.
        LiveReactManager.rootView?.startReactApplication(mgr, bundle.getString("componentName"), bundle)
        val view = View.inflate(AppContext.getContext(), R.layout.rn_float_container, null)
        // The !! throws if rn_float_container has no rn_float_container_fl child.
        view.findViewById<LinearLayout>(R.id.rn_float_container_fl)!!.addView(LiveReactManager.rootView)
        // Margin p is reused for the bounds in g and the start position in l; with width 1080, a
        // 102f size of 306 and p of 60, the start x is 1080 - 306 - 60 = 714.
        val p = DisplayUtil.dp2px(20f)
        // 显示小窗
        an.a_2.a.f(activity).k(view)
            .m(ShowPattern.FOREGROUND)
            .n(SidePattern.RESULT_HORIZONTAL)
            .o("FloatViewTag_RN_LIVE")
            .i(true)
            .h(DisplayUtil.dp2px(8f))
            .g(p, p, DisplayUtil.getScreenWidth() - p, DisplayUtil.getScreenHeight() - p)
            .l(
                DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(102f) - p,
                DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(176f) * 2
            )
            .d {
                b {
                    windowType = WindowType.NONE
                }

                // Only when isShow is true does the type become PASSIVE and the caller's callback
                // fire; a false isShow changes nothing.
                a { isShow, _, _ ->
                    if (isShow) {
                        windowType = WindowType.PASSIVE
                        floatWindowCallback?.onFloatWindowShow()
                    }
                }
            }
            .f(null)
            .p()
    }

    /**
     * 显示小窗，没有悬浮窗权限时先弹窗申请
     */
    @JvmStatic
    fun showFloatWindow(activity: Activity, bundle: Bundle, floatWindowCallback: FloatWindowCallback?) {
        // 悬浮窗不为空或根 rootView 不为空，不再显示
        if (isFloatWindowShowing) {
            // A window already exists under the tag, so the bundle is only logged.
            GRNLogger.log("$bundle")
            return
        }
        if (LiveReactManager.rootView != null) {
            GRNLogger.log("${LiveReactManager.rootView}")
            return
        }
        // 权限弹窗已显示
        if (permissionDialogShowing) {
            // Keeps a second dialog from stacking over one already open.
            GRNLogger.log("$permissionDialogShowing")
            return
        }

        // When c_2.a(activity) returns true, the window is built at once; otherwise the dialog
        // path runs.
        if (c_2.a(activity)) {
            createRootViewAfterPermissionGranted(activity, bundle, floatWindowCallback)
        } else {
            // When canShow is false, nothing is shown and the call ends silently; markShown
            // records the showing before the dialog appears.
            FloatPermissionDialogLimiter.run {
                if (canShow()) {
                    // Set before the dialog shows. It is cleared by the negative button, by the
                    // cancel listener, or after the c_2.j result arrives.
                    permissionDialogShowing = true
                    markShown()
                    DialogBuilder(activity).setTitle("")
                        .setMessage("当前车源正在实车讲解中，请开启悬浮窗权限后，可为您小窗自动播放实车讲解视频。")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(false)
                        .setButtonCount(2)
                        .setNegativeButton("") {
                            permissionDialogShowing = false
                        }
                        .setPositiveButton("") {
                            c_2.j(activity, object : en.g_2 {
                                override fun a(result: Boolean) {
                                    // The payload holds the activity class name plus every bundle
                                    // entry, URL-decoded as UTF-8 after toString, so a null value
                                    // becomes "null". A bundle key "source" overwrites the class
                                    // name because it is added later.
                                    HashMap<String, Any>().apply {
                                        this["source"] = activity.javaClass.name
                                        bundle.keySet().forEach { key ->
                                            this[key] = URLDecoder.decode(bundle[key].toString(), "UTF-8")
                                        }
                                        LiveTechMonitor.reportMonitor(
                                            "csp-live-monitor-float-permission",
                                            activity,
                                            this
                                        )
                                    }
                                    // The report is sent whatever the result; the window is built
                                    // only when result is true.
                                    if (result) {
                                        createRootViewAfterPermissionGranted(activity, bundle, floatWindowCallback)
                                    }
                                    // Cleared after the attempt, so a later call may show the
                                    // dialog again, subject to the limiter.
                                    permissionDialogShowing = false
                                }
                            })
                        }
                        .create()
                        .apply { setOnCancelListener { permissionDialogShowing = false } }
                        .show()
                }
            }
        }
    }

    /**
     * 隐藏小窗
     */
    fun hideFloatWindow() {
        // When no window is showing, nothing runs and windowType keeps its value.
        if (isFloatWindowShowing) {
            an.a_2.a.run {
                // Calls d and then b on the same tag, in that order.
                d("FloatViewTag_RN_LIVE")
                b("FloatViewTag_RN_LIVE")
            }
            // Only windowType is reset here; LiveReactManager.rootView keeps its value.
            windowType = WindowType.NONE
        }
    }


    /**
     * 真正显示小窗
     */
    fun show(view: ReactRootView) {
        // 判断当前是否有悬浮窗权限
        if (c_2.a(view.context)) {
            // Unlike showFloatWindow, this path reuses the caller's view and checks c_2.a against
            // the view's context, with no dialog offered.
            val floatView = View.inflate(AppContext.getContext(), R.layout.rn_float_container, null)
            // 先从原父布局中移除 RootView
            (view.parent as ViewGroup?)?.run {
                // A view can have only one parent, so addView below would throw if the view were
                // still attached.
                removeView(view)
            }
            // Kept hidden until the a block reports isShow, then made visible.
            view.visibility = View.GONE
            // 用一个 LinearLayout 当容器，把 RootView 添加到容器中
            with(floatView.findViewById<LinearLayout>(R.id.rn_float_container_fl)!!) {
                // The view's size is set through these layout params on insertion.
                addView(view, LinearLayout.LayoutParams(
                    DisplayUtil.dp2px(102f),
                    DisplayUtil.dp2px(176f)
                ))
            }

            val p = DisplayUtil.dp2px(20f)
            // 显示 RootView
            an.a_2.a.f(view.context).k(floatView)
                .m(ShowPattern.FOREGROUND)
                .n(SidePattern.RESULT_HORIZONTAL)
                .h(DisplayUtil.dp2px(8f))
                .g(p, p, DisplayUtil.getScreenWidth() - p, DisplayUtil.getScreenHeight() - p)
                .o("FloatViewTag_RN_LIVE")
                .i(true)
                .l(
                    DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(102f) - p,
                    DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(176f) * 2
                )
                .f(null)
                .d {
                    // Same reset as in createRootViewAfterPermissionGranted.
                    b {
                        windowType = WindowType.NONE
                    }

                    a { isShow, _, _ ->
                        // 小窗创建完成
                        if (isShow) {
                            // ACTIVE sets this path apart from the PASSIVE one, so
                            // floatWindowStatus reports code 1.
                            view.visibility = View.VISIBLE
                            windowType = WindowType.ACTIVE

                            // 通知 IM，小窗打开了
                            view.reactInstanceManager?.currentReactContext?.run {
                                // JS gets FLOAT_WINDOW_CHANGED with status 1 only if the view has
                                // a manager with a current context and the module is found.
                                getNativeModule(CHDIMNativeEventModule::class.java)?.run {
                                    sendEvent(CHDIMNativeEventModule.FLOAT_WINDOW_CHANGED, mapOf("status" to 1))
                                }
                            }

                            // Posts a LiveEvent on the default EventBus for native subscribers.
                            EventBus.getDefault().post(LiveEvent())

                            // Monitoring gets status as the string "1", while the JS event carries
                            // the integer 1.
                            HashMap<String, Any>().apply {
                                this["status"] = "1"
                                LiveTechMonitor.reportMonitor(
                                    "csp-live-monitor-enter-exit-float-window",
                                    null,
                                    this
                                )
                            }
                        }
                    }
                }
                .p()
        } else {
            // The view stays in its current parent, and windowType is unchanged.
            GRNLogger.log("")
        }
    }

    /**
     * 小窗类型
     */
    enum class WindowType(var code: Int, var desc: String) {
        /**
         * code is what floatWindowStatus returns as its second value.
         */
        NONE(-1, ""), PASSIVE(0, ""), ACTIVE(1, "");
    }
}

/*
 * Shows, looks up and removes floating windows keyed by a tag, using the EasyFloat enums, and
 * wraps the caller's view in a transparent container. show decides whether to go through
 * checkOverlayPermission first. It then hands off to showFloatWindow, which replaces any window
 * with the same tag and reports the outcome through Callback2. Each method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o under one id per method, and every exit path calls the
 * matching o.
 */
package com.cylavik.biz_common.view.floatwindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torsavex.awesome.utils.android.DensityUtil
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tencent.matrix.trace.core.AppMethodBeat
import mn.g_2

object StaticFloatWindowHelper {

    /**
     * 根据tag获取浮窗的自定义View
     */
    fun getViewByTag(tag: String): View? {
        AppMethodBeat.i(50605)
        // Returns null whenever isShowing(tag) is false, so the tag lookup only runs for a window
        // that is up.
        val view = if (isShowing(tag)) {
            `in`.a_2.a.d(tag)
        } else {
            null
        }
        AppMethodBeat.o(50605)
        return view
    }

    /**
     * 隐藏浮窗
     */
    fun dismiss(tag: String) {
        AppMethodBeat.i(50594)
        // With no window under this tag the call does nothing, so a repeated dismiss is a no-op.
        if (isShowing(tag)) {
            `in`.a_2.b.b(
                `in`.a_2.a,
                tag,
                false,
                2,
                null
            )
        }
        AppMethodBeat.o(50594)
    }

    /**
     * 判断浮窗是否已打开
     */
    fun isShowing(tag: String): Boolean {
        AppMethodBeat.i(50598)
        val f = `in`.a_2.a.f(tag)
        AppMethodBeat.o(50598)
        return f
    }

    /**
     * 检查悬浮窗权限
     */
    fun checkOverlayPermission(context: Context, callback: (Boolean) -> Unit) {
        AppMethodBeat.i(50612)
        // Only an Activity is passed on for the check. Any other Context reports false at once, so
        // show then ends in onFailure.
        if (context is Activity) {
            nn.b.f(context, PermissionResultCallback(callback))
        } else {
            callback(false)
        }
        AppMethodBeat.o(50612)
    }

    /**
     * 显示浮窗（自动处理权限）
     * @param context 上下文
     * @param contentView 自定义View
     * @param xOffset X轴偏移量(dp)
     * @param yOffset Y轴偏移量(dp)
     * @param width 浮窗宽度(dp), 0表示自适应
     * @param height 浮窗高度(dp), 0表示自适应
     * @param callback 回调
     */
    fun show(
        context: Context,
        contentView: View,
        xOffset: Int,
        yOffset: Int,
        width: Int,
        height: Int,
        tag: String,
        callback: Callback2?
    ) {
        AppMethodBeat.i(50584)
        // 如果没有悬浮窗权限，先检查权限
        if (!nn.b.a(context)) {
            // When nn.b.a(context) is false, the window is shown only after the check reports
            // true. Otherwise callback gets onFailure and nothing is shown.
            checkOverlayPermission(context) { granted ->
                AppMethodBeat.i(50545)
                if (granted) {
                    // 权限已授予，显示浮窗
                    showFloatWindow(context, contentView, xOffset, yOffset, width, height, tag, callback)
                } else {
                    callback?.onFailure("悬浮窗权限未授予")
                }
                AppMethodBeat.o(50545)
            }
            // Closes the trace pair before the early return. The lambda runs later under its own
            // id, 50545.
            AppMethodBeat.o(50584)
            return
        }
        // 已有悬浮窗权限，直接显示浮窗
        showFloatWindow(context, contentView, xOffset, yOffset, width, height, tag, callback)
        AppMethodBeat.o(50584)
    }

    /**
     * 内部显示浮窗的方法
     */
    private fun showFloatWindow(
        context: Context,
        contentView: View,
        xOffset: Int,
        yOffset: Int,
        width: Int,
        height: Int,
        tag: String,
        callback: Callback2?
    ) {
        AppMethodBeat.i(50591)
        // 先关闭已存在的浮窗
        if (isShowing(tag)) {
            dismiss(tag)
        }

        // 创建FrameLayout容器
        val container = FrameLayout(context)
        container.isClickable = false
        container.setBackgroundColor(Color.TRANSPARENT)
        
        // 创建内容View的布局参数
        val webViewParams = if (width > 0 && height > 0) {
            FrameLayout.LayoutParams(
                DensityUtil.dp2px(width),
                DensityUtil.dp2px(height)
            )
        } else {
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        
        // View 必须从其父容器中移除后才能添加到新的容器中
        val parent = contentView.parent
        // Android will not add a view that already has a parent, so a view reused from an earlier
        // window or layout is detached first.
        if (parent is ViewGroup) {
            parent.removeView(contentView)
        }
        
        // 将内容View添加到容器中
        container.addView(contentView, webViewParams)

        // The offsets are converted from dp to pixels, like the size. Results reach callback only
        // through the blocks registered in e.
        `in`.a_2.a_3.l(
            `in`.a_2.a.g(context),
            container,
            null,
            2,
            null
        )
            .o(ShowPattern.FOREGROUND)
            .p(SidePattern.DEFAULT)
            .q(tag)
            .j(false)
            .m(DensityUtil.dp2px(xOffset), DensityUtil.dp2px(yOffset)) // 设置浮窗的坐标偏移量
            .g(null)
            .n(true, false)
            .d(false)
            .e { registry ->
                AppMethodBeat.i(50577)
                // 浮窗创建结果回调
                registry.a { isCreated, _, _ ->
                    AppMethodBeat.i(50565)
                    // On creation, the view found under the tag is made non-clickable and its
                    // parent transparent before onSuccess. Any exception while setting these is
                    // reported through onFailure with its message.
                    if (isCreated) {
                        try {
                            // 浮窗View设为不可点击
                            val floatingView = `in`.a_2.a
                                .d(tag)
                            floatingView?.isClickable = false
                            val rootView = floatingView?.parent as ViewGroup
                            // 设置父视图背景为透明
                            rootView.setBackgroundColor(Color.TRANSPARENT)

                            callback?.onSuccess()
                        } catch (e: Exception) {
                            callback?.onFailure("设置浮窗属性失败: " + e.message)
                        }
                    } else {
                        callback?.onFailure("浮窗创建失败")
                    }
                    AppMethodBeat.o(50565)
                }
                // 浮窗销毁回调
                registry.b {
                    AppMethodBeat.i(50572)
                    // Forwards the window's teardown to onDismiss.
                    callback?.onDismiss()
                    AppMethodBeat.o(50572)
                }
                AppMethodBeat.o(50577)
            }
            .r()
        AppMethodBeat.o(50591)
    }

    /**
     * 浮窗回调接口
     */
    interface Callback2 {
        fun onSuccess()
        fun onFailure(message: String)
        fun onDismiss()
    }

    /**
     * 权限检查回调包装类
     */
    class PermissionResultCallback(private val callback: (Boolean) -> Unit) :
        g_2 {
        /**
         * Adapts the Kotlin lambda to g_2, so the result passed to a reaches the caller of
         * checkOverlayPermission unchanged.
         */
        override fun a(result: Boolean) {
            AppMethodBeat.i(50534)
            callback(result)
            AppMethodBeat.o(50534)
        }
    }
}

/*
 * Base view model for booking screens. It holds an observable countdown string and a small-window
 * title for data binding, and formats countdown milliseconds as a time string. It opens the live
 * room through LiveNavigator.
 */
package com.cylavik.liveshow.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.liveshow.utils.LiveNavigator
import com.tencent.matrix.trace.core.AppMethodBeat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import tech.cylavik.component.webviewbridge.WVJBWebViewClient

open class BaseBookingViewModel : ViewModel() {


    //直播开始倒计时
    open val time = ObservableField<String>()

    //小窗口的标题
    open val smallWindowTitle = ObservableField<String>()
    // 权限弹窗标识
    private val CODE_LIVE_SHOW_PERMISSIONBACK = 448
    /**
     * The GMT zone keeps the local offset out, so a millisecond count formats as a plain duration:
     * 3,723,000 ms gives "01:01:03". HH is the hour of the day, so 24 hours or more wraps back to
     * 00.
     */
    val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    /**
     * 进入房间入口
     */
    open fun enterLiveRoom(activity: BaseActivity, source: String, callBack: WVJBWebViewClient.WVJBResponseCallback) {

        // Goes through the open requestLive, so a subclass that overrides requestLive also changes
        // this entry point.
        requestLive(activity, source, callBack)
    }
    /**
     * 将countDownTime毫秒转换成时分秒返回
     */
    open fun getDataString(countDownTime: Long): String = format.format(Date(countDownTime))

    /**
     * 请求进入直播间
     */
    open fun requestLive(activity: BaseActivity?, source: String, callBack: WVJBWebViewClient.WVJBResponseCallback) {
        // Passes the caller's activity, source and callback on, with the remaining arguments
        // fixed.
        LiveNavigator.openLiveRoom(activity, 0, "", "", false, 102, source, callBack)
    }

    companion object{
        const val BOOKING_DATA = "booking_data"
    }
}

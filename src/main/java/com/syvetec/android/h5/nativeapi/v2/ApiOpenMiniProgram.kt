/*
 * Bridges a web page call named openMiniProgram to the WeChat SDK. checkParams stores an optional
 * page path from the JSON parameters. execute then puts that path into a mini program launch
 * request and sends it, or shows a toast when WeChat is not installed. The path field is the only
 * state the two calls share, so checkParams has to run before execute for the path to take effect.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.syvetec.android.h5.R
import com.google.gson.annotations.SerializedName
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.ui.ActivityTracker
import app.ui.ToastUtil
import org.json.JSONObject
import com.cylavik.android.component.socialize.WeChatApi

/**
 * jssdk 名称：openMiniProgram
 */
class ApiOpenMiniProgram : NativeApi {

    private var path: String? = null

    /**
     * Null or blank params fail the check. JSON that does not parse still passes and leaves path
     * unchanged. optString gives an empty string rather than null when "path" is absent.
     */
    override fun checkParams(params: String?): Boolean {
        if (params.isNullOrBlank()) {
            return false
        }
        try {
            val jsonObject = JSONObject(params)
            path = jsonObject.optString("path")
        } catch (e: Exception) {
        }
        return true
    }

    override fun execute(context: Context?): Response<*> {
        if (context == null) {
            return Response.error(-30001, "execute fail")
        }
        // A non-Activity context falls back to the tracked top activity.
        val activity = if (context is Activity) context else ActivityTracker.getInstance().topActivity
        if (WeChatApi.getInstance(activity).isWeChatInstalled) {
            val mWxApiV2 = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
            req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
            mWxApiV2.sendReq(req)
        } else {
            ToastUtil.makeSimpleToast(
                activity,
                activity.getString(R.string.wechat_is_not_installed)
            ).show()
        }
        // Both branches return this same executing status, so the caller learns nothing here about
        // whether the launch happened.
        return Response.executing<Any?>(1, "executing", null)
    }

    override fun getName(): String {
        return "openMiniProgram"
    }

    @Keep
    data class Result(
        @SerializedName("value")
        val value: Int,
        @SerializedName("appVersionCode")
        val appVersionCode: Int,
    ) : Model()

    companion object
}

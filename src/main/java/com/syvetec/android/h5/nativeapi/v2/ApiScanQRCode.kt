/*
 * Runs a QR scan for a web page. checkParams reads an optional scanType. execute, once permissions
 * are granted, registers this object on the web view bridge under scan_qr_code and opens the
 * /main/scan route with request code 60000, passing scanType along. The scan page's outcome comes
 * back as a Triple through accept, which unregisters the handler and hands a status code and the
 * scanned text to the callback stored by setCallback. Bridge registration happens only when the
 * webview field has been set.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView
import com.syvetec.android.h5.R
import com.google.gson.annotations.SerializedName
import app.ui.ActivityTracker
import app.ui.ToastUtil
import org.json.JSONObject
import com.cylavik.tech.permission.PermissionFacade
import com.alibaba.android.arouter.launcher.ARouter
import scan.ScanPermissions

/**
 * 功能描述：ApiScanQRCode
 *
 */

/**
 * jssdk 名称：scanQRCode
 */
@Keep
class ApiScanQRCode : NativeApi, Consumer<Triple<Int, Int, Intent?>> {

    private var callback: NativeApi.Callback2<Any>? = null

    private var scanType = 0

    var webview: BridgeWebView? = null

    /**
     * Params are optional: null, blank or unparsable input keeps scanType at its current value (0
     * unless set earlier) and still passes.
     */
    override fun checkParams(params: String?): Boolean {
        if (!params.isNullOrBlank()) {
            try {
                val jsonObject = JSONObject(params)
                scanType = jsonObject.optInt("scanType", 0)
            } catch (e: Exception) {
            }
        }
        return true
    }

    override fun execute(context: Context?): Response<*> {
        // A non-FragmentActivity context falls back to the tracked top activity. If that is not a
        // FragmentActivity either, execute fails at once with -30001.
        val activity = if (context is FragmentActivity) context else ActivityTracker.getInstance().topActivity
        if (activity is FragmentActivity) {
            val resultType = PermissionFacade.legacyRequest(activity)
            // Camera and storage are requested together. On denial a toast is shown and callback
            // gets error -30001.
            resultType.addPermissions(ScanPermissions.cameraPermission(), ScanPermissions.storagePermission())
                .request({ permissionGranted ->
                    // the scan page result comes back through accept()
                    webview?.bridge?.register("scan_qr_code", this@ApiScanQRCode)
                    ARouter.getInstance().build("/main/scan")
                        .withInt("scan_qr_type", scanType)
                        .navigation(activity, 60000)
                }, { permissionDeniedRationale, permissionDeniedForever ->
                    ToastUtil.makeSimpleToast(activity, activity.getString(R.string.biz_common_permission_denied)).show()
                    callback?.onResult(Response.error(-30001, "execute fail"))
                })
            // This returns as soon as the permission request is made; the scan result reaches the
            // page later through the callback.
            return Response.executing<Any?>(1, "executing", null)
        }
        return Response.error(-30001, "execute fail")
    }

    override fun accept(data: Triple<Int, Int, Intent?>?) {
        if (data != null) {
            webview?.bridge?.unregister("scan_qr_code", this)
            // A missing intent or extra gives code 1 and an empty text. For example, a null third
            // element yields Result(1, "").
            val code = data.third?.getIntExtra("data_code", 1) ?: 1
            val result = data.third?.getStringExtra("data_result") ?: ""
            callback?.onResult(Response.success(Result(code, result)))
        }
    }

    fun getGroup(): String {
        return "default"
    }

    override fun getName(): String {
        return "scanQRCode"
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>?) {
        this.callback = callback
    }

    @Keep
    data class Result(
        @SerializedName("statusCode")
        val statusCode: Int,
        @SerializedName("scanResult")
        val scanResult: String
    ) : Model()
}

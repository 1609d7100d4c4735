/*
 * Answers the web side's question of whether the user allows notifications, reading the status
 * synchronously and returning it at once as isPermitted.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.content.Context

import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response

import app.base.init.AppContext

import com.cylavik.biz_common.dialog.DialogController

/**
 * 检测用户开启通知权限
 */
internal class ApiCheckNotification : NativeApi {

    override fun execute(context: Context?): Response<*> {
        // Uses the application context from AppContext, not the passed-in context, so a null
        // argument has no effect here.
        val app = AppContext.getContext()
        // 用户是否开启通知权限
        val enabled = DialogController.isNotificationEnabled(app)
        return Response.createSuccess(Result(enabled))
    }

    override fun getName(): String = "checkNotification"

    internal data class Result(
        val isPermitted: Boolean
    ) : Model()
}

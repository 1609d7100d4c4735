/*
 * Tells the web side whether an app with a given package name is installed, and which version code
 * it has. checkParams must run first, because it stores the parsed name in a field that execute
 * then reads.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.content.Context
import android.text.TextUtils

import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.torsavex.awesome.utils.android.AppUtils

import org.json.JSONObject

/**
 *
 * <pre>
 *  {"packageName":"xxx"}
 * </pre>
 */
internal class ApiCanOpenApp : NativeApi {
    private var packageName: String? = null

    override fun checkParams(params: String?): Boolean {
        return if (params == null || params.isBlank()) {
            false
        } else {
            try {
                val obj = JSONObject(params)
                // optString yields an empty string when the key is absent, which the blank check
                // below then rejects.
                packageName = obj.optString("packageName")
            } catch (e: Exception) {
                // ignore
            }
            packageName != null && packageName!!.isNotBlank()
        }
    }

    override fun execute(context: Context?): Response<*> {
        return try {
            val installed = if (TextUtils.isEmpty(packageName)) {
                false
            } else {
                AppUtils.isAppInstalled(packageName)
            }

            val appVersionCode = if (TextUtils.isEmpty(packageName)) {
                -1
            } else {
                AppUtils.getVersionCode(packageName)
            }
            // Example: an installed app gives value 1 with its version code, and an empty name
            // gives value 0 with -1.
            Response.createSuccess(Result(if (installed) 1 else 0, appVersionCode))
        } catch (e: Exception) {
            // Any exception from either lookup becomes error code -30001 instead of a partial
            // result.
            Response.createError(-30001, "execute fail")
        }
    }

    override fun getName(): String {
        return "canOpenApp"
    }

    internal data class Result(
        /**
         * 1:installed
         */
        val value: Int,
        val appVersionCode: Int
    ) : Model()
}

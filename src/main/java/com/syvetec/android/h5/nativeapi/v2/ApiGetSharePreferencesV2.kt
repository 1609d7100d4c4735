/*
 * Returns the stored preference string for the key that the page passes in. checkParams must run
 * first to set key, and execute reads it from PreferencesStore.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.content.Context

import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response

import q4.PreferencesStore

import org.json.JSONObject

class ApiGetSharePreferencesV2 : NativeApi {

    class Result : Model() {
        var value: String = ""
    }

    private var key: String? = null

    override fun getName(): String {
        return "getSharePreferencesV2"
    }

    override fun checkParams(params: String?): Boolean {
        if (params.isNullOrBlank()) return false
        try {
            val jsonObject = JSONObject(params)
            // optString yields an empty string for a missing key, which the blank check below
            // rejects.
            key = jsonObject.optString("key")
        } catch (e: Exception) {
        }
        return !key.isNullOrBlank()
    }

    override fun execute(context: Context): Response<*> {
        val value = PreferencesStore(context).get(key)
        val result = Result()
        // A missing stored value is reported as an empty string rather than null.
        result.value = value ?: ""
        return Response.success(result)
    }
}

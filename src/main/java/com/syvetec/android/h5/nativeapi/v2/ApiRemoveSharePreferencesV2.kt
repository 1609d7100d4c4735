/*
 * Deletes shared-preference entries named by a web page. checkParams reads a required keys array
 * into the keys field. execute walks that array, registers each non-blank key with a new
 * ShareStorage and removes it as an Html5 change, then echoes the array back in Result.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.content.Context
import androidx.annotation.Keep
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.google.gson.annotations.SerializedName
import com.alralia.android.storage.ChangeSource
import org.json.JSONArray
import org.json.JSONObject
import storage.ShareStorage

/**
 * 功能描述：删除SP
 *
 */

/**
 * jssdk 名称：removeSharePreferencesV2
 */
@Keep
class ApiRemoveSharePreferencesV2 : NativeApi {

    private var keys: JSONArray? = null

    override fun checkParams(params: String?): Boolean {
        if (params.isNullOrBlank()) {
            return false
        }
        try {
            val jsonObject = JSONObject(params)
            keys = jsonObject.getJSONArray("keys")
        } catch (e: Exception) {
        }
        // The check passes only when a non-empty array was parsed. A missing "keys" or bad JSON
        // leaves keys null and fails, and {"keys":[]} fails on length 0.
        return keys != null && keys!!.length() > 0
    }

    override fun execute(context: Context?): Response<*> {
        val shareStorage = ShareStorage()
        val length = keys!!.length()
        for (index in 0 until length) {
            // Null entries become a blank string and are skipped below.
            val key = keys!![index]?.toString() ?: ""
            if (key.isNotBlank()) {
                shareStorage.addKey(key)
                shareStorage.remove(ChangeSource.Html5, key)
            }
        }
        return Response.success(Result(keys))
    }

    override fun getName(): String {
        return "removeSharePreferencesV2"
    }

    @Keep
    data class Result(
        @SerializedName("keys")
        var keys: JSONArray?
    ) : Model()
}

/*
 * Wraps a status code, message and optional video result in a JSON object keyed code, message and
 * data.
 */
package com.cylavik.biz_common.media

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class PickVideoResponse(
    val code: Int = 0,
    val message: String = "",
    var pickVideoResult: PickVideoResult? = null
) : Serializable {

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.apply {
            put("code", code)
            put("message", message)
            // When there is no result, put receives null, and org.json then leaves the data key
            // out.
            put("data", pickVideoResult?.toJSONObject())
        }
        return json
    }
}

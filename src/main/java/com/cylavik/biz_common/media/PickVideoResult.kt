/*
 * Holds a picked video's file, identifier, size, width, height and duration. It exports them
 * either as an org.json object or as a React Native WritableMap.
 */
package com.cylavik.biz_common.media

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class PickVideoResult : Serializable {
    var file : String? = null
    var identify : String? = null
    var size: String? = null
    var width = 0
    var height = 0
    var duration = 0

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.apply {
            // With org.json, any of these strings that is null is left out of the object.
            put("file", file)
            put("identify", identify)
            put("size", size)
            put("width", width)
            put("height", height)
            put("duration", duration)
        }
        return json
    }

    /**
     * Unlike toJSONObject, null strings become empty strings here, so the map always holds all six
     * keys.
     */
    fun toMap(): WritableMap {
        val map = Arguments.createMap()
        map.apply {
            putString("file", file ?: "")
            putString("identify", identify?: "")
            putString("size", size ?: "")
            putInt("width", width)
            putInt("height", height)
            putInt("duration", duration)
        }
        return map
    }
}

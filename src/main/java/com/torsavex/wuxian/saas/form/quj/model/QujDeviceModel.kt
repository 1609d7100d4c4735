/*
 * Describes a selectable device type by code, display name and checked state, and converts it to
 * and from JSON.
 */
package com.torsavex.wuxian.saas.form.quj.model

import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

data class QujDeviceModel(var code: String, var name: String, var checked: Boolean) : Serializable {
    companion object {
        /**
         * Entries here and in QUJ_NAME_ARR match by index, so both arrays need the same order and
         * length.
         */
        val QUJ_CODE_ARR = arrayOf("guoou_black_v1", "guoou_blue_v4")
        val QUJ_NAME_ARR = arrayOf("果欧一代(老黑色定制机)", "果欧四代(新蓝色漆膜仪)")
        val QUJ_CODE_GUOOU_V4 = "guoou_blue_v4"

        @Throws(JSONException::class)
        fun fromJSONString(data: String?): QujDeviceModel? {
            if (data == null || data.isBlank()) return null
            // Malformed JSON throws JSONException here, outside the try, and reaches the caller.
            val jsonObject = JSONObject(data)
            return try {
                val code = jsonObject.optString("code", "")
                val name = jsonObject.optString("name", "")
                // Missing keys give an empty code and name and a checked value of true, so
                // {"code":"guoou_blue_v4"} yields a checked model for which isGuoouV4 is true.
                val checked = jsonObject.optBoolean("checked", true)
                QujDeviceModel(code, name, checked)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun toJsonString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        jsonObject.put("name", name)
        jsonObject.put("checked", checked)
        return jsonObject.toString()
    }

    fun isGuoouV4(): Boolean {
        return code == QUJ_CODE_GUOOU_V4
    }
}

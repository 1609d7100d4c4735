/*
 * Label text and color string; a null or unparsable color falls back to #FF4D18 in the row.
 */
package com.cylavik.chat.custom

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CspChatTag : Serializable {
    // 标签内容
    @SerializedName("title")
    var title: String? = null
    // 标签字体颜色
    @SerializedName("color")
    var color: String? = null
}

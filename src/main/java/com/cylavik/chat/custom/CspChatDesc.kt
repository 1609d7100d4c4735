/*
 * One HTML line and a size; the row renders titleHtml, using an empty string when it is null.
 */
package com.cylavik.chat.custom

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CspChatDesc : Serializable {
    // 价格||内容
    @SerializedName("title_html")
    var titleHtml :String? = null
    // 字体
    @SerializedName("font_size")
    var fontSize = 0
}

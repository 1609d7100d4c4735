/*
 * One price row on the card: a colored tag pill followed by an HTML description, and either part
 * may be null.
 */
package com.cylavik.chat.custom

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CspChatPriceDescItem : Serializable {
    // 标签
    @SerializedName("tag")
    var tag: CspChatTag? = null
    // 描述
    @SerializedName("desc")
    var desc: CspChatDesc? = null
}

/*
 * Top level of a car-listing message's content: a template id and the card payload that the row
 * unwraps.
 */
package com.cylavik.chat.custom

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CspChatBusBean : Serializable {
    // viewes消息模版id
    @SerializedName("card_id")
    var cardId = 0
    // 卡片内容
    @SerializedName("card_info")
    var cardInfo: CspChatCarInfoJsonBean? = null
}

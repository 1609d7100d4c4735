/*
 * Middle layer of card_info: optional text plus car_info, which the row unwraps for car data.
 */
package com.cylavik.chat.custom

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CspChatCarInfoJsonBean : Serializable {
    @SerializedName("text")
    val text = ""
    // 卡片内容
    @SerializedName("car_info")
    var carInfo: CspChatCarInfoBean? = null
}

package com.cylavik.chat.custom

import ff.c_2

import java.io.Serializable

class CspChatCarInfoJsonBean : Serializable {
    @c_2("text")
    val text = ""
    // 卡片内容
    @c_2("car_info")
    var carInfo: CspChatCarInfoBean? = null
}

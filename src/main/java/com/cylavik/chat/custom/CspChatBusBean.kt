package com.cylavik.chat.custom

import ff.c_2

import java.io.Serializable

class CspChatBusBean : Serializable {
    // viewes消息模版id
    @c_2("card_id")
    var cardId = 0
    // 卡片内容
    @c_2("card_info")
    var cardInfo: CspChatCarInfoJsonBean? = null
}

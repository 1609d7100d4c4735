package com.cylavik.chat.custom

import ff.c_2

import java.io.Serializable

class CspChatPriceDescItem : Serializable {
    // 标签
    @c_2("tag")
    var tag: CspChatTag? = null
    // 描述
    @c_2("desc")
    var desc: CspChatDesc? = null
}

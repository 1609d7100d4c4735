package com.cylavik.chat.custom

import ff.c_2

import java.io.Serializable

class CspChatTag : Serializable {
    // 标签内容
    @c_2("title")
    var title: String? = null
    // 标签字体颜色
    @c_2("color")
    var color: String? = null
}

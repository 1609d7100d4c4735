package com.cylavik.chat.custom

import ff.c_2

import java.io.Serializable

class CspChatDesc : Serializable {
    // 价格||内容
    @c_2("title_html")
    var titleHtml :String? = null
    // 字体
    @c_2("font_size")
    var fontSize = 0
}

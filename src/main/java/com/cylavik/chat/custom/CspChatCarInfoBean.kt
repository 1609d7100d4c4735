package com.cylavik.chat.custom

import com.tencent.matrix.trace.core.AppMethodBeat

import ff.c_2

import java.io.Serializable

class CspChatCarInfoBean : Serializable {
    // 车辆线索id
    @c_2("clue_id")
    var clueId: Int = 0
    // 车左图
    @c_2("left_img")
    var leftImg: String? = null
    // 车名称
    @c_2("title")
    var title :String? = null
    // VIN
    @c_2("vin_secret")
    var vinSecret: String? = null
    // 车m站链接
    @c_2("link_url")
    var linkUrl: String? = null
    // 车C+链接，cspLinkUrl
    @c_2("csp_link_url")
    var cspLinkUrl: String? = null
    // 标签&价格集合
    @c_2("price_desc_list")
    val priceDescList: List<CspChatPriceDescItem>? = listOf()

    init {
        AppMethodBeat.i(132278);
        AppMethodBeat.o(132278);
    }

}

/*
 * Gson-mapped car data inside a car-listing card: ids, image, title, VIN, links and price rows.
 * priceDescList starts as an empty list, so a missing key yields no rows; the row still reads it
 * with ?. because the type allows null.
 */
package com.cylavik.chat.custom

import com.tencent.matrix.trace.core.AppMethodBeat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CspChatCarInfoBean : Serializable {
    // 车辆线索id
    @SerializedName("clue_id")
    var clueId: Int = 0
    // 车左图
    @SerializedName("left_img")
    var leftImg: String? = null
    // 车名称
    @SerializedName("title")
    var title :String? = null
    // VIN
    @SerializedName("vin_secret")
    var vinSecret: String? = null
    // 车m站链接
    @SerializedName("link_url")
    var linkUrl: String? = null
    // 车C+链接，cspLinkUrl
    @SerializedName("csp_link_url")
    var cspLinkUrl: String? = null
    // 标签&价格集合
    @SerializedName("price_desc_list")
    val priceDescList: List<CspChatPriceDescItem>? = listOf()

    init {
        AppMethodBeat.i(132278);
        AppMethodBeat.o(132278);
    }

}

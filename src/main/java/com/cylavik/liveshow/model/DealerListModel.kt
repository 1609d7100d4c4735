/*
 * Maps one dealer record from JSON. Both fastjson and Gson annotations give the same snake_case
 * keys, so either parser fills the same fields. Missing keys leave zero ids and empty strings.
 */
package com.cylavik.liveshow.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DealerListModel : Serializable {

    @JSONField(name = "dealer_id")
    @SerializedName("dealer_id")
    var dealerId = 0

    /**
     * The key opl_user_id fills userId, which is a Long, while dealerId is an Int.
     */
    @JSONField(name = "opl_user_id")
    @SerializedName("opl_user_id")
    var userId: Long = 0

    @JSONField(name = "dealer_name")
    @SerializedName("dealer_name")
    var dealerName = ""

    @JSONField(name = "im_jwt")
    @SerializedName("im_jwt")
    var jwtToken = ""

    @JSONField(name = "im_user_name")
    @SerializedName("im_user_name")
    var imUserName = ""

    @JSONField(name = "cb_id")
    @SerializedName("cb_id")
    var cbId = ""
}

package com.cylavik.cspsdk.model

import com.alibaba.fastjson.annotation.JSONField

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * Each field names its key under both annotations. Keep the two strings equal when renaming so
 * both mappings agree.
 */
class DealerListModel : Serializable {
    @JSONField(name = "dealer_id")
    @c_2("dealer_id")
    var dealerId: String = ""

    @JSONField(name = "opl_user_id")
    @c_2("opl_user_id")
    var userId: String = ""

    @JSONField(name = "dealer_name")
    @c_2("dealer_name")
    var dealerName: String = ""

    @JSONField(name = "im_jwt")
    @c_2("im_jwt")
    var jwtToken: String = ""

    @JSONField(name = "im_user_name")
    @c_2("im_user_name")
    var imUserName: String = ""

    @JSONField(name = "cb_id")
    @c_2("cb_id")
    var cbId: String = ""

}

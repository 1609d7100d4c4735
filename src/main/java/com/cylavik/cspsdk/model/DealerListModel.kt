/*
 * Holds one dealer entry read from JSON. Each property carries the same snake_case key for both
 * fastjson and Gson, so either parser maps the same payload, and each field keeps its empty-string
 * default when its key is absent.
 */
package com.cylavik.cspsdk.model

import com.alibaba.fastjson.annotation.JSONField

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DealerListModel : Serializable {
    @JSONField(name = "dealer_id")
    @SerializedName("dealer_id")
    var dealerId: String = ""

    /**
     * The JSON key opl_user_id does not match the property name, so code that reads the raw JSON
     * must use the key.
     */
    @JSONField(name = "opl_user_id")
    @SerializedName("opl_user_id")
    var userId: String = ""

    @JSONField(name = "dealer_name")
    @SerializedName("dealer_name")
    var dealerName: String = ""

    @JSONField(name = "im_jwt")
    @SerializedName("im_jwt")
    var jwtToken: String = ""

    @JSONField(name = "im_user_name")
    @SerializedName("im_user_name")
    var imUserName: String = ""

    @JSONField(name = "cb_id")
    @SerializedName("cb_id")
    var cbId: String = ""

}

/*
 * Gson reads an action name plus extras, which are kept unparsed as a JsonElement tree.
 */
package com.cylavik.liveshow.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OtherLiveDataStr : Serializable {

    @SerializedName(value = "action")
    var action: String? = null

    @SerializedName(value = "extras")
    var extras: JsonElement? = null
}

package com.cylavik.liveshow.model

import com.google.gson.k_2
import ff.c_2
import java.io.Serializable

/**
 * Both fields stay null when their keys are absent from the payload.
 */
class OtherLiveDataStr : Serializable {

    @c_2(value = "action")
    var action: String? = null

    @c_2(value = "extras")
    var extras: k_2? = null
}

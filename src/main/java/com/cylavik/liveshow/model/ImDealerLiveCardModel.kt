/*
 * Wraps a card response's success flag and notify message, with optional card details that
 * fastjson reads from the key cardInfo into liveCardInfo.
 */
package com.cylavik.liveshow.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ImDealerLiveCardModel(
    @JSONField(name = "success") var success : Boolean,
    @JSONField(name = "notifyMessage") var notifyMessage : String,
    @JSONField(name = "cardInfo") var liveCardInfo : ImDealerLiveCardDataModel?
): Serializable {
    /**
     * Defaults to failure with an empty message and no card.
     */
    constructor() : this(false, "", null )

    override fun toString(): String {
        return "ImDealerLiveCardModel(success=$success, notifyMessage='$notifyMessage', liveCardInfo=$liveCardInfo)"
    }
}

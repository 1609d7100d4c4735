/*
 * Carries a live card's ids, names, style and raw cardData string for fastjson. Each JSON key
 * matches its property name, and cardData stays a string rather than a nested object.
 */
package com.cylavik.liveshow.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ImDealerLiveCardDataModel(
    @JSONField(name = "cardId") var cardId : Int,
    @JSONField(name = "templateId") var templateId : Int,
    @JSONField(name = "businessId") var businessId : String,
    @JSONField(name = "cardName") var cardName : String,
    @JSONField(name = "appId") var appId : String,
    @JSONField(name = "businessLineId") var businessLineId : String,
    @JSONField(name = "cardData") var cardData : String,
    @JSONField(name = "styleId") var styleId : Int
): Serializable {
    /**
     * The no-argument constructor gives fastjson an instance to fill, using zero ids and empty
     * strings for absent keys.
     */
    constructor() : this(0, 0,"", "", "", "", "",0 )

    override fun toString(): String {
        return "ImDealerLiveCardDataModel(cardId=$cardId, templateId=$templateId, businessId='$businessId', cardName='$cardName', appId='$appId', businessLineId='$businessLineId', cardData='$cardData', styleId=$styleId)"
    }
}

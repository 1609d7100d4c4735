package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The user's basic information at start: whether the auction guide is to be shown, and the user
 * agreement in force.
 */
public class UserBasicInfoModel {

    @JSONField(name = "auctionGuideVO")
    public AuctionGuideVO auctionGuideVO;

    @JSONField(name = "userAgreement")
    public HomePageData.UserAgreementModel userAgreement;

    public static class AuctionGuideVO {
        @JSONField(name = "needAuctionGuide")
        public boolean needAuctionGuide;

        /** The openapi link of the auction guide page. */
        @JSONField(name = "auctionGuideOpenApi")
        public String auctionGuideOpenApi;
    }
}

package com.syvetec.android.api.service;

/**
 * Where the auction guide stands for this user, kept as the "status" of the stored
 * CSP_AUCTION_GUIDE_STATUS value: not decided yet, being shown, or done with.
 */
public enum AuctionGuideStatus {
    NONE("0"),
    OPENING("1"),
    CLOSED("2");

    private final String code;

    AuctionGuideStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

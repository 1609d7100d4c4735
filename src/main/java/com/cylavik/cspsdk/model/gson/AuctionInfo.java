package com.cylavik.cspsdk.model.gson;

/**
 * The user's auction standing, read by the find-car page before a simulated bid.
 */
public class AuctionInfo {
    public boolean haveAuctionRights;
}

/*
 * Binds the auto-bid detail response through fastjson, with @JSONField mapping snake_case JSON
 * keys onto camelCase fields. The fields cover the status, the start and end price texts, the
 * start time, the current price and rank texts, reminder texts, button labels, a refresh cycle and
 * an expiry time. The STATUS_ constants name the int values of status from -1 to 3.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class AutoBidDetailModel {
    /**
     * STATUS_NON is -1 rather than 0, so a response without a status key leaves the int at 0 and
     * reads as STATUS_STOP, not as no status.
     */
    public static final int STATUS_NON = -1;
    public static final int STATUS_STOP = 0;
    public static final int STATUS_BIDDING = 1;
    public static final int STATUS_WAIT = 2;
    public static final int STATUS_EXPIRED = 3;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "start_price_text")
    public String startPrice;
    @JSONField(name = "end_price_text")
    public String endPrice;

    @JSONField(name = "icon_link")
    public String iconLink;
    public String title;
    @JSONField(name = "ratio")
    public int ratio;

    @JSONField(name = "bid_start_time")
    public long startTime;
    @JSONField(name = "bid_start_title")
    public String startTitle;

    @JSONField(name = "current_price_text")
    public String currentPrice;
    @JSONField(name = "current_price_title")
    public String currentPriceTitle;

    @JSONField(name = "sequence_text")
    public String bidRankText;
    @JSONField(name = "sequence_title")
    public String bidRankTitle;

    @JSONField(name = "current_sequence_text")
    public String sequence;
    @JSONField(name = "current_sequence_title")
    public String sequenceTitle;

    @JSONField(name = "reminder_header")
    public String reminderHeader;
    @JSONField(name = "reminder_content")
    public String reminderContent;

    /**
     * Button captions arrive as a plain string list under button_text_list, in the order of the
     * JSON array.
     */
    @JSONField(name = "button_text_list")
    public ArrayList<String> buttonList;

    @JSONField(name = "refresh_cycle")
    public long refreshTime;

    @JSONField(name = "expire_time")
    public long expireTime;
}

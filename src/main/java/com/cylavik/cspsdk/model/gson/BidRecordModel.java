/*
 * Holds a bid record page. It has the hidden-bid type and time, bid texts, price, count, page
 * total, a title, a rule text and link, and a list of Record rows. Each row carries an amount, a
 * bidder, a sequence, a mark, display text and two links.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 竞价出价记录Model类
 */
public class BidRecordModel {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final String LOW_PRICE_ARRIVED = "1";

    /**
     * hidden_bid_type is an int, so a missing key leaves it at 0, the value of TYPE_0.
     */
    public int hidden_bid_type;
    public long hidden_bid_time;
    public String bid_txt;
    public String bid_type;
    public String bid_txt_display;
    public String price;
    public String count;
    public String totalPage;
    public String bidTitle;
    public ArrayList<Record> list;

    /**
     * The JSON key explain_text binds to explainText; the other fields bind by their own names.
     */
    @JSONField(name = "explain_text")
    public String explainText;

    public static class Record {
        public String bid_amount;
        public String bid_person;
        public String sequence;
        public String mark;
        public String display_text;

        public String goldenLink;
        public String bidLink;
        public String is_arrive;
        public String type;
    }

    public String bidRuleTxt;
    public String bidRuleUrl;
}

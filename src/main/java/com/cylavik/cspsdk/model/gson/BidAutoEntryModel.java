/*
 * Carries the auto-bid entry: an int display flag, a reference price, reminder text and bid rule
 * text.
 */
package com.cylavik.cspsdk.model.gson;

/**
 * 智能托管的Model类
 */
public class BidAutoEntryModel {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;

    public int display;
    public String reference_price;
    public String reminder_content;
    public String bid_rules;
}

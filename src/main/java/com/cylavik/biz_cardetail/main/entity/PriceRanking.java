/*
 * Carries the bid panel's server texts and values and decides which parts of the panel appear.
 * getBidString builds the bid line and isBidShown tests it. The countdown and the current price
 * never show together, and the countdown wins. isDividerShown needs the bid line plus at least one
 * of countdown, price or che300 text.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import com.cylavik.cspsdk.model.gson.TipBean;

import java.io.Serializable;

public class PriceRanking implements Serializable {

    public static final int PERVIE = -1;
    /**
     * 普通模式
     */
    public static final int NORMAL = 0;
    /**
     * 黑化模式
     */
    public static final int DARKED = 1;
    /**
     * 黑化进行中
     */
    public static final int DARKING = 2;

    /**
     * 当前出价
     */
    public String myBid;
    /**
     * 当前出价文案
     */
    public String myBidText;
    /**
     * 当前排名
     */
    public String currentRanking;
    /**
     * 当前排名文案
     */
    public String currentRankingText;

    /**
     * 出价历史文案
     */
    public String bidHistory;
    /**
     * 出价图url
     */
    public String bidImageUrl;
    /**
     * 剩余时间文案
     */
    public String bidTimeText;

    /**
     * 慧卖价
     */
    public String sellerPrice;
    /**
     * 慧卖价文案
     */
    public String sellerPriceTitle;

    /**
     * 当前显示价格
     */
    public String currentPriceDisplay;

    public String format;

    /**
     * 剩余时间
     */
    public long bidTime;

    /**
     * 当前倒计时模式
     * 默认普通模式
     */
    public int bidPattern;

    public String che300;

    public TipBean tips;

    /**
     * Joins the bid pair and the ranking pair, each only when both its text and its value are
     * non-empty; e.g. A, 10, B, 3 gives "A10  B 3", and a lone bid keeps its two trailing spaces.
     */
    public String getBidString() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(myBidText) && !TextUtils.isEmpty(myBid)) {
            builder.append(myBidText).append(myBid).append("  ");
        }
        if (!TextUtils.isEmpty(currentRankingText) && !TextUtils.isEmpty(currentRanking)) {
            builder.append(currentRankingText).append(" ").append(currentRanking);
        }
        // Falls back to bidHistory only when neither pair was added, so history never shares the
        // line with a bid or a rank.
        if (TextUtils.isEmpty(builder.toString()) && !TextUtils.isEmpty(bidHistory)) {
            builder.append(bidHistory);
        }
        return builder.toString();
    }

    public boolean isBidShown() {
        return !TextUtils.isEmpty(getBidString());
    }

    public boolean isCountDownShown() {
        // Either a countdown text or a positive remaining time turns the countdown on; bidTime 0
        // with empty text leaves it off.
        return !TextUtils.isEmpty(bidTimeText) || bidTime > 0;
    }

    public boolean isCurrentPriceShown() {
        // The countdown takes the slot, so any price text is ignored while it shows.
        if (isCountDownShown()) {
            return false;
        }
        return !TextUtils.isEmpty(currentPriceDisplay) || !TextUtils.isEmpty(sellerPriceTitle)
                || !TextUtils.isEmpty(sellerPrice);
    }

    public boolean isDividerShown() {
        boolean countTimeAndPriceShown = isCountDownShown() || isCurrentPriceShown();
        boolean che300Shown = !TextUtils.isEmpty(che300);
        return isBidShown() && (countTimeAndPriceShown || che300Shown);
    }

}

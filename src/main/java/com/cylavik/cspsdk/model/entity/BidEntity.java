/*
 * Carries the server reply to a bid, Chinese-commented per field. It holds bid round texts,
 * suggested and reference prices, auto-bid state, auction rules, delivery options with a last
 * chosen city, coupons offered on failure and a low-balance tip. Its nested beans only group
 * fields, and ButtonBean alone adds logic, a string-flag check.
 */
package com.cylavik.cspsdk.model.entity;

import com.cylavik.cspsdk.model.gson.CityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 拍卖出价返回实体
 */
public class BidEntity implements Serializable {

    /**
     * Each Promotions entry has a title and its own list of linked items.
     */
    public List<Promotions> promotions;         // 出价失败优惠券

    public String title;                        // 标题

    public String sequenceTitle;                // 第多少次出价标题

    public String sequenceText;                 // 第多少次出价文本

    public String recommendPrice;               // 建议出价标题

    public String recommendPriceText;           // 建议出价文本

    public String referencePrice;               // 参考价

    public String imgCode;                      // 验证码

    public String referId;                      // 拍卖id

    public String clueId;                       // 线索id

    /**
     * Kept as a long, unlike the other numeric-looking fields here, which are strings.
     */
    public long expireTime;                     // 过期时间

    public String currentSequence;              // 当前出价次数

    public String currentSequenceText;          // 出价轮次文案

    public String amount;                       // 我的出价

    public String autoStatus;                   // 自动出价状态

    public String autoBidButtonText;            // 自动出价文本

    public String cityId;                       // 拍卖城市id

    public String cityDomain;                   // 当前拍卖城市

    public String bidReminderText;              // 拍卖现场价更新提示

    public String bidRulesTitle;                // 拍卖规则标题

    public String bidRules;                     // 拍卖规则

    public boolean readOnly;                    // 是否只读

    public String reminderContent;              // 拍卖现场价更新提示

    public OptionButtonsBean optionButtons;     // 配送方式

    public String stopAutoBidReminder;          // 关闭自动出价提醒

    /**
     * An int, unlike bidStatus, which compares as a string.
     */
    public int displayRules;                    // 展示规则按钮 1 为展示

    public TipBean rechargeTip;                 // 余额不足提示框

    public String bidIconLink;                  // 竞价成功图标

    public String bidGoToLink;                  // 竞价成功跳转链接

    public String fixedAmount;                  // 固定幅度加价

    /**
     * Held as a string, so a check needs "1".equals(bidStatus) rather than a numeric comparison.
     */
    public String bidStatus;                    // 出价状态，出价成功为 1


    /**
     * Groups the delivery section: a title, the logistic block and the list of option buttons.
     */
    public static class OptionButtonsBean implements Serializable {
        public String title;
        public LogisticBean logistic;
        public List<ButtonBean> buttons;
    }

    public static class LogisticBean implements Serializable {
        public String title;
        public String defaultDisplay;
        public String listTip;
        /**
         * The city picked last time, shown again as the starting choice.
         */
        public CityModel lastChoice;
    }

    /**
     * One delivery option. status, hasCity and isChosen arrive as strings, and only hasCity is
     * interpreted here.
     */
    public static class ButtonBean implements Serializable {
        public String text;
        public String key;
        public String id;
        public String status;
        public String hasCity;
        public String isChosen;
        public String iconUrl;
        public String protocolTitle;
        public String protocolUrl;
        /**
         * Only the exact string "1" gives true. For example, null, "0", "true" and " 1" all return
         * false.
         */
        public boolean hasCity() {
            return "1".equals(hasCity);
        }
    }

    public static class Promotions implements Serializable {
        public String title;
        public List<PromotionsList> list;
    }

    /**
     * One coupon line. isOpenCouponDialog stays false when the JSON omits it.
     */
    public static class PromotionsList implements Serializable {
        public String text;
        public String linkAppUrl;
        public boolean isOpenCouponDialog;
    }

    /**
     * Shape of rechargeTip: a dialog with title, content, confirm label and target link.
     */
    public static class TipBean implements Serializable {

        /**
         * 提示标题
         */
        public String title;

        /**
         * 提示内容
         */
        public String content;

        /**
         * 确认按钮
         */
        public String confirmText;

        /**
         * 跳转链接
         */
        public String linkUrl;
    }

}

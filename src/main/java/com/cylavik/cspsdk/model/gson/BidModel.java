/*
 * Carries a bid screen's response as public fields. It holds a display type string, two help-buy
 * flags, promotions, a waiting time, a reminder with icon and link, rank-query data and an
 * auto-bid link. A nested State holds the live bid status, prices, counts, button texts and
 * maintenance details. Most values arrive as strings, and the outer class and both nested types
 * implement Serializable.
 */
package com.cylavik.cspsdk.model.gson;

import com.cylavik.cspsdk.model.entity.BidEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 竞价Model类
 */
public class BidModel implements Serializable {
    /**
     * "display": 通过display判断竞价类型
     */
    public String display;

    /**
     * help_buy and new_help_buy are separate flags, and only new_help_buy feeds isHelpBuy().
     */
    public String help_buy;
    public String new_help_buy;

    public List<BidEntity.Promotions> promotions;

    public String waitingtime;

    public String bidReminderText;
    public String bidGoToLink;
    public String bidIconLink;

    public String bidId;                        // 出价id，查询排名用
    public int showBidRankingButton;            // 1 展示查询排名
    public int bidRankingNum;                   // 还可查询排名的次数
    public int bidOffset;                       // 每次加价幅度
    public String autoBidUrl;                   // 设置自动出价的链接

    /**
     * 预订
     */
    public Boolean isHelpBuy() {
        // "1" gives true, and anything else, including null, gives false, so the boxed Boolean
        // returned is never null.
        return "1".equals(new_help_buy);
    }

    public State state;

    /**
     * 竞价状态信息
     */
    public static class State implements Serializable {
        /**
         * The three TYPE_ values are strings, not ints, so compare them with equals.
         */
        public final static String TYPE_REACH = "2"; // 已达指导价
        public final static String TYPE_LOW = "1"; // 低于指导价
        public final static String TYPE_FIRST = "3"; // 首次车源，未达只导价
        /**
         * "enough_money": 余额是否够
         */
        public String enough_money;

        /**
         * "bid_txt_display": 出价按钮上面的状态
         * "bid_type": 服务费按钮上面的状态
         */
        public String bid_txt_display;
        public String bid_txt;
        public String bid_type;

        /**
         * "status": 竞价状态
         * "status_display": 显示竞价状态
         */
        public String status;
        public String status_display;

        /**
         * 竞拍倒计时
         */
        public String bid_time;

        /**
         * 当前价格
         */
        public String current_price_display;

        /**
         * 竞价人数
         */
        public String count;
        /**
         * 指导价
         */
        public String recommend_price;

        /**
         * 指导价文案
         */
        public String recommend_price_text;

        /**
         * 当前排序
         */
        public String current_sequence;

        /**
         * 当前排序文案
         */
        public String current_sequence_text;
        /**
         * 封面图
         */
        public String bid_image_url;
        /**
         * 多久刷新车源状态
         */
        public String frequency_time;
        /**
         * 按钮文案
         */
        public String bid_button_text;
        /**
         * 用户竞拍状态信息
         */
        public String user_bid_status;
        /**
         * 竞价模式，三种finalPrice(一口价)，mulLowest(轮询最低)，mulAll(轮询多个)
         */
        public String bid_pattern;

        /**
         * 竞价成功后自动拉去报告
         */
        public String maintenance_report_check;

        /**
         * hidden_bid_type is a string here, while BidRecordModel holds a field of the same name as
         * an int.
         */
        public String hidden_bid_type;

        public String price;

        public String sequence_text;

        /**
         * 换车角标
         */
        public String sequence_title;

        /**
         * Maintenance details nest inside the state and stay null when the response has no
         * maintenance key.
         */
        public Maintenance maintenance;
    }

    /**
     * 送保养
     */
    public static class Maintenance implements Serializable {

        public String textDisplay;
        public String title;
    }
}

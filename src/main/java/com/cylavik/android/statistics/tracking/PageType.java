/*
 * Lists the page identifiers used by statistics tracking, each constant carrying the string that
 * getPageType returns. The string sits in a mutable field, so setName changes what that constant
 * reports for every caller in the process, because each enum constant is a single shared instance.
 */
package com.cylavik.android.statistics.tracking;

import com.cylavik.statistic.StatisticTrack;

public enum PageType implements StatisticTrack.PageTypeProvider {
    DEFAULT("default"),
    HOME("index"),
    AUCTION("list"),
    MINE("my"),
    DETAIL("detail"),
    REPORT("report"),
    LOGIN("login"),
    SPLASH("splash"),
    SEARCH("search"),
    HTML("html"),
    GALLERY("gallery"),
    PUSH("push"),
    SUBSCRIBE("subscribe"),
    EXCLUSIVE("exclusive"),

    FAVORITE("favorite"),

    //订单列表页
    ORDERLIST("orderList"),

    //订单详情页
    ORDERDETAIL("orderDetail"),

    //竞价结果页
    BIDRESULT("bidResult"),

    //准点发车页
    HOURLY("hourly"),


    /**
     * ACTIVITY 页面标识
     * 活动业务
     */
    ACTIVITY("activity"),

    /**
     * Track 插件 -> Flutter 渲染的页面，需要被模拟上报的 PageName
     */
    TRACK_PLUGIN("flutter"),

    // ============================自动竞价=======================================

    /**
     * 自动竞价录入页
     */
    AUTOBID("autoBid"),

    /**
     * 卖车宝 官务车
     */
    BAOMAI("baomaiCourt");


    // 更换pagename用这个name
    private String name;

    /**
     * Runs once per constant when the enum is initialized, storing its default page string.
     */
    PageType(String name) {
        this.name = name;
    }

    @Override
    public String getPageType() {
        return this.name;
    }

    /**
     * Overwrites the constant's page string; all later getPageType calls on that constant return
     * the new value until it is set again.
     */
    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Enumerates the page types used in statistic tracking, each carrying the string that getPageType
 * reports through StatisticTrack.PageTypeProvider. getType maps a reported string back to its
 * constant. A constant's name and its string do not always match: DETAIL_RN reports "car_detail",
 * ONLINE reports "zb_online", HOME_FLOW reports "syvetec_android_home_flow", and
 * LIVE_BROADCAST_ROOM reports its string in upper case.
 */
package com.cylavik.biz_common.mti;

import com.cylavik.statistic.StatisticTrack;

public enum MtiPageType implements StatisticTrack.PageTypeProvider {

    /**
     * 业务-首页
     */
    INDEX("index"),

    /**
     * 业务-拍卖台
     */
    AUCTION_LIST("auction_list"),

    /**
     * 业务-我的收藏
     */
    COLLECT("collect"),

    /**
     * 业务-我的出价
     */
    MY_BID("my_bid"),

    MY("my"),

    HOME_FLOW("syvetec_android_home_flow"),

    /**
     * 小助手出价引导
     */
    BID_GUIDANCE("bid_guidance"),

    /**
     * 模拟出价结果
     */
    IMITATE_BID_GUIDANCE("imitate_bid_guidance"),

    /**
     * 竞价记录页详情
     */
    MY_BID_DETAIL("my_bid_detail"),

    /**
     * 通知设置页
     */
    SET_MSG("set_msg"),

    /**
     * 首页DW tab栏
     */
    TAB_BAR("tab_bar"),

    /**
     * 相似车
     */
    SIMILAR("similar"),

    /**
     * 搜索
     */
    SEARCH("search"),

    /**
     * 热门搜索
     */
    HOT_SEARCH("hot_search"),

    /**
     * 登录
     */
    LOGIN("login"),

    /**
     * 设置
     */
    SET("set"),

    /**
     * 详情
     */
    DETAIL("detail"),

    /**
     * RN版详情页
     */
    DETAIL_RN("car_detail"),


    /**
     * 车源大图
     */
    PICTURE_DETAIL("picture_detail"),

    /**
     * 车源图集
     */
    PICTURE_LIST("picture_list"),

    ORDER("order"),

    /**
     * 浏览历史
     */
    BROWSE_HISTORY("browse_history"),

    /**
     * 金币列表
     */
    GOLD_LIST("gold_list"),

    /**
     * 特殊场回
     */
    SPECIAL_SCENE("special_scene"),

    /**
     * 个性推荐订阅车源
     */
    SUBSCRIBE("subscribe"),

    /**
     * 行业资讯页面
     */
    NEWS("news"),

    /**
     * 离线包埋点
     */
    RN_OFFLINE("rn_offline"),

    /**
     * h5
     */
    H5("h5"),

    /**
     * 直播间
     */
    LIVE_BROADCAST_ROOM("LIVE_BROADCAST_ROOM"),

    /**
     * RNlib页面入口
     */
    RN_CONTAINER("rncontainer"),

    /**
     * apppush
     */
    APP_PUSH("apppush"),

    /**
     * 直播-来电弹窗
     */
    ACTION_CALLING("action_calling"),

    /**
     * 直播-在线房间
     */
    ONLINE("zb_online"),

    /**
     * 直播-私信会话
     */
    SXM_PAGE("sxm_page"),

    /**
     * 直播-分段弹窗
     */
    TAB_DIALOG("tab_dialog"),

    /**
     * 默认
     */
    DEFAULT("default"),
    /**
     * 业务-IM聊天
     */
    IM("im");


    /**
     * The exact string sent with tracks, fixed per constant by its constructor argument.
     */
    private final String pageType;

    MtiPageType(String type) {
        this.pageType = type;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * A linear scan over values() with a case-sensitive equals. "index" returns INDEX, while
     * "INDEX", an unknown string or a null type returns null, so callers must handle null.
     * Constants whose string is null are skipped.
     */
    public static MtiPageType getType(String type) {
        for (MtiPageType value : MtiPageType.values()) {
            if (value.getPageType() == null) {
                continue;
            }
            if (value.getPageType().equals(type)) {
                return value;
            }
        }
        return null;
    }
}

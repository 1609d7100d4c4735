/*
 * Lists the sources a car list can come from. Each constant pairs a source string with a page name
 * string, and both are fixed for that constant and read through getters.
 */
package com.cylavik.biz_carlist;

public enum ObraVikType {
    DEFAULT_SOURCE("default", "default"),
    AUCTION_SOURCE("auction", "anytime_auction_list"),
    SEARCH_SOURCE("search", "search_list"),
    EXCLUSIVE_SOURCE("exclusive", "exclusive"),
    /**
     * The two strings differ for this constant: the source uses underscores, while the page name
     * contains a space.
     */
    PROMOTION_SOURCE("activity_list_native", "activity_list native"),
    // 订阅列表
    SUBSCRIBE_DETAIL_SOURCE("subscribe_list", "subscribe_list"),
    // 订阅
    SUBSCRIBE_SOURCE("subscribe", "subscribe"),
    // 我的收藏
    COLLECTION_SOURCE("collection", "collection"),
    // 收藏列表
    FAVORITE_SOURCE("favorite", "favorite"),
    // 我的足迹
    HISTORY_SOURCE("history", "history"),

    // 汽车列表页
    COMMON_SOURCE("native", "new_auction_list"),
    //标签推荐页
    TAG_RECOMMEND_SOURCE("tag_list", "tag_list");
    private final String source;

    private final String pageName;

    ObraVikType(String source, String pageName) {
        this.source = source;
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public String getSource() {
        return source;
    }
}

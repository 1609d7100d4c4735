/*
 * Lists the page identifiers used in statistics tracking, each carrying the exact string reported
 * as its page type. contains maps such a string back to its constant.
 */
package com.cylavik.im.model.commstatic;

import com.torsavex.awesome.growing.StatisticTrack;

/**
 * PageType传值为PageType.INDEX
 */
public enum PageType implements StatisticTrack.PageTypeProvider
{
    INDEX("index"),
    MY("my"),
    SPLASH("splash"),
    QIDONG("qidong"),
    SEARCH("search"),
    SUBSCRIPTION("subscription"),
    CITY_PAGE("citypage"),
    INTRO("intro"),
    LIST("list"),
    CHAT("chat"),
    DISCOVERY("discovery"),
    SELL("sell"),
    PUSH("push"),
    DETAIL("detail"),
    COMPARE_LIST("contrast_list"),
    COMPARE_DETAIL("contrast_detail"),
    ARTICLE("article"),
    ARTICLE_DETAIL("article_detail"),
    DIRECT_APPOINT("c2c-common_direct-appoint"),
    LOGIN("customLogin"),
    SHARE("share"),
    MAP_NAV("baomai_map"),
    PANORAMA("threekanche"),
    DIRECT_LOGIN("direct-customLogin"),
    HTML5("html5"),
    VIDEO("video"),
    IMAUTH("IMAuth");


    private String name;

    PageType(String name)
    {
        this.name = name;
    }

    /**
     * Linear scan comparing each constant's string with by, case-sensitive; no match, and likewise
     * a null argument since equals(null) is false, returns null.
     */
    public static PageType contains(String by)
    {
        for (PageType pageType : PageType.values())
        {
            if (pageType.getPageType().equals(by))
            {
                return pageType;
            }
        }
        return null;
    }

    @Override
    public String getPageType()
    {
        return name;
    }
}

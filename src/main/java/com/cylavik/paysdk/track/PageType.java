/*
 * Single-constant enum that supplies "pay" as the page type for every pay track.
 */
package com.cylavik.paysdk.track;

import com.cylavik.statistic.StatisticTrack;

public enum PageType implements StatisticTrack.PageTypeProvider {

    PAY("pay");

    PageType(String name) {
        this.name = name;
    }

    private String name;

    @Override
    public String getPageType() {
        return name;
    }
}

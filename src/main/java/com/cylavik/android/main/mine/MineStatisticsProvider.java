/*
 * Gives page tracking for the mine page: the name is PageType.MINE's enum name, the type is
 * PageType.MINE, and getTrackParams returns null instead of a parameter map.
 */
package com.cylavik.android.main.mine;

import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageTrackable;

import java.util.HashMap;

class MineStatisticsProvider implements PageTrackable {
    final MineFragment owner;

    MineStatisticsProvider(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getPageName() {
        return PageType.MINE.name();
    }

    @Override
    public PageType getPageType() {
        return PageType.MINE;
    }

    @Override
    public HashMap getTrackParams() {
        return null;
    }
}

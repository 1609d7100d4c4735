/*
 * Supplies the fixed page type "permission" attached to every statistics track.
 */
package com.cylavik.tech.permission.statistic;

import com.cylavik.statistic.StatisticTrack;

final class PermissionPageType implements StatisticTrack.PageTypeProvider {

    @Override
    public String getPageType() {
        return "permission";
    }
}

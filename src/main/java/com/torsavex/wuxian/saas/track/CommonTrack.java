/*
 * A track with event id 0 and an empty page key, plus the base class's common params.
 */
package com.torsavex.wuxian.saas.track;

public class CommonTrack extends BaseStatisticTrack {

    public CommonTrack(final StatisticTrackType trackType, final PageTypeProvider configEntityType) {
        super(trackType, configEntityType, 0, "");
    }
}

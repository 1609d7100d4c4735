/*
 * Builds a statistics event for a page, stamped at construction with the device model, the city
 * domain and a "latitude,longitude" string. The pageName argument becomes the event id. Extra
 * key/value pairs can then be merged in through a chainable call.
 */
package com.cylavik.android.statistics.tracking;

import android.os.Build;

import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.LocationStore;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;
import java.util.Set;

public class PageStatisticTrack extends StatisticTrack {

    public PageStatisticTrack(StatisticTrackType type, StatisticTrack.PageTypeProvider pageType, String pageName) {
        super(type, pageType, 0, null);
        // Callers pass the event id here (e.g. "93126891").
        setEventId(pageName);
        // Device values are read once, here, so later city or location changes do not reach an
        // already built track.
        addDeviceParams();
    }

    /**
     * Convenience form that always records a CLICK track.
     */
    public PageStatisticTrack(StatisticTrack.PageTypeProvider pageType, String pageName) {
        this(StatisticTrackType.CLICK, pageType, pageName);
    }

    private void addDeviceParams() {
        // 设备
        putParam("brand", Build.MODEL);
        // cityid
        putParam("ca_city", CityManager.getInstance().getCityDomain());
        // latlang
        putParam("latlang", LocationStore.getInstance().getLatitude() + "," + LocationStore.getInstance().getLongitude());
    }

    /**
     * A null or empty map is a no-op; otherwise every entry goes through putParam, and this track
     * is returned so calls can chain.
     */
    public PageStatisticTrack addParams(Map<String, String> data) {
        if (data != null && !data.isEmpty()) {
            Set<String> keys = data.keySet();
            for (String key : keys) {
                putParam(key, data.get(key));
            }
        }
        return this;
    }
}

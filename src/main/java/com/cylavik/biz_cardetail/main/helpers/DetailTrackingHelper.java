/*
 * Builds and sends detail-page tracking events. The GenericsBean variants put its refer and clue
 * ids first; trackEvent also adds the unread badge text, trackWithParams and trackClickMap add
 * caller maps, and trackClueEvent sends only the clue id. Each method creates one
 * PageStatisticTrack and sends it at once.
 */
package com.cylavik.biz_cardetail.main.helpers;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

import java.util.HashMap;

public class DetailTrackingHelper {

    public static void trackEntityClick(DetailEntity entity, String eventId) {
        // A null generics field is skipped by trackGenericsClick.
        trackGenericsClick(entity.generics, eventId);
    }

    public static void trackEntityShow(DetailEntity.GenericsBean bean, String eventId) {
        // A null bean sends nothing.
        if (bean == null) {
            return;
        }
        trackEvent(bean.clueId, bean.referId, eventId, StatisticTrack.StatisticTrackType.SHOW);
    }

    public static void trackGenericsClick(DetailEntity.GenericsBean bean, String eventId) {
        // A null bean sends nothing.
        if (bean == null) {
            return;
        }
        trackEvent(bean.clueId, bean.referId, eventId, StatisticTrack.StatisticTrackType.CLICK);
    }

    public static void trackEvent(String clueId, String referId, String eventId, StatisticTrack.StatisticTrackType thisPage) {
        StatisticTrack track = new PageStatisticTrack(thisPage, PageType.DETAIL, eventId);
        track.putParam("refer_id", referId);
        track.putParam("clue_id", clueId);
        // The badge text is read at the moment the event is built.
        track.putParam("unread_count", NotificationBadge.getInstance().getBadgeDisplayText());
        track.send();
    }

    public static void trackClickWithParams(DetailEntity.GenericsBean bean, String eventId, HashMap<String, String> map) {
        trackWithParams(bean, eventId, map, StatisticTrack.StatisticTrackType.CLICK);
    }

    /**
     * The ids go in before the caller's map, which is added through addParams.
     */
    public static void trackWithParams(DetailEntity.GenericsBean bean, String eventId, HashMap<String, String> map, StatisticTrack.StatisticTrackType thisPage) {
        PageStatisticTrack track = new PageStatisticTrack(thisPage, PageType.DETAIL, eventId);
        track.putParam("refer_id", bean.referId);
        track.putParam("clue_id", bean.clueId);
        track.addParams(map);
        track.send();
    }

    public static void trackClickMap(String eventId, HashMap<String, String> map) {
        // Sends only the caller's map, without refer or clue ids.
        PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, eventId);
        track.addParams(map);
        track.send();
    }

    public static void trackClueEvent(String clueId, String eventId, StatisticTrack.StatisticTrackType thisPage) {
        StatisticTrack track = new PageStatisticTrack(thisPage, PageType.DETAIL, eventId);
        track.putParam("clue_id", clueId);
        track.send();
    }
}

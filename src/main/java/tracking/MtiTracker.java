package tracking;

import android.content.Context;

import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/** Sends a page-tracking (mti) event: the page type, the event and the model's module, action and extras. */
public class MtiTracker {

    public static void track(MtiPageType pageType, String eventId, MtiModel model) {
        StatisticTrack track = new StatisticTrack(eventId).putParam("page_type", pageType.getPageType());
        if (model != null) {
            track.putParam("module", model.module).putParam("action", model.action);
            if (model.extra != null) {
                for (Map.Entry<String, String> e : model.extra.entrySet()) {
                    track.putParam(e.getKey(), e.getValue());
                }
            }
        }
        track.asyncCommit();
    }

    /** A page's event: the page key names it. */
    public static void track(Context context, MtiPageType pageType, String pageKey, MtiModel model) {
        track(pageType, pageKey, model);
    }

    /** A view shown (exposed), closed (dismissed) or clicked, sent as the page's event under its key. */
    public static void trackExpose(MtiPageType pageType, String pageKey, MtiModel model) {
        track(pageType, pageKey, model.putExtraParam("event_type", "expose"));
    }

    public static void trackDismiss(MtiPageType pageType, String pageKey, MtiModel model) {
        track(pageType, pageKey, model.putExtraParam("event_type", "dismiss"));
    }

    public static void trackClick(MtiPageType pageType, String pageKey, MtiModel model) {
        track(pageType, pageKey, model.putExtraParam("event_type", "click"));
    }

    /** A part of a page shown to the user, sent as the page's event. */
    public static void trackExposure(Context context, MtiPageType pageType, String pageKey, MtiModel model) {
        track(pageType, pageKey, model);
    }
}

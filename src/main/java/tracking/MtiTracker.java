package tracking;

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
}

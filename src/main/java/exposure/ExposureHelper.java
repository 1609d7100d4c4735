package exposure;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * Exposure of a scene's entry: reports it as shown while its page is added and the entry is visible.
 */
public class ExposureHelper {

    public static void report(Fragment owner, int sceneId, View entry) {
        if (owner == null || !owner.isAdded() || entry == null || entry.getVisibility() != View.VISIBLE) {
            return;
        }
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.DEFAULT, "entry_exposure")
                .putParams("scene_id", String.valueOf(sceneId))
                .asyncCommit();
    }
}

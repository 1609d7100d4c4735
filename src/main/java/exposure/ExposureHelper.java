/*
 * report(Fragment, …) sends one SHOW statistic named entry_exposure carrying scene_id, but only
 * when its guards pass. bind asks ImEntranceRepository for the scene's notice and, on success,
 * rebuilds the container around a HomeGuideView made from it. A failed load leaves the container
 * as it was. The five-argument report sends the close action through loadNormal.
 */
package exposure;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.view.HomeGuideView;
import com.cylavik.cspsdk.model.gson.NoticeModel;
import com.cylavik.cspsdk.model.options.CommonGuideModel;
import com.cylavik.cspsdk.repository.ImEntranceRepository;
import com.cylavik.cspsdk.repository.ResultCallback;
import com.cylavik.statistic.StatisticTrack;

/**
 * Exposure of a scene's entry: reports it as shown while its page is added and the entry is visible.
 * A page's guide bar: the scene's notice for the car (the floating-window notice) shown in a
 * HomeGuideView in the page's guide container; closing it reports the close (action 2).
 */
public class ExposureHelper {

    public static void report(Fragment owner, int sceneId, View entry) {
        // A null or detached owner, or a null or non-VISIBLE entry, skips the report, so INVISIBLE
        // and GONE entries are both left uncounted.
        if (owner == null || !owner.isAdded() || entry == null || entry.getVisibility() != View.VISIBLE) {
            return;
        }
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.DEFAULT, "entry_exposure")
                .putParams("scene_id", String.valueOf(sceneId))
                .asyncCommit();
    }

    public static void bind(BaseActivity owner, int sceneId, ViewGroup container, String clueId) {
        ImEntranceRepository.getInstance().loadNotice(sceneId, clueId, owner, new ResultCallback<NoticeModel>() {
            @Override
            public void onSuccess(NoticeModel notice) {
                // Views are cleared before the empty check, so a notice with no text also removes
                // a guide shown earlier.
                container.removeAllViews();
                if (notice == null || TextUtils.isEmpty(notice.text)) {
                    return;
                }
                CommonGuideModel model = new CommonGuideModel();
                model.id = notice.id;
                model.type = sceneId;
                model.text = notice.text;
                model.url = notice.url;
                model.close = true;
                model.clueId = clueId;
                HomeGuideView guide = new HomeGuideView(owner);
                guide.setData(model);
                container.addView(guide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    public static void report(BaseActivity owner, int id, int type, View guide, String clueId) {
        // Only type, id and clueId are sent, with action 2 and a null callback, so the outcome of
        // the close report is not observed.
        ImEntranceRepository.getInstance().loadNormal(type, id, 2, clueId, owner, null);
    }
}

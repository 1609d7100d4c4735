/*
 * Sends one page statistics event for a notice bubble with its id, text, auction user and scene
 * id. clue_id is added only when non-empty.
 */
package app.notice;

import android.text.TextUtils;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.HashMap;
import java.util.Map;

public class NoticeTracker {
  public static void trackTip(StatisticTrack.StatisticTrackType type, String puid,
                              String tipId, String tipText, String auctionUser, String clueId, int sceneId) {
    // The event type and puid come from the caller, for example SHOW or CLICK with a
    // bubble-specific puid.
    PageStatisticTrack track = new PageStatisticTrack(type, PageType.DEFAULT, puid);
    Map<String, String> map = new HashMap<>();
    // 气泡id
    map.put("tip_id", tipId);
    // 气泡文字
    map.put("tip_text", tipText);
    // 拍卖用户
    map.put("auction_user", auctionUser);
    // 线索id
    if (!TextUtils.isEmpty(clueId)) {
      map.put("clue_id", clueId);
    }
    // 场景id
    map.put("scene_id", String.valueOf(sceneId));
    track.addParams(map);
    track.send();
  }
}

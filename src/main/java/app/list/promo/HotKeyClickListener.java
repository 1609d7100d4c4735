/*
 * Handles a tap on one hot search keyword. If its link is present, it sends a click event with the
 * holder's current page, the tag's index and the keyword, then opens the link from the holder's
 * activity.
 */
package app.list.promo;

import android.text.TextUtils;
import android.view.View;

import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

class HotKeyClickListener implements View.OnClickListener {
    final HotKeyHolder holder;
    final String url;
    final int activityId;
    final String keyword;

    HotKeyClickListener(HotKeyHolder holder, String url, int activityId, String keyword) {
        this.holder = holder;
        this.url = url;
        this.activityId = activityId;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        // An empty link makes the tap do nothing, and no event is sent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        StatisticTrack track = new PageStatisticTrack(PageType.AUCTION, "93570401");
        track.putParam("current_page", holder.currentPage);
        // activityId holds the tag's index from HotKeyHolder, so the first keyword reports 0.
        track.putParam("activity_id", String.valueOf(activityId));
        track.putParam("hot_search_word", keyword);
        track.send();

        UrlOpener opener = new UrlOpener(url);
        opener.open(holder.baseActivity);
    }
}

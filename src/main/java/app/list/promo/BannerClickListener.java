/*
 * Handles a tap on a promotional banner. When a link is present, it sends a click event chosen by
 * the holder's card source, then opens the link from the holder's activity. Source type and
 * current page are read from the holder at click time, so it reports the values from the latest
 * bind and setCurrentPage.
 */
package app.list.promo;

import android.text.TextUtils;
import android.view.View;

import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

class BannerClickListener implements View.OnClickListener {
    final BannerHolder holder;
    final String url;
    final int position;

    BannerClickListener(BannerHolder holder, String url, int position) {
        this.holder = holder;
        this.url = url;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An empty or null link makes the tap do nothing, and no event is sent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.equals(holder.sourceType, "banner")) {
            //banner点击
            StatisticTrack trackTop = new PageStatisticTrack(PageType.AUCTION, "93644313");
            trackTop.putParam("current_page", holder.currentPage);
            trackTop.send();
        } else if (TextUtils.equals(holder.sourceType, "activity")) {
            //活动banner
            StatisticTrack trackTop = new PageStatisticTrack(PageType.AUCTION, "93644313");
            trackTop.putParam("current_page", holder.currentPage);
            trackTop.putParam("jump_url", url);
            trackTop.putParam("position", String.valueOf(position));
            trackTop.send();
        }
        UrlOpener opener = new UrlOpener(url);
        opener.open(holder.baseActivity);
    }
}

/*
 * Handles a tap on one hot-city or recommended tag. When the entry has a link, it sends a click
 * event whose fields depend on the holder's source, then opens the link. The holder's page, empty
 * flag, source and HotCity model are read at click time, so they reflect the latest bind and
 * setPage call.
 */
package app.list.promo;

import android.text.TextUtils;
import android.view.View;

import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.statistic.StatisticTrack;

class HotCityClickListener implements View.OnClickListener {
    final HotCityHolder holder;
    final ListSourceModel.HotCity.Content content;
    final int cityId;
    final int position;

    HotCityClickListener(HotCityHolder holder, ListSourceModel.HotCity.Content content, int cityId, int position) {
        this.holder = holder;
        this.content = content;
        this.cityId = cityId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null entry, or one with an empty link, makes the tap do nothing, and no event is sent.
        if (content == null) {
            return;
        }
        if (TextUtils.isEmpty(content.adUrl)) {
            return;
        }
        if (TextUtils.equals(holder.source, "city")) {
            StatisticTrack track = new PageStatisticTrack(PageType.AUCTION, "93656907");
            track.putParam("current_page", holder.currentPage);
            track.putParam("is_empty", holder.isEmpty);
            // cityId is the tag's index in the list, as passed by HotCityHolder, not an id from
            // the model.
            track.putParam("city_id", String.valueOf(cityId));
            track.putParam("city_name", content.cityName);
            track.putParam("refer_id", holder.hotCity.referId);
            track.putParam("recommend_city_name", holder.hotCity.recommendCityName);
            track.putParam("position", String.valueOf(position));
            track.send();
        } else if (TextUtils.equals(holder.source, "recommend")) {
            StatisticTrack track = new PageStatisticTrack(PageType.AUCTION, "93570401");
            track.putParam("current_page", holder.currentPage);
            track.putParam("title", holder.hotCity.title);
            track.putParam("car_tag", content.cityName);
            track.putParam("position", String.valueOf(position));
            track.send();
        }
        UrlOpener opener = new UrlOpener(content.adUrl);
        opener.open(holder.baseActivity);
    }
}

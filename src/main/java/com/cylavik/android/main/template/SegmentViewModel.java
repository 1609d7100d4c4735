/*
 * Backs a segment entry's view for data binding. It holds the entry and its slogan in observable
 * fields and turns the entry's title, subtitle and abstracts from HTML into styled text. It also
 * supplies badge text and colour, the image url and a click listener. That listener,
 * SegmentClickListener, calls trackClick, whose event parameters depend on the click type set
 * through setClickType.
 */
package com.cylavik.android.main.template;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.html.HtmlFormatter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.gson.Segment;

public class SegmentViewModel extends BaseObservable {
    public final ObservableField<Segment.DataBean> data = new ObservableField<>();
    public final ObservableField<Segment.Slogan> slogan = new ObservableField<>();

    /**
     * Chooses the tracking form in trackClick: 1 sends the bare event, 2 adds function id, name
     * and position, 3 adds the hot_obravik_ id, name and position. Any other value, including the
     * default 0, sends nothing.
     */
    private int clickType;

    /**
     * data must hold an entry here; SegmentClickListener checks this before calling.
     */
    final void trackClick() {
        switch (clickType) {
            case 1:
                new PageStatisticTrack(PageType.HOME,
                        data.get().eventId)
                        .send();
                break;
            case 2:
                PageStatisticTrack track = new PageStatisticTrack(PageType.HOME,
                        data.get().eventId);
                track.putParam("function_id", data.get().id);
                track.putParam("function_name", data.get().title);
                track.putParam("position", String.valueOf(data.get().position));
                track.send();
                break;
            case 3:
                track = new PageStatisticTrack(PageType.HOME,
                        data.get().eventId);
                track.putParam("hot_obravik_id", data.get().id);
                track.putParam("hot_obravik_name", data.get().title);
                track.putParam("position", String.valueOf(data.get().position));
                track.send();
                break;
            default:
                break;
        }
    }

    public int getBadgeColor() {
        if (data == null || data.get() == null || data.get().badge == null) {
            // Without an entry or a badge the grey default is used. Color.parseColor throws
            // IllegalArgumentException for a badge colour it cannot parse.
            return Color.parseColor("#5B6369");
        }
        String color = !TextUtils.isEmpty(data.get().badge.color) ?
                data.get().badge.color :
                "#5B6369";
        return Color.parseColor(color);
    }

    public String getBadgeText() {
        return data != null && data.get() != null && data.get().badge != null ?
                data.get().badge.content :
                null;
    }

    public String getImageUrl() {
        return data != null && data.get() != null ?
                data.get().imgUrl :
                null;
    }

    public View.OnClickListener getClickListener() {
        // A new listener is made on each call, and it reads the entry when the click happens, not
        // when the listener is created.
        return new SegmentClickListener(this);
    }

    public Spanned getSubTitle() {
        // Empty or missing text gives null rather than an empty Spanned.
        return data != null && data.get() != null && !TextUtils.isEmpty(data.get().subTitle) ?
                HtmlFormatter.fromHtml(data.get().subTitle) :
                null;
    }

    public Spanned getTitle() {
        return data != null && data.get() != null && !TextUtils.isEmpty(data.get().title) ?
                HtmlFormatter.fromHtml(data.get().title) :
                null;
    }

    public void setData(Segment.DataBean data) {
        this.data.set(data);
        // notifyChange marks every property as changed, so bindings read all the getters again.
        notifyChange();
    }

    public Spanned getAbstracts() {
        return data != null && data.get() != null && !TextUtils.isEmpty(data.get().abstracts) ?
                HtmlFormatter.fromHtml(data.get().abstracts) :
                null;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }
}

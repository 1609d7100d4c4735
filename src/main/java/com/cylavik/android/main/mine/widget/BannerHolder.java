/*
 * ConvenientBanner holder that builds one inset image view per banner page and binds a banner's
 * image and click behavior to it. createView sizes and pads the view and keeps it in a field.
 * UpdateUI loads the image into that kept view and sets a click that opens the banner URL and
 * sends a tracking event with the banner's id and position.
 */
package com.cylavik.android.main.mine.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import app.ui.DisplayUtils;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.statistic.StatisticTrack;

/**
 * 轮播图Holder
 *
 */

public class BannerHolder implements Holder<UserCenterModel.BannerInfo> {

    /**
     * Holds only the most recently created view, so UpdateUI binds whatever createView returned
     * last.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Width is the screen width minus 40dp. For example, on a 1080px screen where 40dp is
        // 120px, the width is 960px.
        final int maxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 40);
        // Height uses a fixed ratio of the width. For a 960px width, 960 × 0.23283581 = 223.5,
        // which truncates to 223px.
        final int maxHeight = (int) (maxWidth * 0.23283581f);
        final AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(maxWidth, maxHeight);
        imageView.setLayoutParams(layoutParams);
        // The 20dp side padding lies inside the computed width, and FIT_XY stretches the image
        // over the padded area, so the image is drawn 40dp narrower than the view.
        imageView.setPadding(DisplayUtils.dpToPx(context, 20), 0, DisplayUtils.dpToPx(context, 20), 0);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, final UserCenterModel.BannerInfo data) {
        ViewBindings.loadImage(imageView, data.image, 1, null, null, 0, false);
        imageView.setOnClickListener(v -> {
            // Clicks do nothing when the URL is empty or the view's context is not an Activity,
            // and tracking is sent only after a URL is opened.
            if (!TextUtils.isEmpty(data.url) && v.getContext() instanceof Activity) {
                OpenApiUtils.open((Activity) v.getContext(), data.url);
                    StatisticTrack track = new PageStatisticTrack(PageType.MINE, "93031374");
                    // A missing banner id is sent as an empty string, and the position is sent as
                    // its decimal text.
                    track.putParam("banner_id", TextUtils.isEmpty(data.id) ? "" : data.id);
                    track.putParam("position", position + "");
                    track.send();
            }
        });
    }
}

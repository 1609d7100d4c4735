/*
 * Binds an activity banner segment: its JSON data becomes an ActivityShuntEntity whose texts go
 * into the binding, and a click on the image sends a tracking event and then opens the entity's
 * link.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cylavik.biz_cardetail.binding.BannerBaseBinding;
import com.cylavik.biz_cardetail.main.entity.ActivityShuntEntity;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.cspsdk.model.entity.DetailEntity;

import app.link.UrlOpener;

import java.util.HashMap;

public class ActivityShuntBinder implements ItemDelegate<BannerBaseBinding, DetailEntity.SegmentBean> {

    private ActivityShuntEntity shuntEntity = null;

    @Override
    public boolean bind(BannerBaseBinding binding, DetailEntity.SegmentBean segmentBean, DetailEntity.GenericsBean genericsBean) {
        ActivityShuntEntity temp = ItemDelegate.JsonUtil.convert(segmentBean.data, ActivityShuntEntity.class);
        final Context context = binding.getRoot().getContext();
        // Returns false when conversion gives null or the root view has no context.
        if (temp == null || context == null) {
            return false;
        }
        // An entity equal to the last bound one returns true without setting the texts or the
        // listener again.
        if (temp.equals(shuntEntity)) {
            return true;
        }
        shuntEntity = temp;
        // From here on the segment holds the converted entity instead of its raw data.
        segmentBean.data = shuntEntity;
        final ActivityShuntEntity entity = shuntEntity;

        binding.setSubtitle(entity.title);
        binding.setTitle(entity.pictureUrl);
        binding.imageView.setOnClickListener(v -> {
            // The click does nothing outside an Activity or when the link is empty.
            if (context instanceof Activity && !TextUtils.isEmpty(entity.linkUrl)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("activity_id", entity.id);
                params.put("title", entity.title);
                params.put("current_page", "car_source_details");
                DetailTrackingHelper.trackClickMap("93443162", params);

                new UrlOpener(entity.linkUrl).open((Activity) context);
            }
        });
        return true;
    }
}

/*
 * Binds a common-tools segment as a single text row. Tapping the row sends a click event and opens
 * the entity's URL when the context is an Activity and the URL is non-empty. It has no equality
 * check, so every call rebinds.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.link.UrlOpener;

import com.cylavik.biz_cardetail.binding.TextBindingBase;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_cardetail.main.entity.CommonToolsEntity;
import com.cylavik.cspsdk.model.entity.DetailEntity;

public class CommonToolsBinder implements ItemDelegate<TextBindingBase, DetailEntity.SegmentBean> {
    private Context context;

    @Override
    public boolean bind(TextBindingBase binding, DetailEntity.SegmentBean item,
                        DetailEntity.GenericsBean generics) {
        CommonToolsEntity entity = JsonUtil.convert(item.data, CommonToolsEntity.class);
        context = binding.getRoot().getContext();
        if (entity == null || context == null) {
            return false;
        }
        item.data = entity;
        binding.setText(entity.text);
        // The listener captures this bind's entity and generics, and each rebind replaces it.
        binding.getRoot().setOnClickListener(v -> {
            if (context instanceof Activity && !TextUtils.isEmpty(entity.url)) {
                DetailTrackingHelper.trackClickWithParams(generics, "93958105", null);
                new UrlOpener(entity.url).open((Activity) context);
            }
        });
        return true;
    }
}

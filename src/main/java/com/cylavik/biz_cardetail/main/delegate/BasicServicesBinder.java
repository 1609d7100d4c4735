/*
 * Binds a basic-services segment into a CarInfoBinding2. The segment data is converted to a
 * BasicServicesEntity, and its title, color and URL fields are set on the binding. One inflated
 * row is added to tagsLayout for each content entry. The converted entity and the generics are
 * kept in fields because the shared LinkClickListener reads them at click time to send tracking
 * and open linkUrl. A rebind with data equal to the last bound entity is skipped and reported as
 * false.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import app.link.UrlOpener;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.AbstractIconTextBinding;
import com.cylavik.biz_cardetail.binding.CarInfoBinding2;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_cardetail.main.entity.BasicServicesEntity;
import com.cylavik.cspsdk.model.entity.DetailEntity;

import java.util.HashMap;
import java.util.List;

public class BasicServicesBinder implements ItemDelegate<CarInfoBinding2,
        DetailEntity.SegmentBean> {
    private static final String TAG = BasicServicesBinder.class.getSimpleName();
    /**
     * Last entity bound. bind compares against it so identical data is not rebound, and the click
     * listener reads it.
     */
    private BasicServicesEntity entity = null;
    private Context context = null;
    private DetailEntity.GenericsBean generics = null;
    /**
     * One listener instance serves both tagsLayout and coverImage, and it always acts on whichever
     * entity was bound last.
     */
    private LinkClickListener clickListener = new LinkClickListener();

    @Override
    public boolean bind(CarInfoBinding2 binding, DetailEntity.SegmentBean item,
                        DetailEntity.GenericsBean generics) {
        BasicServicesEntity entity = JsonUtil.convert(item.data, BasicServicesEntity.class);
        context = binding.getRoot().getContext();
        // Returns false and leaves the views untouched when conversion yields null, there is no
        // context, generics is missing, or the data equals the previously bound entity.
        if (entity == null || context == null || generics == null || entity.equals(this.entity)) {
            return false;
        }
        // From here on the segment carries the typed entity instead of its raw form.
        item.data = entity;
        this.entity = entity;
        this.generics = generics;
        binding.setDescription(entity.title);
        binding.setSubtitle(entity.iconUrl);
        binding.setTextColor(resolveColor(entity.titleColor, R.color.biz_car_detail_grey0));
        bindContents(binding, entity.content);
        binding.tagsLayout.setOnClickListener(clickListener);
        binding.setImageUrl(entity.linkUrl);
        binding.coverImage.setOnClickListener(clickListener);
        return true;
    }

    private void bindContents(CarInfoBinding2 binding, List<BasicServicesEntity.ContentBean> list) {
        // Rows from a previous bind are removed first, so an empty or null list leaves the layout
        // empty.
        binding.tagsLayout.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            AbstractIconTextBinding childBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_basic_services_content, null,
                    false);
            bindContent(childBinding, list.get(i));
            binding.tagsLayout.addView(childBinding.getRoot());
        }
    }

    private void bindContent(AbstractIconTextBinding binding, BasicServicesEntity.ContentBean content) {
        if (content == null) {
            return;
        }
        binding.setText(content.text);
        binding.setTextColor(resolveColor(content.color, R.color.biz_car_detail_grey0));
        binding.setIconUrl(content.iconUrl);
    }

    /**
     * Starts from the resource color and lets a parsable text override it. For example, "#FF0000"
     * yields opaque red, while "abc" fails to parse and grey0 is kept. If the resource itself is
     * missing, black is returned and the text is never tried.
     */
    private int resolveColor(String text, int defaultColor) {
        int color = Color.BLACK;
        try {
            color = context.getResources().getColor(defaultColor);
        } catch (Resources.NotFoundException e) {
            Log.i(TAG, "basicServicesEntity content error, " + "resId:" + defaultColor + " not " +
                    "found ");
            return color;
        }
        if (!TextUtils.isEmpty(text)) {
            try {
                color = Color.parseColor(text);
            } catch (IllegalArgumentException e) {
                Log.i(TAG, "basicServicesEntity content error," + " textColor is " + text);
            }
        }
        return color;
    }


    class LinkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A click does nothing unless the context is an Activity and linkUrl is non-empty.
            // Otherwise a click event with title, content texts and jump_url is sent, and then the
            // URL is opened.
            if (context instanceof Activity && !TextUtils.isEmpty(entity.linkUrl)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("title", entity.title);
                map.put("content", entity.getContentTexts());
                map.put("jump_url", entity.linkUrl);
                DetailTrackingHelper.trackClickWithParams(
                        generics, "901545644328", map);
                new UrlOpener(entity.linkUrl).open((Activity) context);
            }
        }
    }
}

/*
 * Fills a container with a horizontal row of image views, one per item whose URL a subclass
 * supplies through getImageUrl. render clears the container, builds a fixed-height view for each
 * non-empty URL, starts a Glide bitmap load into it through ImageTarget, and then sets the
 * container's visibility from how many views were added. Height and end margin are given in dp and
 * converted to pixels for every view.
 */
package com.cylavik.biz_common.other;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.List;

/**
 * 按给定的dp高度和间距，将一组图片横向展示到容器中
 */

public abstract class ImageStrip<T> {

    private ViewGroup container;
    private float itemHeight;
    private int itemMarginEnd;

    public ImageStrip(ViewGroup container, float itemHeight, int itemMarginEnd) {
        this.container = container;
        this.itemHeight = itemHeight;
        this.itemMarginEnd = itemMarginEnd;
    }

    /**
     * Each call rebuilds the row from scratch. Example: three items where the second URL is empty
     * yield two image views. When no views are added, the container is hidden only if
     * dontShowWhenEmpty is true; otherwise it keeps its current visibility.
     */
    public void render(List<T> data, boolean dontShowWhenEmpty) {
        ViewGroup container = this.container;
        container.removeAllViews();
        if (!CollectionUtils.isEmpty(data)) {
            int count = data.size();
            for (int i = 0; i < count; i++) {
                String imageUrl = getImageUrl(data, i);
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }
                ImageView view = new ImageView(container.getContext());
                // Width wraps the bitmap and height is itemHeight converted from dp. These are
                // LinearLayout params, so the container must accept them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, (int) DisplayUtils.dpToPx(itemHeight));
                params.setMarginEnd((int) DisplayUtils.dpToPx(itemMarginEnd));
                view.setLayoutParams(params);
                view.setScaleType(ImageView.ScaleType.MATRIX);
                //加载图片
                Glide.with(view.getContext()).asBitmap().load(imageUrl).into(new ImageTarget(view));
                container.addView(view);
            }
        }
        if (container.getChildCount() > 0) {
            container.setVisibility(View.VISIBLE);
        } else if (dontShowWhenEmpty) {
            container.setVisibility(View.GONE);
        }
    }

    public abstract String getImageUrl(List<T> data, int position);

    public class ImageTarget extends BitmapImageViewTarget {

        public ImageTarget(ImageView imageView) {
            super(imageView);
        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            super.getSize(cb);
            // Besides whatever super reports, the callback is handed WRAP_CONTENT width and the
            // same pixel height used for the view's layout params.
            cb.onSizeReady(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DisplayUtils.dpToPx(itemHeight));
        }
    }
}

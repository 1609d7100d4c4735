/*
 * Supplies the image strip for core-info tags. Each tag string is itself the image URL returned
 * for its position, and the height and margin in dp are passed through to the strip.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.view.ViewGroup;

import com.cylavik.biz_common.other.ImageStrip;

import java.util.List;

class CoreInfoTagAdapter extends ImageStrip<String> {
    CoreInfoTagAdapter(CoreInfoBinder coreInfoBinder, ViewGroup parent, float tagHeightDp,
                       int childMarginDp) {
        super(parent, tagHeightDp, childMarginDp);
    }

    @Override
    public String getImageUrl(List<String> urls, int position) {
        return urls.get(position);
    }
}

/*
 * Maps integer view types to holders for the home list in two groups: createHolder serves the
 * lower list, such as promo, phone, bottom title and maybe-like rows, and createTopHolder serves
 * the top section. Unmatched types fall back, in createHolder to a plain ViewHolder and in
 * createTopHolder to a HomeModuleViewHolder that picks a segment template.
 */
package com.cylavik.android.main.home2;

import android.content.Context;
import android.view.ViewGroup;

import app.list.promo.ObraVikHolder;
import app.list.promo.ObraVikViewHolder;
import app.list.promo.FlowAdHolder;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.base.ViewHolder;

public class HomeViewHolderFactory {
    public TypedViewHolder createHolder(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 6:
                return new ObraVikViewHolder.ObraVikViewHolderFactory().createHolder(context);
            case 201:
                return new FlowAdHolder.Factory().create(context);
            case 202:
                return new ObraVikHolder.Factory().create(context);
            case 1003:
                return new PhoneViewHolder.PhoneViewHolderFactory().create(context);
            case 1004:
                return new BottomTitleViewHolder.BottomTitleViewHolderFactory().create(context);
            case 1005:
                return new MaybeLikeViewHolder.MaybeLikeViewHolderFactory().create(context);

        }
        // Unknown types get the generic holder from ViewHolder.Companion instead of failing.
        return ViewHolder.Companion.create(context);
    }

    public TypedViewHolder createTopHolder(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 300:
                return ViewHolder.Companion.create(context);
            case 1002:
                return new BannerViewHolder.BannerViewHolderFactory().create(context);
        }
        // Every other top type is treated as a segment template id, so HomeModuleViewHolder
        // decides whether it is supported.
        return new HomeModuleViewHolder.HomeModuleViewHolderFactory().create(context, parent, viewType);
    }
}

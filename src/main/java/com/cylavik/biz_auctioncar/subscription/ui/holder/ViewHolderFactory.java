/*
 * Maps a row type code to a fresh view holder for the subscription list, using each holder's own
 * factory.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.content.Context;

import com.cylavik.biz_common.base.TypedViewHolder;

import app.list.promo.ObraVikViewHolder;

public class ViewHolderFactory {
    public TypedViewHolder createHolder(Context context, int type) {
        // Codes 0, 5, 6, 7 and 1000003 have dedicated holders; any other code, unknown ones
        // included, falls through to the ObraVik holder factory.
        switch (type) {
            case 0:
                return new SubscribeConditionHolder.ConditionFactory().create(context);
            case 1000003:
                return new SubscribeHeaderHolder.HeaderFactory().create(context);
            case 7:
                return new BannerViewHolder.Factory().create(context);
            case 5:
                return new TitleHolder.TitleHolderFactory().create(context);
            case 6:
                return new BottomHolder.BottomHolderFactory().create(context);
            default:
                return new ObraVikViewHolder.ObraVikViewHolderFactory().createHolder(context);
        }
    }
}

/*
 * Binds one subscription banner: the image URL goes into the data-binding layout, and a tap on the
 * root opens the banner's link and records a tracking event. The Factory inflates the binding
 * without a parent and gives the root full-width, wrap-content LinearLayout params, because a view
 * inflated with a null parent has no layout params of its own.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.binding.BannerItemBinding;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;
import com.cylavik.statistic.StatisticTrack;

public class BannerViewHolder extends TypedViewHolder<SubscribeTabModel.Banner> {

    private BannerItemBinding binding;
    private Context context;

    private BannerViewHolder(BannerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The context is taken once from the root view and reused by every click handler bound
        // later.
        context = binding.getRoot().getContext();
    }

    @Override
    public void bind(SubscribeTabModel.Banner data) {
        binding.setBannerUrl(data.imgUrl);
        binding.getRoot().setOnClickListener(v -> {
            // The link opens and the event is tracked only when that context is an Activity;
            // otherwise the tap does nothing.
            if (context instanceof Activity) {
                OpenApiUtils.open((Activity) context, data.linkUrl);
                StatisticTrack track = new PageStatisticTrack(PageType.SUBSCRIBE, "901577073039");
                track.putParam("set_status", "sub_set");
                track.commit();
            }
        });
    }

    public static class Factory {
        public BannerViewHolder create(Context context) {
            BannerItemBinding binding = BannerItemBinding.inflate(LayoutInflater.from(context), null, false);
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new BannerViewHolder(binding);
        }
    }
}

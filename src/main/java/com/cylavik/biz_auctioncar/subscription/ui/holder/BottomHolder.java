/*
 * Renders the footer row of a subscription group and opens that group's detail page when tapped.
 * bind picks between a no-data layout and a count layout from listCount. It shows a bubble and a
 * new-listings count only when count is positive, and always writes a view-all label with
 * allCount. Both layouts send clicks to onClick, which commits a subscribe-page click event built
 * from the bound model's tracking entity and then routes to the subscription detail page with the
 * group id. Holders can only be made through the nested factory, since the constructor is private.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.binding.SubscriberItemBottomBinding;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;
import com.cylavik.statistic.StatisticTrack;

public class BottomHolder extends TypedViewHolder<SubscribeTabModel.Bottom> implements View.OnClickListener {
    private SubscriberItemBottomBinding binding;
    private SubscribeTabModel.Bottom model;

    /**
     * Inflates with no parent, so the root gets explicit full-width, wrap-content LinearLayout
     * params; a view inflated with a null root carries no layout params of its own.
     */
    public static class BottomHolderFactory {
        public BottomHolder create(Context context) {
            SubscriberItemBottomBinding binding = SubscriberItemBottomBinding.inflate(LayoutInflater.from(context), null, false);
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new BottomHolder(binding);
        }
    }

    private BottomHolder(SubscriberItemBottomBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(SubscribeTabModel.Bottom model) {
        // Kept so onClick can read the row that is currently bound; a click before any bind does
        // nothing.
        this.model = model;
        // Exactly one of the two layouts is visible: listCount 0 shows llShowNoData and hides
        // llShowCount, and any other value does the reverse.
        boolean showCount = model.listCount == 0;
        binding.llShowNoData.setVisibility(showCount ? View.VISIBLE : View.GONE);
        binding.llShowCount.setVisibility(showCount ? View.GONE : View.VISIBLE);
        if (model.count > 0) {
            binding.tvBubble.setVisibility(View.VISIBLE);
            binding.tvCountUpdate.setVisibility(View.VISIBLE);
            // For example, count 3 gives the text "3 辆新上架".
            String count = model.count + " 辆新上架";
            binding.tvCountUpdate.setText(count);
        } else {
            binding.tvBubble.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the count text's space in the layout while the
            // bubble is removed entirely.
            binding.tvCountUpdate.setVisibility(View.INVISIBLE);
        }
        binding.tvReadAll.setText("查看全部 " + model.allCount + " 辆");
        // Both layouts share this holder as listener, so whichever one is visible leads to the
        // same tracking and navigation.
        binding.llShowNoData.setOnClickListener(this);
        binding.llShowCount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (null == model) {
            return;
        }
        // The click event is committed before navigation starts, so it is recorded even though the
        // detail page then takes over.
        SubscribeTabModel.StatisticTrackEntity entity = model.entity;
        StatisticTrack track = new PageStatisticTrack(PageType.SUBSCRIBE, "901545642946");
        track.putParams("subscribe_title", entity.subscribe_title)
                .putParams("subscribe_group", entity.subscribe_group)
                .putParams("display_order", entity.display_order)
                .commit();
        ARouter.getInstance()
                .build("/bizauctioncar/subscribeDetail")
                .withString("key_group_id", model.groupId)
                .navigation(v.getContext());
    }
}

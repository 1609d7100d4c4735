/*
 * Shows a subscription group's name and wires a click listener that tracks the tap and opens that
 * group's detail page; instances come only from the nested factory.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.biz_auctioncar.binding.SubscriberItemTitleBinding;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;

public class TitleHolder extends TypedViewHolder<SubscribeTabModel.Title> {
    private SubscriberItemTitleBinding binding;

    /**
     * The root gets explicit full-width, wrap-content params because it is inflated without a
     * parent.
     */
    public static class TitleHolderFactory {
        public TitleHolder create(Context context) {
            SubscriberItemTitleBinding binding = SubscriberItemTitleBinding.inflate(LayoutInflater.from(context), null, false);
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new TitleHolder(binding);
        }
    }

    private TitleHolder(SubscriberItemTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(final SubscribeTabModel.Title title) {
        binding.title.setText(title.groupName);
        // A new listener is made on every bind so a recycled holder opens the group it currently
        // shows, not one from an earlier binding.
        binding.title.setOnClickListener(new TitleClickListener(this, title));
    }
}

/*
 * Draws the header row of an expandable subscription filter group and announces when the group
 * collapses. bindGroup copies the group's More data into the binding and remembers the group's
 * item count. Collapsing rotates the arrow back and posts that count, wrapped in an IntHolder, on
 * the default EventBus. Expanding rotates the arrow and makes it visible. GroupFactory inflates
 * the row.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.MoreItemBaseBinding;
import com.cylavik.biz_auctioncar.subscription.IntHolder;
import com.cylavik.biz_common.base.BaseGroupViewHolder;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.options.More;

import org.greenrobot.eventbus.EventBus;

public class SubscribeGroupHolder extends BaseGroupViewHolder<MoreItemBaseBinding> {
    /**
     * Item count of the last group bound with view type 4; it starts at 0 and is left unchanged by
     * groups of other types.
     */
    private int groupIndex = 0;

    public SubscribeGroupHolder(MoreItemBaseBinding binding) {
        super(binding);
    }

    private void expandArrow() {
        // Rotates about the icon's centre from 180 to 360 degrees over 300 ms; setFillAfter keeps
        // the final angle after it ends.
        RotateAnimation animation = new RotateAnimation(
                180.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(300);
        animation.setFillAfter(true);
        binding.icon.setAnimation(animation);
        ViewBindings.setVisible(binding.icon, true);
    }

    private void collapseArrow() {
        // Reverse of expandArrow, from 360 back to 180 degrees, and it leaves the icon's
        // visibility as it is.
        RotateAnimation animation = new RotateAnimation(
                360.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(300);
        animation.setFillAfter(true);
        binding.icon.setAnimation(animation);
    }

    @Override
    public void bindGroup(MultiTypeGroup group) {
        // type 4 is the group row
        if (group != null && 4 == group.viewType) {
            binding.setMore((More) group.data);
            groupIndex = group.itemCount;
        }
    }

    @Override
    public void onCollapsed() {
        collapseArrow();
        // Posted on every collapse, carrying 0 if no type 4 group has been bound.
        EventBus.getDefault().post(new IntHolder(groupIndex));
    }

    @Override
    public void onExpanded() {
        expandArrow();
    }

    public static class GroupFactory {
        public SubscribeGroupHolder create(Context context) {
            MoreItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscribe_list_group, null, false);
            return new SubscribeGroupHolder(binding);
        }
    }
}

/*
 * Forwards a checkbox change for one option tag to its FilterChildHolder, choosing the handler by
 * the group's select type: "multi" goes to onCheckChanged, and any other value, null included,
 * goes to updateSelection. The listener holds the binding, key, tag and More model so the holder
 * receives the whole context of the change.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.cylavik.biz_auctioncar.binding.CheckBoxBinding;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.Tag;

class TagCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final More more;
    final FilterChildHolder owner;
    final CheckBoxBinding binding;
    final String key;
    final Tag tag;

    TagCheckedListener(FilterChildHolder filterChildHolderBinder, More more, CheckBoxBinding binding, String key, Tag nt) {
        this.owner = filterChildHolderBinder;
        this.more = more;
        this.binding = binding;
        this.key = key;
        this.tag = nt;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals("multi", more.selectType)) {
            owner.onCheckChanged(isChecked, binding, key, tag, more);
        } else {
            owner.updateSelection(isChecked, binding, key, tag, more);
        }
    }
}

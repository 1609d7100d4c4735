/*
 * Opens the city picker from the city grid's trailing "more" cell, passing it the ids of the
 * section's cities as joined by TagValueCodec.
 */
package com.cylavik.android.main.selecttag;

import android.app.Activity;
import android.view.View;

import com.cylavik.android.main.selecttag.tags.TagValueCodec;
import com.cylavik.biz_common.other.SelectCitySwitch;

class MoreClickListener implements View.OnClickListener {
    final SelectTagAdapter.TagViewHolder holder;

    MoreClickListener(SelectTagAdapter.TagViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        //show city activity
        if (holder.binding.getRoot().getContext() instanceof Activity) {

            String selected = TagValueCodec.joinCityIds(holder.section);

            SelectCitySwitch.selectSubscribeCity((Activity)holder.binding.getRoot().getContext(),
                selected);
        }
    }
}

/*
 * Click listener for one other-block item. When the holder's root view belongs to an Activity, it
 * opens the item's URL with UrlOpener and then sends a MINE page tracking event carrying the
 * item's name. Clicks from a non-Activity context do nothing.
 */
package com.cylavik.android.main.mine.widget;

import android.app.Activity;
import android.view.View;

import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.statistic.StatisticTrack;

class OtherBlockClickListener implements View.OnClickListener {

	final OtherBlockAdapter.OtherBlockViewHolder holder;
	final UserCenterModel.OtherBlock.Items item;

	OtherBlockClickListener(OtherBlockAdapter.OtherBlockViewHolder holder, UserCenterModel.OtherBlock.Items item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The context is taken from the holder's root view at click time, not when the listener is
		// created.
		if (holder.binding.getRoot().getContext() instanceof Activity) {
			new UrlOpener(item.url).open((Activity) holder.binding.getRoot().getContext());

				StatisticTrack track = new PageStatisticTrack(PageType.MINE, "150425001000001");
				track.putParam("name", item.name);
				track.send();
		}
	}

}

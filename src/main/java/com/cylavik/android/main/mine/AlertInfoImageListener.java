/*
 * Glide listener for an alert image. On failure it stores the alert as JSON in ResponseCache under
 * key_alertinfo. On success it shows a MemberDialog for the fragment's current alert, but only
 * while the activity is alive. Both callbacks return true, which tells Glide the event is handled,
 * so the target itself is neither given the drawable nor told of the failure.
 */
package com.cylavik.android.main.mine;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cylavik.android.main.mine.widget.MemberDialog;
import com.cylavik.cspsdk.cache.ResponseCache;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

class AlertInfoImageListener implements RequestListener<Drawable> {
	final MineFragment mineFragment;
	final UserCenterModel.AlertInfo alertInfo;

	AlertInfoImageListener(MineFragment mineFragment, UserCenterModel.AlertInfo alertInfo) {
		this.mineFragment = mineFragment;
		this.alertInfo = alertInfo;
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		// MemberDialog.onCreate removes this same key, so after a failed load the alert stays
		// stored until a dialog is shown.
		ResponseCache.getInstance().put("key_alertinfo", JSON.toJSONString(alertInfo));
		return true;
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		// 图片加载成功后弹窗展示
		if (mineFragment.isActivityAlive() && mineFragment.userCenterModel != null && mineFragment.userCenterModel.alertInfo != null) {
			MemberDialog dialog = new MemberDialog(mineFragment.getActivity(), mineFragment.userCenterModel.alertInfo);
			dialog.show();
		}
		return true;
	}
}

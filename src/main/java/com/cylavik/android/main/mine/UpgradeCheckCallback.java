/*
 * Upgrade-check callback that records on the MineFragment whether a new version exists and that
 * the check ran. It then shows the item's middle divider only when an upgrade exists and
 * re-renders the version text.
 */
package com.cylavik.android.main.mine;

import android.view.View;

import com.torsavex.galaxy.upgrade2.UpgradeCallback;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;
import com.cylavik.android.main.databinding.UserCenterItemBinding;

class UpgradeCheckCallback implements UpgradeCallback {

	final MineFragment mineFragment;
	final UserCenterItemBinding binding;

	UpgradeCheckCallback(MineFragment mineFragment, UserCenterItemBinding binding) {
		this.mineFragment = mineFragment;
		this.binding = binding;
	}

	@Override
	public void onResult(boolean hasUpgrade, UpgradeInfo upgradeInfo) {
		// A null upgradeInfo returns early, leaving hasNewVersion, versionChecked and the divider
		// unchanged.
		if (upgradeInfo == null) {
			return;
		}

		mineFragment.hasNewVersion = hasUpgrade;
		mineFragment.versionChecked = true;
		binding.middleDivider.setVisibility(mineFragment.hasNewVersion ?
				View.VISIBLE : View.GONE);
		// 渲染最新版本文案
		mineFragment.renderVersionText(binding);
	}

	/**
	 * Errors are ignored, so versionChecked is not set and the divider and text are not updated.
	 */
	@Override
	public void onError(int code, String msg) {

	}

}

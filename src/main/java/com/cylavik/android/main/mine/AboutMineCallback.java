package com.cylavik.android.main.mine;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.AboutMineModel;

/**
 * Receives the about-page response and either fills the activity's content or shows a retryable
 * error in loadingView.
 */
class AboutMineCallback extends ResponseObserver<AboutMineModel> {

	final AboutActivity activity;

	AboutMineCallback(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(AboutMineModel model, String message) {
		// The model is stored before populateAboutUsItems, which runs last.
		activity.aboutModel = model;
		activity.binding.loadingView.showContent();
		activity.setContentVisible(true);
		activity.populateAboutUsItems();
	}

	@Override
	public void onError(int code, String message) {
		activity.setContentVisible(false);
		// Retrying calls loadVersionInfo again, and that call ends here on success or error.
		activity.binding.loadingView.showErrorWithRetry(-1, null, null,
				() -> activity.loadVersionInfo());
	}

}

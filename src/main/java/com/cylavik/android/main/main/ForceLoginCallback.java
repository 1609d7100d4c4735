/*
 * Decides, once the force-login check for a LoginPopup returns, whether to open the login screen,
 * and always releases the popup from GlobalPopQueue afterwards. A server flag of 1 opens login
 * with fromForce true. Any other flag, or a failure, opens login with false, and only when the
 * popup was created with forceLogin set.
 */
package com.cylavik.android.main.main;

import com.cylavik.biz_common.globalpop.GlobalPopQueue;
import com.cylavik.cspsdk.model.gson.ForceLoginModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ForceLoginCallback extends ResponseCallback<BaseResponse<ForceLoginModel>> {

    final MainInitService.LoginPopup popup;

    ForceLoginCallback(MainInitService.LoginPopup popup) {
        this.popup = popup;
    }

    @Override
    protected void onFail(int errorCode, String errorMsg) {
        if (popup.forceLogin) {
            MainInitService.getInstance().navigateToLogin(false);
        }
        GlobalPopQueue.getInstance().proceed(popup);
    }

    @Override
    protected void onSuccess(BaseResponse<ForceLoginModel> forceLoginModelBaseModel) {
        if (forceLoginModelBaseModel.data.isForceLogin == 1) {
            MainInitService.getInstance().navigateToLogin(true);
        } else {
            if (popup.forceLogin) {
                MainInitService.getInstance().navigateToLogin(false);
            }
        }
        GlobalPopQueue.getInstance().proceed(popup);
    }
}

/*
 * Handles the user basic info response: it logs the payload, queues its popup, and passes any user
 * agreement to a protocol service found through the router. Failures are ignored.
 */
package com.cylavik.android.main.home

import com.cylavik.biz_common.service.UserProtocolService
import com.cylavik.cspsdk.model.gson.UserBasicInfoModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import common.Logger
import popup.PopupManager
import router.Router

class UserBasicInfoCallback : ResponseCallback<BaseResponse<UserBasicInfoModel>>() {

    override fun onSuccess(response: BaseResponse<UserBasicInfoModel>) {
        Logger.d(
            "HomeGroupFragment",
            "requestUserBasicInfo onSuccess userBasicInfoModel:" + response.data
        )
        // The null check means a payload without popInfo adds no popup.
        if (response.data?.popInfo != null) {
            PopupManager.getInstance().addPopup(response.data.popInfo)
        }
        // The block runs only when data is non-null.
        response.data?.apply {
            if (this.userAgreement != null) {
                val userProtocolService =
                    Router.getInstance().build("/service/app/user_protocol").navigation() as UserProtocolService
                userProtocolService.handleUserAgreement(this.userAgreement)
            }
        }
    }

    override fun onFail(i: Int, msg: String?) {}
}

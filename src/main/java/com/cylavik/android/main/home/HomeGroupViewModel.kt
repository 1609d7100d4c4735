/*
 * Keeps the home page source as LiveData and resolves it from the HOME_PAGE A/B experiment, where
 * group B maps to NATIVE and anything else to H5. It also requests the user's basic info with
 * city, location, user id and agreement version. Any returned popup is shown, and any returned
 * agreement is stored through the user protocol service reached via ARouter. getIndexH5Url takes
 * the H5 home address from the init config and falls back first to a cached copy, then to a local
 * default. Both setters use LiveData's value setter, which requires the main thread.
 */
package com.cylavik.android.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.biz_common.service.UserProtocolService
import com.cylavik.cspsdk.ABTestConfig
import com.cylavik.cspsdk.model.gson.InitModel
import com.cylavik.cspsdk.model.gson.UserBasicInfoModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.spsecured.SecurityInitializer
import common.CspLog2
import common.LocationDialogState
import common.LoginStateManager
import common.UserManager
import config.InitConfigLoader
import config.SubmitResultListener
import network.ApiClient
import popup.PopupManager

/**
 * This uses the fragment's tag, so log lines from both classes share one tag.
 */
private const val TAG = "HomeGroupFragment"
private const val KEY_H5_INDEX_URL = "key_h5_index_url"

class HomeGroupViewModel : ViewModel() {
    /**
     * The fragment compares code to detect changes, and INITIAL means no source has been resolved
     * yet.
     */
    enum class PageSource(val code: Int) {
        INITIAL(0), NATIVE(1), H5(2),
    }

    private val _pageSourceLiveData = MutableLiveData(PageSource.INITIAL)
    val pageSource: LiveData<PageSource> = _pageSourceLiveData


    fun changeToNative() {
        CspLog2.log(TAG, "changeToNative _pageSourceLiveData:${pageSource.value}")
        // The guard skips emitting NATIVE when it is already current.
        if (_pageSourceLiveData.value != PageSource.NATIVE) {
            _pageSourceLiveData.value = PageSource.NATIVE
        }
    }

    fun fetchPageSourceFromAB() {
        val isGroupB = ABTestConfig.getInstance().isGroupB(ABTestConfig.AB_EXP.HOME_PAGE.id)
        // This sets the value on every call even when it is unchanged, and the observing fragment
        // drops the repeats by code.
        _pageSourceLiveData.value =
            if (isGroupB) PageSource.NATIVE else PageSource.H5
        CspLog2.log(TAG, "fetchPageSourceFromAB isGroupB:$isGroupB, pageSource:${pageSource.value}")
    }

    fun fetchUserBasicInfo() {
        val userProtocolService =
            ARouter.getInstance().build("/service/app/user_protocol")
                .navigation() as UserProtocolService
        val agreementModel = userProtocolService.agreementModel

        ApiClient.getInstance().detailApi
            .getUserBasicInfo(
                LoginStateManager.getInstance().cityId,
                LocationDialogState.getInstance().locationInfo, UserManager.getInstance().userId,
                agreementModel?.version
                    ?.takeIf { it.isNotBlank() }
                    ?: ""
            )
            .enqueue(object : ResponseCallback<BaseResponse<UserBasicInfoModel>>() {
                override fun onSuccess(response: BaseResponse<UserBasicInfoModel>) {
                    CspLog2.log(
                        TAG,
                        "requestUserBasicInfo onSuccess userBasicInfoModel:$response.data"
                    )
                    val data = response.data
                    if (data != null) {
                        // The popup and the agreement are handled independently, and a null data
                        // field leaves both unchanged.
                        if (data.popInfo != null) {
                            PopupManager.getInstance().show(data.popInfo)
                        }
                        if (data.userAgreement != null) {
                            val userAgreementService = ARouter.getInstance()
                                .build("/service/app/user_protocol")
                                .navigation() as UserProtocolService
                            userAgreementService.setAgreementModel(data.userAgreement)
                        }
                    }
                }

                // Failures are ignored, so no popup is shown and the stored agreement stays as it
                // was.
                override fun onFail(code: Int, error: String) {

                }

            })
    }

    fun getIndexH5Url(): String {
        // 加载配置，成功时缓存首页H5地址
        val initModel = InitConfigLoader.getInstance().load(object : SubmitResultListener<InitModel> {
            override fun onSuccess(model: InitModel?) {
                if (model != null) {
                    model.url?.newIndexH5Url?.let {
                        if (it.isNotBlank()) {
                            SecurityInitializer.getInstance().putString(KEY_H5_INDEX_URL, it)
                        }
                    }
                }
            }

            override fun onFail(code: Int, message: String?) {
            }
        })
        // A null model, null url or missing address all become "", which triggers the fallback.
        val h5IndexUrl = initModel?.url?.newIndexH5Url ?: ""
        if (h5IndexUrl.isBlank()) {
            // 使用本地缓存
            val value = SecurityInitializer.getInstance().getString(
                KEY_H5_INDEX_URL,
                InitModel.Url.getLocalIndexH5Url()
            )
            return value
        }
        return h5IndexUrl
    }

}

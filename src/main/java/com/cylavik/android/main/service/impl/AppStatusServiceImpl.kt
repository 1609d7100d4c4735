/*
 * Tracks first-run state and an auction-guide status stored as JSON, and drives the flow that may
 * open the auction guide or queue an upgrade popup. initialize resolves the first-run flag into
 * the shared companion field and resets the guide status to NONE. clearCache requests user basic
 * info. Its callbacks update the guide status, may route to home and then to the guide page, and
 * store the user agreement. They finally call setChannelCode, which queues the upgrade popup only
 * when the status is CLOSED.
 */
package com.cylavik.android.main.service.impl

import account.SplashPreferences
import app.ui.ActivityTracker
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetec.android.api.service.AppStatusService
import com.syvetec.android.api.service.AuctionGuideStatus
import com.syvetec.android.api.service.UserProtocolService
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.alralia.android.storage.ChangeSource
import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.android.main.main.MainInitService.UpgradePopup
import com.cylavik.biz_common.globalpop.AnyWhereDialogFragment
import com.cylavik.biz_common.globalpop.GlobalPopFlags
import com.cylavik.biz_common.globalpop.GlobalPopPriority
import com.cylavik.biz_common.globalpop.GlobalPopQueue
import com.cylavik.cspsdk.api.ApiClient
import com.cylavik.cspsdk.common.CityManager
import com.cylavik.cspsdk.model.gson.UserBasicInfoModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.spsecured.SecurityInitializer
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import router.UrlRouter
import storage.StorageManager
import session.LoginManager
import threading.ThreadUtils

@Route(path = "/service/app/status")
class AppStatusServiceImpl : AppStatusService {

    private val storage = StorageManager()

    /**
     * Companion fields are shared by every instance for the life of the process.
     */
    companion object {
        var firstRunFlag: String? = null
        // Only setDebugMode writes this flag, and isLoggedIn returns it unchanged.
        var sessionFlag = false
    }

    init {
        AppMethodBeat.i(161184)
        AppMethodBeat.o(161184)
    }

    override fun initialize() {
        AppMethodBeat.i(161192)
        firstRunFlag =
            SecurityInitializer.getInstance().getString(
                "sp_csp_first_running_flag",
                "0"
            )
        if (firstRunFlag == "0") {
            firstRunFlag = if (SplashPreferences.getInstance().isFirstLaunch) {
                ""
            } else {
                ""
            }
        }
        // A stored "1" is rewritten to "2" so the next launch no longer reads it, while the
        // in-memory flag stays "1" and isAppFirstRunning returns true for the rest of this
        // process.
        if (firstRunFlag == "1") {
            SecurityInitializer.getInstance()
                .putString("sp_csp_first_running_flag", "2")
        }
        // Every initialize resets the guide status to NONE without notifying listeners, so an
        // OPENING status left by a previous run does not trigger the early return in clearCache's
        // success callback.
        saveAuctionStatus(AuctionGuideStatus.NONE.code)
        AppMethodBeat.o(161192)
    }

    override fun isLoggedIn() = sessionFlag

    override fun setDebugMode(debugMode: Boolean) {
        sessionFlag = debugMode
    }

    override fun isAppFirstRunning(): Boolean {
        AppMethodBeat.i(161195)
        // Elvis binds tighter than ==, so a null flag counts as "0" and the result is true only
        // for "1".
        val result = firstRunFlag ?: "0" == "1"
        AppMethodBeat.o(161195)
        return result
    }

    private fun saveAuctionStatus(value: String) {
        AppMethodBeat.i(161223)
        val json = JSONObject()
        json.put("status", value)
        storage.put("CSP_AUCTION_GUIDE_STATUS", json.toString())
        AppMethodBeat.o(161223)
    }

    /**
     * Compares against the decoded current status, so writing the same code again is skipped and
     * listeners hear only of real changes, through putAndNotify with ChangeSource.Native.
     */
    private fun saveAuctionStatusIfChanged(value: String) {
        AppMethodBeat.i(161221)
        val auctionGuideStatus = getChannelCode()
        if (auctionGuideStatus != value) {
            val json = JSONObject()
            json.put("status", value)
            storage.put("CSP_AUCTION_GUIDE_STATUS", json.toString())
            storage.putAndNotify(
                ChangeSource.Native,
                "CSP_AUCTION_GUIDE_STATUS",
                json.toString()
            )
        }
        AppMethodBeat.o(161221)
    }

    override fun getChannelCode(): String {
        AppMethodBeat.i(161215)
        var statusCode: String? = null
        val auctionStatus = storage.get("CSP_AUCTION_GUIDE_STATUS")
        // Missing, blank, unparsable or status-less values all fall back to NONE; for example
        // stored text that is not JSON throws inside the try and ends as NONE, and JSON without a
        // status key gives a blank optString result and also ends as NONE.
        if (auctionStatus.isNullOrBlank()) {
            statusCode = AuctionGuideStatus.NONE.code
        } else {
            try {
                statusCode = JSONObject(auctionStatus).optString("status")
            } catch (ignored: Exception) {
            }
            if (statusCode.isNullOrBlank()) {
                statusCode = AuctionGuideStatus.NONE.code
            }
        }
        AppMethodBeat.o(161215)
        return statusCode
    }

    override fun setChannelCode(source: String) {
        AppMethodBeat.i(161208)
        ThreadUtils.post {
            AppMethodBeat.i(161226)
            val auctionStatus = getChannelCode()
            CspLog.t(LogTag.Router)
                .b("checkAppUpdate source:$source, checked:${GlobalPopFlags.getInstance().isDismissed}, auctionStatus:${auctionStatus}, mUpgradeWaiter:${mUpgradeWaiter}")
            // The popup is queued only when global popups are not dismissed, the guide status is
            // CLOSED, and none was queued before; mUpgradeWaiter is never cleared in this class,
            // so this happens at most once per instance.
            if (!GlobalPopFlags.getInstance().isDismissed
                && auctionStatus == AuctionGuideStatus.CLOSED.code
                && mUpgradeWaiter == null
            ) {
                // The popup is built with whichever activity is on top when the posted task runs,
                // not when setChannelCode was called.
                mUpgradeWaiter = UpgradePopup(ActivityTracker.getInstance().topActivity)
                GlobalPopQueue.getInstance()
                    .enqueue(GlobalPopPriority.UPGRADE.value, mUpgradeWaiter!!)
            }
            AppMethodBeat.o(161226)
        }
        AppMethodBeat.o(161208)
    }

    private var mUpgradeWaiter: UpgradePopup? = null

    override fun clearCache() {
        AppMethodBeat.i(161205)
        val target = ARouter.getInstance().build("/service/app/user_protocol")
        val service = target.navigation() as UserProtocolService
        var userProtocol = service.getUserAgreement()
        val repository = ApiClient.getInstance().service
        val response: ResponseCallback<BaseResponse<UserBasicInfoModel>> =
            object : ResponseCallback<BaseResponse<UserBasicInfoModel>>() {
                override fun onSuccess(response: BaseResponse<UserBasicInfoModel>) {
                    AppMethodBeat.i(161166)
                    CspLog.t(LogTag.Router).a("$response.data")
                    val auctionStatus = getChannelCode()
                    // OPENING means the guide was already started, so this returns before the
                    // agreement is stored and before setChannelCode, and no upgrade popup is
                    // queued; the trace exit runs first to keep the pair balanced.
                    if (auctionStatus == AuctionGuideStatus.OPENING.code) {
                        AppMethodBeat.o(161166)
                        return
                    }
                    val data = response.data
                    val auctionGuideVO = data?.auctionGuideVO
                    // A needed guide with a blank open API leaves the status unchanged, while a
                    // null guide object and a false flag both go to the else branch and set
                    // CLOSED.
                    if (auctionGuideVO != null && auctionGuideVO.needAuctionGuide) {
                        val openApi = auctionGuideVO.auctionGuideOpenApi
                        if (!openApi.isNullOrBlank()) {
                            // 弹过一次跳转后就不再跳转
                            if (auctionStatus == AuctionGuideStatus.NONE.code || auctionStatus == AuctionGuideStatus.CLOSED.code) {
                                // The status becomes OPENING before routing, so setChannelCode
                                // below will not queue the upgrade popup, and later successes
                                // return early.
                                saveAuctionStatusIfChanged(AuctionGuideStatus.OPENING.code)
                                // Posts a dismiss event for AnyWhereDialogFragment subscribers
                                // before either page is opened.
                                EventBus.getDefault().post(AnyWhereDialogFragment.DismissEvent())
                                // 跳转分为两步：先打开首页，再打开拍卖引导页
                                val topActivity = ActivityTracker.getInstance().topActivity
                                UrlRouter.open(topActivity, "sampleapp://openapi/openHome?tab=1")
                                // 稍微延时后跳转拍卖引导页
                                ThreadUtils.postDelayed({
                                    AppMethodBeat.i(161171)
                                    // Uses the activity captured before the home route, not
                                    // whatever is on top after the 100 ms delay.
                                    UrlRouter.open(topActivity, auctionGuideVO.auctionGuideOpenApi)
                                    AppMethodBeat.o(161171)
                                }, 100)
                            }
                        }
                    } else {
                        // 无需引导，状态置为关闭
                        saveAuctionStatusIfChanged(
                            AuctionGuideStatus.CLOSED.code
                        )
                    }
                    // A returned agreement is handed to the protocol service whatever the guide
                    // outcome was, as long as no early return happened.
                    data?.userAgreement?.let {
                        val postcard =
                            ARouter.getInstance().build("/service/app/user_protocol")
                        val protocolService = postcard.navigation() as UserProtocolService
                        protocolService.setUserAgreement(it)
                    }
                    // Worked case: status NONE and needAuctionGuide false gives CLOSED, so this
                    // call can queue the upgrade popup; after the guide opens, the status is
                    // OPENING and nothing is queued.
                    setChannelCode("getUserBasicInfo-onSuccess")
                    AppMethodBeat.o(161166)
                }

                override fun onFail(code: Int, message: String?) {
                    AppMethodBeat.i(161170)
                    CspLog.t(LogTag.Router).c("$code, message:$message")
                    // A failed request still runs the popup check against whatever status is
                    // currently stored.
                    setChannelCode("getUserBasicInfo-onFail")
                    AppMethodBeat.o(161170)
                }
            }

        // A protocol with a blank version is treated as absent, so the request below sends an
        // empty version instead.
        if (userProtocol?.version.isNullOrBlank()) {
            userProtocol = null
        }

        // The city, channel, user ID and version go into the request, and results come back only
        // through the callback object built above.
        repository.getUserBasicInfo(
            CityManager.getInstance().getCityId(),
            SplashPreferences.getInstance().getAppChannel(),
            LoginManager.getInstance().getUserId(),
            userProtocol?.version ?: ""
        )
            .enqueue(response)

        AppMethodBeat.o(161205)
    }

    /**
     * Empty; this service does its setup in initialize instead.
     */
    override fun init(context: Context) {
    }
}

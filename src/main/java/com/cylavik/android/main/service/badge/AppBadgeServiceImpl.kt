/*
 * Keeps the app icon badge in step with the notification badge count, gated by the app-badge A/B
 * experiment. init clears the badge once when the user is logged out or the experiment is off. It
 * then observes the notification badge LiveData and passes each value through setBadgeNumber.
 * setBadgeNumber picks a badge implementation on each call and only logs when none fits.
 */
package com.cylavik.android.main.service.badge

import session.LoginManager
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetec.android.api.service.IAppBadgeService
import com.syvetec.android.log.CspLog
import com.cylavik.cspsdk.ABTestConfig
import com.tencent.matrix.trace.core.AppMethodBeat
import com.cylavik.biz_common.other.NotificationBadge

@Route(path = "/service/app_badge")
class AppBadgeServiceImpl : IAppBadgeService {
    override fun init(context: Context) {
        AppMethodBeat.i(161041)
        // The check short-circuits, so the experiment is not read when logged out; the call passes
        // no callbacks, so only its Boolean result is used.
        if (!LoginManager.getInstance().isLoggedIn() || !runIfAbPassed()) {
            CspLog.v("AppBadgeService").a("init-notLogin or abNotPass, clear")
            setBadgeNumber(0)
        }

        // observeForever has no lifecycle owner, so values keep arriving after init returns, and
        // the body checks only the experiment, not login.
        NotificationBadge.getInstance().getNotificationLiveData().observeForever { data ->
            AppMethodBeat.i(161064)
            runIfAbPassed({
                AppMethodBeat.i(161022)
                CspLog.v("AppBadgeService").a("observer-abPass data:${data}")
                // Negative local counts are clamped, e.g. -2 becomes 0 while 5 stays 5.
                setBadgeNumber(data._localBadgeNumber.coerceAtLeast(0))
                AppMethodBeat.o(161022)
            }, {
                AppMethodBeat.i(161031)
                CspLog.v("AppBadgeService").a("observer-abNotPass data:${data}")
                setBadgeNumber(0)
                AppMethodBeat.o(161031)
            })
            AppMethodBeat.o(161064)
        }

        AppMethodBeat.o(161041)
    }

    private fun createBadgeApi(): BadgeApi? {
        AppMethodBeat.i(161060)
        // The first matching check wins, in the order One, Two, Three; a new instance is built on
        // every call, and null means no supported type.
        val api = when {
            BadgeApi.isTypeOne() -> {
                BadgeApiOne()
            }
            BadgeApi.isTypeTwo() -> {
                BadgeApiTwo()
            }
            BadgeApi.isTypeThree() -> {
                BadgeApiThree()
            }
            else -> null
        }
        AppMethodBeat.o(161060)
        return api
    }

    private fun runIfAbPassed(
        abPass: (() -> Unit)? = null,
        abNotPass: (() -> Unit)? = null,
    ): Boolean {
        AppMethodBeat.i(161053)
        // The experiment is read on every call, and exactly one of the two callbacks runs, if it
        // was supplied.
        val result = if (ABTestConfig.getInstance().isExperimentOn(ABTestConfig.AB_EXP.APP_BADGE.getId())) {
            abPass?.invoke()
            true
        } else {
            abNotPass?.invoke()
            false
        }
        AppMethodBeat.o(161053)
        return result
    }

    override fun setBadgeNumber(number: Int) {
        AppMethodBeat.i(161048)
        val badgeApi = createBadgeApi()
        CspLog.v("AppBadgeService").b("setBadgeNumber badgeApi:${badgeApi?.javaClass?.simpleName}, number:$number")
        badgeApi?.setNumber(number)
        AppMethodBeat.o(161048)
    }
}

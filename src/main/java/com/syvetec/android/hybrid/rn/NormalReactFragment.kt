/*
 * Forwards native host events into this page's React Native instance as JS events: city changes
 * from CityManager, login-state and kick-out events from EventBus subscriptions, and the page's
 * own resume and pause. Every send goes through EventSender.sendEvent with mInstanceManager and
 * does nothing while that is null. onCreate registers the fragment as a city listener, so city
 * events can arrive from then on. Resume and pause both emit the LIFECYCLE event, told apart by
 * type 1 or 0. isTabShow gates them so hidden tab pages stay quiet, and hasResume still lets the
 * first resume through.
 */
package com.syvetec.android.hybrid.rn

import com.cylavik.cspsdk.common.CityManager
import com.cylavik.cspsdk.common.UserSession
import android.os.Bundle
import android.view.View
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.bridge.Arguments
import com.cylavik.android.reactnative.CSPEventConstants
import com.cylavik.android.reactnative.basewidget.GRNBaseFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import events.KickOutEvent
import emitter.EventSender
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class NormalReactFragment : GRNBaseFragment(), CityManager.CityChangeListener {

    /**
     * Becomes true at the end of the first onResume and is never reset here. While false, onResume
     * sends a resume event whatever isTabShow returns.
     */
    var hasResume: Boolean = false
    var contentView: View? = null

    /**
     * 当前页面是否为tab页
     */
    open fun isTabPage(): Boolean {
        return false
    }

    /**
     * 当前页面是否为tab页可见
     */
    open fun isTabShow(): Boolean {
        return true
    }

    /**
     * Set to true on each onResume that sends a resume event; nothing in this class sets it back
     * to false.
     */
    var currentIsShow = false

    init {
        AppMethodBeat.i(109652)
        AppMethodBeat.o(109652)
    }

    /**
     * Builds the payload from the current CityManager state, not from any argument. getCityId is
     * converted with toString, so JS receives all five fields as strings.
     */
    override fun onCityChanged() {
        AppMethodBeat.i(109709)
        //发送城市变化通知
        mInstanceManager?.let {
            EventSender.sendEvent(
                it,
                CSPEventConstants.LOCATION_CITY_CHANGED.eventName,
                Arguments.createMap().apply {
                    putString("city_id", CityManager.getInstance().getSelectedCityCode());
                    putString("city_name", CityManager.getInstance().getCityDisplayName());
                    putString("city_full_name", CityManager.getInstance().getSelectedCityName());
                    putString("location_city_id", CityManager.getInstance().getCityId().toString());
                    putString("location_city_name", CityManager.getInstance().getCityName());
                }
            )
        }
        AppMethodBeat.o(109709)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(109658)
        super.onCreate(savedInstanceState)
        CityManager.getInstance().addListener(this)
        AppMethodBeat.o(109658)
    }

    override fun onDestroy() {
        AppMethodBeat.i(109693)
        super.onDestroy()
        contentView = null
        AppMethodBeat.o(109693)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(109714)
        super.onDestroyView()
        AppMethodBeat.o(109714)
    }

    /**
     * Delivered on the main thread. A null event is ignored. userState is read from UserSession
     * when the event arrives: 1 if logged in, else 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChanged(event: UserSession.SessionExtras?) {
        AppMethodBeat.i(109701)
        if (event != null) {
            mInstanceManager?.let {
                EventSender.sendEvent(
                    it,
                    EventConstants.LOGIN_STATUS_CHANGED.eventName,
                    Arguments.createMap().apply {
                        putInt(
                            "userState",
                            if (UserSession.getInstance().isLoggedIn) 1 else 0
                        )
                    }
                )
            }
        }
        AppMethodBeat.o(109701)
    }

    override fun onPause() {
        AppMethodBeat.i(109691)
        super.onPause()
        CspLog.t(LogTag.GRN).debug("NormalReactFragment#onPause viewName:$viewName")
        // Subclasses whose isTabShow returns false send no pause, matching onResume, which skips
        // their later resumes.
        if (isTabShow()) {
            sendLifeCyclePause()
        }
        AppMethodBeat.o(109691)
    }

    /**
     * Uses the default EventBus thread mode, so it runs on the posting thread. The JS side gets an
     * empty map.
     */
    @Subscribe
    fun onReceiveLLCKickOutEvent(event: KickOutEvent) {
        AppMethodBeat.i(109704)
        mInstanceManager?.let {
            EventSender.sendEvent(
                it,
                CSPEventConstants.LLC_KICKOUT_EVENT.getEventName(),
                Arguments.createMap()
            )
        }
        AppMethodBeat.o(109704)
    }

    override fun onResume() {
        AppMethodBeat.i(109665)
        super.onResume()
        CspLog.t(LogTag.GRN).debug("NormalReactFragment#onResume viewName:$viewName")
        // Example: for a tab page whose isTabShow is false, the first onResume sees hasResume
        // false and sends type 1. A second onResume sees hasResume true and sends nothing.
        if (!hasResume || isTabShow()) {
            currentIsShow = true
            sendLifeCycleResume()
        }
        hasResume = true
        AppMethodBeat.o(109665)
    }

    fun sendLifeCycleResume() {
        AppMethodBeat.i(109677)
        CspLog.t(LogTag.GRN).debug("NormalReactFragment#sendResume viewName:$viewName")
        // Any exception from building or sending the event is printed and swallowed, so onResume
        // still finishes.
        try {
            mInstanceManager?.let {
                EventSender.sendEvent(
                    it,
                    EventConstants.LIFECYCLE.eventName,
                    Arguments.createMap().apply {
                        putInt("type", 1)
                        putString("paramsStr", paramsStr)
                        putString("viewName", viewName)
                        // Falls back to 0 when there is no root view yet.
                        putInt("rootViewTag", mReactRootView?.rootViewTag ?: 0)
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(109677)
    }

    fun sendLifeCyclePause() {
        AppMethodBeat.i(109687)
        try {
            CspLog.t(LogTag.GRN).debug("NormalReactFragment#sendPause viewName:$viewName")
            mInstanceManager?.let {
                EventSender.sendEvent(
                    it,
                    EventConstants.LIFECYCLE.eventName,
                    Arguments.createMap().apply {
                        // 0 marks pause and 1 marks resume; the other fields match
                        // sendLifeCycleResume.
                        putInt("type", 0)
                        putString("paramsStr", paramsStr)
                        putString("viewName", viewName)
                        putInt("rootViewTag", mReactRootView?.rootViewTag ?: 0)
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(109687)
    }
}

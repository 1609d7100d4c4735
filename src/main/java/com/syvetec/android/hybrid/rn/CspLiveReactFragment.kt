/*
 * A LiveReactFragment that passes native events to the React side by calling EventSender on
 * mInstanceManager. The events are city changes (it listens to CityManager), login changes and
 * kick-outs (received through EventBus), and pause/resume. It registers with EventBus and
 * CityManager in onCreate and unregisters from EventBus in onDestroy. Each event is skipped while
 * mInstanceManager is null. It also reports an enter record on create and an exit record on
 * destroy to LiveTechMonitor.
 */
package com.syvetec.android.hybrid.rn

import android.annotation.SuppressLint
import android.os.Bundle
import com.cylavik.cspsdk.common.CityManager
import com.cylavik.cspsdk.common.UserSession
import com.facebook.react.bridge.Arguments
import com.cylavik.android.livern.LiveTechMonitor
import com.cylavik.android.livern.page.LiveReactFragment
import com.cylavik.android.reactnative.CSPEventConstants
import com.tencent.matrix.trace.core.AppMethodBeat
import events.KickOutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import emitter.EventSender
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class CspLiveReactFragment : LiveReactFragment(), CityManager.CityChangeListener {

    init {
        AppMethodBeat.i(107408)
        AppMethodBeat.o(107408)
    }

    override fun onCityChanged() {
        AppMethodBeat.i(107442)
        // The city values are read when the event is sent, not cached.
        mInstanceManager?.run {
            EventSender.sendEvent(this,
                CSPEventConstants.LOCATION_CITY_CHANGED.eventName,
                Arguments.createMap().apply {
                    putString("city_id", CityManager.getInstance().getSelectedCityCode())
                    putString("city_name", CityManager.getInstance().getCityDisplayName())
                    putString("city_full_name",CityManager.getInstance().getSelectedCityName())
                    // The numeric id is turned into a string, so every field in this map is a
                    // string.
                    putString("location_city_id",CityManager.getInstance().getCityId().toString())//定位城市id
                    putString("location_city_name",CityManager.getInstance().getCityName())//定位城市名
                }
            )
        }
        AppMethodBeat.o(107442)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(107417)
        super.onCreate(savedInstanceState)
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        CityManager.getInstance().addListener(this)
        val map = HashMap<String,Any>()
        // paramsStr is decoded first. If decoding throws, for example on "%zz", the later entries
        // are never set, and an empty map is reported.
        try {
            map["paramsStr"] = URLDecoder.decode(paramsStr,"UTF-8")
            map["viewName"] = viewName
            map ["enter_or_exit"] = "enter"
        }catch (e: UnsupportedEncodingException){
        }catch (e: IllegalArgumentException){
        }
        LiveTechMonitor.reportMonitor("csp-live-monitor-enter-exit-living-page", activity,map)

        AppMethodBeat.o(107417)
    }

    override fun onDestroy() {
        AppMethodBeat.i(107434)
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        val map = HashMap<String,Any>()
        try {
            map["paramsStr"] = URLDecoder.decode(paramsStr,"UTF-8")
            map["viewName"] = viewName
            map["enter_or_exit"] = "exit"
        }catch (e: UnsupportedEncodingException){
        }catch (e: IllegalArgumentException){
        }
        LiveTechMonitor.reportMonitor("csp-live-monitor-enter-exit-living-page", activity,map)

        AppMethodBeat.o(107434)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(107447)
        super.onDestroyView()
        AppMethodBeat.o(107447)
    }

    /**
     * Delivered on the main thread. The event's contents are ignored, and the login state is read
     * from UserSession again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChanged(event: UserSession.SessionExtras) {
        AppMethodBeat.i(107437)
        mInstanceManager?.run {
            EventSender.sendEvent(this,
                EventConstants.LOGIN_STATUS_CHANGED.eventName,
                Arguments.createMap().apply {
                    // userState 1 when signed in, else 0
                    putInt("userState", if (UserSession.getInstance().isLoggedIn) 1 else 0)
                }
            )
        }
        AppMethodBeat.o(107437)
    }
    override fun onPause() {
        AppMethodBeat.i(107428)
        super.onPause()
        mInstanceManager?.run {
            EventSender.sendEvent(this,
                EventConstants.LIFECYCLE.eventName,
                Arguments.createMap().apply {
                    // Pause uses type 0 and resume uses type 1; the rootViewTag is 0 when there is
                    // no root view.
                    putInt("type", 0)
                    putString("paramsStr", paramsStr)
                    putString("viewName", viewName)
                    putInt("rootViewTag", mReactRootView?.rootViewTag ?: 0)
                }
            )
        }
        AppMethodBeat.o(107428)
    }

    /**
     * With the default thread mode, this runs on the thread that posted the event.
     */
    @Subscribe
    fun onReceiveLLCKickOutEvent(event : KickOutEvent) {
        AppMethodBeat.i(107441)
        mInstanceManager?.run {
            EventSender.sendEvent(this,
                CSPEventConstants.LLC_KICKOUT_EVENT.eventName,
                Arguments.createMap()
            )
        }
        AppMethodBeat.o(107441)
    }

    @SuppressLint("VisibleForTests")
    override fun onResume() {
        AppMethodBeat.i(107423)
        super.onResume()
        mInstanceManager?.run {
            EventSender.sendEvent(this,
                EventConstants.LIFECYCLE.eventName,
                Arguments.createMap().apply {
                    putInt("type", 1)
                    putString("paramsStr", paramsStr)
                    putString("viewName", viewName)
                    putInt("rootViewTag", mReactRootView?.rootViewTag ?: 0)
                }
            )
        }
        AppMethodBeat.o(107423)
    }
}

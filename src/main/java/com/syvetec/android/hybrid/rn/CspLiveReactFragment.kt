package com.syvetec.android.hybrid.rn

import android.annotation.SuppressLint
import android.os.Bundle
import appstate.CityManager
import appstate.LoginManager
import com.torsavex.awesome.grn.core.event.EventConstants
import com.facebook.react.bridge.Arguments
import com.cylavik.android.livern.LiveTechMonitor
import com.cylavik.android.livern.page.LiveReactFragment
import com.cylavik.android.reactnative.CSPEventConstants
import com.tencent.matrix.trace.core.AppMethodBeat
import llc.KickOutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rnevent.RnEvents
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Forwards city, login, lifecycle and kick-out changes to JS as events. Also reports entering and
 * leaving the page to LiveTechMonitor.
 */
class CspLiveReactFragment : LiveReactFragment(), CityManager.CityChangeListener {

    init {
        AppMethodBeat.i(107408)
        AppMethodBeat.o(107408)
    }

    override fun onCityStatusChanged() {
        AppMethodBeat.i(107442)
        // Every emit here is skipped when mInstanceManager is null, so events that arrive before
        // it exists are dropped.
        mInstanceManager?.run {
            RnEvents.emitter.emit(this,
                CSPEventConstants.LOCATION_CITY_CHANGED.eventName,
                Arguments.createMap().apply {
                    putString("city_id", CityManager.instance.cityId)
                    putString("city_name", CityManager.instance.cityName)
                    putString("city_full_name",CityManager.instance.cityFullName)
                    // localCityId is converted with toString, so JS gets every city field as a
                    // string.
                    putString("location_city_id",CityManager.instance.localCityId.toString())//定位城市id
                    putString("location_city_name",CityManager.instance.localCityName)//定位城市名
                }
            )
        }
        AppMethodBeat.o(107442)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(107417)
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice. The check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        CityManager.instance.addListener(this)
        val map = HashMap<String,Any>()
        // decode runs first. If it throws, the map is still empty and is reported as is.
        try {
            map["paramsStr"] = URLDecoder.decode(paramsStr,"UTF-8")
            map["viewName"] = viewName
            map ["enter_or_exit"] = "enter"
        }catch (e: UnsupportedEncodingException){
        }
        LiveTechMonitor.b("csp-live-monitor-enter-exit-living-page", activity,map)

        AppMethodBeat.o(107417)
    }

    override fun onDestroy() {
        AppMethodBeat.i(107434)
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Same payload as onCreate, but with "exit". It is built after super.onDestroy has run.
        val map = HashMap<String,Any>()
        try {
            map["paramsStr"] = URLDecoder.decode(paramsStr,"UTF-8")
            map["viewName"] = viewName
            map["enter_or_exit"] = "exit"
        }catch (e: UnsupportedEncodingException){
        }
        LiveTechMonitor.b("csp-live-monitor-enter-exit-living-page", activity,map)

        AppMethodBeat.o(107434)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(107447)
        super.onDestroyView()
        AppMethodBeat.o(107447)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChanged(event: LoginManager.LoginEvent) {
        AppMethodBeat.i(107437)
        mInstanceManager?.run {
            RnEvents.emitter.emit(this,
                EventConstants.LOGIN_STATUS_CHANGED.eventName,
                Arguments.createMap().apply {
                    // The mapping is inverted: state 0 is sent as userState 1, and every other
                    // state as 0.
                    putInt("userState", if(event.state == 0) 1 else 0)
                }
            )
        }
        AppMethodBeat.o(107437)
    }
    override fun onPause() {
        AppMethodBeat.i(107428)
        super.onPause()
        mInstanceManager?.run {
            RnEvents.emitter.emit(this,
                EventConstants.LIFECYCLE.eventName,
                Arguments.createMap().apply {
                    // type 0 marks pause and 1 marks resume. rootViewTag is 0 when there is no
                    // root view.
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
     * There is no threadMode, so EventBus delivers on the posting thread. onLoginStateChanged, by
     * contrast, always runs on main.
     */
    @Subscribe
    fun onReceiveLLCKickOutEvent(event : KickOutEvent) {
        AppMethodBeat.i(107441)
        mInstanceManager?.run {
            RnEvents.emitter.emit(this,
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
            RnEvents.emitter.emit(this,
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

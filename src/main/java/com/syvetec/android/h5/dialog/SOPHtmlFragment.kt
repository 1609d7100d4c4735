/*
 * Hosts an H5 page that is fed native events: while attached it is registered on the default
 * EventBus, and three main-thread subscribers turn user, clue and tab events into JSON strings
 * passed to named bridge handlers. Once the bridge's native APIs are registered, it gives its
 * PopController to the "controlCheckCarFlowPop" API when that API is a CheckCarFlowApi, and posts
 * a CheckCarFlowEvent when the "fromCheckCar" argument is 122.
 */
package com.syvetec.android.h5.dialog

import android.content.Context
import checkcar.CheckCarFlowApi
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.syvetec.android.h5.ui.Html5FragmentV2
import com.cylavik.liveshow.event.UserChangedEvent
import com.cylavik.liveshow.ui.decorator.DefaultPopController
import com.cylavik.liveshow.ui.decorator.PopController
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import sopevent.CheckCarFlowEvent
import sopevent.SopClueEvent
import sopevent.SopTabEvent

class SOPHtmlFragment(var sopInterface: PopController) : Html5FragmentV2() {
    private var isFromCheckCar: Int = 0

    /**
     * The no-argument constructor falls back to DefaultPopController, so the framework can
     * recreate the fragment without a controller.
     */
    constructor() : this(DefaultPopController())

    init {
        AppMethodBeat.i(163107)
        val bundle = arguments
        isFromCheckCar = bundle?.getInt("fromCheckCar", 0) ?: 0
        AppMethodBeat.o(163107)
    }

    override fun onAttach(context: Context) {
        AppMethodBeat.i(163115)
        super.onAttach(context)
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // against repeated attaches.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        AppMethodBeat.o(163115)
    }

    override fun onDetach() {
        AppMethodBeat.i(163117)
        super.onDetach()
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(163117)
    }

    override fun customAfterApiRegister() {
        AppMethodBeat.i(163121)
        // webview must already exist when this hook runs; the !! throws otherwise.
        val api = webview!!.bridge.getNativeApi("controlCheckCarFlowPop") as NativeApi?
        if (api is CheckCarFlowApi) {
            api.setSopInterface(sopInterface)
        }
        // Read from the arguments at this point; an absent value gives 0, which posts nothing.
        isFromCheckCar = arguments?.getInt("fromCheckCar", 0) ?: 0
        if (isFromCheckCar == 122) {
            EventBus.getDefault().post(CheckCarFlowEvent())
        }
        AppMethodBeat.o(163121)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChanged(event: UserChangedEvent) {
        AppMethodBeat.i(163127)
        var jsonObject = JSONObject()
        // A JSONException here is swallowed and an empty object {} is still sent.
        try {
            jsonObject.put("userNum", event.num)
        } catch (e: JSONException) {
        }
        webview?.bridge?.callHandler("onUserChanged", jsonObject.toString(), null)
        AppMethodBeat.o(163127)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSOPClueChanged(event: SopClueEvent) {
        AppMethodBeat.i(163131)
        var jsonObject = JSONObject()
        try {
            jsonObject.put("clueId", event.clueId)
        } catch (e: JSONException) {
            // The trace exit is recorded before rethrowing so every path closes its marker; the
            // tab subscriber below does the same.
            AppMethodBeat.o(163131)
            throw RuntimeException(e)
        }
        webview?.bridge?.callHandler("getCurrentExplainCar", jsonObject.toString(), null)
        AppMethodBeat.o(163131)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveSopAlertChange(event: SopTabEvent) {
        AppMethodBeat.i(163136)
        var jsonObject = JSONObject()
        try {
            jsonObject.put("tab1", event.tab1)
            jsonObject.put("tab2", event.tab2)
        } catch (e: JSONException) {
            AppMethodBeat.o(163136)
            throw RuntimeException(e)
        }
        webview?.bridge?.callHandler("getViewCarSopTab", jsonObject.toString(), null)
        AppMethodBeat.o(163136)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(163144)
        super.onDestroyView()
        AppMethodBeat.o(163144)
    }
}

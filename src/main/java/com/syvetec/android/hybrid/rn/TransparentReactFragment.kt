/*
 * A NormalReactFragment that can carry a ReactMarker listener, which is passed in through the
 * constructor. The listener is added right after the base onCreate and removed right after the
 * base onDestroy, so it is registered only for the fragment's lifetime.
 */
package com.syvetec.android.hybrid.rn

import android.os.Bundle
import com.facebook.react.bridge.ReactMarker
import com.tencent.matrix.trace.core.AppMethodBeat

class TransparentReactFragment(markerListener: ReactMarker.MarkerListener? = null) :
    NormalReactFragment() {

    /**
     * When null, neither onCreate nor onDestroy touches ReactMarker.
     */
    private var listener = markerListener


    init {
        AppMethodBeat.i(109975)
        AppMethodBeat.o(109975)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(109982)
        super.onCreate(savedInstanceState)
        //由于是透明页面,RN的渲染虽然需要些时间,这里控制拦截一下,等完成渲染后在显示
        listener?.let {
            ReactMarker.addListener(it)
        }
        AppMethodBeat.o(109982)
    }

    override fun onDestroy() {
        AppMethodBeat.i(109985)
        super.onDestroy()
        listener?.let {
            ReactMarker.removeListener(it)
        }
        AppMethodBeat.o(109985)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(109992)
        super.onDestroyView()
        AppMethodBeat.o(109992)
    }
}

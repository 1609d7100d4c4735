/*
 * Watches the process lifecycle to tell RnStateManager when the app goes to the background. On the
 * first ON_STOP it sets the background flag and then unregisters itself, so this instance reports
 * no later stops; ON_START does nothing.
 */
package com.cylavik.android.main;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.syvetec.android.hybrid.rn.RnStateManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

class AppInitUtils$2 implements LifecycleObserver {
    public AppInitUtils$2() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void toBackground() {
        AppMethodBeat.i(167159);
        RnStateManager.INSTANCE.setBackground(true);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        AppMethodBeat.o(167159);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void toForeground() {
    }
}

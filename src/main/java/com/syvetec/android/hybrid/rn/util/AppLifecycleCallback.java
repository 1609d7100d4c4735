/*
 * Turns process-wide foreground and background switches into EventBus posts: an observer posts
 * AppForegroundEvent(0) on ON_START and AppForegroundEvent(1) on ON_STOP of ProcessLifecycleOwner.
 * The observer is built once in the constructor, and registerObserver and unregisterObserver add
 * and remove that same instance.
 */
package com.syvetec.android.hybrid.rn.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import appstate.AppForegroundEvent;
import org.greenrobot.eventbus.EventBus;

public class AppLifecycleCallback {
    public LifecycleObserver lifecycleObserver;

    public AppLifecycleCallback() {
        AppMethodBeat.i(124056);
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void toForeground() {
                AppMethodBeat.i(124051);
                EventBus.getDefault().post(new AppForegroundEvent(0));
                AppMethodBeat.o(124051);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void toBackground() {
                AppMethodBeat.i(124053);
                EventBus.getDefault().post(new AppForegroundEvent(1));
                AppMethodBeat.o(124053);
            }
        };
        AppMethodBeat.o(124056);
    }

    public void registerObserver() {
        AppMethodBeat.i(124058);
        // If the process is already started, the registry replays ON_START at once, so a
        // foreground event posts immediately.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        AppMethodBeat.o(124058);
    }

    public void unregisterObserver() {
        AppMethodBeat.i(124060);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        AppMethodBeat.o(124060);
    }
}

/*
 * Relays process-wide foreground and background transitions from ProcessLifecycleOwner to the
 * LongConnManager singleton; no events arrive until register is called, and unregister removes the
 * same observer.
 */
package com.cylavik.android.longconn;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppLifecycleCallback {

    LifecycleObserver lifecycleObserver = new LifecycleObserver() {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void toBackground() {
            LongConnManager.instance.onBackground();
        }

        // On each return to foreground, the manager is notified first; a connection is attempted
        // only when a non-empty token is stored.
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void toForeground() {
            LongConnManager connManager = LongConnManager.instance;
            connManager.onForeground();
            if (TextUtils.isEmpty(connManager.getToken())) {
                return;
            }
            connManager.connect(null);
        }
    };

    public void register() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void unregister() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

}

/*
 * Ties a page's RequestListeners to its lifecycle. Listeners added through addListener are
 * cancelled in AsyncDispatchCenter on ON_DESTROY, and cancelAll empties the set. Adding a listener
 * here does not register a callback; that happens when a SafeCallBack is built.
 */
package com.torsavex.galaxy.network.source;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Set;

public class SafeNetObserver implements LifecycleObserver, ReleasableObserver {

    private final Set<RequestListener> callbacks = new HashSet<>();

    /**
     * 页面发起请求时登记其回调，页面销毁时一并取消
     */
    public void addListener(RequestListener listener) {
        synchronized (callbacks) {
            callbacks.add(listener);
        }
    }

    /**
     * 生命周期，页面销毁，取消掉所有的网路请求
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onRelease() {
        synchronized (callbacks) {
            AsyncDispatchCenter.getInstance().cancelAll(callbacks);
        }
    }
}

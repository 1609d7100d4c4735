/*
 * Ties network listeners to a lifecycle owner: wrapLeak wraps a listener, remembers the wrapper in
 * a set, and returns the wrapper for use with AsyncDispatchCenter. Each wrapper delivers to the
 * inner listener and then removes itself from the set. When the owner reaches ON_DESTROY,
 * onRelease has AsyncDispatchCenter drop every map entry still pointing at a remembered wrapper,
 * so results arriving later are not delivered.
 */
package com.torsavex.awesome.network.ext.source;

import callback.NetCallback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Set;

public class SafeNetObserver implements LifecycleObserver {

    private final Set<NetCallback2> callBacks = new HashSet<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onRelease() {
        final HashSet<NetCallback2> toRelease;
        synchronized (callBacks) {
            // The copy is what releaseAll clears, so callBacks itself keeps its contents, and this
            // set's lock is not held while the map's lock is taken.
            toRelease = new HashSet<>(callBacks);
        }
        AsyncDispatchCenter.getInstance().releaseAll(toRelease);
    }

    public <T> NetCallback2<T> wrapLeak(@NonNull NetCallback2<T> netCallback ){
        NetCallback2<T> netCallback1 = new NetCallback2<T>() {
            @Override
            public void onFail(int requestId, int errorCode, String errMsg) {
                synchronized (SafeNetObserver.this.callBacks) {
                    netCallback.onFail(requestId, errorCode, errMsg);
                    // this is the wrapper, the object stored in the set; it is removed only after
                    // the inner listener has returned.
                    callBacks.remove(this);
                }
            }

            @Override
            public void onSuccess(int requestId, @Nullable T data ) {
                synchronized (SafeNetObserver.this.callBacks) {
                    netCallback.onSuccess(requestId, data);
                    callBacks.remove(this);
                }
            }
        };
        synchronized (callBacks){
            callBacks.add(netCallback1);
        }
        return netCallback1;
    }

}

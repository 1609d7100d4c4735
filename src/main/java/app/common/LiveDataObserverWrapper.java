/*
 * Wraps an observer for SingleLiveEvent so that a value set through it reaches the wrapped
 * observer at most once, by clearing the owner's shared pending flag atomically on delivery.
 */
package app.common;

import androidx.lifecycle.Observer;

class LiveDataObserverWrapper implements Observer {
    final SingleLiveEvent owner;
    final Observer observer;

    LiveDataObserverWrapper(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    // Forwards the value only if it is still pending.
    @Override
    public void onChanged(Object payload) {
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(payload);
        }
    }
}

package app.common;

import androidx.lifecycle.s;

class LiveDataObserverWrapper implements s {
    final SingleLiveEvent owner;
    final s observer;

    LiveDataObserverWrapper(SingleLiveEvent owner, s observer) {
        this.owner = owner;
        this.observer = observer;
    }

    // Forwards the value only if it is still pending.
    @Override
    public void a(Object payload) {
        // compareAndSet lets only the first wrapper that sees a value pass it on. Other observers
        // get nothing for that value.
        if (owner.pending.compareAndSet(true, false)) {
            observer.a(payload);
        }
    }
}

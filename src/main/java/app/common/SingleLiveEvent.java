package app.common;

import android.util.Log;

import androidx.lifecycle.j;
import androidx.lifecycle.r;
import androidx.lifecycle.s;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends r {

    final AtomicBoolean pending = new AtomicBoolean(false);

    // Marks the new value as pending before passing it on.
    @Override
    public void b(Object t) {
        // The flag is set before the superclass call, so a wrapper invoked during that call finds
        // the value pending.
        pending.set(true);
        super.b(t);
    }

    // Registers the observer wrapped so that each value is delivered once.
    @Override
    public void a(j owner, s observer) {
        // Only a warning is logged; registration still goes ahead. All wrappers share one pending
        // flag.
        if (c()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.a(owner, new LiveDataObserverWrapper(this, observer));
    }
}

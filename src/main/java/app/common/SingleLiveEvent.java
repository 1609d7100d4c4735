package app.common;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData {

    final AtomicBoolean pending = new AtomicBoolean(false);

    // Marks the new value as pending before passing it on.
    @Override
    public void setValue(Object t) {
        // The flag is set before the superclass call, so a wrapper invoked during that call finds
        // the value pending.
        pending.set(true);
        super.setValue(t);
    }

    // Registers the observer wrapped so that each value is delivered once.
    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        // Only a warning is logged; registration still goes ahead. All wrappers share one pending
        // flag.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new LiveDataObserverWrapper(this, observer));
    }
}

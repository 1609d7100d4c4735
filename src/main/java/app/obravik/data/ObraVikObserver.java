/*
 * Wraps the caller's observer for ObraVikLoader. The loader registers it with observeForever,
 * which has no lifecycle to end it, so removing itself after the first delivery is what stops the
 * LiveData from holding it and calling the delegate again.
 */
package app.obravik.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.ObraVikModel;

import java.util.List;

/**
 * Forwards the first result to the delegate and then stops observing.
 */
class ObraVikObserver implements Observer<List<ObraVikModel>> {

    final ObraVikLoader outer;

    final Observer delegate;

    final LiveData liveData;

    ObraVikObserver(ObraVikLoader outer, Observer delegate, LiveData liveData) {
        this.outer = outer;

        this.delegate = delegate;

        this.liveData = liveData;
    }

    @Override
    public void onChanged(List<ObraVikModel> list) {
        delegate.onChanged(list);
        liveData.removeObserver(this);
    }
}

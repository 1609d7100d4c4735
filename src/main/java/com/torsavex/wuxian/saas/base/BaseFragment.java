/*
 * Gives fragments the same request binding as BaseActivity: one lifecycle provider, built with the
 * fragment, turns its lifecycle events into transformers that end a request on a chosen event. The
 * tracking hooks return neutral defaults, so a page overrides only what it tracks.
 */
package com.torsavex.wuxian.saas.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.torsavex.wuxian.saas.network.RXLifeCycleInterface;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Observable;

/**
 * Base of the SDK's fragments: a lifecycle provider for the requests and the tracking hooks the
 * pages override (page key/type, extra parameters, whether the page is showing).
 */
public class BaseFragment extends Fragment implements RXLifeCycleInterface<Lifecycle.Event> {

    /**
     * Every bind method below delegates to this one provider.
     */
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);

    public String getPageKey() {
        return null;
    }

    public PageType getPageType() {
        return null;
    }

    /**
     * By default adds nothing and hands back the same model, so the caller's model goes on
     * unchanged.
     */
    public MtiModel addBesenParams(MtiModel model) {
        return model;
    }

    /**
     * Fragment.isVisible: added, not hidden, and its view attached and visible.
     */
    public boolean isShow() {
        return isVisible();
    }

    /**
     * False by default: pages opt in.
     */
    public boolean needProcessLastBesen() {
        return false;
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntil() {
        // Unlike bindToLifecycle, which ends at the event opposite the current one, this ends on
        // ON_DESTROY even for a request started in onResume.
        return provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event lifeEvent) {
        return provider.bindUntilEvent(lifeEvent);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return provider.bindToLifecycle();
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return provider.lifecycle();
    }
}

package com.cylavik.im.ui.base.base;

import com.cylavik.im.ui.base.BaseView;

/** Holds the presenter's view between attach and detach; mView is null while detached. */
public abstract class BasePresenter<V> {
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    /** The contract's attach (views come as BaseView); goes to attachView(V), which a presenter may extend. */
    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        attachView((V) view);
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    private final io.reactivex.disposables.CompositeDisposable mDisposables = new io.reactivex.disposables.CompositeDisposable();

    /** Keeps a running request, so clearDisposable can cancel it. */
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        mDisposables.add(disposable);
    }

    /** Cancels the presenter's running requests. */
    public void clearDisposable() {
        mDisposables.clear();
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public boolean isAttached() {
        return mView != null;
    }
}

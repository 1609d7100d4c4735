package com.cylavik.im.ui.base.base;

import com.cylavik.im.ui.base.BaseView;

/** Holds the presenter's view between attach and detach; mView is null while detached. */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        this.mView = (V) view;
    }

    public void detachView() {
        this.mView = null;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public boolean isAttached() {
        return mView != null;
    }
}

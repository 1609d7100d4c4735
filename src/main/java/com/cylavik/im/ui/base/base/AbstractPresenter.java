package com.cylavik.im.ui.base.base;

/** A presenter bound to its view from construction (see BasePresenter). */
public abstract class AbstractPresenter<V> extends BasePresenter<V> {
    public AbstractPresenter(V view) {
        super(view);
    }
}

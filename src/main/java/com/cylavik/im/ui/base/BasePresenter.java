package com.cylavik.im.ui.base;

/**
 * The presenter side of a screen's contract: it attaches to its view and detaches when the view
 * goes away.
 */
public interface BasePresenter {
    void attachView(BaseView view);

    void detachView();
}

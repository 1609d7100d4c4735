/*
 * Base for presenters that hold a view; consumers and tasks read the field directly.
 */
package com.cylavik.im.paysdk.pay;

import com.cylavik.im.paysdk.view.BaseView;

abstract class BasePresenter<V extends BaseView> {


    V view;

    BasePresenter(V view) {
        this.view = view;
    }
}

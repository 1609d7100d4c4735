/*
 * Package-private base that holds the view reference subclasses check and call.
 */
package com.cylavik.paysdk.presenter;

import com.cylavik.paysdk.contract.BaseView;

abstract class BasePresenter<V extends BaseView> {

  V mView;

  BasePresenter(V view) {
    mView = view;
  }

}

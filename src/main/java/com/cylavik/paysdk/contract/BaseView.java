/*
 * Common view contract; presenters call isActive before touching the view.
 */
package com.cylavik.paysdk.contract;

public interface BaseView<P> {
  boolean isActive();
}

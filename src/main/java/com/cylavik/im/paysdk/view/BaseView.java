/*
 * Consumers check isActive before touching the view and drop results when it is false.
 */
package com.cylavik.im.paysdk.view;

public interface BaseView<P> {

    boolean isActive();

}

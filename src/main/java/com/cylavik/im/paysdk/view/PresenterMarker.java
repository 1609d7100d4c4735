/*
 * Empty interface; PayModeView names it as its presenter type parameter.
 */
package com.cylavik.im.paysdk.view;

public interface PresenterMarker {
}

/*
 * Presenter lifecycle hooks; ChannelView names this as its presenter type.
 */
package com.cylavik.im.paysdk.view;

public interface PresenterActions {

    void onResume();

    void onPause();
}

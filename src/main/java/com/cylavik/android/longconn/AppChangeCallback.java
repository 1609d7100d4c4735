package com.cylavik.android.longconn;

/**
 * Told when the app goes to the background or comes back, while a live room holds the long link.
 * onForeground/onBackground and onAppForeground/onAppBackground are the same two moments.
 */
public interface AppChangeCallback {

    default void onForeground() {
        onAppForeground();
    }

    default void onBackground() {
        onAppBackground();
    }

    default void onAppForeground() {
    }

    default void onAppBackground() {
    }
}

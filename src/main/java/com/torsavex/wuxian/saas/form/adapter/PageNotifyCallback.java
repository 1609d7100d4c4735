/*
 * Callback for a page notification, with an optional reset that does nothing by default.
 */
package com.torsavex.wuxian.saas.form.adapter;

public interface PageNotifyCallback {
    void onPageNotify();

    default void reset() {
    }
}

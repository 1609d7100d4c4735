/*
 * Left button handler for the web view page's navigation bar; it sends the click to the fragment's
 * back handling through reloadFragment.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

class WebViewNavClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewNavClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.reloadFragment();
    }
}

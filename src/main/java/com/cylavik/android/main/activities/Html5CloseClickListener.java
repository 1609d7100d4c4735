/*
 * Click listener that finishes the Html5Activity it was built with, closing that page on any
 * click.
 */
package com.cylavik.android.main.activities;

import android.view.View;

class Html5CloseClickListener implements View.OnClickListener {

    final Html5Activity activity;

    Html5CloseClickListener(Html5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}

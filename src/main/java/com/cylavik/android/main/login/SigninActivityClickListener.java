/*
 * A view click listener that keeps the SigninActivity passed to its constructor in a final field.
 */
package com.cylavik.android.main.login;

import android.view.View;

class SigninActivityClickListener implements View.OnClickListener {
    final SigninActivity activity;

    SigninActivityClickListener(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}

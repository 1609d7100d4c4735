/*
 * Watches the code input and clears the view model's tip after every edit; the other two callbacks
 * do nothing.
 */
package com.cylavik.android.main.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Code step: every edit clears the tip left by a failed login.
 */
class CodeTextWatcher implements TextWatcher {
    final SigninCodeFragment fragment;

    CodeTextWatcher(SigninCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting text also lands here, so any change hides the tip from a failed login.
        fragment.viewModel.setTip(false, "");
    }
}

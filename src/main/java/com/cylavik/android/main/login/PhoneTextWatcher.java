package com.cylavik.android.main.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Phone step: every edit clears the error text, and the submit button is enabled only for a
 * valid phone number.
 */
class PhoneTextWatcher implements TextWatcher {
    final SigninPhoneFragment fragment;

    PhoneTextWatcher(SigninPhoneFragment fragment) {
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
        fragment.viewModel.setErrorText(false, "");
        fragment.viewModel.submitEnabled.set(LoginViewModel.isValidPhone(s.toString(), false));
    }
}

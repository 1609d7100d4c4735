package com.cylavik.android.main.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.cylavik.android.main.login.LoginViewModel;

/**
 * Two-way binding of the phone input: each text change is written back to the model's phone.
 */
class AccountInverseListener implements InverseBindingListener {
    private final LoginBinding2 binding;

    AccountInverseListener(LoginBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = binding.passwordInput.getText().toString();
        LoginViewModel model = binding.model;
        ObservableField<String> phone = model == null ? null : model.phone;
        if (phone != null) {
            phone.set(text);
        }
    }
}

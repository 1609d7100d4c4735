/*
 * Abstract data-binding base for a login layout. It exposes the submit button, status text, clear
 * button, area selector and the included title binding, and holds the LoginViewModel. The
 * subclass's setViewModel stores that view model, and its executeBindings reads it.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.login.LoginViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final LinearLayout selectAreaLayout;

    @NonNull
    public final LoginTextBaseBinding includedTitle;

    /**
     * Written by the subclass setter. It stays null until a view model is set.
     */
    protected LoginViewModel viewModel;

    protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextView statusText, ImageButton clearButton, LinearLayout selectAreaLayout, LoginTextBaseBinding includedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.clearButton = clearButton;
        this.selectAreaLayout = selectAreaLayout;
        this.includedTitle = includedTitle;
        // Registers the included title as a child binding of this one.
        setContainedBinding(this.includedTitle);
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}

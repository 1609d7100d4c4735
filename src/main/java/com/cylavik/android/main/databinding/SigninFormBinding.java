/*
 * Abstract data-binding base for the sign-in code form. The generated subclass passes the views
 * found in the layout to the constructor, which stores them in public final fields. setModel hands
 * the login view model to the layout's expressions.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.login.LoginViewModel;
import com.cylavik.android.main.login.ui.CodeEditText;

/**
 * Base binding for the fragment_signin_code layout: the included title, the code input, the
 * regain-code hint and the error tip.
 */
public abstract class SigninFormBinding extends ViewDataBinding {
    public final CodeEditText codeInput;
    public final TextView hintView;
    public final TextView tipText;
    public final LoginTextBaseBinding signinTitle;

    /**
     * Holds the view model passed to setModel; it is null until setModel is called.
     */
    protected LoginViewModel model;

    protected SigninFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CodeEditText codeInput,
            TextView hintView, TextView tipText, LoginTextBaseBinding signinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.hintView = hintView;
        this.tipText = tipText;
        this.signinTitle = signinTitle;
        // Ties the included title's binding to this one, so the title is rebound together with the
        // form.
        setContainedBinding(this.signinTitle);
    }

    public abstract void setModel(LoginViewModel model);
}

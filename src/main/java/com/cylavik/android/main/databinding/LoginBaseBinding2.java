/*
 * Holds the views of a phone sign-in page plus the LoginViewModel that a subclass binds to them.
 * The constructor stores each view once and registers the included title binding as a child, so
 * that child is bound along with this binding.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.login.LoginViewModel;

/**
 * Base binding for the fragment_signin_phone layout: the phone input with its clear button, the
 * tip row, the included title, the logo, the register text and the login button.
 */
public abstract class LoginBaseBinding2 extends ViewDataBinding {
    public final Button loginButton;
    public final EditText passwordInput;
    public final ImageButton clearButton;
    public final TextView leftTipText;
    public final LinearLayout phoneLayout;
    public final RelativeLayout tipsLayout;
    public final LoginTextBaseBinding signinTitle;
    public final ImageView logoImage;
    public final TextView registerText;

    /**
     * Stays null until setModel is called, so readers must check it.
     */
    protected LoginViewModel model;

    protected LoginBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton,
            EditText passwordInput, ImageButton clearButton, TextView leftTipText, LinearLayout phoneLayout,
            RelativeLayout tipsLayout, LoginTextBaseBinding signinTitle, ImageView logoImage, TextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.clearButton = clearButton;
        this.leftTipText = leftTipText;
        this.phoneLayout = phoneLayout;
        this.tipsLayout = tipsLayout;
        this.signinTitle = signinTitle;
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this binding.
        setContainedBinding(this.signinTitle);
        this.logoImage = logoImage;
        this.registerText = registerText;
    }

    public abstract void setModel(LoginViewModel model);
}

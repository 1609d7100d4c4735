package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.login.LoginViewModel;

/**
 * Base for login text blocks with four text views. Subclasses choose which view fills each field
 * and bind loginModel through setModel.
 */
public abstract class LoginTextBaseBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final TextView footerText;
    public final View hintContainer;

    // variables
    protected LoginViewModel loginModel;


    protected LoginTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView actionText
        , TextView footerText
        , View hintContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.hintContainer = hintContainer;
    }
    public abstract void setModel(LoginViewModel loginModel);


}

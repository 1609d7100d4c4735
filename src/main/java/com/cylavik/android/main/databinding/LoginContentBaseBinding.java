/*
 * Abstract base for the login page binding. It holds the mapped frame container, content layout,
 * title bar and included loading binding, plus the loginModel variable that subclasses store
 * through setLoginModel and read during their binding pass.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.databinding.AbstractLoadingBinding;
import com.cylavik.android.main.login.LoginViewModel;
import com.cylavik.android.view.SuperTitleBar;

public abstract class LoginContentBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameContainer;
    public final AbstractLoadingBinding progressBar;
    public final RelativeLayout contentLayout;
    public final SuperTitleBar titleBar;

    // variables
    protected LoginViewModel loginModel;


    protected LoginContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , AbstractLoadingBinding progressBar
        , RelativeLayout contentLayout
        , SuperTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        // Registers this binding as the container of the included loading binding, so the progress
        // bar binding is tied to this one instead of standing alone.
        setContainedBinding(this.progressBar);
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }
    public abstract void setLoginModel(LoginViewModel loginModel);


}

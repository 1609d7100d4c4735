/*
 * Abstract base binding holding the mapped logo ImageView and the splashItem view model, which
 * subclasses store through setSplashItem and use in their own binding pass.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.splash.viewmodel.SplashViewModel;

public abstract class SplashBaseBinding extends ViewDataBinding {

    // views
    public final ImageView logoView;

    // variables
    protected SplashViewModel splashItem;


    protected SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
    }
    public abstract void setSplashItem(SplashViewModel splashItem);


}

/*
 * Android view model that keeps the application and a ServiceFactory, and builds service objects
 * of a requested class through that factory.
 */
package com.cylavik.mvvm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

public class BaseViewModel extends AndroidViewModel {

    ServiceFactory provider;

    public BaseViewModel(@NonNull Application application, @NonNull ServiceFactory provider) {
        super(application);
        this.provider = provider;
    }

    public <T> T createService(Class<T> targetCls) {
        return provider.create(targetCls);
    }
}

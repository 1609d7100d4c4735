/*
 * Builds ViewModelProviders for activities from one process-wide factory. getViewModelProvider
 * runs MvvmInitializer's init, then binds the shared Factory to the given activity. Factory is
 * created lazily as a singleton, and create can only produce BaseViewModel.
 */
package com.cylavik.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.cylavik.mvvm.MvvmInitializer;
import com.cylavik.mvvm.base.AbsBaseActivity;

/**
 * VM对象工厂
 */
public class ViewModelFactory {
    public static ViewModelProvider getViewModelProvider(AbsBaseActivity context) {
        Application application = context.getApplication();
        MvvmInitializer.getInstance().init();
        return ViewModelProviders.of(context,
                ViewModelFactory.Factory.getInstance(application, null));
    }

    /**
     * ViewModel工厂类
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @SuppressLint("StaticFieldLeak")
        private static volatile Factory INSTANCE;
        private final Application mApplication;
        private NetWork mNetWork;

        private Factory(Application application, NetWork netWork) {
            mApplication = application;
            mNetWork = netWork;
        }

        /**
         * The first call's application and network are kept; arguments to later calls are ignored
         * until destroyInstance clears the instance.
         */
        public static Factory getInstance(Application application, NetWork netWork) {
            if (INSTANCE == null) {
                // Double-checked locking on the volatile field lets only one thread construct the
                // factory.
                synchronized (ViewModelFactory.Factory.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new ViewModelFactory.Factory(application, netWork);
                    }
                }
            }
            return INSTANCE;
        }

        public static void destroyInstance() {
            // The next getInstance call then builds a fresh factory with the arguments it is
            // given.
            INSTANCE = null;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //根据modelClass创建ViewModel对象（new对象）
            if (modelClass.isAssignableFrom(BaseViewModel.class)) {
                return (T) new BaseViewModel(mApplication, mNetWork);
            }
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}

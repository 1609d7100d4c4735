/*
 * Observer whose onChanged does nothing, leaving subclasses to supply the success and failure
 * callbacks.
 */
package com.cylavik.mvvm.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * 自定义观察者抽象类
 */
public abstract class AbsBaseObserver<T> implements Observer<T> {
    @Override
    public void onChanged(@Nullable T t) {
    }

    public abstract void success(T data);

    public abstract void failure(int code, String msg);
}

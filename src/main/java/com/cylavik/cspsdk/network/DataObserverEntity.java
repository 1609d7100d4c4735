/*
 * An observer that passes any non-null value to success and reports a null emission through
 * onFailed, with no code or message.
 */
package com.cylavik.cspsdk.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * 直接返回Data
 */
public abstract class DataObserverEntity<T> implements Observer<T> {
    public abstract void success(T data);

    public abstract void onFailed();

    @Override
    public void onChanged(@Nullable T data) {
        if (data != null) {
            success(data);
        } else {
            onFailed();
        }
    }

}

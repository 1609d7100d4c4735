/*
 * Lifecycle owner that can report whether it is still alive.
 */
package com.cylavik.mvvm.viewmodel;

import androidx.lifecycle.LifecycleOwner;

public interface IAlive extends LifecycleOwner {
    boolean isAlive();
}

/*
 * Callback that receives two values of the same type together.
 */
package com.cylavik.tech.permission;

/**
 * 回调T
 */
public interface PairCallback<T> {

    void onResult(T left, T right);
}

/*
 * Lifecycle provider contract that adds bindUntil, a transformer ending a stream at an event the
 * implementation chooses rather than one passed in; RXLifeCycleUtil composes streams with it.
 */
package com.torsavex.wuxian.saas.network;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Observable;

public interface RXLifeCycleInterface<E> extends LifecycleProvider<E> {

    /**
     * 绑定指定事件停止
     *
     * @return 生命周期转换器
     */
    <T> LifecycleTransformer<T> bindUntil();

    /**
     * 绑定指定事件停止
     *
     * @param lifeEvent 事件
     * @return 生命周期转换器
     */
    <T> LifecycleTransformer<T> bindUntilEvent(E lifeEvent);

    /**
     * 绑定生命周期停止
     *
     * @return 生命周期转换器
     */
    <T> LifecycleTransformer<T> bindToLifecycle();

    Observable<E> lifecycle();

}

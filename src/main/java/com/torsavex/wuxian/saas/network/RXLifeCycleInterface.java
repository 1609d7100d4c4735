package com.torsavex.wuxian.saas.network;

import fr.l_2;

import xp.c_2;

/**
 * E is the event type accepted by bindUntilEvent.
 */
public interface RXLifeCycleInterface<E> extends xp.b<E> {

    /**
     * 绑定指定事件停止
     *
     * @return 生命周期转换器
     */
    <T> c_2<T> bindUntil();

    /**
     * 绑定指定事件停止
     *
     * @param lifeEvent 事件
     * @return 生命周期转换器
     */
    <T> c_2<T> bindUntilEvent(E lifeEvent);

    /**
     * 绑定生命周期停止
     *
     * @return 生命周期转换器
     */
    <T> c_2<T> bindToLifecycle();

    /**
     * The stream of E values that the bind methods are driven by.
     */
    l_2<E> lifecycle();

}

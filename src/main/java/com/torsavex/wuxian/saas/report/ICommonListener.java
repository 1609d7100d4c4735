/*
 * Generic callback pair, either a typed success result or an integer code plus message.
 */
package com.torsavex.wuxian.saas.report;

public interface ICommonListener<T> {

    void onSuccess(T t);

    void onError(int code, String msg);
}

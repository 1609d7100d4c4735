/*
 * Carries a form item's data together with its position and an extra map of values passed
 * alongside it; FormView.notifyData reads page-tracking keys from that extra map.
 */
package com.torsavex.wuxian.saas.form.factory;

import java.util.Map;

/**
 * form封装类
 *
 */

public class FormContext<T> {

    public T data;
    public int postion;
    public Map<String, Object> extra;

    //优先读extra中的pageKey传递

    public FormContext(T data, Map<String, Object> extra) {
        this.data = data;
        this.extra = extra;
    }

    /**
     * 封装可传递的额外信息
     * @param data
     * @param postion
     * @param extra
     */
    public FormContext(T data, int postion, Map<String, Object> extra) {
        this.data = data;
        this.postion = postion;
        this.extra = extra;
    }

}

/*
 * Fixed display priorities for global popups. GlobalPopQueue shows higher values first and rejects
 * a second entry with the same value.
 */
package com.cylavik.biz_common.globalpop;

/**
 * 全局弹框的展示优先级，数字越大，优先级越高
 */
public enum  GlobalPopPriority {
    /**
     * 选择标签
     */
    SELECTTAG(2000),
    /**
     * 定位权限
     */
    LOCATION(1800),
    /**
     * 升级弹框
     */
    UPGRADE(1600),
    /**
     * 登录弹框
     */
    LOGIN(1400),
    /**
     * 任意首页弹框
     */
    ANY_WHERE_DIALOG(1200),
    /**
     * IM推送通知
     */
    IM_NOTICE(1000);
    /**
     * Each value is distinct; reusing one would make GlobalPopQueue.enqueue treat two kinds of
     * popup as duplicates.
     */
    private int value;
    GlobalPopPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

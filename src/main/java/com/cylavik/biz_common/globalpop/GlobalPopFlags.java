/*
 * Holds two public mutable flags in a single shared instance, one marking a popup as about to show
 * and one marking it dismissed.
 */
package com.cylavik.biz_common.globalpop;

/**
 * 全局弹框的展示状态标记
 */
public class GlobalPopFlags {

    private static final GlobalPopFlags instance = new GlobalPopFlags();
    private GlobalPopFlags() {

    }
    public static GlobalPopFlags getInstance() {
        return instance;
    }

    /**
     * 预展示标记
     */
    public boolean isShown = false;
    /**
     * 已消失标志
     */
    public boolean isDismissed = false;

}

package com.huawei.hms.hmsscankit;

/**
 * Stand-in for Huawei HMS ScanKit: told when the torch button should show (dark scene).
 */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}

package com.torsavex.galaxy.upgrade2;

import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;

/**
 * 在线版本监测等回调
 */
public interface UpgradeCallback {
    /**
     * 线上版本检测结果回调
     *
     * @param newVersion 是否有新版本
     * @param versionInfo 新版本数据
     */
    void onResult(boolean newVersion, UpgradeInfo versionInfo);

    /**
     * 异常处理回调
     * @param code 错误码
     * @param message 错误信息
     */
    void onError(int code, String message);
}

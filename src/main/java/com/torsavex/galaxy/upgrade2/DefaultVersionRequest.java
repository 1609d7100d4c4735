/*
 * Sends the version-check parameters to the service's checkUpgrade endpoint and delivers the reply
 * through UpgradeCallback2 wrapping the given callback.
 */
package com.torsavex.galaxy.upgrade2;

import com.torsavex.galaxy.upgrade2.network.UpgradeRequest;

import java.util.Map;

/**
 * desc   : 完成与服务器的交互，拉取后台创建的版本信息，并且通知版本更新
 */
final class DefaultVersionRequest implements VersionRequest {

    public void requestVersion(Map<String, String> params, UpgradeCallback callback) {
        UpgradeRequest.getInstance().getService().checkUpgrade(params).enqueue(new UpgradeCallback2(callback));
    }
}

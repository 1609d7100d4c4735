package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for Huawei HMS ScanKit (not served on Maven Central): receives the codes the scanning
 * view found.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] results);
}

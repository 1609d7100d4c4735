// Stand-in for Huawei HMS push: a token needs HMS Core, which this device lacks, so asking for one fails.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        throw new IllegalStateException("HMS Core is not available on this device");
    }
}

// Stand-in for vivo push: this device has no vivo push service, so turning push on reports
// 101 (system not supported) and there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) listener.onStateChanged(101);
    }

    public String getRegId() {
        return null;
    }
}

// Stand-in for Huawei HMS push: the service HMS Core calls with data messages and new tokens.
// There is no HMS Core on this device, so nothing calls it but the app or a test.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}

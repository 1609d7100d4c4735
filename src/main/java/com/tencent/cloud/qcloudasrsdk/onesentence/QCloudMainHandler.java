/*
 * Provides one process-wide Handler bound to the main Looper, so anything posted to it runs on the
 * Android main thread. getInstance creates it lazily, using double-checked locking on a volatile
 * field.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.os.Handler;
import android.os.Looper;

public class QCloudMainHandler extends Handler {

    private QCloudMainHandler() {
        super(Looper.getMainLooper());
    }

    private static volatile QCloudMainHandler mInstance = null;

    public static QCloudMainHandler getInstance() {
        if (QCloudMainHandler.mInstance == null) {
            synchronized (QCloudMainHandler.class) {
                if (QCloudMainHandler.mInstance == null) {
                    QCloudMainHandler.mInstance = new QCloudMainHandler();
                }
            }
        }
        return QCloudMainHandler.mInstance;
    }
}

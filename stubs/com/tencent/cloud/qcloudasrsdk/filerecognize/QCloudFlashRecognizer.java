// Stand-in for Tencent Cloud ASR SDK (qcloudasrsdk): the flash (one-request) file recognizer.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

/**
 * Checks the request the way the SDK does before it is sent (credentials, audio data and format)
 * and reports through the callback on the main thread. The Tencent Cloud ASR service itself is a
 * host that cannot be reached here, so a valid request is reported as failed with that reason.
 */
public class QCloudFlashRecognizer {
    private final String appId;
    private final String secretId;
    private final String secretKey;
    private QCloudFlashRecognizerListener callback;

    public QCloudFlashRecognizer(String appId, String secretId, String secretKey, String token) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public void setCallback(QCloudFlashRecognizerListener callback) {
        this.callback = callback;
    }

    public void recognize(QCloudFlashRecognitionParams params) {
        final Exception error;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(secretId) || TextUtils.isEmpty(secretKey)) {
            error = new IllegalArgumentException("appId, secretId and secretKey are required");
        } else if (params == null || params.getData() == null || params.getData().length == 0) {
            error = new IllegalArgumentException("audio data is empty");
        } else if (TextUtils.isEmpty(params.getVoiceFormat())) {
            error = new IllegalArgumentException("voice_format is required");
        } else {
            error = new java.io.IOException("ASR service unavailable");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.recognizeResult(this, null, error);
            }
        });
    }
}

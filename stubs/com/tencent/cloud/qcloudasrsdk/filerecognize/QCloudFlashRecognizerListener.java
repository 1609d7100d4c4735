// Stand-in for Tencent Cloud ASR SDK (qcloudasrsdk): the flash recognizer's result callback.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

public interface QCloudFlashRecognizerListener {
    /** resultJson on success, or error when recognition failed. */
    void recognizeResult(QCloudFlashRecognizer recognizer, String resultJson, Exception error);
}

/*
 * Holds the credentials a recognizer needs: an app id, a secret id, a secret key, an optional
 * token and an optional Activity, all set through one of four constructors. Each constructor
 * rejects a null or empty app id, secret id or secret key with IllegalArgumentException before
 * storing any field. The token and Activity are never checked, so either may be null. Getters
 * expose the stored values, setters replace them later, and isMainThread lets callers tell whether
 * they run on the Android main thread.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.app.Activity;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.onesentence.network.utils.QCloudParamsValidator;

class QCloudBaseRecognizer {

    private String appId;
    private String secretId;
    private String secretKey;
    /**
     * Stays null when an overload without a token parameter is used.
     */
    private String token;
    /**
     * Stays null when an overload without a context parameter is used, so getActivity can return
     * null.
     */
    private Activity activity;

    public QCloudBaseRecognizer(String appId, String secretId, String secretKey) {
        // The checks run appId, then secretId, then secretKey, so if appId and secretKey are both
        // empty the message names appId.
        if (QCloudParamsValidator.isEmptyString(appId)) {
            throw new IllegalArgumentException("appId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretId)) {
            throw new IllegalArgumentException("secretId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretKey)) {
            throw new IllegalArgumentException("secretKey is null or empty");
        }
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    /**
     * Applies the same checks as the first constructor and stores the Activity as given, without a
     * null check.
     */
    public QCloudBaseRecognizer(Activity context, String appId, String secretId, String secretKey) {
        if (QCloudParamsValidator.isEmptyString(appId)) {
            throw new IllegalArgumentException("appId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretId)) {
            throw new IllegalArgumentException("secretId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretKey)) {
            throw new IllegalArgumentException("secretKey is null or empty");
        }
        this.activity = context;
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public QCloudBaseRecognizer(String appId, String secretId, String secretKey, String token) {
        if (QCloudParamsValidator.isEmptyString(appId)) {
            throw new IllegalArgumentException("appId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretId)) {
            throw new IllegalArgumentException("secretId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretKey)) {
            throw new IllegalArgumentException("secretKey is null or empty");
        }
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
    }

    public QCloudBaseRecognizer(Activity context, String appId, String secretId, String secretKey, String token) {
        if (QCloudParamsValidator.isEmptyString(appId)) {
            throw new IllegalArgumentException("appId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretId)) {
            throw new IllegalArgumentException("secretId is null or empty");
        }
        if (QCloudParamsValidator.isEmptyString(secretKey)) {
            throw new IllegalArgumentException("secretKey is null or empty");
        }
        this.activity = context;
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAppId() {
        return appId;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public boolean isMainThread() {
        // Compares thread identity with the main Looper's thread, so it returns true only on the
        // thread running the Android main loop.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * Accepts null, which matches the constructors that leave the token unset.
     */
    public void setToken(String token) {
        this.token = token;
    }
}

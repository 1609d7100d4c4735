/*
 * Holds the credentials and optional Activity shared by the recognizers, and checks that the
 * appId, secretId and secretKey are non-empty when it is built. Subclasses read the values back
 * through the getters when they fill request parameters. The setters change any value later
 * without checking it, so the non-empty rule holds only right after construction. isMainThread
 * lets a subclass decide whether a result can be handed over directly or must be posted to the
 * main thread.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.app.Activity;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.filerecognize.network.utils.QCloudParamsValidator;
import com.tencent.matrix.trace.core.AppMethodBeat;

class QCloudBaseRecognizer {
    /**
     * Set only by the two constructors that take an Activity; the other constructors leave it
     * null, and no setter changes it.
     */
    private Activity activity;
    private String appId;
    private String secretId;
    private String secretKey;
    /**
     * Optional: only the four- and five-argument constructors set it, and unlike the other three
     * values it is never checked for emptiness.
     */
    private String token;

    /**
     * The checks run in the order appId, secretId, secretKey, and only the first failure is
     * thrown. For example, an empty appId with a null secretKey gives "appId is null or empty".
     * Fields are assigned only after every check has passed.
     */
    public QCloudBaseRecognizer(String appId, String secretId, String secretKey) {
        AppMethodBeat.i(122301);
        if (QCloudParamsValidator.isEmptyString(appId)) {
            IllegalArgumentException iae = new IllegalArgumentException("appId is null or empty");
            // The closing trace call comes before the throw so that each entry call still has a
            // matching exit on the failure path; the other constructors follow the same pattern.
            AppMethodBeat.o(122301);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretId)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretId is null or empty");
            AppMethodBeat.o(122301);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretKey)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretKey is null or empty");
            AppMethodBeat.o(122301);
            throw iae;
        } else {
            this.appId = appId;
            this.secretId = secretId;
            this.secretKey = secretKey;
            AppMethodBeat.o(122301);
        }
    }

    /**
     * Applies the same checks as the three-argument constructor; the Activity itself is not
     * checked and may be null.
     */
    public QCloudBaseRecognizer(Activity activity, String appId, String secretId, String secretKey) {
        AppMethodBeat.i(122305);
        if (QCloudParamsValidator.isEmptyString(appId)) {
            IllegalArgumentException iae = new IllegalArgumentException("appId is null or empty");
            AppMethodBeat.o(122305);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretId)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretId is null or empty");
            AppMethodBeat.o(122305);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretKey)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretKey is null or empty");
            AppMethodBeat.o(122305);
            throw iae;
        } else {
            this.activity = activity;
            this.appId = appId;
            this.secretId = secretId;
            this.secretKey = secretKey;
            AppMethodBeat.o(122305);
        }
    }

    /**
     * The token is stored as given, even when it is null or empty.
     */
    public QCloudBaseRecognizer(String appId, String secretId, String secretKey, String token) {
        AppMethodBeat.i(122311);
        if (QCloudParamsValidator.isEmptyString(appId)) {
            IllegalArgumentException iae = new IllegalArgumentException("appId is null or empty");
            AppMethodBeat.o(122311);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretId)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretId is null or empty");
            AppMethodBeat.o(122311);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretKey)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretKey is null or empty");
            AppMethodBeat.o(122311);
            throw iae;
        } else {
            this.appId = appId;
            this.secretId = secretId;
            this.secretKey = secretKey;
            this.token = token;
            AppMethodBeat.o(122311);
        }
    }

    /**
     * Combines both optional values, the Activity and the token, and applies the same three
     * credential checks.
     */
    public QCloudBaseRecognizer(Activity activity, String appId, String secretId, String secretKey, String token) {
        AppMethodBeat.i(122313);
        if (QCloudParamsValidator.isEmptyString(appId)) {
            IllegalArgumentException iae = new IllegalArgumentException("appId is null or empty");
            AppMethodBeat.o(122313);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretId)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretId is null or empty");
            AppMethodBeat.o(122313);
            throw iae;
        } else if (QCloudParamsValidator.isEmptyString(secretKey)) {
            IllegalArgumentException iae = new IllegalArgumentException("secretKey is null or empty");
            AppMethodBeat.o(122313);
            throw iae;
        } else {
            this.activity = activity;
            this.appId = appId;
            this.secretId = secretId;
            this.secretKey = secretKey;
            this.token = token;
            AppMethodBeat.o(122313);
        }
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getSecretId() {
        return this.secretId;
    }

    public String getSecretKey() {
        return this.secretKey;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * True only when the calling thread is the thread of the main Looper.
     */
    public boolean isMainThread() {
        AppMethodBeat.i(122316);
        boolean flag = Looper.getMainLooper().getThread() == Thread.currentThread();
        AppMethodBeat.o(122316);
        return flag;
    }

    /**
     * Unlike the constructors, these setters accept null or empty values.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

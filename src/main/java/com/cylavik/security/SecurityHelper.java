/*
 * Request signing plus IMEI tracking for a TOTP seed. init seeds SecurityRepository with the
 * current IMEI and installs an activity tracker whose foreground event runs ImeiSync, which resets
 * the sync status when the IMEI changes, reseeds and syncs network time. signRequest optionally
 * adds a native time-based signatureCode to the caller's parameters, then signs them all.
 * buildSignString flattens the sorted keys into one canonical string, and computeSign hashes it
 * twice with the native secret.
 */
package com.cylavik.security;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.security.net.Md5Utils;
import com.cylavik.security.net.SecurityRepository;
import com.cylavik.security.statistic.StatisticReporter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;

public class SecurityHelper {
    private static final SecurityHelper INSTANCE = new SecurityHelper();

    public static SecurityHelper getInstance() {
        return INSTANCE;
    }

    public static void syncImei() {
        ImeiSync.perform();
    }

    /**
     * Last IMEI seen by ImeiSync; it starts null, so the first non-empty IMEI always counts as a
     * change.
     */
    private static String lastImei;

    public static void init(Application application) {
        // Seeds with whatever IMEI is known at startup; ImeiSync reseeds later on each foreground.
        SecurityRepository.getInstance().setSeed(PhoneInfoHelper.IMEI);
        ActivityTracker.getInstance().registerCallbacks(application);
        ActivityTracker.getInstance().setCallback(new ForegroundCallback());
    }

    private static final String TAG = SecurityHelper.class.getSimpleName();

    /**
     * Hashes twice, md5(md5(params + secret) + secret), with the secret from the native library;
     * an empty parameter string still gets hashed with the secret.
     */
    private String computeSign(Map<String, String> parameters) {
        String secretKey = SignJNITool.stringFromJNI();
        String params = buildSignString(parameters);
        if (TextUtils.isEmpty(params)) {
            params = "";
        }
        params += secretKey;
        String signa = Md5Utils.md5(params);
        params = signa + secretKey;
        return Md5Utils.md5(params);
    }

    /**
     * Returns a new map holding "sign" and, when a token is needed, "signatureCode". The caller's
     * map must be mutable, because signatureCode is also written into it.
     */
    public Map<String, String> signRequest(boolean needToken, Map<String, String> parameterMap, long currentTimeMills) {
        Map<String, String> resultMap = new HashMap<String, String>();
        if (needToken) {
            // Refreshes the repository state first, so the native token is made from current data.
            SecurityRepository.getInstance().refreshIfExpiring();
            String signatureCode = SignJNITool.getToken(String.valueOf(currentTimeMills));
            if (!TextUtils.isEmpty(signatureCode)) {
                // Lowercase is applied only to a non-empty code; an empty or null code is stored
                // as it is.
                signatureCode = signatureCode.toLowerCase();
            }
            // Must go into parameterMap before computeSign runs, so that the signature also covers
            // the signatureCode.
            parameterMap.put("signatureCode", signatureCode);
            resultMap.put("signatureCode", signatureCode);
        }
        String sign = computeSign(parameterMap);
        resultMap.put("sign", sign);
        return resultMap;
    }

    /**
     * Builds key=value pairs in sorted key order with no separator between pairs; for example,
     * {b:"x y", a:"1"} becomes "a=1b=xy".
     */
    private String buildSignString(Map<String, String> params) {
        Iterator<String> it = params.keySet().iterator();
        List<String> keys = new ArrayList<String>();
        while (it.hasNext()) {
            String key = it.next();
            keys.add(key);
        }
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        Collections.sort(keys);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            buffer.append(key).append("=");
            String value = null;
            try {
                // Spaces, newlines and tabs are removed before encoding, so they never reach the
                // signed string, not even as %20.
                value = params.get(key)
                        .replaceAll(" ", "")
                        .replaceAll("\n", "")
                        .replaceAll("\t", "");
                value = URLEncoder.encode(value, "UTF-8");
                // URLEncoder leaves '*' unencoded, and this line then strips it, so "a*b" is
                // signed as "ab".
                value = value.replaceAll("\\*", "");
            } catch (UnsupportedEncodingException | NullPointerException e) {
            }
            buffer.append(value);
        }
        return buffer.toString();
    }

    /**
     * An activity listener
     */
    static class ActivityTracker {
        /**
         * Set after registerCallbacks in init; both lifecycle handlers check for null before
         * calling it.
         */
        ActivityCallback callback;
        private WeakReference<Activity> currentActivity;
        /**
         * Count of started but not yet stopped activities: 0 means the app is in the background.
         */
        private int startedCount = 0;

        private ActivityTracker() {
        }

        public void setCallback(ActivityCallback callback) {
            this.callback = callback;
        }

        private static class InstanceHolder {
            private static final ActivityTracker INSTANCE = new ActivityTracker();
        }

        public static ActivityTracker getInstance() {
            return InstanceHolder.INSTANCE;
        }

        public void registerCallbacks(Application application) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Fires only on the 0 to 1 transition; for example, starting A then B signals
                    // the foreground once, for A.
                    if (startedCount == 0 && null != callback) {
                        callback.onForeground(activity);
                    }
                    ++startedCount;
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // Decrements before checking, so onBack fires when the last started activity
                    // stops.
                    --startedCount;
                    if (startedCount == 0 && null != callback) {
                        callback.onBack();
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Held weakly, so tracking the resumed activity does not keep it in memory.
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }
            });
        }

        public interface ActivityCallback {
            void onForeground(Activity activity);

            void onBack();
        }
    }

    static class ImeiSync {
        /**
         * Returns false with nothing changed, beyond the report, when no IMEI is known, and true
         * after reseeding and starting a time sync.
         */
        static boolean perform() {
            boolean sync;
            // Check IMEI
            if (TextUtils.isEmpty(PhoneInfoHelper.IMEI)) {
                // A missing IMEI is reported through StatisticReporter with an empty argument.
                new StatisticReporter("").report();
                sync = false;
            } else {
                if (!TextUtils.equals(PhoneInfoHelper.IMEI, lastImei)) {
                    // IMEI changed, clear the status
                    SecurityRepository.getInstance().setStatus(SecurityRepository.TotpStatus.NotSynced);
                }

                // Set the seed
                lastImei = PhoneInfoHelper.IMEI;
                SecurityRepository.getInstance().setSeed(lastImei);

                // Sync the time
                SecurityRepository.getInstance().syncNetworkTime();
                sync = true;
            }
            return sync;
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a missing service, no entries or any
     * exception give false.
     */
    static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != manager) {
                android.net.NetworkInfo[] info = manager.getAllNetworkInfo();
                if (null != info) {
                    for (android.net.NetworkInfo i : info) {
                        if (i.getState() == android.net.NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }
}

/*
 * Supplies a 16-character random key that is created once with SecureRandom, saved in preferences
 * and cached in mSecretKey for later reads.
 */
package com.cylavik.im.model.local.util;

import android.text.TextUtils;

import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.tencent.mars.xlog.Log;

import java.security.SecureRandom;
import java.util.Random;

public class SpKeyUtils {

    private String mSecretKey;

    private static final String SP_MARS_IM  = "sp_mars_im";
    private static final String RANDOM_KEY  = "random_key";
    private static final String TAG         = "Acme.MarsServiceStub";
    private static final String RANDOM_STR  = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static SpKeyUtils getInstance() {
        return SpKeyUtilsHolder.sInstance;
    }

    private static final class SpKeyUtilsHolder {
        private static final SpKeyUtils sInstance = new SpKeyUtils();
    }

    /**
     * Each character is picked uniformly from the 62 letters and digits of RANDOM_STR, so a length
     * of 16 gives one of 62^16 strings.
     */
    private String getRandomString(int length) {
        Random random = new SecureRandom();
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int range = random.nextInt(RANDOM_STR.length());
            buff.append(RANDOM_STR.charAt(range));
        }
        String aes = buff.toString();
        Log.i(TAG, "aes length=" + aes.length());
        return aes;
    }

    /**
     * Reuses the key stored under random_key in sp_mars_im and only generates and saves a new one
     * when none is stored, so the value stays the same across calls and restarts.
     */
    public String getRandomKey() {
        mSecretKey = PreferenceManager.getInstance().getString(SP_MARS_IM, RANDOM_KEY);
        if (TextUtils.isEmpty(mSecretKey)) {
            mSecretKey = getRandomString(16);
            PreferenceManager.getInstance().putString(SP_MARS_IM, RANDOM_KEY, mSecretKey);
        }
        Log.d(TAG, "first random str ready");
        return mSecretKey;
    }

    /**
     * Returns null until getRandomKey has run in this process.
     */
    public String getSecretKey() {
        return mSecretKey;
    }
}

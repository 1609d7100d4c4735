package com.cylavik.liveshow.viewmodel;

import android.os.Bundle;

import java.io.Serializable;

/** Reads a Serializable extra; null when it is missing or unreadable. */
public class BundleHelper {

    public static Serializable getSerializable(Bundle bundle, String key) {
        try {
            return bundle == null ? null : bundle.getSerializable(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

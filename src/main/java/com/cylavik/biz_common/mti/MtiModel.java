/*
 * A serializable record of one tracking event, holding a module, a position, an action and a
 * string-to-string extra map. Each setter returns the same instance, so calls can be chained after
 * newInstance(). The extra map starts as null and is created on the first add.
 */
package com.cylavik.biz_common.mti;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.ui.CollectionUtils;

public class MtiModel implements Serializable {
    public String module;
    public String position;
    public String action;
    public Map<String, String> extra;

    public static MtiModel newInstance() {
        return new MtiModel();
    }

    /**
     * An empty params returns before anything else, so extra can stay null. Otherwise extra is
     * created if needed and every entry is copied in, and an existing key is overwritten.
     */
    public MtiModel addExtraParams(Map<String, String> params) {
        if (CollectionUtils.isEmpty(params)) {
            return this;
        }
        if (extra == null) {
            extra = new HashMap<>();
        }
        extra.putAll(params);
        return this;
    }

    /**
     * The value is stored as String.valueOf(value), so 5 becomes "5" and null becomes "null". A
     * null or empty key is skipped, but extra has already been created by then.
     */
    public MtiModel putExtraParam(String key, Object value) {
        if (extra == null) {
            extra = new HashMap<>();
        }
        if (!TextUtils.isEmpty(key)) {
            extra.put(key, String.valueOf(value));
        }
        return this;
    }

    public MtiModel setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Stores the caller's map reference as it is, so later add calls write into that same map.
     */
    public MtiModel setExtra(Map<String, String> extra) {
        this.extra = extra;
        return this;
    }

    public MtiModel setModule(String module) {
        this.module = module;
        return this;
    }

    /**
     * With no argument, "-" is stored as the position.
     */
    public MtiModel setPosition() {
        setPosition("-");
        return this;
    }

    public MtiModel setPosition(String position) {
        this.position = position;
        return this;
    }

    @Override
    public String toString() {
        return "MtiModel{" +
                "module='" + module + '\'' +
                ", position='" + position + '\'' +
                ", action='" + action + '\'' +
                ", extra=" + extra +
                '}';
    }
}

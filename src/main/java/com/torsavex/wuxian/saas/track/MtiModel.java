/*
 * Holds the module, position, action and extra params of an mti event, built with chained setters
 * that each return the model.
 */
package com.torsavex.wuxian.saas.track;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @Desc MTI上报数据，创建build方法防止传入参数过多
 */

public class MtiModel implements Serializable {
    public String module;
    public String position;
    public String action;
    public Map<String, String> extra;

    public static MtiModel newInstance() {
        return new MtiModel();
    }

    public MtiModel setModule(String module) {
        this.module = module;
        return this;
    }

    public MtiModel setPosition(String position) {
        this.position = position;
        return this;
    }

    public MtiModel setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * The map is created on the first call even when the key is empty, in which case nothing is
     * added. Values are stored as String.valueOf text, so null becomes "null".
     */
    public MtiModel putExtraParam(String key, Object value) {
        if(extra == null) {
            extra = new HashMap<>();
        }

        if(!TextUtils.isEmpty(key)) {
            extra.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * Replaces the whole map and discards params added earlier with putExtraParam.
     */
    public MtiModel setExtra(Map<String, String> extra) {
        this.extra = extra;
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

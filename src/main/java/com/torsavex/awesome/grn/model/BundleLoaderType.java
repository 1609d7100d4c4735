package com.torsavex.awesome.grn.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a React Native bundle is loaded from: a dev server (IP), a file on the device, or the app's
 * assets. The code is the name, as the debug page shows and stores it.
 */
public enum BundleLoaderType {
    IP,
    FILE,
    ASSETS;

    public String getCode() {
        return name();
    }

    public static BundleLoaderType defaultType() {
        return ASSETS;
    }

    /** The type of the code; the default type for an unknown one. */
    public static BundleLoaderType fromCode(String code) {
        for (BundleLoaderType type : values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return defaultType();
    }

    public static List<String> codeList() {
        List<String> codes = new ArrayList<>();
        for (BundleLoaderType type : values()) {
            codes.add(type.getCode());
        }
        return codes;
    }
}

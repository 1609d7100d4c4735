package com.huawei.hms.ml.scan;

/**
 * Stand-in for Huawei HMS ScanKit: one code found in an image, with the text it holds.
 */
public class HmsScan {

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}

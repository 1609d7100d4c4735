/*
 * Describes one comparison config entry: its name, value, comparison value and a numeric type (1
 * for text, 2 for image). For image entries whose value starts with "http", display and click
 * handling work differently. Entries sort by type, so text sorts before image. The setters fill
 * the fields, and setConfigType parses its argument from a string.
 */
package com.torsavex.wuxian.saas.business.carcompare.mode;

import android.text.TextUtils;

public class CarConfig implements Comparable<CarConfig> {

    private String configName;

    private String configValue;
    private String configValueCompare;

    /**
     * 1 文字
     * 2 图片
     */
    private int configType;

    private static final String HTTP_SCHEME = "http";

    public static final int CONFIG_TYPE_TEXT = 1;
    public static final int CONFIG_TYPE_IMAGE = 2;

    public static final String EMPTY_HOLDER = "";

    public static final String IMAGE_DEFAULT_TEXT = "图片";

    /**
     * True only for image-type entries whose value is non-empty and starts with "http", which is
     * the same test displayText uses to swap in the image label. A value beginning with "https"
     * also passes.
     */
    public boolean configCanClick(String value) {
        return isImageType() && !TextUtils.isEmpty(value) && value.startsWith(HTTP_SCHEME);
    }

    /**
     * A null or empty value becomes EMPTY_HOLDER. An image-type value starting with "http" becomes
     * IMAGE_DEFAULT_TEXT. Every other value is returned unchanged.
     */
    public String displayText(String value) {
        if (TextUtils.isEmpty(value)) {
            return EMPTY_HOLDER;
        } else {
            return ((isImageType() && value.startsWith(HTTP_SCHEME)) ?
                    IMAGE_DEFAULT_TEXT : value);
        }
    }

    public String getConfigName() {
        return configName;
    }

    public int getConfigType() {
        return configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getConfigValueCompare() {
        return configValueCompare;
    }

    public boolean isImageType() {
        return CONFIG_TYPE_IMAGE == configType;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric input. A value other
     * than 1 or 2 counts as neither text nor image.
     */
    public void setConfigType(String configType) {
        this.configType = Integer.parseInt(configType);
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setConfigValueCompare(String configValueCompare) {
        this.configValueCompare = configValueCompare;
    }

    /**
     * The result is the difference of the two types: text (1) compared with image (2) gives -1, so
     * text entries sort first.
     */
    @Override
    public int compareTo(CarConfig carConfig) {
        return configType - carConfig.configType;
    }
}

/*
 * Countdown fields with their time patterns "HH", "mm" and "ss". The one-argument constructor
 * leaves defaultShown false, so only MINUTE and SECOND report being shown by default.
 */
package com.cylavik.cspsdk.model;

/**
 * 倒计时的显示格式
 */
public enum CountDownFormat {
    HOUR("HH"),
    MINUTE("mm", true),
    SECOND("ss", true),;

    private String format;
    private boolean defaultShown = false;

    CountDownFormat(String format) {
        this.format = format;
    }

    CountDownFormat(String format, boolean isDefaultShown) {
        this.format = format;
        this.defaultShown = isDefaultShown;
    }

    public String getFormat() {
        return format;
    }

    public boolean isDefaultShown() {
        return defaultShown;
    }
}

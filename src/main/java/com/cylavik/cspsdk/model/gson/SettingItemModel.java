/*
 * Holds one settings row and the state of its optional toggle. A row counts as a toggle only when
 * tail.mode is "switch"; tail.text then holds "0" for on and "1" for off, and mSwitchStatus lets
 * native code mark the switch closed whatever that text says. toggleSwitch flips the text and
 * resets the status, while the getToggleSwitch methods report the value a toggle would produce.
 */
package com.cylavik.cspsdk.model.gson;

import java.io.Serializable;

/** 设置页面数据Model */

public class SettingItemModel implements Serializable {

    private static final String CODE_CUSTOM_RECOMMEND   = "tuijian";
    private static final String CODE_OPEN_NOTICE_SETTING_NATIVE   = "innerNoticeSetting";
    private static final String CODE_OPEN_NOTICE_SETTING_ACTIVITY = "outerNoticeSetting";

    private static final String STATUS_SWITCH_OPEN  = "已开启";
    private static final String STATUS_SWITCH_CLOSE = "已关闭";

    private static final String TAIL_MODE_SWITCH = "switch";

    public static final String TAIL_SWITCH_OPEN  = "0";
    public static final String TAIL_SWITCH_CLOSE = "1";

    public enum SwitchStatus implements Serializable {
        INITIAL,
        NATIVE_CLOSE,
        NATIVE_OPEN_SUCCESS,
        NATIVE_OPEN_FAILURE
    }

    public String title;
    public String icon;
    public String subTitle;
    public String code;
    public String url;
    public int subType;
    public Tail tail;
    private SwitchStatus mSwitchStatus = SwitchStatus.INITIAL;

    public int getToggleSwitchInt() {
        // Parses the post-toggle text, giving 1 when the switch is on now and 0 when it is off.
        return Integer.parseInt(getToggleSwitchString());
    }

    public String getToggleSwitchStatus() {
        // Uses the same test as toggleSwitch, so an open switch yields the closed label and a
        // closed one yields the open label.
        return isSwitchOpen() ? STATUS_SWITCH_CLOSE : STATUS_SWITCH_OPEN;
    }

    public String getToggleSwitchString() {
        return isSwitchOpen() ? TAIL_SWITCH_CLOSE : TAIL_SWITCH_OPEN;
    }

    public boolean isCustomRecommend() {
        return CODE_CUSTOM_RECOMMEND.equals(code);
    }

    public boolean isInnerNoticeSetting() {
        return CODE_OPEN_NOTICE_SETTING_NATIVE.equals(code);
    }

    public boolean isOuterNoticeSetting() {
        return CODE_OPEN_NOTICE_SETTING_ACTIVITY.equals(code);
    }

    public boolean isSwitchMode() {
        return null != tail && TAIL_MODE_SWITCH.equals(tail.mode);
    }

    public boolean isSwitchOpen() {
        // All three must hold: mode "switch", text "0" and a status other than NATIVE_CLOSE; text
        // "0" with NATIVE_CLOSE counts as closed.
        return isSwitchMode() && TAIL_SWITCH_OPEN.equals(tail.text) && mSwitchStatus != SwitchStatus.NATIVE_CLOSE;
    }

    public void setSwitchStatus(SwitchStatus status) {
        mSwitchStatus = status;
    }

    public void toggleSwitch() {
        if (isSwitchMode()) {
            // With text "0" and status INITIAL the switch is open, so text becomes "1"; the status
            // is then reset to INITIAL so an earlier NATIVE_CLOSE no longer overrides the new
            // text.
            tail.text = isSwitchOpen() ? TAIL_SWITCH_CLOSE : TAIL_SWITCH_OPEN;
            mSwitchStatus = SwitchStatus.INITIAL;
        }
    }

    /** 尾部文案Model */
    public static class Tail implements Serializable {
        public String mode;
        public String text;
        public String color;
    }

}

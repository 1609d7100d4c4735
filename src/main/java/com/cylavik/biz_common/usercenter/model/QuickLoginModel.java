/*
 * Carries the options for a quick-login request; it can only be made through Builder, since the
 * constructor is private, and it has getters but no setters. Builder starts every string as empty,
 * forceLogin as false and requestCode as -1, so a field left unset is never null. Each setter
 * returns the same Builder for chaining, and build copies the current values, so one Builder can
 * produce several models.
 */
package com.cylavik.biz_common.usercenter.model;

import java.io.Serializable;

public class QuickLoginModel implements Serializable {
    private String tabIndex;

    private String autoLoginInfo;
    private String readonlyPhone;
    private boolean isForceLogin;
    private int requestCode;
    private String source;

    public String getAutoLoginInfo() {
        return autoLoginInfo;
    }

    public String getReadonlyPhone() {
        return readonlyPhone;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getSource() {
        return source;
    }

    public String getTabIndex() {
        return tabIndex;
    }

    public boolean isForceLogin() {
        return isForceLogin;
    }

    /**
     * Parameter order differs from field order: source comes before requestCode, matching the call
     * in build.
     */
    private QuickLoginModel(String tabIndex, String autoLoginInfo, String readonlyPhone, boolean isForceLogin, String source, int requestCode) {
        this.tabIndex = tabIndex;
        this.autoLoginInfo = autoLoginInfo;
        this.readonlyPhone = readonlyPhone;
        this.isForceLogin = isForceLogin;
        this.requestCode = requestCode;
        this.source = source;
    }

    public static class Builder {
        private String tabIndex = "";
        private boolean forceLogin = false;
        private String autoLoginInfo = "";
        private String readonlyPhone = "";
        private int requestCode = -1;
        private String source = "";

        /**
         * Passes forceLogin in the fourth position and source before requestCode, following the
         * constructor's order.
         */
        public QuickLoginModel build() {
            return new QuickLoginModel(tabIndex, autoLoginInfo, readonlyPhone, forceLogin, source, requestCode);
        }

        public Builder setForceLogin(boolean forceLogin) {
            this.forceLogin = forceLogin;
            return this;
        }

        public Builder setAutoLoginInfo(String autoLoginInfo) {
            this.autoLoginInfo = autoLoginInfo;
            return this;
        }

        public Builder setReadonlyPhone(String readonlyPhone) {
            this.readonlyPhone = readonlyPhone;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setTabIndex(String tabIndex) {
            this.tabIndex = tabIndex;
            return this;
        }
    }

}

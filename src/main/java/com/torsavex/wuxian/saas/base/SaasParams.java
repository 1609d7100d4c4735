/*
 * Carries the per-session inputs of an examine flow (ids, flags, headers, extra values and two
 * caller-supplied callbacks) as one object assembled through the nested Builder. Builder setters
 * record values in builder fields, and build() hands the builder to the private constructor, which
 * reads each field once into the new instance. After that, only the clue id, task id and scene id
 * can change, through their setters. The two maps returned by their getters are the instance's own
 * HashMaps, so callers can still edit their entries.
 */
package com.torsavex.wuxian.saas.base;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class SaasParams {

    /**
     * Header key looked up by getHeaderToken; a token is found only if it was added under exactly
     * this key, since HashMap keys are case-sensitive.
     */
    public static final String TOKEN_KEY = "X-Token";
    /**
     * getHeaderMap hands out this same map, so changes made through it are seen by later
     * getHeaderToken calls.
     */
    private final Map<String, String> headerMap = new HashMap<>();
    /**
     * Not final, but only filled in the constructor; getExtraMap returns this live instance rather
     * than a copy.
     */
    private Map<String, String> extraMap = new HashMap<>();
    private int clueId;
    private int taskId;
    private int brandId;
    private int tagId;
    private int carId;

    private int carYear;

    private String sceneId;
    /**
     * Final, so the modify permission fixed at build time cannot be changed afterwards.
     */
    private final boolean canModify;
    private boolean isNewCheck;
    private String userInfo;
    private String newCheckUrl;

    private int loginType;

    /**
     * SaasSDK reads this callback to report commit results, location uploads and after-submit
     * events.
     */
    private final CommitReportCallback commitReportCallback;

    private int isAlert;

    private int differ;

    private int recheckPoint;

    private double recheckLat;
    private double recheckLng;

    private int recheckReject;

    private String bizCode;

    private String userId;
    private String deviceId;
    private String cityId;

    private final OpenWebViewListener openWebViewListener;

    /**
     * Reads the builder's fields. The two maps are copied entry by entry, but
     * the callback and listener references are shared with the builder.
     */
    private SaasParams(Builder builder) {
        clueId = builder.clueId;
        taskId = builder.taskId;
        sceneId = builder.sceneId;
        canModify = builder.canModify;
        brandId = builder.brandId;
        userInfo = builder.userInfo;
        newCheckUrl = builder.newCheckUrl;
        tagId = builder.tagId;
        loginType = builder.loginType;
        isNewCheck = builder.isNewCheck;
        // Because of the copy, addHeader or addExtra calls made on the builder after build() have
        // no effect on this instance.
        headerMap.putAll(builder.headerMap);
        extraMap.putAll(builder.extraMap);
        commitReportCallback = builder.commitReportCallback;
        carId = builder.carId;
        carYear = builder.carYear;
        isAlert = builder.isAlert;
        // The builder names this value isDiffer; it is stored here as differ and read back through
        // getDiffer.
        differ = builder.isDiffer;

        recheckPoint = builder.recheckPoint;
        recheckLat = builder.recheckLat;
        recheckLng = builder.recheckLng;
        recheckReject = builder.recheckReject;

        bizCode = builder.bizCode;

        userId = builder.userId;

        deviceId = builder.deviceId;
        cityId = builder.cityId;

        openWebViewListener = builder.openWebViewListener;
    }

    public boolean canModify() {
        return canModify;
    }

    public String getBizCode() {
        return bizCode;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getCarId() {
        return carId;
    }

    public int getCarYear() {
        return carYear;
    }

    public String getCityId() {
        return cityId;
    }

    public int getClueId() {
        return clueId;
    }

    public CommitReportCallback getCommitReportCallback() {
        return commitReportCallback;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDiffer() {
        return differ;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    /**
     * Returns null both when the key is absent and when it was added with a null value; for
     * example, after addHeader(TOKEN_KEY, "abc") it returns "abc", and with no such header it
     * returns null.
     */
    @Nullable
    public String getHeaderToken() {
        if (headerMap.containsKey(TOKEN_KEY)) {
            return headerMap.get(TOKEN_KEY);
        }
        return null;
    }

    public int getIsAlert() {
        return isAlert;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getNewCheckUrl() {
        return newCheckUrl;
    }

    public OpenWebViewListener getOpenWebViewListener() {
        return openWebViewListener;
    }

    public double getRecheckLat() {
        return recheckLat;
    }

    public double getRecheckLng() {
        return recheckLng;
    }

    public int getRecheckPoint() {
        return recheckPoint;
    }

    public int getRecheckReject() {
        return recheckReject;
    }

    public String getSceneId() {
        return sceneId;
    }

    public int getTagId() {
        return tagId;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public boolean isNewCheck() {
        return isNewCheck;
    }

    /**
     * Lets the clue id change after build; SaasSDK.checkParams rejects values below 1 only when a
     * flow starts, so a later setClueId(0) is not checked again.
     */
    public void setClueId(int clueId) {
        this.clueId = clueId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Lists only a subset of fields; carYear is printed inside quotes even though it is an int, so
     * 2019 appears as carYear='2019'.
     */
    @Override
    public String toString() {
        return "SaasParams{" +
                "clueId=" + clueId +
                ", taskId=" + taskId +
                ", brandId=" + brandId +
                ", tagId=" + tagId +
                ", carId=" + carId +
                ", carYear='" + carYear + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", canModify=" + canModify +
                ", headerMap=" + headerMap +
                ", commitReportCallback=" + commitReportCallback +
                '}';
    }

    /**
     * Mutable accumulator whose setters each return this so calls can be chained. Unset fields
     * keep Java defaults (0, false or null), so params built without clueId have clue id 0, which
     * SaasSDK.checkParams rejects.
     */
    public static final class Builder {
        private int clueId;
        private int taskId;
        private String sceneId;
        private String userInfo;
        private String newCheckUrl;
        private int brandId;
        private boolean canModify;
        private int tagId;
        private int loginType;
        private boolean isNewCheck;
        private int carId;
        private int carYear;
        private int isAlert;
        private int isDiffer;
        private int recheckPoint;
        private double recheckLat;
        private double recheckLng;
        private int recheckReject;

        private String bizCode;

        private String userId;

        private String deviceId;
        private String cityId;

        /**
         * These maps persist across build() calls; each build copies their current contents, so
         * one builder can produce instances that differ only in entries added between builds.
         */
        private final Map<String, String> headerMap = new HashMap<>();
        private final Map<String, String> extraMap = new HashMap<>();
        private CommitReportCallback commitReportCallback;

        private OpenWebViewListener openWebViewListener;

        /**
         * A repeated key replaces the earlier value, as with any HashMap put.
         */
        public Builder addExtra(String key, String value) {
            extraMap.put(key, value);
            return this;
        }

        /**
         * Keys are stored as given; a token reaches getHeaderToken only when the key equals
         * SaasParams.TOKEN_KEY.
         */
        public Builder addHeader(String key, String value) {
            headerMap.put(key, value);
            return this;
        }

        public Builder bizCode(String bizCode) {
            this.bizCode = bizCode;
            return this;
        }

        public Builder brandId(int brandId) {
            this.brandId = brandId;
            return this;
        }

        /**
         * Can be called more than once; each call yields a separate instance whose maps are
         * independent of the builder and of other built instances.
         */
        public SaasParams build() {
            return new SaasParams(this);
        }

        public Builder canModify(boolean canModify) {
            this.canModify = canModify;
            return this;
        }

        public Builder carId(int carId) {
            this.carId = carId;
            return this;
        }

        public Builder carYear(int carYear) {
            this.carYear = carYear;
            return this;
        }

        public Builder cityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder clueId(int clueId) {
            this.clueId = clueId;
            return this;
        }

        public Builder commitReportCallback(CommitReportCallback commitReportCallback) {
            this.commitReportCallback = commitReportCallback;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder isAlert(int isAlert) {
            this.isAlert = isAlert;
            return this;
        }

        /**
         * Exposed as getDiffer on the built object; SaasSDK sends a value of 1 straight to the
         * report edit screen.
         */
        public Builder isDiffer(int isDiffer) {
            this.isDiffer = isDiffer;
            return this;
        }

        public Builder isNewCheck(boolean isNewCheck) {
            this.isNewCheck = isNewCheck;
            return this;
        }

        public Builder loginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder newCheckUrl(String newCheckUrl) {
            this.newCheckUrl = newCheckUrl;
            return this;
        }

        public Builder openWebViewListener(OpenWebViewListener openWebViewListener) {
            this.openWebViewListener = openWebViewListener;
            return this;
        }

        /**
         * Latitude and longitude are plain doubles with no range check; unset coordinates stay
         * 0.0.
         */
        public Builder recheckLat(double latitude) {
            this.recheckLat = latitude;
            return this;
        }

        public Builder recheckLng(double longitude) {
            this.recheckLng = longitude;
            return this;
        }

        public Builder recheckPoint(int point) {
            this.recheckPoint = point;
            return this;
        }

        public Builder recheckReject(int type) {
            this.recheckReject = type;
            return this;
        }

        public Builder sceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public Builder tagId(int tagId) {
            this.tagId = tagId;
            return this;
        }

        public Builder taskId(int taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder userInfo(String userInfo) {
            this.userInfo = userInfo;
            return this;
        }
    }
}

/*
 * Holds the business id, platform type and app id that MtiUtil writes as the first three parts of
 * each mti string.
 */
package com.torsavex.wuxian.saas.track;

public class MtiConfig {

    private String businessId;
    private String platformType;
    /**
     * Used as the version part of the mti; MtiUtil writes "-" when it is 0 or less.
     */
    private int appId;

    public MtiConfig(String businessId, String platformType, int appId){
        this.businessId = businessId;
        this.platformType = platformType;
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}

/*
 * Holds a located city; isNotSupportCity is true only for the flag "0", so null or other values
 * return false.
 */
package com.cylavik.cspsdk.model.gson;

public class LocateCityModel {

    public String id;

    public String siteId;

    public String name;

    public String domain;

    /**
     * 是否为支持的城市
     */
    public String isCylavikCity;

    /**
     * 判断是否为非服务城市
     *
     * @return 是否
     */
    public boolean isNotSupportCity() {
        return "0".equalsIgnoreCase(isCylavikCity);
    }
}

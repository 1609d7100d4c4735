/*
 * Holds a city and court catalog through fastjson. It has a full city list where each city carries
 * its own courts, hot and recommended city lists, a city ordering list, and data and protocol
 * version strings with a discardLocalCache flag.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.HashMap;

public class BaomaiCourtModel {
    public HashMap<String, BaomaiCityInfo> courtMap;

    @JSONField(name = "cityList")
    public ArrayList<BaomaiCityInfo> cityList;
    @JSONField(name = "hotCityList")
    public ArrayList<HotCityInfo> hotCityList;
    @JSONField(name = "recommendCityList")
    public ArrayList<HotCityInfo> recommendCityList;

    @JSONField(name = "dataVersion")
    public String dataVersion;
    @JSONField(name = "cityOrderList")
    public ArrayList<String> cityOrderList;

    @JSONField(name = "protocolVersion")
    public String protocolVersion;
    @JSONField(name = "discardLocalCache")
    public boolean discardLocalCache;

    public static class BaomaiCityInfo {
        /**
         * City entries here read cityId from the JSON key "id", while HotCityInfo reads its cityId
         * from the key "cityId"; keep both mappings in step with the JSON when changing either.
         */
        @JSONField(name = "id")
        public String cityId;
        @JSONField(name = "cityName")
        public String cityName;
        @JSONField(name = "domain")
        public String domain;
        @JSONField(name = "action")
        public String action;
        /**
         * The courts of a city come from its "data" array, each with id, uri, title and two
         * address texts.
         */
        @JSONField(name = "data")
        public ArrayList<BaomaiData> courtList;
    }

    public static class BaomaiData {
        @JSONField(name = "id")
        public String id;

        @JSONField(name = "uri")
        public String uri;

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "address")
        public String address;

        @JSONField(name = "addressText")
        public String addressText;
    }

    public static class HotCityInfo {
        @JSONField(name = "cityId")
        public String cityId;
        @JSONField(name = "cityName")
        public String cityName;
        @JSONField(name = "domain")
        public String domain;
    }
}

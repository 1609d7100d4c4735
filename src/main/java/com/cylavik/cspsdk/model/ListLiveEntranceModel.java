/*
 * Paged response for live entrance cars: fastjson fills page counters, an empty-state text, a
 * toast count and a url, and maps the "list" key into carsList.
 */
package com.cylavik.cspsdk.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class ListLiveEntranceModel {
    @JSONField(name = "currentPage")
    public int currentPage;

    @JSONField(name = "empty")
    public String empty;

    @JSONField(name = "toastCount")
    public int toastCount;

    @JSONField(name = "totalNum")
    public int totalNum;

    @JSONField(name = "totalPage")
    public int totalPage;

    @JSONField(name = "url")
    public String url;

    /**
     * Starts as an empty list, so it is non-null when the JSON has no "list" key.
     */
    @JSONField(name = "list")
    public ArrayList<LiveEntranceCarModel> carsList = new ArrayList<>();
}

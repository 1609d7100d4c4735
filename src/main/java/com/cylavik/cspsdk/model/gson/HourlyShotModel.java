/*
 * Holds one page of hourly auction data: the current list, a preview list, ads, hourly counts and
 * display strings, the current time and paging info. The getters pass the ads, alone or with the
 * list, to ListSourceModel to build rows.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;

import java.util.ArrayList;

public class HourlyShotModel {

    public static final String PUNCTUAL_SHOOT_PRE = "preview";    // 预展

    public static final String PUNCTUAL_SHOOT_ACTION = "auction";  // 竞拍

    public static final String PUNCTUAL_SHOOT_SUBSCRIBE = "subscribe";  // 最新订阅

    @JSONField(name = "ad")
    public ArrayList<ListSourceModel.AdObject> ad;

    @JSONField(name = "preview_list")
    public ArrayList<ObraVikModel> previewList;

    // 最近一小时人数
    public int newCount;
    public int nextHourCount;
    public int totalNum;
    public long currentTime;
    public int totalPage;
    public long nextHour;
    public String curHourDisplay;
    public String newVersionNewCount;
    public String nextHourDisplay;

    public ArrayList<ObraVikModel> list;

    public String seq;

    public int toastCount;

    public ArrayList<ListSourceModel.SourceItem> getAdSourceList() {
        return ListSourceModel.createAdSourceArray(ad);
    }

    /**
     * Uses list, not previewList, so preview items are not part of these rows.
     */
    public ArrayList<ListSourceModel.SourceItem> getSourceList() {
        return ListSourceModel.createSourceArray(list, ad);
    }

}

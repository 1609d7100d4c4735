/*
 * Holds a page of recommended listings: paging numbers, an optional market entry, a banner and a
 * list of ListSource groups, each with its own items and ads.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.BannerModel;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;

import java.util.ArrayList;

/** 推荐车源 */
public class RecommendSourceModel {

    @JSONField(name = "empty")
    public String empty;
    /**
     * totalNum arrives as a string while totalPage and currentPage are ints.
     */
    @JSONField(name = "totalNum")
    public String totalNum;
    @JSONField(name = "totalPage")
    public int totalPage;
    @JSONField(name = "currentPage")
    public int currentPage;
    /**
     * showType has no JSONField name and starts at 0.
     */
    public int showType = 0;
    @JSONField(name = "market")
    public MarketModel market;
    @JSONField(name = "list")
    public ArrayList<ListSource> carList = new ArrayList<>();
    @JSONField(name = "banner")
    public BannerModel banner;

    /**
     * One named group from the list key, carrying ObraVikModel items and ad objects side by side.
     */
    public static class ListSource {

        @JSONField(name = "key")
        public String key;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "tip")
        public String tip;

        @JSONField(name = "list")
        public ArrayList<ObraVikModel> list = new ArrayList<>();
        @JSONField(name = "ad")
        public ArrayList<ListSourceModel.AdObject> ad = new ArrayList<>();

        public ArrayList<ListSourceModel.SourceItem> getObraVikList() {
            // Builds the result from the current list and ad on every call instead of caching it.
            return ListSourceModel.createSourceArray(list, ad);
        }


    }

    public static class MarketModel {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "imageUrl")
        public String imageUrl;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "tip")
        public String tip;
        @JSONField(name = "uri")
        public String uri;
        @JSONField(name = "address")
        public String address;
    }

}

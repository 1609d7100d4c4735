/*
 * Holds a batch of hot search words; batchNum and maxBatchNum are ints from the JSON, and each
 * word carries an int type and a query string.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 *
 * 返回的搜索框热门标签
 */
public class SearchHotTagModel {

    @JSONField(name = "batchNum")
    public int batchNum;

    @JSONField(name = "maxBatchNum")
    public int maxBatchNum;

    @JSONField(name = "words")
    public List<HotTag> tags;

    public static class HotTag{

        @JSONField(name = "word")
        public String word;

        @JSONField(name = "type")
        public int type;

        @JSONField(name = "query")
        public String query;
    }

}

/*
 * Holds the total count parsed from the JSON key totalCount.
 */
package com.cylavik.biz_filter.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CarTotalCountModel {
    @JSONField(name = "totalCount")
    public int totalCount;
}

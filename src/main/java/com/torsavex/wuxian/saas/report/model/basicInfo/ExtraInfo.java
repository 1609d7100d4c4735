/*
 * Carries extra report information that fastjson maps by the @JSONField key names, not the Java
 * field names; the nested Item class is one entry of the data_query list.
 */
package com.torsavex.wuxian.saas.report.model.basicInfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

/**
 * 原始信息
 */
public class ExtraInfo implements ISerializable<ExtraInfo> {

    @JSONField(name = "license_brand")
    public String license_brand;

    /**
     * 排放标准
     */
    @JSONField(name = "emission_standard")
    public String emissionStandardUrl;

    /**
     * 使用数据查询
     */
    @JSONField(name = "data_query")
    public List<Item> dataQuery;


    @JSONField(name = "insurance_url")
    public String insuranceUrl; 				// 碰撞检测


    @JSONField(name = "item_replace_url")
    public String itemReplaceUrl; 				// 更换项目


    @JSONField(name = "strategy_list")
    public List<String> strategyList; 			// 补充策略车型



    public static class Item implements ISerializable<ExtraInfo.Item> {

        @JSONField(name = "isClick")
        public boolean isClick;


        @JSONField(name = "name")
        public String name;


        /**
         * The JSON key is code while the Java field is id, so reading id gives the value sent
         * under code.
         */
        @JSONField(name = "code")
        public String id;
    }
}

/*
 * Serializable wrapper; fastjson maps the JSON results array into abExpItems as ABExpItemModel
 * entries.
 */
package com.cylavik.biz_common.abexp;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class ABExpResultsModel implements Serializable {
    public ABExpResultsModel() {
    }
    @JSONField(name = "results")
    public ArrayList<ABExpItemModel> abExpItems;
}

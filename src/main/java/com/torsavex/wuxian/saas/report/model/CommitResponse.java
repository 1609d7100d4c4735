/*
 * Binds the reply to a report submission: anomaly ids grouped per item, a tip and URL, and the
 * anomalies that need a cause entered.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam;

import java.util.List;
import java.util.Map;

public class CommitResponse implements ISerializable<CommitResponse> {
    //item_result 异常项 item_id : 异常点检测项 ids
    @JSONField(name = "item_result") //检测项、异常点
    public Map<String, List<Integer>> errorProjectMap;
    @JSONField(name = "showTip")
    public String showTip;
    @JSONField(name = "url")
    public String url;

    @JSONField(name = "exception_item_list") //有原因的异常点
    public List<DetectItemParam> needErrorItems;
}

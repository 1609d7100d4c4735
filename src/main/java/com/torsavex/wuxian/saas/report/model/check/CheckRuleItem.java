/*
 * Pairs one check item id with the ids linked to it, read by fastjson from item_id and
 * item_id_set.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

/**
 * 一项的规则
 * item列表  A、 B、 C；
 */
public class CheckRuleItem implements ISerializable<CheckRuleItem> {

    @JSONField(name = "item_id")
    public int itemId;

    @JSONField(name = "item_id_set")
    public List<Integer> relationIdList;


}

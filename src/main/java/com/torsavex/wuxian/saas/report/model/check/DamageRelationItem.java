/*
 * Pairs an item id with result ids from item_id and result_ids; DamageRelationModel holds lists of
 * these as conditions and related items.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

/**
 * 破损项目判定条件item
 */
public class DamageRelationItem implements ISerializable<DamageRelationItem> {

    @JSONField(name = "item_id")
    public Integer itemId;

    @JSONField(name = "result_ids")
    public List<Integer> resultIds;
}

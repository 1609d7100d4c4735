/*
 * Holds one damage rule as condition and related item-result pairs, and turns the conditions into
 * item names using a project map keyed by item id.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 破损项目判定条件
 */
public class DamageRelationModel implements ISerializable<DamageRelationModel> {


    @JSONField(name = "condition_items")
    public List<DamageRelationItem> conditionItems; //含义：触发损伤G3选项时，因其影响，需要同时添加前拱、中拱与后拱的损伤结果及描述，无需拍照，并默认为H1、H2损伤


    @JSONField(name = "related_items")
    public List<DamageRelationItem> relatedItems;


    /**
     * A null conditionItems or map gives null; otherwise names follow condition order, skipping
     * pairs with empty resultIds or an id missing from the map, so the result can be empty.
     */
    public List<String> convertConditionNames(Map<Integer, DetectProjectItem> map) {
        if (conditionItems == null || map == null) {
            return null;
        }

        List<String> names = new ArrayList<>();

        for (DamageRelationItem item : conditionItems) {
            if (SaasUtil.isEmpty(item.resultIds)) {
                continue;
            }

            DetectProjectItem projectItem = map.get(item.itemId);
            if (projectItem == null) {
                continue;
            }

            names.add(projectItem.getItemName());
        }
        return names;
    }


}

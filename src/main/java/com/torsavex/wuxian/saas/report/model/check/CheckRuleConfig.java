package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam;

import java.util.List;

/**
 * 检测项之间的关联关系配置
 */
public class CheckRuleConfig implements ISerializable<CheckRuleConfig> {

    // 车外（复选框）单选组
    @JSONField(name = "reminder_detail")
    public List<CheckRuleGroup> faultItemList;

    // 车外（复选框）必须拍照项目ID列表
    @JSONField(name = "exception_item_list")
    public List<DetectItemParam> needErrorItems;


    // 整备查看 屏蔽的项目id set
    @JSONField(name = "insurance_exception")
    public List<Integer> insuranceException;

    // 整备查看 破损项目影响的目标项目列表
    @JSONField(name = "damage_relation")
    public List<CheckRuleGroup> damageRelation;

    // 整备查看 拆检项目id set
    @JSONField(name = "disassemble")
    public List<DisassembleItem> disassembleItems;

    // 泡水车/调表车 判定数量规则
    @JSONField(name = "multiple_judge")
    public List<MultipleRule> multipleRules;

    // 整备查看 红线项目id set
    @JSONField(name = "item_red_lines")
    public List<Integer> redLineIds;

    // 项目检测 破损项目判定
    @JSONField(name = "damage_relation_check")
    public List<DamageRelationModel> damageRelationCheckList;


}

package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

/**
 * 每一组的规则
 * 例-> 一处亮点 ： A与B、C与D、E与F   二选一 ： A or B or E
 * 例-> 单选组：把所有创建为一组，并列为关系
 * 注意：只支持目前的两种情况，其他情况自行处理
 */
public class CheckRuleGroup implements ISerializable<CheckRuleGroup> {

    /**
     * type is compared with these string values, so the text matters, not the constant name:
     * TIP_PHOTO_TYPE holds "PHOTO_TYPE".
     */
    public static final String POSITIVE_TYPE = "POSITIVE_TYPE"; //顺序
    public static final String REVERSE_TYPE = "REVERSE_TYPE";  //逆序
    public static final String TIP_PHOTO_TYPE = "PHOTO_TYPE";   // 拍照提示
    public static final String TIP_RED_LINE = "RED_LINE";       // 红线提示

    //规则类型
    @JSONField(name = "type")
    public String type;

    // 一组关联项（A与B、C与D） 或者 单选项列表（ A、 B、 C）
    @JSONField(name = "relation_info")
    public List<CheckRuleItem> relationInfo;

    // 第一项为主项，其他为关联项
    @JSONField(name = "item_id_set")
    public List<Integer> itemIds;


}

/*
 * Holds a photo check rule from the backend configuration: a type, one comparison operator, a list
 * of per-code thresholds and a toast message. triggerWarning looks up the threshold for a check
 * code in a map that is built from the list on first use, then compares the measured result
 * against it using the rule's operator.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FileName: PhotoExamineRule
 */
public class PhotoExamineRule implements ISerializable<PhotoExamineRule> {

    public static final int DIRECTION = 101;//方向
    public static final int SHARPNESS = 102;//清晰度
    public static final int CONTOUR = 103;//轮廓

    /**
     * 检测项类型
     */
    @JSONField(name = "type")
    public int type;

    /**
     * 运算符
     */
    @JSONField(name = "operator")
    public String operator;

    /**
     * 检测项集合
     */
    @JSONField(name = "photo_rules")
    public List<ExamineBean> itemList;

    /**
     * 检测不合格时，提示的内容
     */
    @JSONField(name = "toast")
    public String toast;

    /**
     * Returns a new empty list for null or empty itemList, so building the map never has to check
     * for null.
     */
    private List<ExamineBean> getItemList() {
        if (SaasUtil.isEmpty(itemList)) {
            return new ArrayList<>();
        }
        return itemList;
    }

    /**
     * Built once from itemList on the first needJudge call and never rebuilt, so changes to
     * itemList made later are not seen. When two entries share an id, the later one wins.
     */
    private transient Map<Integer, ExamineBean> judgeMap;

    /**
     * Returns null when no entry has this id.
     */
    public ExamineBean getExamineBean(int code) {
        needJudge(code);
        ExamineBean result = judgeMap.get(code);
        return result;
    }

    public boolean needJudge(int code) {
        if (judgeMap == null) {
            judgeMap = new HashMap<>();
            List<ExamineBean> list = getItemList();
            for (int i = 0; i < list.size(); i++) {
                judgeMap.put(list.get(i).id, list.get(i));
            }
        }
        return judgeMap.containsKey(code);
    }


    /**
     * 根据后台配置，计算经过检测后的结果是否满足要求
     */
    public boolean triggerWarning(int code, double result) {
        // Negative results and codes with no configured entry both return false. One operator
        // covers every threshold in the list. Example: operator "gt", threshold 0.5: a result of
        // 0.7 returns true and 0.5 returns false.
        if (result < 0) {
            return false;
        }
        if (!needJudge(code)) {
            return false;
        }
        ExamineBean judgeBean = judgeMap.get(code);
        double condition = judgeBean.threshold;
        boolean isPass = false;
        // A missing operator is handled like an unknown one.
        switch (operator == null ? "" : operator) {
            case "lt":
                isPass = result < condition;
                break;
            case "gt":
                isPass = result > condition;
                break;
            case "gte":
                isPass = result >= condition;
                break;
            case "eq":
                isPass = result == condition;
                break;
            case "ne":
                isPass = result != condition;
                break;
            // 未知运算符按lte处理
            case "lte":
            default:
                isPass = result <= condition;
                break;
        }
        return isPass;
    }

    /**
     * id is the key that check codes are matched against; threshold is the value the result is
     * compared with.
     */
    public static class ExamineBean implements ISerializable<ExamineBean>{

        @JSONField(name = "id")
        public int id;

        @JSONField(name = "ind")
        public int ind;

        @JSONField(name = "threshold")
        public double threshold;

    }
}

/*
 * Matches the selected option ids of one item against its two id lists, judgeSure in isOneSure and
 * judgePartake in isAddCount, logging every comparison; both lists start empty on construction.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MultipleRuleItem implements ISerializable<MultipleRuleItem> {

    @JSONField(name = "item_id")
    public int itemId;

    // 其中任意一项选中，该项就判定为泡水车或者调表车或者变形车；为空时，不判定
    @JSONField(name = "judge_sure")
    public List<Integer> judgeSure = new ArrayList<>();

    // 任意选中一项时，该项在规则计数将加一；累计加到最少项数时，即为泡水车或者调表车或者变形车
    @JSONField(name = "judge_partake")
    public List<Integer> judgePartake = new ArrayList<>();


    /**
     * Returns true when any selected id is in judgePartake, e.g. optionIds [3, 7] against [7]
     * gives true; the break only leaves the inner loop, so later ids are still scanned and logged,
     * and the answer is yes or no, not a count. A null or empty judgePartake gives false.
     */
    public boolean isAddCount(List<Integer> optionIds) {
        if (this.judgePartake == null) {
            return false;
        }

        boolean isAdd = false;

        //计数
        for (int id : optionIds) {
            LogUtil.d("ProjectCheckController", "计数规则 选中的id=" + id);
            for (int did : judgePartake) {
                LogUtil.d("ProjectCheckController", "规则id=" + did);
                if (did == id) {
                    LogUtil.d("ProjectCheckController", "计数命中=" + did);
                    isAdd = true;
                    break;
                }
            }
        }

        return isAdd;
    }




    /**
     * 当前项为泡水车或者调表车
     * @param optionIds 选中的结果id列表
     * @return 任意选中的id在一项认定列表中时为true
     */
    public boolean isOneSure(List<Integer> optionIds) {
        if (this.judgeSure == null) {
            return false;
        }

        // Same scan as isAddCount, run against judgeSure instead.
        boolean isAdd = false;

        // 一项认定
        for (int id : optionIds) {
            LogUtil.d("ProjectCheckController", "一项认定 选中的id=" + id);
            for (int did : judgeSure) {
                LogUtil.d("ProjectCheckController", "规则id=" + did);
                if (did == id) {
                    LogUtil.d("ProjectCheckController", "一项命中=" + did);
                    isAdd = true;
                    break;
                }
            }
        }

        return isAdd;
    }
}

/*
 * Top-level history reply: fastjson fills the list from condition_infos with one
 * CheckHistoryConditionBean per record, and leaves it null when the key is absent.
 */
package com.torsavex.wuxian.saas.report.history;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

public class CheckHistoryResponse implements ISerializable<CheckHistoryResponse> {
    @JSONField(name = "condition_infos")
    public List<CheckHistoryConditionBean> historyConditionList;
}

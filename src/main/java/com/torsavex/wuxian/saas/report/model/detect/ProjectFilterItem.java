/*
 * Pairs a project item id with a remark text, which fastjson fills from the "id" and "remark"
 * keys.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

/**
 * FileName: ProjectFilterItem
 */
public class ProjectFilterItem implements ISerializable<ProjectFilterItem> {

    @JSONField(name = "id")
    public int itemId;
    @JSONField(name = "remark")
    public String remark;
}

/*
 * Holds one exterior flaw, with its id, its name and nested child flaws under child_flaw_list,
 * which fastjson maps into a tree.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

public class ExteriorFlaw implements ISerializable<ExteriorFlaw> {

    @JSONField(name = "flaw_id")
    public int flawId;

    @JSONField(name = "flaw_name")
    public String flawName;

    @JSONField(name = "child_flaw_list")
    public List<ExteriorFlaw> flawModelList;
}

/*
 * A code and description pair that can nest further pairs under index_infos, forming a tree.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class IdAndName {

    @JSONField(name = "code")
    public int id;

    @JSONField(name = "desc")
    public String name;

    @JSONField(name = "index_infos")
    public List<IdAndName> indexInfoList;
}

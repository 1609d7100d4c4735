/*
 * Links a disassembly item id to the result ids it affects, kept as strings, and implements plain
 * Serializable rather than ISerializable.
 */
package com.torsavex.wuxian.saas.report.model.check;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 拆检项和拆检项影响的破损项目结果
 */
public class DisassembleItem implements Serializable {

    @JSONField(name = "item_id")
    public int itemId;

    @JSONField(name = "result_ids")
    public List<String> resultIds;


}

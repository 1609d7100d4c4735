/*
 * Holds the extra info section's image list, created empty so a new instance writes an empty
 * images array.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class ExtraInfoParam implements ISerializable<ExtraInfoParam> {

    @JSONField(name = "images")
    public List<ImageEntity> images = new ArrayList<>();
}

/*
 * Maps a recursive result node with an id, one image and child nodes to JSON keys. image and
 * children are private, and this class has no accessors for them.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;

import java.util.List;

public class DetectResultParam implements ISerializable<DetectResultParam> {

    @JSONField(name = "id")
    public int id;

    @JSONField(name = "image")
    private ImageEntity image;

    @JSONField(name = "children")
    private List<DetectResultParam> children;
}

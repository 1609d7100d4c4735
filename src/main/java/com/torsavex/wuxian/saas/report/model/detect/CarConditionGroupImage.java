/*
 * Describes one photo category with id, name, hint image URL and CheckTag markers read from the
 * annotated JSON keys; CarConditionPartImage lists these.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.List;

public class CarConditionGroupImage implements ISerializable<CarConditionGroupImage> {

    @JSONField(name = "name")
    public String groupName;

    @JSONField(name = "id")
    public String groupId;

    @JSONField(name = "hint_image_url")
    public String imageUrl;

    @JSONField(name = "check_hints")
    public List<CheckTag> tags;
}

/*
 * Models one inspected part as a named list of DetectProjectGroup entries, mapped to JSON by the
 * fastjson names on each field. Groups can be looked up by id or by position. The part counts as
 * completed only when every group reports completion.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsavex.wuxian.saas.report.ICheckCompleted;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.ArrayList;
import java.util.List;

public class DetectPart implements ISerializable<DetectPart>, ICheckCompleted {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "child_node_list")
    private List<DetectProjectGroup> projectGroups = new ArrayList<>();

    public String updateInfo;

    @JSONField(serialize = false)
    public DetectProjectGroup getGroupById(String id) {
        // Scans in list order and returns the first group whose id equals the argument, or null
        // when the list is empty or nothing matches.
        if (projectGroups.isEmpty()) return null;
        for (DetectProjectGroup group : projectGroups) {
            if (group.getId().equals(id)) {
                return group;
            }
        }
        return null;
    }

    @JSONField(serialize = false)
    public DetectProjectGroup getGroupByIndex(int index) {
        if (projectGroups.isEmpty()) return null;
        // An index at or past the size gives null instead of an exception.
        if (index >= projectGroups.size()) return null;
        return projectGroups.get(index);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DetectProjectGroup> getProjectGroups() {
        return projectGroups;
    }

    @Override
    public boolean isCompleted() {
        // An empty group list never enters the loop, so a part with no groups counts as completed.
        for (DetectProjectGroup group : projectGroups) {
            if (!group.isCompleted()) {
                return false;
            }
        }
        return true;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectGroups(List<DetectProjectGroup> projectGroups) {
        this.projectGroups = projectGroups;
    }

    @Override
    public String toJSON(boolean original) {
        // The original flag is ignored; DisableCircularReferenceDetect makes fastjson write shared
        // objects out in full rather than as $ref references.
        return JSON.toJSONString(this, SerializerFeature.DisableCircularReferenceDetect);
    }
}

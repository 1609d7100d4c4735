/*
 * Holds the four snake_case fields of a scene response; taskId and clueId are boxed, so missing
 * values remain null.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class SceneResponse implements ISerializable<SceneResponse> {
    @JSONField(name = "scene_id")
    public String sceneId;
    @JSONField(name = "biz_code")
    public String bizCode;
    @JSONField(name = "task_id")
    public Integer taskId;
    @JSONField(name = "clue_id")
    public Integer clueId;

}

/*
 * JSON shape of a video task list response: the duration bounds, the clue and task ids, and the
 * video entries parsed into VideoTaskModel.
 */
package com.torsavex.wuxian.saas.business.video.list;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.ArrayList;
import java.util.List;

public class VideoTaskListModel implements ISerializable<VideoTaskListModel> {

    @JSONField(name = "min_time")
    public int minTime;

    @JSONField(name = "max_time")
    public int maxTime;

    @JSONField(name = "clue_id")
    public int clueId;

    @JSONField(name = "task_id")
    public int taskId;

    /**
     * Starts as an empty list, so it is non-null when the payload has no video_list.
     */
    @JSONField(name = "video_list")
    public List<VideoTaskModel> videoTaskModels = new ArrayList<>();

}

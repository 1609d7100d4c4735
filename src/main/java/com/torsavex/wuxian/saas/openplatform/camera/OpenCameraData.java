/*
 * Holds the data that camera setup needs: project items with their results, and per-slot image
 * configs, each mapped from its JSON key by fastjson.
 */
package com.torsavex.wuxian.saas.openplatform.camera;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;

import java.util.List;

public class OpenCameraData {

    @JSONField(name = "item_info_list")
    public List<DetectProjectItem> itemList;

    @JSONField(name = "imageConfig")
    public List<ImageEntity> imageConfigs;

}

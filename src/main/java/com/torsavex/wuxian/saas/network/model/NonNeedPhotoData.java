/*
 * Fastjson-mapped pairing of a clue id with the ids of photo items that need no photo.
 */
package com.torsavex.wuxian.saas.network.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class NonNeedPhotoData implements Serializable {
    @JSONField(name = "clue_id")
    public int clueId;

    @JSONField(name = "non_need_photo_item_ids")
    public List<Integer> nonNeedImageIds;
}

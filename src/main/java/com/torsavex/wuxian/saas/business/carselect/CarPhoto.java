/*
 * A single car image: its type name read from either the des or the image_name key, and its URL,
 * both defaulting to empty strings.
 */
package com.torsavex.wuxian.saas.business.carselect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

/**
 * description:车型配图
 */
public class CarPhoto implements ISerializable<CarPhoto> {
    @JSONField(name = "des", alternateNames = {"image_name"})
    public String des = "";// key des 车辆图片类型名称（车型对比时必传，历史无此字段） image_name 车辆图片类型名称（车型浏览时需要，历史字段）
    @JSONField(name = "image_url")
    public String imageUrl = "";// 图片url
}

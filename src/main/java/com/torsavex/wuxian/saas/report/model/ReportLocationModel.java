/*
 * Location sent with a report submission: longitude, latitude and a recheck point id, all filled
 * through setData.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ReportLocationModel implements ISerializable<ReportLocationModel> {

    /**
     * 经度
     */
    @JSONField(name = "submit_lng")
    public double lng;

    /**
     * 纬度
     */
    @JSONField(name = "submit_lat")
    public double lat;

    /**
     * 复检点 id: 传 0 时不覆盖
     */
    @JSONField(name = "recheck_point_id")
    public int recheckPointId;

    @JSONField(serialize = false)
    public void setData(double lat, double lng, int id) {
        this.lat = lat;
        this.lng = lng;
        if (id == 0) {
            return;
        }
        recheckPointId = id;
    }
}

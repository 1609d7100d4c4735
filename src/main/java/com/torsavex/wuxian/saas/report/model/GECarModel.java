/*
 * A car model entry made of integer brand, model id and series tag, mapped from JSON and
 * Java-serializable.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GECarModel implements Serializable {

    // 品牌
    @JSONField(name = "brand")
    public int brand;

    // 车型 id
    @JSONField(name = "carId")
    public int carId;

    // 车型车系
    @JSONField(name = "tag")
    public int tag;
}

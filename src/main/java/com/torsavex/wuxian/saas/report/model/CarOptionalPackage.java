/*
 * Holds one string of a trim's optional-package information under its own JSON key, and is marked
 * java.io.Serializable.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 车款其它信息数据类型
 */

public class CarOptionalPackage implements Serializable {

    @JSONField(name = "xuanzhuangbao")
    public String carOption;
}

/*
 * Binds the insurance-check reply that drives a button, an optional tip and a mileage-history
 * link. The two boolean flags are read through hasReport() and hasMileage(); isTip arrives as a
 * string, so callers compare its text rather than test a boolean.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CheckInsuranceModel {

    @JSONField(name = "url")
    public String url;//点击按钮跳转url
    @JSONField(name = "isTip")
    public String isTip;//是否需要展示tip
    @JSONField(name = "showTip")
    public String showTip;//tip内容
    @JSONField(name = "hasReport")
    public boolean hasReport;//是否验证过车险
    @JSONField(name = "hasMileageRecords")
    public boolean hasMileageRecords;//是否有历史里程
    @JSONField(name = "mileageUrl")
    public String mileageUrl;//历史里程查看按钮跳转地址

    /**
     * Named differently from its field: it returns hasMileageRecords, which is false when the key
     * was missing.
     */
    public boolean hasMileage() {
        return hasMileageRecords;
    }

    public boolean hasReport() {
        return hasReport;
    }
}

/*
 * Binds an illegal-car check reply: an int flag and a result text, with the flag defaulting to 0
 * when absent.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CheckCarIllegalBean implements ISerializable<CheckCarIllegalBean> {
    @JSONField(name = "is_illegal_car")
    public int isIllegalCar;
    @JSONField(name = "check_result")
    public String checkResult;

}

/*
 * One gray rule: the client attribute name, the comparison mode and the configured values. A null
 * or empty field makes the rule fail.
 */
package tech.cylavik.component.upgrade2.gray;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/***
 * 策略内容
 */
public final class GrayUpgradePolicyModel {

    @JSONField(name = "policy_name")//策略名称
    public String          policyName;
    @JSONField(name = "policy_mode")// 策略的匹配模式
    public String          policyModel;
    @JSONField(name = "policy_values")// 策略的值
    public List<String>    policyValues;
}

/*
 * String symbols a policy's mode may hold. GrayUpgradeUtils compares the mode against these
 * case-insensitively, and any other mode makes that policy fail.
 */
package tech.cylavik.component.upgrade2.gray;

/**
 * 策略匹配模式
 */
public final class GrayUpgradePolicyMatchModel {

    public static final String MATCH_MODEL_EQUALS = "=";
    public static final String MATCH_MODEL_LESS_THAN = "<";
    public static final String MATCH_MODEL_GREATER_THAN = ">";
    public static final String MATCH_MODEL_NOT_EQUALS = "!=";
    public static final String MATCH_MODEL_LESS_AND_EQUALS = "<=";
    public static final String MATCH_MODEL_GREATER_AND_EQUALS = ">=";
}

/*
 * A validation outcome: a pass or fail flag with its message.
 */
package tech.cylavik.component.upgrade2.model;

/**
 * 校验结果
 */
public class ResultModel {

    public boolean mFlag;
    public String  mMessage;
}

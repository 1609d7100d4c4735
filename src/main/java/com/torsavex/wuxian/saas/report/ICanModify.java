/*
 * Declares a single yes/no query on whether the report may be modified.
 */
package com.torsavex.wuxian.saas.report;

/**
 * @desc 当前报告可以修改
 */
public interface ICanModify {
    boolean canModify();
}

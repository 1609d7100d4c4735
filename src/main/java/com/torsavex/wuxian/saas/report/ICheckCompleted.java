/*
 * Declares one boolean query telling whether the implementer counts itself as completed.
 */
package com.torsavex.wuxian.saas.report;

public interface ICheckCompleted {

    boolean isCompleted();

}

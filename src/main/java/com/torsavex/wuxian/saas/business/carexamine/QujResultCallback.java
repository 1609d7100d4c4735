/*
 * Delivers a quj check message and whether the change is forced.
 */
package com.torsavex.wuxian.saas.business.carexamine;

public interface QujResultCallback {
    void onQujResultNotify(String msg, boolean isNeedForcedModify);
}

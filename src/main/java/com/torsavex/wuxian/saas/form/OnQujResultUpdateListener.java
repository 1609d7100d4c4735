/*
 * Gets told when the result and description change for a position.
 */
package com.torsavex.wuxian.saas.form;

public interface OnQujResultUpdateListener {
    void onChanged(int pos, String result, String desc);
}

/*
 * Gets told when a position is checked with its data, or when its check is cleared.
 */
package com.torsavex.wuxian.saas.form;

public interface OnQujCheckedListener {
    void onChecked(int pos, String data);

    void clearCheck(int pos);
}

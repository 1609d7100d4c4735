/*
 * Receives a device choice: onChecked carries the chosen model, and onReset reports a reset
 * request.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth

import com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel

interface QujDeviceCallback {
    /**
     * 回调选中的Model
     * @param qujDeviceModel
     */
    fun onChecked(qujDeviceModel: QujDeviceModel)

    /**
     * 重置回调
     */
    fun onReset()
}

/*
 * Holds screen state as LiveData: a device label that starts as the Bluetooth hint string, a
 * connection flag and a data-collection flag. Both flags start as false.
 */
package com.torsavex.wuxian.saas.form.quj

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsavex.wuxian.saas.R
import com.torsavex.wuxian.saas.base.SaasSDK

class QujViewModel : ViewModel() {

    var deviceTextLiveData =
        MutableLiveData(SaasSDK.getInstance().applicationContext.getString(R.string.examine_saas_bluetooth_hint))
    var deviceConnectedLiveData = MutableLiveData(false)

    // 漆膜仪数据采集状态
    var needQujLiveData = MutableLiveData(false)
    var pageKey: String? = ""
}

/*
 * Exposes calls into b.f() through IBluetoothManager and keeps one connected device and one
 * callback in memory. startSearch subscribes this object to the default EventBus and forwards each
 * found entry as a BtDeviceModel. Each e_2 event then makes it read b.f().e().c and pass that
 * value on, rounded to one decimal, as QujSingleData. A successful connect records the device and
 * saves its address in the examine_saas_quj_config preferences, and getLastDeviceAddress reads it
 * back from there.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth.guoou

import android.content.Context
import com.torsavex.awesome.utils.android.SharedPrefsUtil
import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothCallback
import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothManager
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel
import com.torsavex.wuxian.saas.form.quj.model.QujSingleData
import com.torsavex.wuxian.saas.util.ContextUtil
import com.torsavex.wuxian.saas.util.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import wl.e_2
import xl.b
import java.util.Locale

class GuoouBluetoothManager : IBluetoothManager {
    /**
     * Set only after a successful connect and cleared by disconnectDevice; isConnected and
     * getPairDevice read just this field.
     */
    var mConnectedDeviceModel: BtDeviceModel? = null
    var mCallback: IBluetoothCallback? = null

    /**
     * apply() writes asynchronously, and a null address is stored as an empty string.
     */
    private fun save2SP(address: String?) {
        SharedPrefsUtil.getInstance(ContextUtil.getApplicationContext(), "examine_saas_quj_config").getPreferences().edit()
                .putString("bluetooth_device_address_guoou_v4", address ?: "").apply()
    }

    override fun init(context: Context) {
        b.f().h(context)
    }

    override fun isConnected(): Boolean {
        return mConnectedDeviceModel != null
    }

    override fun getPairDevice(): BtDeviceModel? {
        return mConnectedDeviceModel
    }

    override fun startSearch() {
        // The guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        b.f().i("") {
            // A null list reports nothing; dev.b becomes btName and dev.a becomes mac.
            it?.forEach { dev ->
                mCallback?.onDeviceFound(BtDeviceModel(dev.b, dev.a))
            }
        }
    }

    override fun stopSearch() {
        EventBus.getDefault().unregister(this)
    }

    override fun connectDevice(btDeviceModel: BtDeviceModel) {
        b.f().b(btDeviceModel.mac) {
            // On false, nothing is stored, saved or reported.
            if (it) {
                mConnectedDeviceModel = btDeviceModel
                mCallback?.onDeviceConnected(btDeviceModel)
                save2SP(btDeviceModel.mac)
            }
        }
    }

    override fun disconnectDevice(clearCache: Boolean) {
        // With no recorded device the call does nothing, even when clearCache is true.
        if (isConnected()) {
            b.f().c()
            mConnectedDeviceModel = null
            if (clearCache) {
                save2SP("")
            }
        }
    }

    override fun getLastDeviceAddress(): String {
        return SharedPrefsUtil.getInstance(ContextUtil.getApplicationContext(), "examine_saas_quj_config").getPreferences()
                .getString("bluetooth_device_address_guoou_v4", "") ?: ""
    }

    override fun registerCallback(callback: IBluetoothCallback) {
        callback?.let { mCallback = it }
    }

    override fun unregisterCallback(callback: IBluetoothCallback) {
        mCallback = null
    }

    /**
     * False after unregisterCallback, since the field is then null and the argument is not.
     */
    override fun hasCallback(callback: IBluetoothCallback): Boolean {
        return callback == mCallback
    }

    @Subscribe
    fun onReceiveDataEvent(realtimeDataGot: e_2) {
        val lastReading = b.f().e().c
        LogUtil.d("onReceiveData", "lastReading: $lastReading, data:${lastReading.a}, substrate:${lastReading.b}")
        // Example: a reading of 23.46 becomes the string 23.5 and then 23.5f; field b is only
        // logged.
        mCallback?.onReceiveSingleData(QujSingleData().apply {
            // Locale.US keeps '.' as decimal separator so toFloat() can parse it
            value = String.format(Locale.US, "%.1f", lastReading.a).toFloat()
        })
    }
}

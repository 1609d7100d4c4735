package com.torsavex.wuxian.saas.form.quj.model

import android.bluetooth.BluetoothDevice

/**
 * Mutable holder for a found device's name, MAC and optional BluetoothDevice.
 */
data class BtDeviceModel(var btName: String? = "", var mac: String? = "", var bluetoothDevice: BluetoothDevice? = null)

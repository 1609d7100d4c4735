/*
 * Contract for a Bluetooth connection layer. Callers init it with a Context, search for devices,
 * connect to a BtDeviceModel and disconnect. They can also query connection state, the paired
 * device and the last device address. A call to disconnectDevice without arguments passes
 * reconnect = true.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth

import android.content.Context

import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel

/**
 * 描述：蓝牙管理器接口
 */
interface IBluetoothManager {
    /**
     * 是否已连接
     */
    fun isConnected(): Boolean

    /**
     * 上次配对设备地址
     */
    fun getLastDeviceAddress(): String?

    /**
     * 业务层是否已经存在当前回调
     */
    fun hasCallback(callback: IBluetoothCallback): Boolean

    /**
     * 获取当前已配对设备信息
     */
    fun getPairDevice(): BtDeviceModel?

    /**
     * 初始化
     */
    fun init(context: Context)

    /**
     * 开始搜索设备
     */
    fun startSearch()

    /**
     * 停止搜索设备
     */
    fun stopSearch()

    /**
     * 连接设备
     * @param device 需要连接的设备model
     */
    fun connectDevice(device: BtDeviceModel)

    /**
     * 断开设备连接
     */
    fun disconnectDevice(reconnect: Boolean = true)

    /**
     * Callers register and remove listeners themselves. hasCallback can be checked first so the
     * same callback is not registered twice.
     */
    fun registerCallback(callback: IBluetoothCallback)
    fun unregisterCallback(callback: IBluetoothCallback)
}

/*
 * Receives Bluetooth events from a controller: connection success, failure and loss, each parsed
 * reading, each device found during a search, and a failed data read.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth;

import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;
import com.torsavex.wuxian.saas.form.quj.model.QujSingleData;

public interface IBluetoothCallback {

    /**
     * 当连接设备成功
     */
    void onDeviceConnected(BtDeviceModel device);

    /**
     * 当设备连接失败
     *
     * @param reason 连接失败原因
     */
    void onDeviceConnectFail(String reason);

    /**
     * 当当前连接设备断开
     */
    void onDeviceDisconnected();

    /**
     * 正常接收到数据后回调
     */
    void onReceiveSingleData(QujSingleData data);

    /**
     * 搜索到新的设备
     *
     * @param device 搜索到的设备
     */
    void onDeviceFound(BtDeviceModel device);

    /**
     * 蓝牙设备连接成功，数据读取失败，断开连接
     */
    void onReceiveDataFail();
}

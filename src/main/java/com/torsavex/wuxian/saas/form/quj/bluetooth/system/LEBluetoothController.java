/*
 * Connects to Bluetooth Low Energy devices over GATT and turns notifications into readings.
 * connectDevice opens a GATT connection. When the link is up, service discovery runs, and
 * findService subscribes to the ffe1 characteristic of the ffe0 service. Only at that point does
 * the controller report the device as connected. Each later notification goes through the shared
 * dispatchReceiverData filter. A failed link, lost link or missing service ends in
 * disconnectDevice, which closes the GATT handle and posts a disconnect event.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth.system;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothCallback;
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;

import java.util.List;
import java.util.UUID;

public class LEBluetoothController extends AbsBluetoothController {

    /**
     * 服务的UUID
     */
    public static final UUID UUID_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");

    /**
     * 接收蓝牙数据通知的UUID
     */
    public static final UUID UUID_NOTIFY = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    /**
     * Client characteristic configuration descriptor UUID
     */
    private static final UUID UUID_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The one open GATT handle. It is replaced in connectDevice and cleared in disconnectDevice.
     */
    private BluetoothGatt mBluetoothGatt;

    /**
     * The device currently being set up. It is moved into mPairDevice only once the notify
     * characteristic has been found.
     */
    private BtDeviceModel mPairingDevice;

    public LEBluetoothController(Context context, BluetoothManager btManager, BluetoothAdapter btAdapter, List<IBluetoothCallback> callbacks) {
        super(context, btManager, btAdapter, callbacks);
    }

    @Override
    public void connectDevice(BtDeviceModel device) {
        // Closes any earlier handle first, so a new connect does not leave an old one open.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }

        // Set when the attempt starts, before the link is actually up.
        isConnected = true;
        mPairingDevice = device;
        // With autoConnect false, GATT makes a direct attempt. Results arrive later in
        // mGattCallback.
        mBluetoothGatt = device.getBluetoothDevice().connectGatt(mContext, false, mGattCallback);
    }

    @Override
    public void startSearch() {
        if (!mBtAdapter.isEnabled()) {
            return;
        }

        mBtAdapter.startLeScan(mScanCallback);
    }

    @Override
    public void stopSearch() {
        mBtAdapter.stopLeScan(mScanCallback);
    }

    @Override
    public void disconnectDevice(String reason) {
        isConnected = false;

        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }

        mPairDevice = null;

        // 通知断开连接
        if (TextUtils.isEmpty(reason)) {
            mHandler.obtainMessage(MSG_DEVICE_DISCONNECTED).sendToTarget();
        } else {
            mHandler.obtainMessage(MSG_DEVICE_DISCONNECTED, reason).sendToTarget();
        }
    }

    /**
     * Calls notifyDeviceFound directly, not through mHandler, for every report with a name.
     * Nothing removes duplicates here, so a device reported repeatedly reaches the callbacks each
     * time.
     */
    private final BluetoothAdapter.LeScanCallback mScanCallback = (device, rssi, scanRecord) -> {
        // 没有名称的设备不处理
        if (device == null || TextUtils.isEmpty(device.getName())) {
            return;
        }

        notifyDeviceFound(new BtDeviceModel(device.getName(), device.getAddress(), device));
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any non-success status, or a success that reaches STATE_DISCONNECTED, closes the
            // handle and posts a disconnect with no reason.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    gatt.close();
                    disconnectDevice("");
                }
            } else {
                gatt.close();
                disconnectDevice("");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery status is ignored here, so no connected or disconnected event
            // follows from this callback.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                findService(gatt, gatt.getServices());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The whole characteristic value is passed on as one frame.
            final byte[] data = characteristic.getValue();

            dispatchReceiverData(data, data.length);
        }
    };

    public void findService(BluetoothGatt gatt, List<BluetoothGattService> gattServices) {

        for (BluetoothGattService gattService : gattServices) {
            // UUIDs are compared as case-insensitive strings. Only the first matching notify
            // characteristic in the first matching service is used.
            if (!gattService.getUuid().toString().equalsIgnoreCase(UUID_SERVICE.toString())) {
                continue;
            }

            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();

            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                if (!gattCharacteristic.getUuid().toString().equalsIgnoreCase(UUID_NOTIFY.toString())) {
                    continue;
                }

                // Enables notification delivery on the phone side. Writing
                // ENABLE_NOTIFICATION_VALUE to the client config descriptor then asks the device
                // to send them. If the descriptor is absent, only the local step happens.
                gatt.setCharacteristicNotification(gattCharacteristic, true);
                BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(UUID_CLIENT_CONFIG);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
                // 绑定成功
                mPairDevice = mPairingDevice;

                mHandler.obtainMessage(MSG_DEVICE_CONNECTED, mPairingDevice).sendToTarget();

                return;
            }
        }

        // Reached only when no ffe0 service holds an ffe1 characteristic. The reason is posted
        // with the disconnect message.
        disconnectDevice("蓝牙数据传输服务获取失败");
    }
}

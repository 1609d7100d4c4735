package com.torsavex.wuxian.saas.form.quj.bluetooth.system;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothCallback;
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

/**
 * Classic Bluetooth controller. It finds devices through the ACTION_FOUND broadcast, connects over
 * an RFCOMM socket, and a reader thread feeds dispatchReceiverData.
 */
public class BluetoothController extends AbsBluetoothController {

    /**
     * The well-known Serial Port Profile service UUID.
     */
    public static final String MY_UUID = "00001101-0000-1000-8000-00805F9B34FB";

    private volatile ConnectedThread mConnectedThread;

    private volatile ConnectThread mConnectThread;

    private BroadcastReceiver mReceiver = new BluetoothReceiver();

    public BluetoothController(Context context, BluetoothManager btManager, BluetoothAdapter btAdapter, List<IBluetoothCallback> callbacks) {
        super(context, btManager, btAdapter, callbacks);

        // 注册设备搜索广播
        final IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);

        mContext.registerReceiver(mReceiver, filter);
    }

    @Override
    public void connectDevice(BtDeviceModel device) {
        // Set before the socket connects, so it means a connection is under way or already
        // established.
        isConnected = true;
        cancelThreads();
        // 有想处理的设备，则打开连线程
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
    }

    @Override
    public void disconnectDevice(String reason) {
        // Cancelling closes the sockets, which makes a blocked connect or read throw and end its
        // thread. The threads are detached first, so they do not call disconnectDevice again.
        isConnected = false;
        mPairDevice = null;

        cancelThreads();

        // 通知断开连接
        if (TextUtils.isEmpty(reason)) {
            mHandler.obtainMessage(MSG_DEVICE_DISCONNECTED).sendToTarget();
        } else {
            mHandler.obtainMessage(MSG_DEVICE_DISCONNECTED, reason).sendToTarget();
        }
    }

    private void cancelThreads() {
        ConnectedThread connectedThread = mConnectedThread;
        ConnectThread connectThread = mConnectThread;
        mConnectedThread = null;
        mConnectThread = null;
        if (connectedThread != null) {
            connectedThread.cancel();
        }
        if (connectThread != null) {
            connectThread.cancel();
        }
    }

    @Override
    public void startSearch() {
        // Discovery is not started while the adapter is off, and nothing is reported in that case.
        if (!mBtAdapter.isEnabled()) {
            return;
        }

        mBtAdapter.startDiscovery();
    }

    @Override
    public void stopSearch() {
        mBtAdapter.cancelDiscovery();
    }

    public class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, BluetoothDevice.ACTION_FOUND)) {

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // 没有名称的设备不处理
                if (device == null || TextUtils.isEmpty(device.getName())) {
                    return;
                }

                notifyDeviceFound(new BtDeviceModel(device.getName(), device.getAddress(), device));
            }
        }
    }

    /**
     * 连接设备线程，用作客户端
     */
    public class ConnectThread extends Thread {
        private BtDeviceModel mmDevice;
        private BluetoothSocket mmSocket;

        public ConnectThread(BtDeviceModel device) {
            mmDevice = device;

            // Use a temporary object that is later assigned to mmSocket.
            BluetoothSocket tmp = null;

            // Get a BluetoothSocket to connect with the given BluetoothDevice.
            try {
                // If this fails, disconnectDevice runs on the constructing thread and mmSocket
                // stays null, so run returns at once.
                tmp = device.getBluetoothDevice().createRfcommSocketToServiceRecord(UUID.fromString(MY_UUID));
            } catch (IOException e) {
                // 错误的设备号
                disconnectDevice("设备连接失败");
            }

            mmSocket = tmp;
        }

        @Override
        public void run() {
            // 错误的设备号
            if (mmSocket == null) {
                return;
            }

            try {
                // Connect to the remote device through the socket. This call blocks
                // until it succeeds or throws an exception.
                mmSocket.connect();
            } catch (IOException connectException) {
                // On a failed connect the socket is closed and close errors are ignored, since the
                // connection is being abandoned.
                try {
                    mmSocket.close();
                } catch (IOException closeException) {
                }
                // Unable to connect; close the socket and return.

                if (mConnectThread == this) {
                    disconnectDevice("设备连接失败");
                }

                return;
            }

            // The connection attempt succeeded. Perform work associated with
            // the connection in a separate thread.
            mPairDevice = mmDevice;
            // The reader starts before the connected message is posted, so data can be dispatched
            // before callbacks see onDeviceConnected.
            mConnectedThread = new ConnectedThread(mmSocket);
            mConnectedThread.start();

            // Posted from this worker thread; callbacks receive it on the handler's thread.
            mHandler.obtainMessage(MSG_DEVICE_CONNECTED, mmDevice).sendToTarget();
        }

        // Closes the client socket and causes the thread to finish.
        public void cancel() {
            if (mmSocket == null) {
                return;
            }
            try {
                mmSocket.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 连接成功后读取数据的线程
     */
    public class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;

        public ConnectedThread(BluetoothSocket socket) {
            mmSocket = socket;
            InputStream tmpIn = null;

            // Get the input stream; using a temp object because
            // the member stream is final.
            try {
                tmpIn = socket.getInputStream();
            } catch (IOException e) {
                disconnectDevice("蓝牙端口连接失败");
            }

            mmInStream = tmpIn;
        }

        @Override
        public void run() {
            // The buffer is reused for every read. Only the first `bytes` bytes are dispatched,
            // and dispatchReceiverData copies that range.
            byte[] buffer = new byte[1024];  // buffer store for the stream
            int bytes; // bytes returned from read()

            // Keep listening to the InputStream until an exception occurs.
            while (true) {
                try {
                    // Read from the InputStream.
                    bytes = mmInStream.read(buffer);

                    // 分发数据
                    dispatchReceiverData(buffer, bytes);
                } catch (IOException e) {
                    // Any IOException ends the loop and reports a disconnect with no reason, unless
                    // this thread was already detached and cancelled.
                    if (mConnectedThread == this) {
                        disconnectDevice("");
                    }
                    break;
                }
            }
        }

        /* Closes the socket to shut down the connection */
        public void cancel() {
            try {
                if (mmSocket != null) {
                    mmSocket.close();
                }
            } catch (IOException e) {
            }
        }
    }
}

/*
 * Holds the state and event routing shared by the concrete Bluetooth controllers. Subclasses
 * implement connecting, searching and disconnecting. They feed raw bytes into
 * dispatchReceiverData, which drops invalid, all-zero and repeated frames. Each frame that passes
 * is parsed and posted to WorkHandler. WorkHandler moves connect, disconnect and data events onto
 * the thread that built the controller, then fans each one out to every registered callback.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth.system;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.torsavex.wuxian.saas.form.quj.QujParseUtils;
import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothCallback;
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;
import com.torsavex.wuxian.saas.form.quj.model.QujSingleData;

import java.util.Arrays;
import java.util.List;

public abstract class AbsBluetoothController {

    public Context mContext;

    public BluetoothManager mBtManager;

    public BluetoothAdapter mBtAdapter;

    /**
     * Stored as passed in and iterated directly by every notify method.
     */
    public List<IBluetoothCallback> mCallbacks;

    /**
     * 配对好的蓝牙设备
     */
    public BtDeviceModel mPairDevice;

    /**
     * 是否已经连接上设备
     */
    public boolean isConnected = false;

    public Handler mHandler;

    /**
     * 连接成功
     */
    public static final int MSG_DEVICE_CONNECTED = 0;

    /**
     * 断开连接
     */
    public static final int MSG_DEVICE_DISCONNECTED = 1;

    /**
     * 连接失败
     */
    public static final int MSG_DEVICE_CONNECT_FAIL = 2;

    /**
     * 收到一次数据
     */
    public static final int MSG_NOTIFY_SINGLE_DATA = 3;

    public AbsBluetoothController(Context context, BluetoothManager btManager, BluetoothAdapter btAdapter, List<IBluetoothCallback> callbacks) {
        mContext = context;
        mBtManager = btManager;
        mBtAdapter = btAdapter;
        mCallbacks = callbacks;

        // The no-argument Handler binds to the Looper of the constructing thread. The controller
        // must therefore be created on a thread that has a Looper, and posted events are delivered
        // on that thread.
        mHandler = new WorkHandler();
    }

    /**
     * 连接蓝牙设备
     *
     * @param device 要连接的设备
     */
    public abstract void connectDevice(BtDeviceModel device);

    /**
     * 开始搜索设备
     */
    public abstract void startSearch();

    /**
     * 停止搜索
     */
    public abstract void stopSearch();

    /**
     * 主动断开设备
     */
    public void disconnect() {
        // An empty reason makes the subclass post a disconnect with no reason attached.
        disconnectDevice("");
    }

    /**
     * 断开连接
     */
    public abstract void disconnectDevice(String reason);

    /**
     * 上一次推送的数据
     */
    private String mLastData = "";

    /**
     * 接收到蓝牙数据
     *
     * @param buffer 接收到的数据
     * @param len    数据长度
     */
    public void dispatchReceiverData(byte[] buffer, int len) {
        // 无效数据
        if (len <= 0) {
            // Covers read calls that return 0 or -1 bytes.
            return;
        }

        // 抽取要解析的数据
        byte[] validData = Arrays.copyOfRange(buffer, 0, len);

        // 检测解析的数据是否能是单次数据
        boolean isTransBySingle = QujParseUtils.isTransBySingle(validData);

        // 不是单次数据，退出解析
        if (!isTransBySingle) {
            // Frames that QujParseUtils does not accept as a single reading are dropped without
            // any callback.
            return;
        }

        // 转成字符
        String validHexData = QujParseUtils.bytesToHexString(validData);

        // 判断数据是否重复
        // 检测数据是否全0
        if (isAllZeros(validHexData) ||
                mLastData.equalsIgnoreCase(validHexData)) {
            // Drops only a frame equal to the one just before it, compared case-insensitively. A
            // sequence A, A, B, A therefore dispatches A, B, A.
            return;
        }

        // Updated only after a frame passes every check, so rejected frames never change the
        // duplicate baseline.
        mLastData = validHexData;

        dispatchSingleData(validData);
    }

    /**
     * 将数据转成数值，并发送结果
     *
     * @param validData 需要解析的数据
     */
    private void dispatchSingleData(byte[] validData) {
        // 包装数据
        QujSingleData singleData = QujParseUtils.parseSingleData(validData);
        // Sends the parsed reading to WorkHandler, so onReceiveSingleData runs on the handler's
        // thread and not on the reading thread.
        mHandler.obtainMessage(MSG_NOTIFY_SINGLE_DATA, singleData).sendToTarget();
    }

    /**
     * 判断数据是否全零
     *
     * @param data 需要判断的数据
     * @return true:全0，false:不全是0
     */
    private boolean isAllZeros(String data) {
        // A null or empty string falls through to true, so such a frame is treated as all zeros
        // and dropped. For example, "0000" gives true and "0010" gives false.
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                if (data.charAt(i) != '0') {
                    return false;
                }
            }
        }

        return true;
    }

    @SuppressLint("HandlerLeak")
    public class WorkHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A message code not listed here is ignored.
            switch (msg.what) {
                case MSG_DEVICE_CONNECTED:  //连接成功
                    notifyDeviceConnected((BtDeviceModel) msg.obj);
                    break;
                case MSG_DEVICE_DISCONNECTED:   //断开连接
                    notifyDeviceDisconnected();
                    break;
                case MSG_DEVICE_CONNECT_FAIL:
                    // The reason string travels as msg.obj.
                    notifyDeviceConnectFail((String) msg.obj);
                    break;
                case MSG_NOTIFY_SINGLE_DATA:    //单次数据
                    notifyReceiveSingleData((QujSingleData) msg.obj);
                    break;
            }
        }
    }

    /**
     * 通过接口通知连接成功
     */
    public void notifyDeviceConnected(BtDeviceModel device) {
        // The notify methods call each callback on whichever thread invokes them.
        // notifyDeviceFound and notifyReceiveDataFail have no handler message code, so they always
        // run on the caller's thread.
        for (IBluetoothCallback callback : mCallbacks) {
            callback.onDeviceConnected(device);
        }
    }

    /**
     * 通过接口通知断开连接
     */
    public void notifyDeviceDisconnected() {
        for (IBluetoothCallback callback : mCallbacks) {
            callback.onDeviceDisconnected();
        }
    }

    /**
     * 通过接口通知连接失败
     *
     * @param reason 失败原因
     */
    public void notifyDeviceConnectFail(String reason) {
        for (IBluetoothCallback callback : mCallbacks) {
            callback.onDeviceConnectFail(reason);
        }
    }

    /**
     * 通过接口通知单次数据
     */
    public void notifyReceiveSingleData(QujSingleData data) {
        for (IBluetoothCallback callback : mCallbacks) {
            callback.onReceiveSingleData(data);
        }
    }

    /**
     * 通过接口通知发现新设备
     *
     * @param device 新的设备
     */
    public void notifyDeviceFound(BtDeviceModel device) {
        for (IBluetoothCallback callback : mCallbacks) {
            callback.onDeviceFound(device);
        }
    }

    /**
     * 通过接口通知接收数据协议解析失败
     */
    public void notifyReceiveDataFail() {
        for (IBluetoothCallback callback : mCallbacks) {
            callback.onReceiveDataFail();
        }
    }
}

/*
 * Routes Bluetooth work to one of two controllers, one for classic devices and one for LE devices,
 * and tracks which one currently holds the connection. init builds both controllers once and hands
 * them the same callback list. It must run before connecting or searching, because those calls use
 * the controllers. connectDevice picks the controller by device type, drops a live connection held
 * by the other one, and records the MAC in shared preferences. getLastDeviceAddress reads that
 * record back, and a forced disconnect clears it.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth.system;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.torsavex.awesome.utils.android.SharedPrefsUtil;
import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothCallback;
import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothManager;
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;
import com.torsavex.wuxian.saas.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * the bluetooth connect by the Android System device
 */
public class SystemBluetoothManager implements IBluetoothManager {

    /**
     * Controller chosen by the most recent connectDevice call. It is null until then, which makes
     * isConnected false and getPairDevice return null.
     */
    private AbsBluetoothController mController;
    private boolean initialized;
    private BluetoothController mBluetoothController;
    private LEBluetoothController mLEBluetoothController;
    /**
     * Shared with both controllers at init. A listener added twice stays in the list twice, and
     * remove drops one occurrence.
     */
    private final List<IBluetoothCallback> mCallbacks = new ArrayList<>();

    /**
     * A null MAC is stored as an empty string, the same value getLastDeviceAddress returns when
     * nothing was saved.
     */
    private void save2SP(String mac){
        SharedPrefsUtil.getInstance(ContextUtil.INSTANCE.getApplicationContext(), "examine_saas_quj_config")
                .getPreferences().edit()
                .putString("bluetooth_device_address", mac == null ? "" : mac)
                .apply();
    }

    @Override
    public void connectDevice(@Nullable BtDeviceModel device) {
        if(device.getBluetoothDevice() == null){
            return;
        }
        // DEVICE_TYPE_LE goes to the LE controller; classic, dual and unknown types all use the
        // classic one.
        AbsBluetoothController next = device.getBluetoothDevice().getType() == BluetoothDevice.DEVICE_TYPE_LE ?
                this.mLEBluetoothController : mBluetoothController;
        // Only one controller keeps a link: switching from a connected classic device to an LE
        // device disconnects the classic controller first. Reconnecting through the same
        // controller skips this step.
        if (mController != null && mController != next && mController.isConnected) {
            mController.disconnectDevice("");
        }
        mController = next;
        mController.connectDevice(device);
        // The address is saved right after the connect call is issued, not after the connection
        // succeeds.
        this.save2SP(device.getMac());
    }

    @Override
    public void disconnectDevice(boolean forceDisconnect) {
        if (isConnected()) {
            mController.disconnectDevice("");
            // Only a forced disconnect forgets the device; a plain one keeps the address for
            // getLastDeviceAddress.
            if (forceDisconnect) {
                // 手动断开时清除保存的设备地址
                save2SP("");
            }
        }
    }

    @Override
    public String getLastDeviceAddress() {
        return SharedPrefsUtil.getInstance(
                ContextUtil.INSTANCE.getApplicationContext(),
                "examine_saas_quj_config"
        ).getPreferences().getString("bluetooth_device_address", "");
    }

    @Override
    public BtDeviceModel getPairDevice() {
        return mController == null ? null : mController.mPairDevice;
    }

    @Override
    public boolean hasCallback(IBluetoothCallback l) {
        return this.mCallbacks.contains(l);
    }

    @Override
    public void init(Context context) {
        // Repeated calls are ignored, so the controllers and their context come from the first
        // call.
        if (!this.initialized) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = manager.getAdapter();
            this.mBluetoothController = new BluetoothController(context,manager, adapter, mCallbacks);
            this.mLEBluetoothController = new LEBluetoothController(context, manager, adapter,mCallbacks);
            this.initialized = true;
        }
    }

    @Override
    public boolean isConnected() {
        return this.mController != null && this.mController.isConnected;
    }

    @Override
    public synchronized void registerCallback(IBluetoothCallback l) {
        // Null listeners are dropped so the controllers never see a null entry in the shared list.
        if (l != null) {
            this.mCallbacks.add(l);
        }
    }

    @Override
    public void startSearch() {
        // Both searches run together, so classic and LE devices are found in the same scan.
        this.mBluetoothController.startSearch();
        this.mLEBluetoothController.startSearch();
    }

    @Override
    public void stopSearch() {
        this.mBluetoothController.stopSearch();
        this.mLEBluetoothController.stopSearch();
    }

    @Override
    public synchronized void unregisterCallback(IBluetoothCallback l) {
        this.mCallbacks.remove(l);
    }
}

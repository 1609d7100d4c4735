/*
 * Wraps the default BluetoothAdapter as a process-wide singleton for finding and bonding devices.
 * searchDevices registers one broadcast receiver and starts discovery. The receiver turns the
 * discovery-start, device-found, discovery-end and bond-complete broadcasts into listener calls,
 * wrapping each device in a SearchResult. stopSearchDevices cancels discovery and unregisters the
 * receiver, so bond results from createBond arrive only between those two calls.
 */
package com.cylavik.hfpay.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cylavik.hfpay.bean.SearchResult;
import com.cylavik.hfpay.listener.OnSearchDeviceListener;

/**
 * Searches for and bonds Bluetooth POS devices through the system Bluetooth adapter, reporting
 * the found and newly bonded devices to the search listener.
 */
public class BlueManager {

    /**
     * Created once by getInstance; any Context passed on later calls is ignored.
     */
    private static BlueManager instance;

    private final Context context;
    private final BluetoothAdapter adapter;
    private OnSearchDeviceListener listener;
    private boolean receiverRegistered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while no listener is set are dropped, not queued.
            if (listener == null) {
                return;
            }
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                listener.onStartDiscovery();
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    // Short.MIN_VALUE marks a broadcast that carried no signal strength.
                    int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                    listener.onNewDeviceFound(toResult(device, rssi));
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                listener.onSearchCompleted();
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    // Only bond changes that end in BOND_BONDED are reported, with rssi 0 because
                    // no strength is read here; failed or removed bonds produce no callback.
                    listener.onNewDeviceBonded(toResult(device, 0));
                }
            }
        }
    };

    private BlueManager(Context context) {
        // The application context keeps the singleton from holding on to an Activity.
        this.context = context.getApplicationContext();
        // Null on a device without Bluetooth; each method that uses the adapter checks for this.
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static synchronized BlueManager getInstance(Context context) {
        if (instance == null) {
            instance = new BlueManager(context);
        }
        return instance;
    }

    public void setOnSearchDeviceListener(OnSearchDeviceListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the user to switch Bluetooth on when it is off.
     */
    public void requestEnableBt() {
        if (adapter != null && !adapter.isEnabled()) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an Activity.
            context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void searchDevices() {
        if (adapter == null) {
            if (listener != null) {
                listener.onError(new IllegalStateException("Bluetooth is not supported"));
            }
            return;
        }
        // The flag keeps repeated searches from registering the receiver twice. It also lets
        // stopSearchDevices unregister only when registered, since unregistering an unknown
        // receiver throws IllegalArgumentException.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
        if (adapter.isDiscovering()) {
            // A running discovery is cancelled first so that each call starts a fresh scan.
            adapter.cancelDiscovery();
        }
        // startDiscovery returns false when discovery cannot begin, for example while Bluetooth is
        // off; the receiver stays registered in that case.
        if (!adapter.startDiscovery() && listener != null) {
            listener.onError(new IllegalStateException("Bluetooth discovery could not start"));
        }
    }

    public void stopSearchDevices() {
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        if (receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    public void createBond(BluetoothDevice device) {
        if (device != null) {
            // Bonding runs asynchronously, and its outcome reaches the listener only through the
            // registered receiver.
            device.createBond();
        }
    }

    private static SearchResult toResult(BluetoothDevice device, int rssi) {
        SearchResult result = new SearchResult(device.getName(), device.getAddress(), rssi, null);
        result.setDevice(device);
        result.setBond(device.getBondState() == BluetoothDevice.BOND_BONDED);
        return result;
    }
}

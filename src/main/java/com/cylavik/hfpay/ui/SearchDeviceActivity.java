/*
 * Lists nearby Bluetooth devices found by BlueManager and returns the chosen one to the caller as
 * a SearchResult under the "device" key. init registers a search listener, asks for Bluetooth to
 * be enabled, then clears the list and starts a search. The listener appends found devices to the
 * list shared with the adapter and writes progress to a status line. Tapping a bonded device
 * returns it at once; tapping an unbonded one starts pairing, and onNewDeviceBonded returns the
 * device once pairing completes. The search is stopped on restart and on destroy.
 */
package com.cylavik.hfpay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavik.hfpay.R;
import com.cylavik.hfpay.bean.SearchResult;
import com.cylavik.hfpay.listener.OnSearchDeviceListener;
import com.cylavik.hfpay.manager.BlueManager;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

import java.util.ArrayList;
import java.util.List;

public class SearchDeviceActivity extends BaseUIActivity {

    /**
     * Shared with the adapter; initData empties it and onNewDeviceFound appends to it, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<SearchResult> mDevices = new ArrayList<>();
    /**
     * Status line, written only through sendMessage.
     */
    private TextView context;
    private DeviceListAdapter adapter;
    private static final String TAG = "SearchDeviceActivity";
    private BlueManager blueManager;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hfpay_search;
    }

    @Override
    protected void init() {
        blueManager = BlueManager.getInstance(this);
        NavigationBar navigationBar = (NavigationBar) findViewById(R.id.nav_bar);

        navigationBar.setWhiteLineVisible(true);
        navigationBar.setTitle("搜索设备");
        navigationBar.setRightTvText("重新搜索");
        navigationBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navigationBar.setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping before initData means a restart does not leave the old search running.
                blueManager.stopSearchDevices();
                initData();
            }
        });
        context = (TextView) findViewById(R.id.context);
        adapter = new DeviceListAdapter(mDevices, this);
        ListView blue_rv = (ListView) findViewById(R.id.blue_rv);
        blue_rv.setAdapter(adapter);

        blue_rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e(TAG, "device:" + mDevices.get(position).toString());
                // A bonded device goes back under the "device" key that HFPayActivity reads; an
                // unbonded one starts pairing instead, and its result comes later from
                // onNewDeviceBonded.
                if (mDevices.get(position).isBond()) {
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    data.putParcelable("device", mDevices.get(position));
                    intent.putExtras(data);
                    setResult(Activity.RESULT_OK, intent);
                    SearchDeviceActivity.this.finish();
                } else {
                    blueManager.createBond(mDevices.get(position).getDevice());
                    sendMessage("设备配对中，请等待系统配对");
                }
            }
        });
        // initListener runs first so the listener is registered and Bluetooth enabling requested
        // before the search starts.
        initListener();
        initData();
    }

    private void initData() {
        mDevices.clear();
        adapter.setDevices(mDevices);
        adapter.notifyDataSetChanged();
        blueManager.searchDevices();
    }

    private void initListener() {
        OnSearchDeviceListener onSearchDeviceListener = new OnSearchDeviceListener() {
            @Override
            public void onStartDiscovery() {
                sendMessage("正在搜索设备...");
            }

            @Override
            public void onNewDeviceFound(SearchResult device) {
                Log.d(TAG, "new device: " + device.getName() + " " + device.getAddress());
                // Appends each report as it arrives, with no check for a device already in the
                // list.
                mDevices.add(device);
                adapter.setDevices(mDevices);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNewDeviceBonded(SearchResult device) {
                // Returns the newly paired device the same way a tap on a bonded device does, then
                // closes this screen.
                Intent intent = new Intent();
                Bundle data = new Bundle();
                data.putParcelable("device", device);
                intent.putExtras(data);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSearchCompleted() {
                sendMessage("搜索完成，点击列表进行配对连接");
            }

            @Override
            public void onError(Exception ex) {
                sendMessage("搜索失败");
            }
        };
        blueManager.setOnSearchDeviceListener(onSearchDeviceListener);
        blueManager.requestEnableBt();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops discovery so that it does not outlive the screen.
        blueManager.stopSearchDevices();
    }

    /**
     * Posts the update to the UI thread, so listener callbacks can call it from any thread.
     */
    private void sendMessage(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.setText(msg);
            }
        });
    }
}

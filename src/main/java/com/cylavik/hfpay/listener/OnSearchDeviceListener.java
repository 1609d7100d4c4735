package com.cylavik.hfpay.listener;

import com.cylavik.hfpay.bean.SearchResult;

/**
 * Progress of a Bluetooth device search started through BlueManager.
 */
public interface OnSearchDeviceListener {
    void onStartDiscovery();

    void onNewDeviceFound(SearchResult device);

    void onNewDeviceBonded(SearchResult device);

    void onSearchCompleted();

    void onError(Exception ex);
}

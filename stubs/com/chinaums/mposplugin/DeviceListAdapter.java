// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The devices found, one row each (name, address); one can be chosen. */
public class DeviceListAdapter extends BaseAdapter {
    private final Context context;
    private final List<BluetoothDeviceItem> devices = new ArrayList<>();
    private int selected = -1;

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    public void addDevice(BluetoothDeviceItem item) {
        for (BluetoothDeviceItem d : devices) {
            if (d.identifier != null && d.identifier.equals(item.identifier)) {
                return;
            }
        }
        devices.add(item);
        notifyDataSetChanged();
    }

    public void clearDevices() {
        devices.clear();
        selected = -1;
        notifyDataSetChanged();
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public BluetoothDeviceItem getSelected() {
        return selected >= 0 && selected < devices.size() ? devices.get(selected) : null;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        BluetoothDeviceItem item = devices.get(position);
        row.setPadding(24, 24, 24, 24);
        row.setText(item.name + "  " + item.identifier);
        row.setBackgroundColor(position == selected ? Color.rgb(0xC8, 0xE6, 0xFF) : Color.WHITE);
        return row;
    }
}

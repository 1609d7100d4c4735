/*
 * Supplies an AdapterView with one row per search result, showing its name, address, pairing state
 * and signal strength. Rows are recycled: the first inflation stores a ViewHolder in the row's
 * tag, and later calls reuse it, so child views are looked up only once per row.
 */
package com.cylavik.hfpay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.hfpay.R;
import com.cylavik.hfpay.bean.SearchResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.Locale;

public class DeviceListAdapter extends BaseAdapter {

    private List<SearchResult> mDevices;
    private Context context;

    public DeviceListAdapter(List<SearchResult> mDevices, Context context) {
        this.mDevices = mDevices;
        this.context = context;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(128535);
        // A null list counts as empty, so the widget shows no rows.
        int count = mDevices == null ? 0 : mDevices.size();
        AppMethodBeat.o(128535);
        return count;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(128539);
        Object object = mDevices == null ? null : mDevices.get(position);
        AppMethodBeat.o(128539);
        return object;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(128551);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.device_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder stored by the branch above.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvDeviceName.setText(mDevices.get(position).getName());
        viewHolder.tvDeviceMac.setText(mDevices.get(position).getAddress());
        viewHolder.tvDeviceBond.setText(
                mDevices.get(position).isBond() ? "已配对" : "未配对");
        viewHolder.tvDeviceRssi.setText(
                String.format(Locale.CHINA,
                        "Rssi: %d",
                        mDevices.get(position).getRssi()));

        AppMethodBeat.o(128551);
        return convertView;
    }

    public void setDevices(List<SearchResult> mDevices) {
        // Only swaps the reference; the widget shows the new list after notifyDataSetChanged is
        // called.
        this.mDevices = mDevices;
    }

    public static class ViewHolder {
        TextView tvDeviceName, tvDeviceMac, tvDeviceBond, tvDeviceRssi;

        public ViewHolder(View view) {
            AppMethodBeat.i(128521);
            tvDeviceName = view.findViewById(R.id.tv_device_name);
            tvDeviceMac = view.findViewById(R.id.tv_device_mac);
            tvDeviceBond = view.findViewById(R.id.tv_device_bond);
            tvDeviceRssi = view.findViewById(R.id.tv_device_rssi);
            AppMethodBeat.o(128521);
        }
    }
}

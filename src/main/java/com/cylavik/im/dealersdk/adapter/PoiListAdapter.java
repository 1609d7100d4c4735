/*
 * Lists search results for the location picker, with a name line over an address line. Rows are
 * plain layouts built in code and reused as the list recycles them. setSelectedPos moves the
 * highlight and redraws the list.
 */
package com.cylavik.im.dealersdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/** The places of the location picker: name over address; the selected one is highlighted. */
public class PoiListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<PoiInfo> mPois;
    /**
     * Starts at 0, so the first place is highlighted before any selection.
     */
    private int mSelectedPos;

    public PoiListAdapter(Context context, List<PoiInfo> pois) {
        mContext = context;
        // A null list becomes an empty one. A given list is used as is, not copied, so later
        // changes to it show after a notify.
        mPois = pois == null ? new ArrayList<>() : pois;
    }

    public void setSelectedPos(int pos) {
        mSelectedPos = pos;
        // Redraws at once so the highlight moves.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPois.size();
    }

    @Override
    public PoiInfo getItem(int position) {
        return mPois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its two text views as children 0 and 1.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 16, 24, 16);
            row.addView(new TextView(mContext));
            row.addView(new TextView(mContext));
        }
        PoiInfo poi = getItem(position);
        ((TextView) row.getChildAt(0)).setText(poi.name);
        ((TextView) row.getChildAt(1)).setText(poi.address);
        // Set on every bind, because a recycled row would otherwise keep the colour of its last
        // position.
        row.setBackgroundColor(position == mSelectedPos ? Color.parseColor("#FFE8F0FF") : Color.WHITE);
        return row;
    }
}

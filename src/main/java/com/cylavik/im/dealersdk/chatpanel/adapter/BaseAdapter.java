/*
 * Generic list adapter that owns its own ArrayList and refills it from setData; building views is
 * left to subclasses, since getView here returns null.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表adapter
 */
public class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected List<T> mData;

    public BaseAdapter() {
        AppMethodBeat.i(174904);
        mData = new ArrayList<>();
        AppMethodBeat.o(174904);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(174905);
        int count = mData == null ? 0 : mData.size();
        AppMethodBeat.o(174905);
        return count;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(174907);
        // A position at or past the end returns null instead of throwing.
        if (mData == null || mData.size() <= position) {
            AppMethodBeat.o(174907);
            return null;
        }

        T item = mData.get(position);
        AppMethodBeat.o(174907);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Clears the owned list and copies the given items in, so later changes to the caller's list
     * are not seen; null just empties it. Listeners are notified on every call.
     */
    public void setData(List<T> data) {
        AppMethodBeat.i(174911);
        mData.clear();
        if(data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
        AppMethodBeat.o(174911);
    }
}

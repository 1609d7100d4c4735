/*
 * Pager adapter base that adds a view-holder pattern on top of RecyclingPagerAdapter: getView
 * creates a holder when no view is handed back for reuse and binds data on every call. It keeps
 * the context, an inflater built from it and the data list, whose size is the page count.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ViewHolderRecyclingPagerAdapter<VH extends ViewHolderRecyclingPagerAdapter.ViewHolder2, T> extends RecyclingPagerAdapter {

    private Context mContext;
    private List<T> mList;
    private LayoutInflater mInflater;

    public ViewHolderRecyclingPagerAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getDatas() {
        return mList;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public View inflate(int resId, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view.
        return mInflater.inflate(resId, parent, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        VH holder;
        if (convertView == null) {
            holder = onCreateViewHolder(container, position);
            // Tagging the item view with its holder lets a reused view return the same holder; the
            // unchecked cast relies on every view handed back having come from this method.
            holder.itemView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindViewHolder(VH holder, int position);

    public static class ViewHolder2 {
        public View itemView;

        public ViewHolder2(View itemView) {
            this.itemView = itemView;
        }
    }
}

package com.cylavik.im.gallery.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.gallery.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

/** The album's folders for the folder list: name and count; the shown one is highlighted. */
public class ImageFolderAdapter extends BaseAdapter {
    private final Activity mActivity;
    private List<ImageFolder> mFolders = new ArrayList<>();
    private int mSelectedIndex;

    public ImageFolderAdapter(Activity activity, List<ImageFolder> folders) {
        mActivity = activity;
        setData(folders);
    }

    public void setData(List<ImageFolder> folders) {
        mFolders = folders == null ? new ArrayList<>() : folders;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int index) {
        if (mSelectedIndex != index) {
            mSelectedIndex = index;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mFolders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return mFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mActivity);
        row.setPadding(32, 24, 32, 24);
        ImageFolder folder = getItem(position);
        row.setText(folder.name + " (" + folder.images.size() + ")");
        row.setBackgroundColor(position == mSelectedIndex ? Color.parseColor("#FFE8F0FF") : Color.WHITE);
        return row;
    }
}

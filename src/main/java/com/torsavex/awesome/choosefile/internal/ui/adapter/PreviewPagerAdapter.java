/*
 * Serves a pager with one PreviewItemFragment per Item in an internal list. Items are only
 * appended through addAll, and the page count is the list size. The adapter never notifies the
 * pager itself, so callers must call notifyDataSetChanged after adding. getMediaItems returns the
 * live list, so changes made through it change the pages.
 */
package com.torsavex.awesome.choosefile.internal.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torsavex.awesome.choosefile.internal.entity.Item;
import com.torsavex.awesome.choosefile.internal.ui.PreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

public class PreviewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Item> mItems = new ArrayList<>();

    private PreviewPagerListener mListener;

    public PreviewPagerAdapter(FragmentManager fm, PreviewPagerListener listener) {
        super(fm);

    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built from the item each time the pager asks for this position.
        return PreviewItemFragment.newInstance(mItems.get(position));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public void addAll(List<Item> list) {
        mItems.addAll(list);
    }

    public Item getMediaItem(int position) {
        return mItems.get(position);
    }

    public List<Item> getMediaItems() {
        return mItems;
    }

    public interface PreviewPagerListener {
    }
}

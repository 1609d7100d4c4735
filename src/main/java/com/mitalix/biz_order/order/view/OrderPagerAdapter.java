/*
 * Supplies order list fragments to a view pager and caches one fragment per position until the
 * page count changes. setCount clears the cache, and because every position reports as removed,
 * the pager then rebuilds all pages.
 */
package com.mitalix.biz_order.order.view;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mitalix.biz_order.order.OrderListFragment;

public class OrderPagerAdapter extends FragmentStatePagerAdapter {
    private int count;

    private final SparseArray<OrderListFragment> fragments = new SparseArray<>();

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // Repeated calls for the same position return the cached fragment.
        if (fragments.get(position) != null) {
            return fragments.get(position);
        }
        Fragment fragment = new OrderListFragment();
        fragment.setArguments(createArguments(position));
        fragments.put(position, (OrderListFragment) fragment);
        return fragment;
    }

    public void setCount(int count) {
        this.count = count;
        fragments.clear();
        notifyDataSetChanged();
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE.
     */
    @Override
    public int getItemPosition(Object object) {
        // 数据变化时重建所有页面
        return -2;
    }

    /**
     * getItem calls this for each uncached page. The body here throws a NullPointerException, so
     * the adapter only works through a subclass that overrides it.
     */
    protected Bundle createArguments(int position) {
        throw null;
    }
}

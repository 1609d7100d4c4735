/*
 * ViewPager2 fragment adapter whose pages are a list of arbitrary items. Each item's hashCode is
 * its stable id, so when setDatas replaces the list, the parent class keeps or drops page
 * fragments by matching ids.
 */
package com.torsavex.wuxian.saas.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabFragmentAdapter extends FragmentStateAdapter {

    private List<Object> datas = new ArrayList<>();

    public BaseTabFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Tells FragmentStateAdapter whether an id still belongs to the current list, so fragments of
     * removed items can be dropped.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (Object o : datas) {
            if (itemId == o.hashCode()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        return datas.get(position).hashCode();
    }

    /**
     * Copies the items only when SaasUtil.isEmpty reports the input non-empty, otherwise leaves
     * the list empty, then triggers a full refresh.
     */
    public void setDatas(List<?> datas) {
        this.datas.clear();
        if (!SaasUtil.isEmpty(datas)) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}

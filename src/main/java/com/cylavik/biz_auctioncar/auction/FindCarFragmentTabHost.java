package com.cylavik.biz_auctioncar.auction;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.android.view.GZFragmentTabHost;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Tab host of the auction tab. resetTabs drops every tab and its fragment so that the tabs can be
 * built again from fresh tab data.
 */
public class FindCarFragmentTabHost extends GZFragmentTabHost {

    private FragmentManager manager;
    private final List<String> tags = new ArrayList<>();

    public FindCarFragmentTabHost(Context context) {
        super(context);
    }

    public FindCarFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        this.manager = manager;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tags.add(tabSpec.getTag());
        super.addTab(tabSpec, clss, args);
    }

    /**
     * A tab whose fragment arguments are built by the caller's supplier when the tab is added.
     */
    public void addFragmentTab(TabSpec tabSpec, Class<?> clss, Supplier<Bundle> args) {
        addTab(tabSpec, clss, args.get());
    }

    public List<String> getTabs() {
        return tags;
    }

    public void resetTabs() {
        if (manager != null) {
            FragmentTransaction transaction = null;
            for (String tag : tags) {
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment != null) {
                    if (transaction == null) {
                        transaction = manager.beginTransaction();
                    }
                    transaction.remove(fragment);
                }
            }
            if (transaction != null) {
                transaction.commitAllowingStateLoss();
            }
        }
        tags.clear();
        setLastTab(null);
        clearAllTabs();
    }
}

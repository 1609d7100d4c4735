/*
 * Ties each tab to a fragment through its tag, which doubles as the fragment's tag in the
 * FragmentManager so that restored fragments are found again. setup() must run before tabs are
 * added, and lastTab names the tab whose fragment is attached. Fragment transactions run only
 * while the view is attached. On attach, onAttachedToWindow detaches the restored non-current
 * fragments and shows the current tab in one transaction. After that, tab changes go through
 * onTabChanged to doTabChanged.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * TabHost whose tab contents are fragments shown in a separate container. Switching tabs detaches
 * the previous tab's fragment and attaches (or first creates) the new one. A {@link TabCallback}
 * is asked before a switch: a tab that needs login is not selected while logged out.
 */
public class GZFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Kept in the order tabs are added, so a tab index maps to an entry here when every tab goes
     * through the three-argument addTab.
     */
    private final ArrayList<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private TabCallback tabCallback;
    private TabInfo lastTab;
    private boolean attached;

    public static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Asked before a tab is selected. */
    public interface TabCallback {
        boolean isLogin();

        void onTabChanged(String tag);

        boolean needLogin(String tag);
    }

    public GZFragmentTabHost(Context context) {
        super(context, null);
    }

    public GZFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // Supplies the tab widget and content frame that TabHost.setup() looks for when the layout
        // lacks them. The frame is 0x0 because fragments go into containerId.
        if (findViewById(android.R.id.tabs) == null) {
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            addView(tw, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            addView(fl, new LayoutParams(0, 0));
        }
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Registered through super, because the override below only stores an outside listener,
        // which onTabChanged calls afterwards.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    public void setOnTabChangedBeforeListener(TabCallback callback) {
        tabCallback = callback;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // TabHost needs content for each tab; an empty view is given because the fragment is shown
        // in containerId.
        tabSpec.setContent(tag -> new View(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        if (attached) {
            // A fragment restored by the FragmentManager is reused, but not shown yet.
            info.fragment = fragmentManager.findFragmentByTag(info.tag);
            // Detached at once, so only the current tab's fragment stays visible until
            // doTabChanged attaches this one.
            if (info.fragment != null && !info.fragment.isDetached()) {
                fragmentManager.beginTransaction().detach(info.fragment).commit();
            }
        }
        // Added to tabs before the base addTab, which may select the first tab through
        // setCurrentTab and then needs this entry.
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void setCurrentTab(int index) {
        if (tabCallback != null && index >= 0 && index < tabs.size()) {
            String tag = tabs.get(index).tag;
            // For a tab that needs login, the callback hears of it first and can start a login. If
            // isLogin() is still false, the selection is dropped and the current tab stays. Tabs
            // that need no login skip the callback.
            if (tabCallback.needLogin(tag)) {
                tabCallback.onTabChanged(tag);
                if (!tabCallback.isLogin()) {
                    return;
                }
            }
        }
        super.setCurrentTab(index);
    }

    public TabInfo getLastTab() {
        return lastTab;
    }

    public void setLastTab(TabInfo lastTab) {
        this.lastTab = lastTab;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabInfo tab : tabs) {
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isDetached()) {
                // The restored current fragment becomes lastTab, so doTabChanged sees no change
                // and leaves it as it is.
                if (tab.tag.equals(currentTag)) {
                    lastTab = tab;
                } else {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.detach(tab.fragment);
                }
            }
        }
        attached = true;
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commit();
            // Runs the transaction now, so the current fragment is in place when attaching
            // returns.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // While detached, only the listener is told; onAttachedToWindow shows the current tab
        // later.
        if (attached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commit();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tag, FragmentTransaction ft) {
        TabInfo newTab = null;
        // There is no break, so with duplicate tags the last match wins. An unknown tag leaves
        // newTab null, which detaches the old fragment and shows none.
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        if (lastTab != newTab) {
            if (ft == null) {
                ft = fragmentManager.beginTransaction();
            }
            if (lastTab != null && lastTab.fragment != null) {
                ft.detach(lastTab.fragment);
            }
            if (newTab != null) {
                if (newTab.fragment == null) {
                    // The fragment factory builds the fragment by class name, which needs a public
                    // no-argument constructor.
                    newTab.fragment = fragmentManager.getFragmentFactory()
                            .instantiate(context.getClassLoader(), newTab.clss.getName());
                    newTab.fragment.setArguments(newTab.args);
                    ft.add(containerId, newTab.fragment, newTab.tag);
                } else {
                    ft.attach(newTab.fragment);
                }
            }
            lastTab = newTab;
        }
        return ft;
    }
}

/*
 * Shows a web page inside the auction screen by hosting an Html5Fragment child whose url comes
 * from this fragment's "url" argument, with the page title view hidden. The page reloads on a city
 * change and on each ReloadEvent posted to the default EventBus while the fragment is attached. It
 * also reloads once when the fragment is first shown again after its view is created. The
 * loading-base hooks for fetching, errors and tracking are left empty.
 */
package com.cylavik.biz_auctioncar.auction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.base.Html5Fragment;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.CityManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionHtml5Fragment extends BaseLoadingFragment<Object> implements CityManager.CityChangeListener {
    /**
     * Cached root view, reused by later onCreateView calls so the web content is not rebuilt.
     */
    private View rootView;
    private Html5Fragment htmlFragment;
    /**
     * Set after a url is loaded; the next unhide reloads the page once and clears it.
     */
    private boolean pendingReload = false;

    private void loadHtml(String url) {
        // An existing child in the container, such as one restored by the fragment manager, is
        // reused as is, so a new url argument does not replace its page.
        htmlFragment = (Html5Fragment) getChildFragmentManager().findFragmentById(R.id.h5_layout);
        if (htmlFragment == null) {
            htmlFragment = new Html5Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            htmlFragment.setArguments(bundle);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.h5_layout, htmlFragment);
            transaction.commit();
        }
    }

    @Override
    public void onCityChanged() {
        // Before a url has been loaded there is no child, and the change is ignored.
        if (htmlFragment != null) {
            htmlFragment.reloadPage();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (rootView != null) {
            return rootView;
        }
        // Inflated without a parent, so layout attributes of the root element that depend on a
        // parent are not applied.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_html5, null);
        (rootView.findViewById(R.id.html_title)).setVisibility(View.GONE);
        // Registered once per cached root view.
        CityManager.getInstance().addListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Needs both a loaded child and the pending flag; hiding, or a second unhide, does
        // nothing.
        if (!hidden && htmlFragment != null && pendingReload) {
            htmlFragment.reloadPage();
            this.pendingReload = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a non-empty url argument, no child is created and no reload is scheduled.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("url"))) {
            loadHtml(getArguments().getString("url"));
            pendingReload = true;
        }
    }

    @Override
    protected void fetch(ResponseObserver<Object> observer) {}

    @Override
    protected void onLoadError(int errorType, String msg) {}

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected LoadingView createRootView() {
        return null;
    }

    @Override
    protected void onDataLoaded(Object data) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(ReloadEvent e) {
        if (htmlFragment != null) {
            htmlFragment.reloadPage();
        }
    }

    /**
     * Empty marker event; posting it to the default EventBus reloads the page of every attached
     * instance.
     */
    public static class ReloadEvent {
    }

}

/*
 * Supplies the UI pieces and the lifecycle callback that the shared BaseUiFragment uses: an empty
 * view and a loading view bound to the current activity, no title bar, and a visibility callback
 * that logs the fragment's class name.
 */
package com.torsavex.awesome.grn.widget.base;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.torsavex.awesome.common.mvvm.view.BaseUiFragment;
import com.torsavex.awesome.common.mvvm.view.ActivityComponentFactory;
import com.torsavex.awesome.common.mvvm.view.LifecycleCallbacks;
import com.torsavex.awesome.common.mvvm.view.widget.EmptyView;
import com.torsavex.awesome.common.mvvm.view.widget.LoadingView;
import com.torsavex.awesome.common.mvvm.view.widget.TitleBar2;

import logger.GRNLogger;

public class GRNBaseUiFragment extends BaseUiFragment {

    @Override
    public void generateInject() {
        super.generateInject();
        // These are assigned after super.generateInject, so they replace any mUiComponent and
        // mLifecycleCallbacks the parent set there.
        mUiComponent = new ActivityComponentFactory() {
            @Override
            public EmptyView createEmptyView() {
                return new EmptyView(getActivity());
            }

            @Override
            public TitleBar2 createTitleBar() {
                return null;
            }

            @Override
            public LoadingView createLoadingView() {
                return new LoadingView(getActivity());
            }
        };
        mLifecycleCallbacks = new LifecycleCallbacks() {
            @Override
            public void onVisibility(Fragment fragment, int visibility) {
                GRNLogger.log("RN-PAGE-onVisibility" + fragment.getClass().getName());
                if (fragment instanceof BaseUiFragment) {
                    BaseUiFragment baseUiFragment = (BaseUiFragment) fragment;
                    // For fragments derived from GRNBaseFragment, the page extras come from
                    // getPageData, so this is the fragment's bundle name.
                    String pageName = baseUiFragment.getPageExtra().get("bundleName");
                    TextUtils.isEmpty(pageName);
                }
            }
        };
    }
}

/*
 * Base for the order pages and their sections, giving empty defaults for the loading hooks: no
 * tracking info, no fetch and no root loading view. Child fragments are set up in two steps.
 * createChildFragment builds the instance and makes sure the binding root has a view id, then
 * attachChildFragment places the fragment in that view's id through the child fragment manager.
 */
package com.mitalix.biz_order.order;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.binding.VisibilityBinding;
import com.cylavik.cspsdk.cache.ResponseObserver;

/**
 * 页面Fragment(子类)
 */

public class OrderBaseFragment<T> extends BaseLoadingFragment<T> {
    public final <F extends BaseLoadingFragment> F createChildFragment(Class<F> clz, VisibilityBinding binding) {
        // 创建Fragment
        F subPage = (F) FragmentFactory.create(getActivity(), clz);
        // attach id
        if (View.NO_ID == binding.getRoot().getId()) {
            binding.getRoot().setId(View.generateViewId());
        }
        return subPage;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected void fetch(ResponseObserver observer) {

    }

    @Override
    protected void onDataLoaded(T data) {

    }

    /**
     * Does nothing while this fragment is not visible; replace swaps out any fragment already in
     * that container.
     */
    public void attachChildFragment(BaseLoadingFragment subPage, View childView) {
        // 添加Fragment
        if (isVisible()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(childView.getId(), subPage);
            transaction.commit();
        }
    }

    @Override
    protected void onLoadError(int code, String errorMsg) {
    }

    @Override
    protected LoadingView createRootView() {
        return null;
    }
}

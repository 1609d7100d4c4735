/*
 * Connects a recommend-list holder to the RecommendFragment found in the hosting activity, passing
 * it the source model once and forwarding tab selection as a scroll position.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.recommend.RecommendFragment;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;

public class RecommendDelegate implements ItemDelegate<ViewDataBinding, RecommendSourceModel> {

    private RecommendFragment fragment = null;
    private RecommendSourceModel boundModel = null;

    public RecommendDelegate(View holderView) {
        // The fragment is looked up by id in the activity's support fragment manager. It stays
        // null when the context is not a FragmentActivity or no such fragment exists, and bind
        // then always returns false.
        if (holderView.getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) holderView.getContext();
            fragment = (RecommendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.recommendFragment);
            if (fragment != null) {
                fragment.setRecommendType("recommend");
            }
        }
    }

    @Override
    public boolean bind(ViewDataBinding binding, RecommendSourceModel data, DetailEntity.GenericsBean bean) {
        // A non-null boundModel makes every later bind return false, so the fragment receives only
        // the first model.
        if (data == null || fragment == null || boundModel != null) {
            return false;
        }
        boundModel = data;
        fragment.bindSourceModel(data);
        return true;
    }

    public void selectTab(int position) {
        if (fragment != null) {
            fragment.scrollToPosition(position);
        }
    }
}

/*
 * Base fragment for a tag-picking page: it inflates its layout once, binds the activity-scoped
 * SelectTagViewModel and wires up a RecyclerView whose adapter comes from the subclass. Subclasses
 * supply that adapter through initLoadingView and fill the page in setupData. The loading hooks
 * inherited from the base class are left empty.
 */
package com.cylavik.android.main.selecttag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.SelectTagBinding;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;

public abstract class SelectTagFragment extends BaseLoadingFragment {

    public SelectTagBinding binding;

    public SelectTagViewModel viewModel;

    @Override
    protected LoadingView createRootView() {
        return null;
    }

    @Override
    protected void onLoadError(int errorCode, String error) {
        // no impl
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    abstract void refreshList();

    abstract SelectTagAdapter initLoadingView();

    @Override
    protected void fetch(ResponseObserver observer) {

    }

    @Override
    protected void onDataLoaded(Object container) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so fragments in the same activity share one view model and its
        // selections.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(getActivity()).get(SelectTagViewModel.class);
        }

        // Inflated once per fragment instance. Later view creations return the same root without
        // running the setup again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_tag, container, false);
            binding.setViewModel(viewModel);
            setupRecycler();
            // Runs only after the adapter is attached to the list.
            setupData();
        }

        return binding.getRoot();
    }

    private void setupRecycler() {
        binding.rvList.addOnScrollListener(new ScrollVisibilityListener(this));
        binding.rvList.setLayoutManager(new RecyclerViewLinearLayoutManager(getContext()));

        binding.rvList.setAdapter(initLoadingView());
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding.rvList.setItemAnimator(null);
    }

    protected abstract void setupData();
}

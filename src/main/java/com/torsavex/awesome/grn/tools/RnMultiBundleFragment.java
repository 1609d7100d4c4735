/*
 * Lists every bundle entry held in GRNBundleRepository, one row per entry, and opens
 * GRnBundleEditFragment for a row when its edit action fires. The list is loaded once when the
 * view is created. It is reloaded on each resume and shortly after a delete, each time from a
 * fresh copy of the repository's values.
 */
package com.torsavex.awesome.grn.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.awesome.common.adapter.MultiTypeAdapter;
import com.torsavex.awesome.common.base.ThreadManager;
import com.torsavex.awesome.grn.R;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolFragRnDevBinding;
import com.torsavex.awesome.grn.model.GRNBundleInfo;
import com.torsavex.awesome.grn.widget.base.GRNBaseUiFragment;

import java.util.ArrayList;
import java.util.List;

import logger.GRNLogger;
import repository.GRNBundleRepository;

public class RnMultiBundleFragment extends GRNBaseUiFragment {
    /**
     * Created in onViewCreatedImpl. refresh() uses it, so refresh must only run after the view
     * exists, as it does from onResumeImpl.
     */
    private MultiTypeAdapter<GRNBundleInfo> mAdapter;

    private GrnDeveloperToolFragRnDevBinding binding;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.grn_developer_tool_frag_rn_dev, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        refresh();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        mAdapter = new MultiTypeAdapter<>(getSafeActivity());

        BundleInfoItemBinder item = new BundleInfoItemBinder(new BundleInfoItemBinder.OnBundleActionListener() {
            @Override
            public void onEdit(GRNBundleInfo bundleInfo) {
                GRnBundleEditFragment developerToolRNBundleEditFragment = new GRnBundleEditFragment();
                Bundle bundle = new Bundle();
                // Passes the row's entry to the edit screen, which edits a copy of it.
                bundle.putSerializable("package_info", bundleInfo);
                developerToolRNBundleEditFragment.setArguments(bundle);
                showFragment(developerToolRNBundleEditFragment);
            }

            @Override
            public void onDelete(String bundleName) {
                // Reloads the list after a 100 ms delay through ThreadManager rather than at once
                // inside the callback.
                ThreadManager.postDelayed(()->
                        refreshList(), 100);
            }

            private void refreshList() {
                RnMultiBundleFragment.requestRefresh(RnMultiBundleFragment.this);
            }
        });

        mAdapter.addItemViewType(item);

        binding.developerToolRNDevRV.setLayoutManager(new LinearLayoutManager(getSafeActivity()));
        binding.developerToolRNDevRV.setAdapter(mAdapter);

        // Copies the map's values into a new list, so the adapter holds its own list; row order
        // follows the map's iteration order.
        List<GRNBundleInfo> dataList = new ArrayList<>(GRNBundleRepository.getInstance().getBundleInfos().values());
        // setData
        mAdapter.setItems(dataList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Static entry point the delete callback uses to reload the given fragment.
     */
    public static void requestRefresh(RnMultiBundleFragment fragment) {
        fragment.refresh();
    }

    private void refresh(){
        // Rebuilds the list from the repository, logs the entry count and redraws all rows.
        List<GRNBundleInfo> bundleInfos = new ArrayList<>(GRNBundleRepository.getInstance().getBundleInfos().values());
        GRNLogger.log("--bundleInfoList-size--" + bundleInfos.size());
        mAdapter.setItems(bundleInfos);
        mAdapter.notifyDataSetChanged();
    }

}

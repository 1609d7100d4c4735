/*
 * Fills one row of the debug page's bundle list through its data binding and routes clicks: edit
 * goes to the listener, while delete calls the repository's removeBundleInfo with the bundle name
 * and then onDelete.
 */
package com.torsavex.awesome.grn.tools;

import com.torsavex.awesome.common.adapter.ItemViewBinder;
import com.torsavex.awesome.common.adapter.ViewHolder;
import com.torsavex.awesome.grn.R;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolItemRnDevBinding;
import com.torsavex.awesome.grn.model.GRNBundleInfo;

import repository.GRNBundleRepository;

/**
 * A bundle of the debug page's list: where it loads from; edit opens its edit page, delete drops it
 * from the bundle store.
 */
public class BundleInfoItemBinder implements ItemViewBinder<GRNBundleInfo> {

    public interface OnBundleActionListener {
        void onEdit(GRNBundleInfo bundleInfo);

        void onDelete(String bundleName);
    }

    private final OnBundleActionListener listener;

    public BundleInfoItemBinder(OnBundleActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isMe(GRNBundleInfo item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.grn_developer_tool_item_rn_dev;
    }

    @Override
    public void bind(ViewHolder viewHolder, GRNBundleInfo item, int position) {
        GrnDeveloperToolItemRnDevBinding binding = viewHolder.getBinding();
        binding.setModel(item);
        // The lambda captures this item, so a recycled holder gets a listener for its new bundle
        // on each bind.
        binding.setOnClickListener(v -> {
            if (v.getId() == R.id.developerToolRNDevItemEdit) {
                listener.onEdit(item);
            } else {
                // Any other click is delete, the only other view given this listener; the
                // repository call comes before onDelete runs.
                GRNBundleRepository.getInstance().removeBundleInfo(item.getBundleName());
                listener.onDelete(item.getBundleName());
            }
        });
        // Writes the views now rather than on the next frame, so the row shows this item at once.
        binding.executePendingBindings();
    }
}

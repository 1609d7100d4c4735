/*
 * Second step of the tag picker, listing filter sections with an Enter button enabled while the
 * view model reports any selection. The fragment is only added when the user advances, so its
 * adapter is seeded with the current filter sections on creation. refreshList replaces those
 * sections when data arrives later, and EnterClickListener submits the filters and leaves.
 */
package com.cylavik.android.main.selecttag;

import com.cylavik.android.main.R;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class SecondStepFragment extends SelectTagFragment {

    private SelectTagAdapter adapter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Recomputed each time this step becomes visible again.
            binding.btnAction.setEnabled(viewModel.hasAnySelection());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.DEFAULT,
                "901545646135").send();
    }

    @Override
    SelectTagAdapter initLoadingView() {
        if (adapter == null) {
            adapter = new SelectTagAdapter();
            // Unlike refreshList, this seeding does not check the sections for null before passing
            // them on.
            adapter.setSections(viewModel.getFilterSections(), viewModel.isFromHome());
            adapter.setListener(new EnabledStateListener(this));
        }
        return adapter;
    }

    @Override
    protected void setupData() {
        binding.btnAction.setText(getResources().getString(R.string.biz_main_enter));
        binding.btnAction.setOnClickListener(new EnterClickListener(this));
        // Set here too, because onHiddenChanged does not fire when the fragment is first added.
        binding.btnAction.setEnabled(viewModel.hasAnySelection());
    }

    @Override
    void refreshList() {
        if (viewModel == null) {
            return;
        }
        if (viewModel.getFilterSections() != null) {
            adapter.setSections(viewModel.getFilterSections(), viewModel.isFromHome());
        }
        binding.btnAction.setEnabled(viewModel.hasAnySelection());
    }
}

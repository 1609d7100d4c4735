/*
 * First step of the tag picker, listing city sections with a Next button enabled only while the
 * view model has a city selection. The adapter is created lazily with a NextStateListener.
 * refreshList pushes the loaded city sections into it, and NextClickListener moves the activity to
 * step 1.
 */
package com.cylavik.android.main.selecttag;

import com.cylavik.android.main.R;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class FirstStepFragment extends SelectTagFragment {

    private SelectTagAdapter adapter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recomputed on reveal, because selections can change while hidden; for example, skip
        // clears city selections before going to step 1.
        if (!hidden) {
            binding.btnAction.setEnabled(viewModel.hasCitySelection());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.DEFAULT,
                "901545646133").send();
    }

    @Override
    SelectTagAdapter initLoadingView() {
        // Created once and reused, so the listener is attached a single time.
        if (adapter == null) {
            adapter = new SelectTagAdapter();
            adapter.setListener(new NextStateListener(this));
        }
        return adapter;
    }

    @Override
    protected void setupData() {
        binding.btnAction.setText(getResources().getString(R.string.biz_main_next));
        binding.btnAction.setOnClickListener(new NextClickListener(this));
    }

    @Override
    void refreshList() {
        // Returns early while the view model is unset.
        if (viewModel == null) {
            return;
        }
        // A null section list leaves the adapter's content as it is, but the button state is still
        // recomputed.
        if (viewModel.getCitySections() != null) {
            adapter.setSections(viewModel.getCitySections(), viewModel.isFromHome());
        }
        binding.btnAction.setEnabled(viewModel.hasCitySelection());
    }

}

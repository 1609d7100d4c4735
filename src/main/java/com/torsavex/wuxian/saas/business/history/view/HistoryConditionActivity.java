/*
 * Screen that lists history condition records for the current report. onCreate inflates the
 * layout, sets up the view model and its observer, wires the views, then starts the first load.
 * Each value the view model publishes drives both the status of the error view and the adapter's
 * contents. A null value counts as failure and offers retry. Both the title-bar back action and
 * the confirm button close the screen.
 */
package com.torsavex.wuxian.saas.business.history.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.history.adapter.HistoryConditionAdapter;
import com.torsavex.wuxian.saas.business.history.viewmodel.HistoryConditionViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityHistoryConditionBinding;
import com.torsavex.wuxian.saas.report.history.CheckHistoryResponse;
import com.torsavex.wuxian.saas.util.SaasUtil;

public class HistoryConditionActivity extends BaseActivity {

    private ActivityHistoryConditionBinding binding;

    private HistoryConditionViewModel viewModel;

    private HistoryConditionAdapter adapter;

    private void initView() {
        binding.titleBar.setLeftOnClickListener(view -> finish());
        binding.tvConfirm.setText("确认");
        binding.tvConfirm.setOnClickListener(v -> finish());
        binding.rvHistoryCondition.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryConditionAdapter(this);
        binding.rvHistoryCondition.setAdapter(adapter);
        // Retry asks the view model to load again. The observer set up in initViewModel handles
        // the new result, so nothing else is needed here.
        binding.errorView.setOnClick(view -> viewModel.loadHistoryConditionData());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(HistoryConditionViewModel.class);
        viewModel.setActivity(this);
        viewModel.data.observe(this, response -> {
            // Null is what the view model posts both when there is no current report and when the
            // request fails. This shows status 1 with the retry button visible, and the list keeps
            // its previous rows.
            if (response == null) {
                binding.errorView.setStatus(new ObservableInt(1));
                binding.errorView.setHideRetry(false);
            } else {
                // An empty list hides retry, shows the no-history warning and sets status 3. A
                // non-empty list sets status 2.
                if (SaasUtil.isEmpty(response.historyConditionList)) {
                    binding.errorView.setHideRetry(true);
                    binding.errorView.setWarning(getResources().getString(R.string.no_history_record));
                    binding.errorView.setStatus(new ObservableInt(3));
                } else {
                    binding.errorView.setStatus(new ObservableInt(2));
                }
                // The adapter gets the list even when it is empty, so rows from an earlier load
                // are cleared.
                adapter.setItems(response.historyConditionList);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_condition);
        // The view model must exist before initView, whose retry click reads it. Loading starts
        // only after initView has created the adapter that the observer fills.
        initViewModel();
        initView();
        viewModel.loadHistoryConditionData();
    }
}

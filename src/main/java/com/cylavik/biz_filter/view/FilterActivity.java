/*
 * Runs an advanced filter screen where a tab list (rvFilter) and an option list (rvOption) are
 * both fed the same items list, so index i in one matches index i in the other. Launch extras set
 * up the filter-parameter state kept under mixKey. The view model then loads the filter
 * definition, and the response fills both lists. Option, range and single-button callbacks update
 * the keyword view and request refreshes, and most refreshes also ask for a new car count. The
 * check button saves history, posts a change event and returns the stored parameter string to the
 * caller.
 */
package com.cylavik.biz_filter.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.model.OpenFilterParam;
import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.CarTotalCountModel;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.FilterModel;
import com.cylavik.biz_filter.model.OptionsItem;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.FilterAdapter;
import adapter.OptionAdapter;
import adapter.OptionClickListener;
import adapter.OptionCountListener;
import adapter.OptionRangeListener;
import adapter.OptionSelectListener;
import adapter.OptionSingleButtonListener;
import databinding.ActivityFilterBinding;
import callback.FilterCallback;
import callback.FilterEventLogger;
import callback.FilterRefreshHelper;
import callback.KeywordDeleteListener;
import app.ui.CollectionUtils;
import app.util.ScreenUtils;
import event.FilterChangedEvent;
import keyword.FilterKeywordHelper;
import params.FilterParamHelper;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import utils.ListUtils;

import org.greenrobot.eventbus.EventBus;
import viewmodel.FilterViewModel;

/**
 * 筛选页
 */
@Route(path = "/filter/detail", name = "高级筛选页")
public class FilterActivity extends BaseActivity
        implements View.OnClickListener, FilterCallback, FilterRefreshHelper {
    /**
     * Data-binding handle for the layout; it holds both lists, the loading view, the keyword view
     * and the check button.
     */
    private ActivityFilterBinding binding;
    private FilterAdapter filterAdapter;
    private OptionAdapter optionAdapter;
    private FilterViewModel viewModel;
    /**
     * Extra "common" value, defaulting to an empty string; it is only passed on to the car-count
     * request.
     */
    private String common = "";
    /**
     * Shared backing list for both adapters; each successful filter response appends its items
     * here.
     */
    private final List<FilterItem> items = new ArrayList<>();
    /**
     * Tab index to selected flag, kept alongside FilterItem.selected so toggleSelection can find
     * the previously selected tab.
     */
    private final Map<Integer, Boolean> selectedMap = new HashMap<>();
    /**
     * Last answer from viewModel.canScrollDown for the option list, recomputed on every onScrolled
     * call.
     */
    private boolean canScrollDown;
    // while true, scrolling the option list keeps the tab list in sync
    private boolean initialScroll = true;
    /**
     * Tab index tapped by the user and not yet settled; -1 means none, and the scroll listener
     * resets it when the option list goes idle.
     */
    private int position = -1;

    private OpenFilterParam openFilterParam;
    /**
     * Key under which FilterParamHelper, the keyword view, the keyword formatter and the view
     * model store and read this screen's selections.
     */
    public String mixKey;
    /**
     * Second key passed only to the car-count request.
     */
    public String backupMixKey;
    public String pageName;
    /**
     * Passed to buildFilterItems; defaults to true when the extra is absent.
     */
    private boolean useHistory = true;

    /**
     * Conditions string applied to the loaded model by applyDeleteConditions before the items are
     * built.
     */
    private String deleteConditions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When mixKey is empty, it is filled in from openFilterParam's query below.
            mixKey = bundle.getString("mixKey");
            backupMixKey = bundle.getString("backupMixKey");
            pageName = bundle.getString("pageName", pageName);
            common = bundle.getString("common", "");
            deleteConditions = bundle.getString("deleteConditions", "");
            // lastFilterParams is read twice; it is cast only after the first read is non-null.
            if (bundle.getSerializable("lastFilterParams") != null) {
                openFilterParam = (OpenFilterParam) bundle.getSerializable("lastFilterParams");
                if (openFilterParam != null && TextUtils.isEmpty(mixKey)) {
                    mixKey = openFilterParam.getMixKeyFromQuery();
                }
            }
            useHistory = bundle.getBoolean("useHistory", true);

            Log.d("FilterActivity", String.format("onCreate mixKey:%s, backupMixKey:%s, pageName:%s, common:%s, deleteConditions:%s",
                    mixKey, backupMixKey, pageName, common, deleteConditions));
        }

        // A passed-in parameter with a non-empty list is saved as the state for mixKey. Otherwise
        // the state is initialized, and it is cleared when no parameter was passed or its query is
        // empty. For example, a parameter whose list is empty but whose query is set gives
        // initFilterParams(mixKey, false).
        if (openFilterParam != null && !ListUtils.isEmpty(openFilterParam.list)) {
            FilterParamHelper.INSTANCE.saveFilterParams(mixKey, openFilterParam);
        } else {
            boolean isClearFilter = openFilterParam == null || TextUtils.isEmpty(openFilterParam.query);
            FilterParamHelper.INSTANCE.initFilterParams(mixKey, isClearFilter);
        }
        // Runs after the parameter state above is saved or initialized, so the tracked selected
        // contents, history and keyword for mixKey reflect that state.
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.DEFAULT, "93207689")
                .putParams("page_source", pageName)
                .putParams("clear_contents", FilterKeywordHelper.formatter.getSelectedContents(mixKey))
                .putParams("history_filter", FilterKeywordHelper.formatter.getHistoryFilter(mixKey))
                .putParams("keyword", FilterKeywordHelper.formatter.getKeyword(mixKey))
                .asyncCommit();
        // The retry action of the loading view re-runs the same filter request.
        binding.loadingView.setLoadCommand((() -> reloadData()));
        // The views, including both adapters, are created before the view model starts, so
        // onFilterResponse and onRefreshRequested find non-null adapters.
        initViews();
        initViewModel();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(FilterViewModel.class);
        viewModel.loadFilter(openFilterParam);
        binding.loadingView.inflateLayouts(0);
        binding.loadingView.showLoading();
        // Both observers are bound to this activity's lifecycle; filter data fills the lists and
        // the car count updates the check button.
        viewModel.getFilterData().observe(this, this::onFilterResponse);
        viewModel.getCarCount().observe(this, this::onCarCountResponse);
    }

    private void reloadData() {
        binding.loadingView.showLoading();
        viewModel.loadFilter(openFilterParam);
    }

    private void initViews() {
        binding.setCheckText("查看");
        binding.setTitle("高级筛选");
        binding.setClickListener(this);
        binding.setStatusBarHeight(ScreenUtils.getStatusBarHeight(this));

        // The keyword view is bound to mixKey and to this activity as its refresh helper and
        // keyword listener.
        binding.searchKeywordView.initView(mixKey, this);
        binding.searchKeywordView.notifyOptionsChange(mixKey, true);
        binding.searchKeywordView.setKeywordViewListener(this);
        binding.searchKeywordView.setKeywordDeleteListener(new KeywordDeleteListener() {
            @Override
            public void onClear(String key) {
                new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, "150225001000010")
                        .putParams("page_source", pageName)
                        .putParams("operation_button", "清空")
                        .putParams("operation_contents", FilterKeywordHelper.formatter.getSelectedContents(key))
                        .putParams("keyword", FilterKeywordHelper.formatter.getKeyword(key))
                        .asyncCommit();
                // After clearing all keywords, the option list returns to its first section.
                binding.rvOption.smoothScrollToPosition(0);
            }

            @Override
            public void onValueDeleted(NValue nValue, String key) {
                new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, "150225001000010")
                        .putParams("page_source", pageName)
                        .putParams("operation_button", "删除")
                        .putParams("operation_contents", nValue.displayName)
                        .asyncCommit();
            }
        });

        initFilterList();
        initOptionList();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initOptionList() {
        // The option list has no item animator and a divider drawn between rows.
        RecyclerViewLinearLayoutManager mLayoutManager = new RecyclerViewLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvOption.setLayoutManager(mLayoutManager);
        binding.rvOption.setItemAnimator(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.biz_filter_list_divider));
        binding.rvOption.addItemDecoration(itemDecoration);
        binding.rvOption.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!initialScroll && position != -1) {
                        viewModel.scrollToPosition(recyclerView.getContext(), position, recyclerView);
                    }
                    initialScroll = true;
                    position = -1;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step recomputes canScrollDown and, while syncing is on, moves the
                // tab highlight to the first visible section.
                canScrollDown = viewModel.canScrollDown(recyclerView);
                if (initialScroll) {
                    scrollToSelected();
                }
            }
        });
        // Each delegate receives this activity as its callback, and some also receive it as the
        // refresh helper; OptionSingleButtonListener additionally gets mixKey.
        optionAdapter = new OptionAdapter(this);
        optionAdapter.addDelegate(new OptionClickListener(this));
        optionAdapter.addDelegate(new OptionSelectListener(this));
        optionAdapter.addDelegate(new OptionRangeListener(this, this));
        optionAdapter.addDelegate(new OptionSingleButtonListener(this, this, mixKey));
        optionAdapter.addDelegate(new OptionCountListener(this, this));
        binding.rvOption.setAdapter(optionAdapter);
    }

    private void initFilterList() {
        binding.rvFilter.setLayoutManager(new RecyclerViewLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvFilter.setItemAnimator(null);

        filterAdapter = new FilterAdapter(this);
        filterAdapter.setOnItemClickListener(this::onFilterItemClick);
        binding.rvFilter.setAdapter(filterAdapter);
    }

    /**
     * The tab is selected right away, and the option list is then scrolled to the same index
     * through the view model. Because canScrollDown is cleared just above, the condition below
     * holds on every tap.
     */
    private void onFilterItemClick(int position) {
        canScrollDown = false;
        this.position = position;
        toggleSelection(position);
        boolean flag = viewModel.isPositionVisible(binding.rvOption, position);
        if (!flag || !canScrollDown) {
            viewModel.scrollToPosition(this, position, binding.rvOption);
        }
    }

    // selects the tab at position and deselects the previously selected one
    private void toggleSelection(int position) {
        // Returns at once when the tab is already selected, so tapping the current tab changes
        // nothing.
        if (selectedMap.get(position)) {
            return;
        }
        if (selectedMap.get(position) == null) {
            selectedMap.put(position, true);
        } else {
            selectedMap.put(position, !selectedMap.get(position));
        }
        boolean selected = selectedMap.get(position);
        FilterItem filterItem = filterAdapter.getItem(position);
        filterItem.selected = selected;
        filterAdapter.notifyItemChanged(position);
        if (selected) {
            // Only the first other entry found selected is cleared, and the loop stops there.
            for (Map.Entry<Integer, Boolean> entry : selectedMap.entrySet()) {
                if (entry.getValue() && entry.getKey() != position) {
                    filterAdapter.getItem(entry.getKey()).selected = false;
                    selectedMap.put(entry.getKey(), false);
                    filterAdapter.notifyItemChanged(entry.getKey());
                    return;
                }
            }
        }
    }

    private void onFilterResponse(BaseResponse<FilterModel> response) {
        // A null response, a non-zero code or missing data shows the error state, and its retry
        // action calls reloadData.
        if (response == null || response.code != 0 || response.data == null) {
            binding.loadingView.showDefaultError();
            return;
        }
        binding.loadingView.showContent();

        // Delete conditions are applied to the model before the items are built, so removed
        // conditions never reach the adapters.
        FilterModel filterModel = viewModel.applyDeleteConditions(response.data, deleteConditions);
        List<FilterItem> newItems = viewModel.buildFilterItems(filterModel, mixKey, useHistory);
        if (!CollectionUtils.isEmpty(newItems)) {
            items.addAll(newItems);
        }
        // selectedMap is rebuilt from each item's selected flag so toggleSelection starts from the
        // same state the adapters draw.
        for (int i = 0; i < items.size(); i++) {
            selectedMap.put(i, items.get(i).selected);
        }
        filterAdapter.setData(items);
        optionAdapter.setData(items);
        filterAdapter.notifyDataSetChanged();
        optionAdapter.notifyDataSetChanged();
        // An init refresh redraws the selection on every row and requests the first car count.
        onRefreshRequested(FilterRefreshHelper.Companion.getTypeInit());
    }

    private void onCarCountResponse(BaseResponse<CarTotalCountModel> response) {
        if (response != null && response.data != null) {
            // With data, the count is shown and the button is enabled only for a positive total.
            // For example, a totalCount of 0 shows the count text and then falls through to
            // disable the button. A null response or null data shows a zero text and also disables
            // it.
            binding.tvCheck.setText(String.format("查看（%s）辆车", response.data.totalCount));
            if (response.data.totalCount > 0) {
                binding.tvCheck.setEnabled(true);
                return;
            }
        } else {
            binding.tvCheck.setText("查看(0)辆车");
        }
        binding.tvCheck.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_reset) {
            new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, "93685585")
                    .putParams("page_source", pageName)
                    .putParams("reset_contents", FilterKeywordHelper.formatter.getSelectedContents(mixKey))
                    .asyncCommit();
            // Reset clears the keywords for mixKey in the keyword view and scrolls the options
            // back to the top.
            binding.searchKeywordView.resetKeywords(mixKey);
            binding.rvOption.smoothScrollToPosition(0);
        } else if (id == R.id.tv_check) {
            new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, "93344167")
                    .putParams("page_source", pageName)
                    .putParams("filter_item", FilterKeywordHelper.formatter.getSelectedContents(mixKey))
                    .putParams("refer_identify", "ADVANCE_FILTER")
                    .putParams("keyword", FilterKeywordHelper.formatter.getKeyword(mixKey))
                    .asyncCommit();
            // History is saved before the event is posted and the result built, so listeners and
            // the caller see the confirmed selection.
            viewModel.saveHistory(mixKey);
            EventBus.getDefault().post(new FilterChangedEvent());
            Intent intent = new Intent();
            // The caller receives the parameter string stored under mixKey in the "data" extra
            // with RESULT_OK.
            String params = FilterParamHelper.INSTANCE.getFilterParams(mixKey);
            intent.putExtra("data", params);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    // syncs the tab list with the first visible item of the option list
    private void scrollToSelected() {
        if (!(binding.rvOption.getLayoutManager() instanceof RecyclerViewLinearLayoutManager)) {
            return;
        }
        RecyclerViewLinearLayoutManager layoutManager = (RecyclerViewLinearLayoutManager) binding.rvOption.getLayoutManager();
        // The first fully visible section is preferred, with the first partly visible one as a
        // fallback. For example, if section 3 is cut off at the top and section 4 is fully shown,
        // tab 4 is chosen.
        int selectedPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (selectedPosition == RecyclerView.NO_POSITION) {
            selectedPosition = layoutManager.findFirstVisibleItemPosition();
        }
        if (selectedPosition == RecyclerView.NO_POSITION) {
            Log.e("FilterActivity", "position is NO_POSITION");
            return;
        }
        boolean flag = viewModel.isPositionVisible(binding.rvFilter, selectedPosition);
        // Nothing happens when that tab is already visible and selected.
        if (flag && filterAdapter.getItem(selectedPosition).selected) {
            return;
        } else if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && !viewModel.canScrollDown(binding.rvFilter)) {
            viewModel.scrollToPosition(this, selectedPosition, binding.rvFilter);
        } else {
            binding.rvFilter.smoothScrollToPosition(selectedPosition);
        }
        toggleSelection(selectedPosition);
    }

    @Override
    public void onOptionChanged(FilterItem filterItem, int anchorPosition, int optionPosition) {
        FilterEventLogger.onOptionChanged(this, filterItem, anchorPosition, optionPosition);
        Log.d("FilterActivity", "onOptionChanged, filterItem -> " + filterItem.displayName + ", anchorPosition -> " + anchorPosition
                + ", optionPosition -> " + optionPosition);
        // Redraws the tab row at anchorPosition so its summary matches the changed option, then
        // passes the whole item to the keyword view.
        filterAdapter.notifyItemChanged(anchorPosition);
        binding.searchKeywordView.setItemSelections(mixKey, filterItem);
        binding.searchKeywordView.scrollToTop();
    }

    @Override
    public void onOptionSelected(FilterItem filterItem, int anchorPosition, int optionPosition) {
        FilterEventLogger.onOptionSelected(this, filterItem, anchorPosition, optionPosition);
        // The tab row is redrawn before the null checks, so it updates even when the item has no
        // options.
        filterAdapter.notifyItemChanged(anchorPosition);
        if (filterItem == null || filterItem.filterOption == null || CollectionUtils.isEmpty(filterItem.filterOption.options)) {
            return;
        }

        OptionsItem optionsItem = filterItem.filterOption.options.get(optionPosition);
        if (optionsItem == null) {
            return;
        }

        if (optionsItem.selected) {
            // brandId and tagId options are written with selectValue after their field is set
            // unchecked. Any other field goes through toggleValue. A parent value, when present,
            // is written before the option itself.
            if ("brandId".equals(optionsItem.fieldName) || "tagId".equals(optionsItem.fieldName)) {
                binding.searchKeywordView.setFieldChecked(optionsItem.fieldName, false);
            }
            if (optionsItem.parentValue != null) {
                if (!"brandId".equals(optionsItem.fieldName) && !"tagId".equals(optionsItem.fieldName)) {
                    binding.searchKeywordView.toggleValue(mixKey, optionsItem.parentValue.fieldName, optionsItem.parentValue, true);
                } else {
                    binding.searchKeywordView.selectValue(mixKey, optionsItem.parentValue.fieldName, optionsItem.parentValue);
                }
            }
            if (!"brandId".equals(optionsItem.fieldName) && !"tagId".equals(optionsItem.fieldName)) {
                binding.searchKeywordView.toggleValue(mixKey, optionsItem.fieldName, optionsItem, true);
            } else {
                binding.searchKeywordView.selectValue(mixKey, optionsItem.fieldName, optionsItem);
            }
            // Only the selecting branch asks for a select refresh, which redraws every row and
            // requests a car count.
            onRefreshRequested(FilterRefreshHelper.Companion.getTypeSelect());
        } else {
            // On deselection, the child value's field is updated first with false, and then the
            // option's own field with true.
            if (optionsItem.childValue != null) {
                binding.searchKeywordView.setFieldValue(optionsItem.childValue.fieldName, optionsItem.childValue.value, false);
            }
            binding.searchKeywordView.setFieldValue(optionsItem.fieldName, optionsItem.value, true);
        }
        binding.searchKeywordView.scrollToTop();
    }

    @Override
    public void onRefreshRequested(int refreshType) {
        // Adapter callbacks can arrive before both adapters exist, and such early calls are
        // ignored.
        if (optionAdapter == null || filterAdapter == null) {
            return;
        }
        // Init and select refreshes redraw every row. Other types update only the single changed
        // row, and only when both lists are idle and isComputingLayout() is false on both.
        if (refreshType == FilterRefreshHelper.Companion.getTypeInit()
                || refreshType == FilterRefreshHelper.Companion.getTypeSelect()) {
            optionAdapter.refreshSelection(mixKey);
            filterAdapter.notifyDataSetChanged();
        } else {
            if (binding.rvOption.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !binding.rvOption.isComputingLayout()
                    && binding.rvFilter.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !binding.rvFilter.isComputingLayout()) {
                // An index of -1 from findChangedPosition means no row changed, so nothing is
                // redrawn.
                int pos = optionAdapter.findChangedPosition(mixKey);
                if (pos != -1) {
                    filterAdapter.notifyItemChanged(pos);
                    optionAdapter.notifyItemChanged(pos);
                }
            }
        }
        // Every refresh type except local triggers a new car count for mixKey.
        if (refreshType != FilterRefreshHelper.Companion.getTypeLocal()) {
            viewModel.requestCarCount(mixKey, backupMixKey, common, openFilterParam);
        }
    }

    @Override
    public void onItemDeselected(FilterItem filterItem, int index) {
        FilterEventLogger.onItemDeselected(this, filterItem, index);
        // When an item is deselected, its field is passed to the keyword view with true.
        binding.searchKeywordView.setFieldChecked(filterItem.fieldName, true);
    }

    @Override
    public void onRangeChanged(FilterItem filterItem, int index, String nValue) {
        FilterEventLogger.onRangeChanged(this, filterItem, index, nValue);
        filterAdapter.notifyItemChanged(index);
        // The range is stored as one NValue built from the item's rangeValue and rangeName, with
        // the select type "rangeOption", and written through selectValue.
        binding.searchKeywordView.selectValue(mixKey, filterItem.fieldName, new NValue(filterItem.fieldName, filterItem.rangeValue, filterItem.rangeName, "rangeOption"));
        binding.searchKeywordView.scrollToTop();
    }

    @Override
    public void onSingleButtonChanged(FilterItem filterItem, int anchorPosition, NValue nValue) {
        FilterEventLogger.onSingleButtonChanged(this, filterItem, anchorPosition, nValue);
        Log.d("FilterActivity", "onSingleButtonChanged, filterItem -> " + filterItem.displayName + ", anchorPosition -> " + anchorPosition + ", nValue -> " + nValue);
        filterAdapter.notifyItemChanged(anchorPosition);
        String fieldName = "brandId";
        // A null nValue marks a field checked. An item whose fieldName is "brand" maps to
        // "brandId", and any other item uses its own fieldName. For example, a "brand" item gives
        // setFieldChecked("brandId", true).
        if (nValue == null) {
            if (!"brand".equals(filterItem.fieldName)) {
                fieldName = filterItem.fieldName;
            }
            binding.searchKeywordView.setFieldChecked(fieldName, true);
        } else {
            // A non-null value is tagged as singleButton. Its child value, when present, is
            // selected before the value itself. Without a child, a brandId value first sets tagId
            // unchecked.
            nValue.selectType = "singleButton";
            if (nValue.childValue != null) {
                binding.searchKeywordView.selectValue(mixKey, nValue.childValue.fieldName, nValue.childValue);
            } else if (nValue.fieldName.equals("brandId")) {
                binding.searchKeywordView.setFieldChecked("tagId", false);
            }
            binding.searchKeywordView.selectValue(mixKey, nValue.fieldName, nValue);
            binding.searchKeywordView.scrollToTop();
        }
    }
}

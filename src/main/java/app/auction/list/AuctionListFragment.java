/*
 * Shows a paged, filterable list of auction car sources in a pull-to-refresh layout, with a tab
 * bar of filter options, a quick-label strip, and an empty state that can show up to two
 * recommended items. The fragment never fetches items itself. requestList hands the page number
 * and the shared filterParams map to a DataLoader, and the host answers through onDataLoaded,
 * onDataLoadedWithRecommend or onLoadError, which feed renderList. Popups, the label strip,
 * activity results and EventBus events change filterParams and then go through onResult or
 * scheduleFilterUpdate, which schedule a reload of page one. The refreshing flag and pageIndex
 * separate first-page loads started by reloadData from appended pages started by loadNextPage.
 */
package app.auction.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;
import app.obravik.list.CarListAdapter;
import app.obravik.list.SourceAdapter;
import app.obravik.data.ObraVikRequest;
import app.brand.popup.BrandOptionPopup;
import app.brand.popup.SortPopup;

import com.alibaba.android.arouter.launcher.ARouter;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.FilterListBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.CSPLoadMoreFooter;
import com.cylavik.android.view.CSPRefreshHeader;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.list.adapter.LabelAdapter;
import com.cylavik.biz_common.list.adapter.LinearExposureListener;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.analytics.CityUtils;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.analytics.ListBrandViewEvent;
import com.cylavik.biz_common.other.analytics.ListFilterViewEvent;
import com.cylavik.biz_common.other.analytics.ListSortViewEvent;
import com.cylavik.biz_common.other.event.ClearEvent;
import com.cylavik.biz_common.other.event.CodeLabelEvent;
import com.cylavik.biz_common.other.event.EnabledEvent;
import com.cylavik.biz_common.other.event.ParamsEvent;
import com.cylavik.biz_common.other.event.SerializableMap;
import com.cylavik.biz_common.other.listener.StringListener;
import com.cylavik.biz_common.view.FilterLayoutView;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.OptionFiled;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.statistic.StatisticTrack;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionListFragment extends Fragment
        implements StringListener, AdapterView.OnItemClickListener {

    /**
     * Inflated only on the first onCreateView and kept afterwards, so a recreated view reuses the
     * same tree, adapter and listeners.
     */
    protected FilterListBinding binding;
    private CarListAdapter carListAdapter;
    private OptionModel optionModel;
    private LinearExposureListener listAdapter;
    private boolean buildFilterBar;
    /**
     * Identifies this list. It keys the option request, selects the empty text, goes to the
     * adapter as list type, and is sent as current_page in the page statistic tracks. setSortKey
     * keeps it non-null.
     */
    private String sortKey = "default";
    /**
     * True while the latest request is for page one (set by reloadData) and false while it is an
     * appended page (set by loadNextPage). renderList, showEmptyState, stopRefreshing and
     * onLoadError all branch on it.
     */
    public boolean refreshing = true;
    /**
     * One-shot flag. A filter change sets it, and the next onDataLoaded consumes it to show the
     * found-count bubble.
     */
    private boolean showResultToast;
    private boolean showMoreEntry;
    /**
     * keepPosition and scrollOffset are only handed to the adapter footer when an appended page
     * comes back empty.
     */
    private boolean keepPosition;
    /**
     * Recommendations from the latest onDataLoadedWithRecommend. At most the first two are shown,
     * and only in the empty state.
     */
    private ArrayList<ListSourceModel.SourceItem> recommendList;
    /**
     * A single reusable runnable, so scheduleFilterUpdate can cancel the previously posted reload
     * with removeCallbacks before posting again.
     */
    private RefreshRunnable refreshTask = new RefreshRunnable();
    private FilterLayoutView.Options filterConfig = new FilterLayoutView.Options.Builder().build();
    /**
     * Current filter choices keyed by field name, such as cityId, order, brandId, tagId,
     * quickfilter and the filter model's more fields. The same instance goes to the popups, the
     * filter layout, the adapter and the DataLoader, so it is changed in place with clear, put and
     * putAll rather than reassigned.
     */
    private LinkedHashMap<String, NValue> filterParams = new ObservableLinkedHashMap<>();
    private BrandOptionPopup brandPopup;
    /**
     * Tab labels saved from the tapped tab views in buildFilterOptions. Each stays null until its
     * tab is first tapped, which setFilterText and refreshFilterTexts tolerate.
     */
    private TextView cityText, brandText, filterText, filterCountText, sortText;
    private DataLoader dataLoader;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Set from the latest load result and read through isHasMoreData.
     */
    private boolean hasMoreData;
    private boolean fullList = true;
    /**
     * Passed to the adapter on every batch and dropped by reloadData, so it only applies until the
     * next first-page load.
     */
    private List<Integer> selectedIds;
    /**
     * Number of the filter model's more fields currently present in filterParams. onResult
     * recounts it for the filter group, and it drives the badge.
     */
    private int selectedFilterCount = 0;
    private FilterTabListener filterTabListener;
    /**
     * 1-based page to request. reloadData resets it to 1, loadNextPage raises it before
     * requesting, and showEmptyState lowers it again when that appended page is empty.
     */
    private int pageIndex = 1;
    private FilterChangeListener filterChangeListener;
    /**
     * Size of the last delivered batch. loadNextPage asks for another page only while it is above
     * zero.
     */
    private int itemCount = 0;
    /**
     * Set by onScrolled once it has triggered a load, so later scroll events do not request the
     * same page again. renderList and finishLoading clear it.
     */
    private boolean loadingMore = false;
    /**
     * Mirrors the refresh layout's load-more switch, which SmartRefreshLayout does not expose.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Has-more value of the latest first-page result. Appended pages pass this stored value to the
     * adapter instead of their own flag.
     */
    private boolean adapterHasMore;
    private boolean includeCity;
    private int scrollOffset;
    /**
     * When false, onResume skips loading options, buildFilterBarIfNeeded builds nothing, and
     * updateFilterVisibility hides the bar and divider.
     */
    private boolean filterVisible = true;
    private SortPopup sortPopup;
    private String pageSource;
    private boolean enableRefresh = true;
    private boolean auctionMode;

    /**
     * 显示空状态
     */
    private void showEmptyState() {
        // Runs when a delivered batch is empty. An empty appended page ends the list: the
        // increment from loadNextPage is undone and load more is switched off until renderList
        // re-enables it on the next first page. The adapter then gets its end footer with the kept
        // scroll settings.
        itemCount = 0;
        if (!refreshing) {
            pageIndex--;
            loadMoreEnabled = false;
            binding.refreshLayout.setEnableLoadMore(false);
            carListAdapter.setFooter(keepPosition, scrollOffset);
        } else {
            //  弱无车源横滑推荐车源
            if (CollectionUtils.isEmpty(recommendList)) {
                // With no recommendations, the generic empty page appears with its retry button.
                // The more-cars action, which posts the search event, is added only when
                // showMoreEntry is set.
                binding.loadingView.errorBinding.setFirstVisible(false);
                binding.loadingView.errorBinding.setSecondVisible(false);
                binding.loadingView.errorBinding.refreshButton.setVisibility(View.VISIBLE);
                binding.loadingView.showErrorWithRetry(R.drawable.load_no_data_v2, getResources().getString(R.string.loading_no_data_new),
                        showMoreEntry ? getResources().getString(R.string.more_cars) : null,
                        showMoreEntry ? () -> openSearch() : null);
            } else {
                // Otherwise at most two recommendations are shown, each with its own one-item
                // adapter: the first in oldList and, if it exists, the second in dataList.
                // Example: three recommendations show items 0 and 1, and item 2 is dropped.
                binding.loadingView.showErrorWithRetry(R.drawable.load_no_data_v2, getEmptyText(), null, null);
                SourceAdapter adapter1 = new SourceAdapter();
                adapter1.setItems(recommendList.subList(0, 1), false);
                binding.loadingView.errorBinding.setFirstVisible(true);
                binding.loadingView.errorBinding.refreshButton.setVisibility(View.GONE);
                binding.loadingView.errorBinding.oldList.setLayoutManager(new RecyclerViewLinearLayoutManager(getContext()));
                binding.loadingView.errorBinding.oldList.setAdapter(adapter1);
                if (recommendList.size() > 1) {
                    binding.loadingView.errorBinding.setSecondVisible(true);
                    SourceAdapter adapter2 = new SourceAdapter();
                    adapter2.setItems(recommendList.subList(1, 2), false);
                    binding.loadingView.errorBinding.dataList.setLayoutManager(new RecyclerViewLinearLayoutManager(getContext()));
                    binding.loadingView.errorBinding.dataList.setAdapter(adapter2);
                }
            }
        }
    }

    /**
     * 处理下拉刷新时网络错误检查
     */
    private void handleRefresh() {
        // Only a plain pull-to-refresh is handled. While a load-more is running, the refresh
        // callback does nothing.
        if (binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
            // A pull only reloads when the network is up. Otherwise it is ended without a
            // request.
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                // Page one is reloaded with filters kept and without the full loading view, since
                // the pull header already shows progress.
                reloadData(false, false);
            } else {
                binding.refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * 构建筛选栏
     */
    private void buildFilterBarIfNeeded() {
        // Builds the bar only with an attached activity, loaded options and a visible bar. It also
        // skips when the filter layout already has children, so repeated onResume calls add no
        // duplicate tabs.
        if (getActivity() == null) {
            return;
        }
        if (optionModel == null) {
            return;
        }
        if (!filterVisible) {
            return;
        }
        // Copies optionList because buildFilterOptions removes the city option from the list it
        // receives, which leaves the model's own list intact.
        ArrayList<OptionFiled> options = new ArrayList<>(optionModel.optionList);
        if (binding.filterLayout != null && binding.filterLayout.getChildCount() <= 0) {
            buildFilterOptions(options);
        }
    }

    /**
     * 显示排序弹窗
     */
    private void showSortPopup() {
        if (getActivity() == null) {
            return;
        }
        sortText.setTextColor(getResources().getColor(R.color.biz_common_grey1));
        Drawable drawable = getResources().getDrawable(R.drawable.option_arrow_up_grey);
        // setCompoundDrawables draws with the drawable's own bounds, so these are set first. The
        // dismiss handler uses the intrinsic-bounds variant instead.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        sortText.setCompoundDrawables(null, null, drawable, null);
        // The popup gets the sort field name, its options and the shared filterParams, and reports
        // back through onResult. On dismiss, the label gets its down arrow back.
        if (optionModel.getSortModel() != null) {
            sortPopup = new SortPopup(getActivity(), optionModel.getSortModel().fieldName, optionModel.getSortModel().sortList, filterParams);
            sortPopup.setListener(this);
            sortPopup.showAsDropDown(binding.sortLine);
            sortPopup.setOnDismissListener(() -> {
                sortText.setTextColor(getResources().getColor(R.color.biz_common_grey1));
                sortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.option_arrow_down, 0);
            });
        }
    }

    /**
     * Debounces reloads of page one. Each call cancels the pending run and posts the shared
     * runnable 300 ms later, so changes within that window give one request using the force value
     * of the last call. Example: taps at 0 ms and 200 ms give one reload at 500 ms. Without an
     * attached view, nothing is scheduled and the toast flag stays untouched.
     */
    private void scheduleFilterUpdate(boolean force) {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        showResultToast = true;
        rootView.removeCallbacks(refreshTask);
        refreshTask.setForce(force);
        rootView.postDelayed(refreshTask, 300L);
    }

    /**
     * Sends one request through the DataLoader with the current page, the refreshing flag and the
     * live filter map. force shows the full loading view first and is also passed as the loader's
     * first argument. Nothing happens until a loader is set and the view is inflated.
     */
    private void requestList(boolean force) {
        if (dataLoader != null && binding != null) {
            if (force) {
                binding.loadingView.showLoading();
            }
            dataLoader.onDataRequested(force, refreshing, pageIndex, filterParams);
        }
    }

    /**
     * 关闭下滑动画
     */
    private void finishLoading() {
        // Ends the footer animation and clears loadingMore, so onScrolled can trigger the next
        // page again.
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (loadingMore) {
            loadingMore = false;
        }
    }

    private String getEmptyText() {
        // The subscribe_list key gets its own empty message, and every other key shares the
        // default one.
        String key = getSortKey();
        switch (key) {
            case "subscribe_list":
                return getResources().getString(R.string.biz_common_no_data);
            default:
                return getResources().getString(R.string.loading_no_data_new);
        }

    }

    /**
     * 加载tab选项
     */
    private void loadOptionModel() {
        // Options are requested through the repository while none are cached, observed with the
        // fragment as lifecycle owner. A non-null result is cached and the bar built, and later
        // resumes reuse the cached model.
        if (optionModel == null) {
            ComponentHolder.getComponent().getOptionRepository().getOptions(sortKey).observe(this, options -> {
                if (options != null) {
                    optionModel = options;
                    buildFilterBarIfNeeded();
                }
            });
        } else {
            buildFilterBarIfNeeded();
        }
    }

    private void updateFilterVisibility() {
        // Runs after each result or error, so the bar follows filterVisible even though
        // buildFilterOptions set visibility from the child count.
        binding.filterLayout.setVisibility(filterVisible ? View.VISIBLE : View.GONE);
        binding.sortLine.setVisibility(filterVisible ? View.VISIBLE : View.GONE);
    }

    private void stopRefreshing() {
        // A first-page result ends the pull header, while an appended page ends the footer and
        // clears loadingMore.
        if (refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            finishLoading();
        }
    }

    /**
     * 初始化loadingView点击事件
     */
    private void setupLoadMore() {
        // Retry repeats a request with the current page and refreshing flag and shows the loading
        // view, so after a failed first page it asks for page one again.
        binding.loadingView.setLoadCommand(() -> {
            requestList(true);
        });
        binding.loadingView.inflateLayouts(0);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        if (getActivity() != null) {
            // The enable_refresh argument, true by default, turns pull-to-refresh and overscroll
            // drag on or off together. The header is installed only when refresh is on, but the
            // load-more footer is always installed.
            Bundle bundle = getArguments();
            if (bundle != null) {
                enableRefresh = bundle.getBoolean("enable_refresh", true);
                binding.refreshLayout.setEnableRefresh(enableRefresh);
                binding.refreshLayout.setEnableOverScrollDrag(enableRefresh);
            }
            if (enableRefresh) {
                binding.refreshLayout.setRefreshHeader(new RefreshHeaderWrapper(new CSPRefreshHeader(getActivity())));
            }
            binding.refreshLayout.setRefreshFooter(new RefreshFooterWrapper(new CSPLoadMoreFooter(getActivity())));
            binding.refreshLayout.setOnRefreshListener(refreshLayout -> handleRefresh());
            binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage());
        }
        // Kept in a field because renderList replays an idle scroll state to it after each first
        // page.
        listAdapter = new LinearExposureListener();
        binding.listView.addOnScrollListener(listAdapter);
        binding.listView.addOnScrollListener(new ScrollStateListener(this));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Adapter clicks go to onItemClick, which tracks them before forwarding to the host's
        // listener.
        carListAdapter = new CarListAdapter();
        carListAdapter.setItemClickListener(this);
        initRefreshLayout();
        setupLoadMore();
        binding.listView.setLayoutManager(new RecyclerViewLinearLayoutManager(getContext()));
        binding.listView.setAdapter(carListAdapter);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Ignored while load more is switched off or a pull-to-refresh runs. The footer is still
        // closed so it does not keep spinning.
        if (!loadMoreEnabled || binding.refreshLayout.isRefreshing()) {
            finishLoading();
            return;
        }
        // Without network, a toast is shown and the footer closed. With network, a page is
        // requested only when the previous batch had items and no load is pending. The page number
        // is raised first, for example from 2 to 3, and showEmptyState lowers it back if page 3
        // comes back empty.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (itemCount > 0 && !loadingMore) {
                refreshing = false;
                pageIndex++;
                requestList(false);
            }
        } else {
            ToastUtil.makeSimpleToast(getContext(), getString(R.string.network_error)).show();
            finishLoading();
        }
    }

    public void setPageSource(String source) {
        pageSource = source;
    }

    public void setSortKey(String sortKey) {
        // Null keeps the previous key, so getSortKey always returns a value.
        if (sortKey != null) {
            this.sortKey = sortKey;
        }
    }

    public void setIncludeCity(boolean includeCity) {
        this.includeCity = includeCity;
        // Seeds the city filter with the app's selected city name and code. The same flag later
        // decides whether buildFilterOptions keeps the cityId tab.
        if (includeCity) {
            NValue city = new NValue();
            city.name = CityManager.getInstance().getSelectedCityName();
            city.value = CityManager.getInstance().getSelectedCityCode();
            filterParams.put("cityId", city);
        }
    }

    public void setFilterVisible(boolean filterVisible) {
        this.filterVisible = filterVisible;
    }

    public CarListAdapter getCarAdapter() {
        return carListAdapter;
    }

    public String getSortKey() {
        return sortKey;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 opens the subscriber settings route with the current filters wrapped in a
        // SerializableMap, key_type 2 and an empty source.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(filterParams);
            ARouter.getInstance().build("/bizauctioncar/subscriber/settings").withSerializable("key_data", serializableMap)
                    .withInt("key_type", 2).withString("key_source", "").navigation(getContext());
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("select_city")) {
            filterParams.put("cityId", (NValue) data.getSerializableExtra("select_city"));
            onResult("cityId");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered on attach and unregistered on detach. The isRegistered check avoids the
        // exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData data) {
        // The update passes through a LiveData observed with this fragment as owner, so the
        // adapter is only touched while the fragment is at least started. An event received
        // earlier is delivered when the fragment next starts.
        MutableLiveData<CollectCarAction.CollectCarData> liveData = new MutableLiveData<>();
        liveData.observe(this, item -> {
            if (carListAdapter != null) {
                carListAdapter.updateCollectState(item);
            }
        });
        liveData.setValue(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and list setup happen only on the first call, and later calls return the kept
        // root. If the fragment is already visible and setNeedsRefresh armed a load, page one is
        // requested here once. Otherwise setUserVisibleHint does it when the fragment becomes
        // visible.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_source_list, container, false);
            initRecyclerView();
            if (getUserVisibleHint() && buildFilterBar) {
                buildFilterBar = false;
                requestList(true); // 加载车源列表数据
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tracks the click with item id, position, list key and the value of each active filter,
        // then forwards the same arguments to the listener from setOnItemClickListener, if any.
        StatisticTrack trackItem = new PageStatisticTrack(PageType.AUCTION, "150227000000003");
        trackItem.putParams("id", String.valueOf(id));
        trackItem.putParams("index", String.valueOf(position));
        trackItem.putParams("current_page", getSortKey());
        if (!filterParams.isEmpty()) {
            for (Map.Entry<String, NValue> entry : filterParams.entrySet()) {
                trackItem.putParams(entry.getKey(), entry.getValue().value);
            }
        }
        trackItem.commit();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Options are only loaded when the filter bar is shown.
        if (filterVisible) {
            loadOptionModel(); // 加载Option列表数据
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeStateChanged(ParamsEvent event) {
        // Handles filter settings meant for this list only: position 0 and a name equal to this
        // sortKey. Order, brand and tag are copied into the incoming map first, so they survive
        // when filterParams is cleared and refilled, while every other filter is replaced.
        // onResult then runs with the filter model's field name.
        if (event.position == 0 && !TextUtils.isEmpty(event.name) && event.name.equals(getSortKey())) {
            if (filterParams.containsKey("order")) {
                event.params.put("order", filterParams.get("order"));
            }
            if (filterParams.containsKey("brandId")) {
                event.params.put("brandId", filterParams.get("brandId"));
            }
            if (filterParams.containsKey("tagId")) {
                event.params.put("tagId", filterParams.get("tagId"));
            }
            filterParams.clear();
            filterParams.putAll(event.params);
            onResult(optionModel.getFilterModel().fieldName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToTopBtnClick(ClearEvent event) {
        // 回到顶部
        if (isVisible() && getUserVisibleHint()) {
            binding.listView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(ObraVikRequest request) {
        // Requests without an id, or arriving before the adapter exists, are ignored.
        if (getCarAdapter() == null || request == null || TextUtils.isEmpty(request.query)) {
            return;
        }
        List<ListSourceModel.SourceItem> items = getCarAdapter().getItems();
        for (ListSourceModel.SourceItem item : items) {
            // Only "car" items hold a ObraVikModel. The loop stops at the first id match.
            if (TextUtils.equals(item.type, "car")) {
                ObraVikModel car = (ObraVikModel) item.item;
                if (TextUtils.equals(request.query, car.id)) {
                    getCarAdapter().refreshItem(request.query);
                    break;
                }
            }
        }
    }

    /**
     * 开启搜索
     */
    public void openSearch() {
        // Only posts an event on EventBus; this fragment does not open search itself.
        EventBus.getDefault().post(new CodeLabelEvent(1, "search_auction"));
    }

    /**
     * 打开品牌选项框
     */
    public void showBrandPopup() {
        if (getActivity() != null) {
            // The popup receives the brand model, the shared filterParams and the root view, and
            // reports back through onResult.
            brandPopup = new BrandOptionPopup(getActivity(), optionModel.getBrandModel(), filterParams, 1, binding.getRoot());
            brandPopup.setListener(this);
            brandPopup.showAtLocation(binding.sortLine, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the fragment becoming visible after its view exists. A load armed by
        // setNeedsRefresh clears filters and tab labels, then reloads page one with the loading
        // view. The flag is cleared first so this happens once.
        if (isVisibleToUser && binding != null && buildFilterBar) {
            buildFilterBar = false;
            reloadData(true, true);
        }
    }

    public void setFilterConfig(FilterLayoutView.Options filterConfig) {
        if (filterConfig != null) {
            this.filterConfig = filterConfig;
        }
    }

    public void setCarListFilter(String filter) {
        // Has no effect before onCreateView creates the adapter.
        if (carListAdapter != null) {
            carListAdapter.setFooterText(filter);
        }
    }

    /**
     * Arms a one-time first-page load, run by onCreateView or setUserVisibleHint, whichever first
     * sees the fragment visible with a view.
     */
    public void setNeedsRefresh(boolean buildFilterBar) {
        this.buildFilterBar = buildFilterBar;
    }

    public void setShowMoreEntry(boolean showMoreEntry) {
        this.showMoreEntry = showMoreEntry;
    }

    public void setDataLoader(DataLoader dataLoader) {
        this.dataLoader = dataLoader;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFullList(boolean fullList) {
        this.fullList = fullList;
    }

    public void refreshFilterTexts() {
        // Clears every filter, including a seeded cityId, and resets the brand, filter and sort
        // labels to the model's display names in normal weight. The filter badge is hidden and its
        // down arrow restored. Labels of tabs not yet tapped are null and skipped, and the city
        // label is not reset.
        filterParams.clear();
        if (optionModel != null) {
            if (optionModel.getBrandModel() != null) {
                setFilterText(brandText, optionModel.getBrandModel().getDisplayName(), false);
            }
            if (optionModel.getFilterModel() != null) {
                setFilterText(filterText, optionModel.getFilterModel().displayName, false);
                if (filterCountText != null && filterCountText.getVisibility() == View.VISIBLE) {
                    filterCountText.setVisibility(View.GONE);
                    if (getContext() != null && filterText != null) {
                        Drawable down = ContextCompat.getDrawable(getContext(), R.drawable.option_arrow_down);
                        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                        filterText.setCompoundDrawables(null, null, down, null);
                    }
                }
            }
            if (optionModel.getSortModel() != null) {
                setFilterText(sortText, optionModel.getSortModel().displayName, false);
            }
        }
    }

    public void setFilterTabListener(FilterTabListener filterTabListener) {
        this.filterTabListener = filterTabListener;
    }

    public void setFilterChangeListener(FilterChangeListener filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }

    public void onDataLoaded(ArrayList<ListSourceModel.SourceItem> sourceItems, int listCount, boolean hasMoreData) {
        // Entry point for a successful result. The header or footer is stopped and content shown
        // before renderList, which may swap in the empty state, and hasMoreData is stored for
        // isHasMoreData. The found-count bubble appears once after a filter change, and only when
        // listCount is above zero; a count of 12 puts 12 into the message.
        stopRefreshing();
        binding.loadingView.showContent();
        renderList(sourceItems, hasMoreData);
        this.hasMoreData = hasMoreData;
        updateFilterVisibility();
        if (showResultToast) {
            showResultToast = false;
            if (listCount > 0) {
                ToastUtil.makeBubbleToast(getActivity(), String.format("为您找到%d辆车", listCount)).show();
            }
        }
    }

    public void onDataLoadedWithRecommend(
            ArrayList<ListSourceModel.SourceItem> sourceItems,
            int listCount, ArrayList<ListSourceModel.SourceItem> recommendItems, boolean hasMoreData) {
        // Stored before rendering because showEmptyState reads the recommendations when this batch
        // is empty.
        recommendList = recommendItems;
        onDataLoaded(sourceItems, listCount, hasMoreData);
    }

    public void onLoadError(int errorCode, String message) {
        // Any error ends the running animation. Only a first-page error replaces the list with the
        // error page, and a failed appended page leaves the shown items in place.
        stopRefreshing();
        updateFilterVisibility();
        if (refreshing) {
            binding.loadingView.showErrorWithRetry(-1, message, null, null);
        }
    }

    /**
     * 渲染列表
     */
    private void renderList(ArrayList<ListSourceModel.SourceItem> items, boolean hasMoreData) {
        // Ends whichever animation is running and clears loadingMore, so the next page can be
        // triggered once these items are appended.
        loadingMore = false;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        // A first page turns load more back on if an earlier empty page switched it off.
        if (refreshing) {
            if (!loadMoreEnabled) {
                loadMoreEnabled = true;
                binding.refreshLayout.setEnableLoadMore(true);
            }
        }
        if (carListAdapter == null) return;
        // These adapter settings are reapplied on every batch, so changes to sortKey, page source
        // or selectedIds take effect with the next result.
        carListAdapter.setClearOnRefresh(refreshing);
        carListAdapter.setListType(sortKey);
        carListAdapter.setPageTag(pageSource);
        carListAdapter.setSelectedPositions(selectedIds);
        if (items != null) {
            // The has-more flag is captured only from a first page. Appended pages pass the stored
            // value along.
            if (refreshing) {
                adapterHasMore = hasMoreData;
            }
            carListAdapter.setFilters(filterParams);
            itemCount = items.size();
            carListAdapter.addItems(items, adapterHasMore);
            // A new first page scrolls to the top. After 500 ms it replays state 0, the idle
            // scroll state, to the exposure listener, so the rows already on screen reach it
            // without the user scrolling.
            if (refreshing) {
                if (binding.listView.getLayoutManager() != null) {
                    binding.listView.getLayoutManager().scrollToPosition(0);
                }
                binding.listView.postDelayed(() -> listAdapter.onScrollStateChanged(binding.listView, 0), 500);
            }
            if (items.size() <= 0) {
                showEmptyState();
            }
            // A filtered result that is empty or has further pages is tracked with the list key.
            if (filterParams.size() > 0 && (items.size() <= 0 || hasMoreData)) {
                PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.AUCTION, "93444491");
                pageStatisticTrack.putParams("current_page", getSortKey());
                pageStatisticTrack.commit();
            }
        }
    }

    public void setKeepPosition(boolean keepPosition, int scrollOffset) {
        this.keepPosition = keepPosition;
        this.scrollOffset = scrollOffset;
    }

    public void setShowResultToast(boolean showResultToast) {
        this.showResultToast = showResultToast;
    }

    public void setRefreshEnabled(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setAuctionMode(boolean auctionMode) {
        this.auctionMode = auctionMode;
    }

    public void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void reloadData(boolean resetAll, boolean startLoading) {
        // Starts over at page one. resetAll also clears filters and tab labels, selectedIds is
        // dropped, and startLoading decides whether the full loading view appears.
        if (resetAll) refreshFilterTexts();
        pageIndex = 1;
        refreshing = true;
        selectedIds = null;
        requestList(startLoading);
    }

    /**
     * 滚动回调
     */
    void onScrolled(int newState) {
        // Acts only when scrolling stops or settles. With more than six rows and six or fewer left
        // after the last visible one, the next page is requested and loadingMore set. Example:
        // with 20 rows, last visible row 14 leaves 6 and triggers, while row 13 leaves 7 and does
        // not.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            LinearLayoutManager lm = (LinearLayoutManager) binding.listView.getLayoutManager();
            if (lm.getItemCount() > 6 && lm.getItemCount() - lm.findLastVisibleItemPosition() <= 6) {
                loadNextPage();
                loadingMore = true;
            }
            // Reaching the very last row while a load is pending also starts the refresh layout's
            // load-more state.
            if (lm.findLastVisibleItemPosition() == lm.getItemCount() - 1 && loadingMore) {
                binding.refreshLayout.autoLoadMore();
            }
            //显示回到顶部按钮
            int firstPosition = lm.findFirstVisibleItemPosition();
            View topView = lm.findViewByPosition(firstPosition);
            if (topView != null) {
                // Scrolled distance is estimated as the first visible position times that row's
                // height, plus how far the row sits above the top. Example: position 4, height 500
                // and top -200 give 2200, which enables the button on any screen shorter than 2200
                // pixels.
                int viewHeight = topView.getHeight();
                EventBus.getDefault().post(new EnabledEvent(firstPosition * viewHeight - topView.getTop() > DisplayUtils.getScreenHeight(getActivity())));
            }
        }
    }

    /**
     * The city option is removed unless setIncludeCity was called with true. The remaining options
     * are bound with filterConfig, the shared filterParams and one click handler that switches on
     * each tab's tag.
     */
    private void buildFilterOptions(ArrayList<OptionFiled> filterModels) {
        if (filterModels != null && filterModels.size() > 0) {
            Iterator<OptionFiled> iterator = filterModels.iterator();
            OptionFiled option;
            while (iterator.hasNext()) {
                option = iterator.next();
                if (!includeCity && "cityId".equals(option.fieldName)) {
                    iterator.remove();
                }
            }
            binding.filterLayout.bindOptions(filterConfig, filterModels, filterParams, v -> {
                // Clicks arriving while the activity is gone or finishing are dropped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The host hears of every tab click, including tags with no case below.
                if (filterTabListener != null) {
                    filterTabListener.onFilterTabSelected(v.getTag().toString());
                }
                switch (v.getTag().toString()) {
                    case "cityId": {
                        // Each case first saves its tab's label view, so onResult can restyle it
                        // later.
                        cityText = v.findViewById(R.id.tv_option);
                        String cityId;
                        // The city picker opens on the filtered city if one is set, and otherwise
                        // on the app's selected city.
                        if (filterParams.containsKey("cityId") && !TextUtils.isEmpty(filterParams.get("cityId").value)) {
                            cityId = filterParams.get("cityId").value;
                        } else {
                            cityId = CityManager.getInstance().getSelectedCityCode();
                        }
                        SelectCitySwitch.selectSubscribeCity(getActivity(), cityId);
                        break;
                    }
                    case "brand":
                        brandText = v.findViewById(R.id.tv_option);
                        EventTracker.track(new ListBrandViewEvent(), "user_id", CityUtils.getCityId());
                        PageStatisticTrack brandTrack = new PageStatisticTrack(PageType.AUCTION, "150225001000003");
                        brandTrack.putParams("current_page", getSortKey());
                        brandTrack.commit();
                        showBrandPopup();
                        break;
                    case "filter":
                        filterText = v.findViewById(R.id.tv_option);
                        filterCountText = v.findViewById(R.id.tv_option_num);
                        EventTracker.track(new ListFilterViewEvent(), "user_id", CityUtils.getCityId());
                        PageStatisticTrack filterTrack = new PageStatisticTrack(PageType.AUCTION, "150225001000005");
                        filterTrack.putParams("current_page", getSortKey());
                        filterTrack.commit();
                        // The filter tab opens the subscribe route with the current filters,
                        // key_type 1 and this list's key as source.
                        SerializableMap serializableMap = new SerializableMap();
                        serializableMap.setMap(filterParams);
                        ARouter.getInstance().build("/bizauctioncar/subscribe").withSerializable("key_data", serializableMap)
                                .withInt("key_type", 1).withString("key_source", getSortKey()).navigation(getActivity());
                        break;
                    case "order":
                        sortText = v.findViewById(R.id.tv_option);
                        EventTracker.track(new ListSortViewEvent(), "user_id", CityUtils.getCityId());
                        PageStatisticTrack sortTrack = new PageStatisticTrack(PageType.AUCTION, "150225001000007");
                        sortTrack.putParams("current_page", getSortKey());
                        sortTrack.commit();
                        showSortPopup();
                        break;
                }
            });
        }
        // 标签
        if (optionModel != null && optionModel.getLabelModel() != null && optionModel.getLabelModel().sortList.size() > 0) {
            // The quick-label strip appears only when the label model has options. Picking a label
            // sets quickfilter and clearing it removes the key; either change schedules a
            // debounced reload without the full loading view.
            LabelAdapter labelAdapter = new LabelAdapter();
            binding.labelList.setAdapter(labelAdapter);
            binding.labelList.setLayoutManager(new RecyclerViewLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ((SimpleItemAnimator) binding.labelList.getItemAnimator()).setSupportsChangeAnimations(false);
            labelAdapter.setOnLabelSelectedListener(labelModel -> {
                if (labelModel != null) {
                    filterParams.put("quickfilter", labelModel);
                } else {
                    filterParams.remove("quickfilter");
                }
                scheduleFilterUpdate(false);
            });
            labelAdapter.setData(optionModel.getLabelModel().sortList);
            binding.labelList.setVisibility(View.VISIBLE);
        } else {
            binding.labelList.setVisibility(View.GONE);
        }
        // Bar and divider show only when at least one tab was added.
        binding.filterLayout.setVisibility(binding.filterLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        binding.sortLine.setVisibility(binding.filterLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // Heights are read in a posted task because they are only known after layout and would be
        // zero if read straight away.
        binding.filterLayout.post(() -> {
            // 加载高度=筛选栏高度+标签高度+分割线
            binding.loadingView.setLoadingMarginTop(binding.filterLayout.getHeight() + binding.labelList.getHeight() + binding.sortLine.getHeight());
        });
    }

    /**
     * 筛选条件回调接口
     */
    @Override
    public void onResult(String name) {
        // Every call schedules a forced, debounced reload of page one, even when nothing else is
        // processed.
        scheduleFilterUpdate(true); // 重新刷新车源列表
        // With no group name and no filters, there is nothing to track or relabel.
        if (TextUtils.isEmpty(name) && filterParams.isEmpty()) {
            return;
        }
        EventBus.getDefault().post(new ParamsEvent(3));
        StatisticTrack mostViewTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                PageType.AUCTION, "150227000000002");
        mostViewTrack.putParams("current_page", getSortKey());
        if (!filterParams.isEmpty()) {
            for (Map.Entry<String, NValue> entry : filterParams.entrySet()) {
                mostViewTrack.putParams(entry.getKey(), entry.getValue().value);
            }
        }
        mostViewTrack.commit();
        // Collects only the entries of the changed group to pass to FilterChangeListener.
        LinkedHashMap<String, NValue> params = new LinkedHashMap<>();
        switch (name) {
            case "cityId":
                // The city tab is bold unless the chosen name is the literal 全国. Without a name,
                // the label and params are left alone.
                if (filterParams.containsKey("cityId") && !TextUtils.isEmpty(filterParams.get("cityId").name)) {
                    String cityName = filterParams.get("cityId").name;
                    setFilterText(cityText, cityName, !"全国".equals(cityName));
                    params.put("cityId", filterParams.get("cityId"));
                }
                break;
            case "order":
                // The order tab is bold unless the chosen name is the literal 默认排序, and the chosen
                // sort value is tracked.
                if (filterParams.containsKey("order") && !TextUtils.isEmpty(filterParams.get("order").name)) {
                    String sortName = filterParams.get("order").name;
                    setFilterText(sortText, sortName, !"默认排序".equals(sortName));
                    PageStatisticTrack trackItem = new PageStatisticTrack(
                            StatisticTrack.StatisticTrackType.SUBMIT, PageType.AUCTION, "150225001000008");
                    trackItem.putParams("current_page", getSortKey());
                    trackItem.putParams("sort_type", filterParams.get("order").value);
                    trackItem.commit();
                    params.put("order", filterParams.get("order"));
                }
                break;
            case "brand":
                String brandName;
                // A tag with a name and a value other than -1 takes precedence over the brand for
                // the label. With neither, the label falls back to the literal 品牌 in normal
                // weight. Tracking sends -1 for a missing brand or tag.
                if (filterParams.containsKey("tagId") && !TextUtils.isEmpty(filterParams.get("tagId").name)
                        && !TextUtils.equals(filterParams.get("tagId").value, "-1")) {
                    brandName = filterParams.get("tagId").name;
                    setFilterText(brandText, brandName, true);
                } else if (filterParams.containsKey("brandId") && !TextUtils.isEmpty(filterParams.get("brandId").name)) {
                    brandName = filterParams.get("brandId").name;
                    setFilterText(brandText, brandName, true);
                } else {
                    setFilterText(brandText, "品牌", false);
                }
                PageStatisticTrack subscribeSubmitTrack = new PageStatisticTrack(
                        StatisticTrack.StatisticTrackType.SUBMIT, PageType.AUCTION, "150225001000004");
                subscribeSubmitTrack.putParams("brand_type", filterParams.get("brandId") != null ? filterParams.get("brandId").value : "-1");
                subscribeSubmitTrack.putParams("tag_id", filterParams.get("tagId") != null ? filterParams.get("tagId").value : "-1");
                subscribeSubmitTrack.putParams("current_page", getSortKey());
                subscribeSubmitTrack.commit();
                if (filterParams.containsKey("brandId")) {
                    params.put("brandId", filterParams.get("brandId"));
                }
                if (filterParams.containsKey("tagId")) {
                    params.put("tagId", filterParams.get("tagId"));
                }
                break;
            case "filter":
                // Counts how many of the model's more fields are set and copies those entries into
                // params. Example: with five more fields of which two are in filterParams, the
                // count is 2 and the badge reads 2.
                if (optionModel != null && optionModel.getFilterModel() != null &&
                        optionModel.getFilterModel().getMoreList() != null && optionModel.getFilterModel().getMoreList().size() > 0) {
                    ArrayList<More> moreList = optionModel.getFilterModel().getMoreList();
                    int length = moreList.size();
                    selectedFilterCount = 0;
                    for (int i = 0; i < length; i++) {
                        More more = moreList.get(i);
                        if (more == null) {
                            return;
                        }
                        if (filterParams.containsKey(more.fieldName)) {
                            selectedFilterCount++;
                            params.put(more.fieldName, filterParams.get(more.fieldName));
                        }
                    }
                }
                // A positive count shows the badge and drops the arrow. Zero hides the badge and
                // restores the down arrow.
                if (filterCountText != null) {
                    if (selectedFilterCount > 0) {
                        filterCountText.setVisibility(View.VISIBLE);
                        filterCountText.setText("" + selectedFilterCount);
                        if (filterText != null) {
                            filterText.setCompoundDrawables(null, null, null, null);
                        }
                    } else {
                        filterCountText.setVisibility(View.GONE);
                        if (filterText != null && getContext() != null) {
                            Drawable down = ContextCompat.getDrawable(getContext(), R.drawable.option_arrow_down);
                            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                            filterText.setCompoundDrawables(null, null, down, null);
                        }
                    }
                }
                // Empty text keeps the current label and only switches its weight.
                setFilterText(filterText, "", selectedFilterCount > 0);
                break;
        }
        // The listener gets the group name and its entries. For the city and order groups, params
        // stays empty when no name was set.
        if (filterChangeListener != null) {
            filterChangeListener.onFilterChanged(name, params);
        }
    }

    private void setFilterText(TextView textView, String text, boolean selected) {
        // Null views belong to tabs not yet tapped and are skipped. Bold marks a non-default
        // choice.
        if (textView == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        ViewBindings.setTextStyle(textView, selected ? "bold" : "normal");
    }

    /**
     * Called after each processed filter group with that group's name and only the entries
     * belonging to it.
     */
    public interface FilterChangeListener {
        void onFilterChanged(String filterGroup, LinkedHashMap<String, NValue> newFilter);
    }

    /**
     * Called for each tab click before the fragment handles the tab itself.
     */
    public interface FilterTabListener {
        void onFilterTabSelected(String tab);
    }

    /**
     * Implemented by the host to run the request. The fragment renders only what is passed to
     * onDataLoaded, onDataLoadedWithRecommend or onLoadError.
     */
    public interface DataLoader {
        void onDataRequested(boolean isPullToRefresh, boolean isRefresh, int pageIndex, LinkedHashMap<String, NValue> filterParams);
    }

    /**
     * Reloads page one with filters kept. force is the value from the last scheduleFilterUpdate
     * before the run.
     */
    private class RefreshRunnable implements Runnable {

        private boolean force;

        public void setForce(boolean force) {
            this.force = force;
        }

        @Override
        public void run() {
            reloadData(false, force);
        }
    }
}

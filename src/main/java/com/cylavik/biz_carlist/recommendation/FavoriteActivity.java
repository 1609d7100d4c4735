/*
 * Shows a car recommendation list with pull-to-refresh, paged load-more, an edit mode for deleting
 * selected cars, and tracking of unviewed cars seen on screen. LoadingActivity requests data
 * through fetch, and results return via onDataLoaded or onLoadError. The fields page, isRefreshing
 * and isLoadingMore are shared between those callbacks and the refresh and load-more triggers.
 * They decide whether results replace or append rows and whether the page number is rolled back.
 * Small listener classes in the package call back into its package-private and access$ methods.
 * EventBus events reload the list on login, refresh single items and resync the check-all box.
 * Clue IDs collected while scrolling are sent through repository.markFavorite on destroy.
 */
package com.cylavik.biz_carlist.recommendation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obravik.list.CarListAdapter;
import app.obravik.data.ObraVikRequest;
import app.ui.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.CSPLoadMoreFooter;
import com.cylavik.android.view.CSPRefreshHeader;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_carlist.bindings.CarlistListBinding;
import com.cylavik.biz_carlist.recommendation.viewmodel.RecommendationViewModel;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.list.adapter.LinearExposureListener;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.event.ScrollEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 猜你喜欢页面
 */
@Route(name = "猜你喜欢页", path = "/carlist/maybeLike")
public class FavoriteActivity extends LoadingActivity<ListSourceModel>
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Created in onCreate. Besides the delete and mark calls, its loading flag holds the edit-mode
     * state that the menu button toggles.
     */
    public RecommendationViewModel repository;
    private boolean needScrollToTop = false;
    /**
     * Whether load-more is on; the footer set in initListeners turns it on.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Number of cars in the last bound page. Load-more is only requested while it is above zero,
     * so an empty page stops further paging.
     */
    private int loadedCount = 0;
    /**
     * Clue IDs of unviewed cars that were fully visible. A set is used so each ID is sent only
     * once on destroy.
     */
    private HashSet<String> clueIds = new HashSet<>();
    /**
     * Page to request, starting at 1. It is incremented before a load-more and rolled back on
     * error or on an empty page. After a bind it is overwritten by the server's currentPage.
     */
    private int page = 1;
    /**
     * True for a first load or refresh, where results replace the list. False for load-more, where
     * results are appended.
     */
    private boolean isRefreshing = true;
    protected CarlistListBinding mBinding;
    CarListAdapter listAdapter;
    /**
     * Last bound response. The page-info and URL listeners read its carsList and url.
     */
    ListSourceModel sourceModel = new ListSourceModel();
    LinearExposureListener adapter;
    /**
     * Blocks overlapping load-more requests. It is cleared when data binds or a load fails.
     */
    private boolean isLoadingMore = false;

    @Override
    protected boolean shouldShowLoading() {
        // The loading view is used only for full loads, not for load-more.
        return isRefreshing;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new FavoritePageInfo(this);
    }

    @Override
    protected int getLoadingLayoutId() {
        return mBinding.titleBar.getTitleBarHeight();
    }

    @Override
    protected LoadingView createRootView() {
        return mBinding.loadingView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository must exist before initViews attaches the menu listener that reads its
        // loading flag.
        repository = new RecommendationViewModel(ComponentHolder.getComponent().recommendApi());
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_normal_list);
        mBinding.setListener(this);
        /*
         * 注册EventBus
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registering only when not yet registered avoids the EventBus error for a subscriber
            // that is already registered.
            EventBus.getDefault().register(this);
        }
        // initViews must run before loadData so the adapter and the refresh listeners exist when
        // results arrive.
        initViews();
        loadData();
    }


    private void setMenuVisible(boolean visible) {
        if (null != mBinding) {
            mBinding.titleBar.getSimpleMenuTv().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void initViews() {
        mBinding.titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));
        setMenuVisible(false); // 一进入页面菜单按钮不显示

        // 初始化为非编辑状态
        setEditMode(false);
        mBinding.titleBar.getSimpleMenuTv().setOnClickListener(new EditToggleClickListener(this));
        listAdapter = new CarListAdapter();
        listAdapter.setListType("exclusive");
        listAdapter.setItemClickListener(this);
        initListeners();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.list.setLayoutManager(layoutManager);
        mBinding.list.setAdapter(listAdapter);
    }

    /**
     * 设置列表编辑状态
     */
    private void setEditMode(boolean editMode) {
        mBinding.titleBar.getSimpleMenuTv().setText(editMode ? "完成" : "编辑");
        mBinding.setEditing(editMode);
        // listAdapter is still null on the first call from initViews, so only the menu text and
        // the binding are set then.
        if (listAdapter != null) {
            listAdapter.setEditMode(editMode);
        }
    }

    private void initListeners() {
        mBinding.smartRefresh.setRefreshHeader(new CSPRefreshHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new CSPLoadMoreFooter(this));
        mBinding.smartRefresh.setOnRefreshListener(new RefreshListener(this));
        mBinding.smartRefresh.setOnLoadMoreListener(new LoadMoreListener(this));
        adapter = new LinearExposureListener();
        // Two scroll listeners are attached: the exposure listener reports impressions, and
        // FavoriteScrollListener drives load-more and clue collection.
        mBinding.list.addOnScrollListener(adapter);
        mBinding.list.addOnScrollListener(new FavoriteScrollListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData carData) {
        // The event goes through a throwaway LiveData observed with this activity as owner, so
        // FavoriteObserver only receives it while the activity is at least started.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        liveData.observe(this, new FavoriteObserver(this));
        liveData.setValue(carData);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, sets RESULT_OK before normal handling.
        setResult(RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 下拉刷新数据
     */
    final void refreshList() {
        // Acts only on a real pull-refresh: the header is refreshing and no load-more is running.
        if (mBinding.smartRefresh.isRefreshing()
                && !mBinding.smartRefresh.isLoading()) {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                page = 1;
                isRefreshing = true;
                fetch(createCallback());
            } else {
                // When offline, the spinner is closed and the current rows are kept.
                if (null != mBinding.smartRefresh) {
                    mBinding.smartRefresh.finishRefresh();// 关闭刷新
                }
            }
        }
    }

    /**
     * 上拉加载更多
     */
    final void loadMoreList() {
        // Skipped when load-more was disabled after an empty page, or while a refresh is running.
        if (loadMoreEnabled
                && !mBinding.smartRefresh.isRefreshing()) {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                // isLoadingMore blocks a second request before the first returns. Example: page 2
                // returned cars, so page becomes 3 and that page is fetched.
                if (loadedCount > 0 && !isLoadingMore) {
                    isRefreshing = false;
                    isLoadingMore = true;
                    page++;
                    fetch(createCallback());
                } else {
                    finishLoadMore();
                }
            } else {
                ToastUtil.makeSimpleToast(getApplicationContext(), getString(R.string.network_error)).show();
                finishLoadMore();
            }
        } else {
            finishLoadMore();
            if (isLoadingMore) {
                isLoadingMore = false;
            }
        }
    }

    public void initLoadingView() {
        // Resets to page 1 as a full refresh. An empty adapter goes through loadData; otherwise
        // fetch runs directly and the current rows stay visible until the result binds.
        isRefreshing = true;
        page = 1;
        if (listAdapter != null && listAdapter.getItemCount() == 0) {
            loadData();
        } else {
            fetch(createCallback());
        }
    }

    /**
     * 隐藏加载视图
     */
    private void hideLoadingView() {
        LoadingView view = loadingView;
        if (view != null) {
            view.showContent();
        }
    }

    private void showNoDataView() {
        LoadingView view = loadingView;
        if (view != null) {
            // The retry button is hidden and replaced by a consultant button that opens
            // sourceModel.url.
            view.showErrorWithRetry(R.drawable.load_no_data_v2, null, null, null);
            loadingView.errorBinding.noDataText.setGravity(Gravity.CENTER);
            loadingView.errorBinding.noDataText.setText("当前暂无推荐车源\r\n欢迎咨询您的专属顾问");
            loadingView.errorBinding.refreshButton.setVisibility(View.GONE);
            loadingView.errorBinding.oldButton.setVisibility(View.VISIBLE);
            loadingView.errorBinding.oldButton.setText(getString(R.string.consul_exclusive_consultant));
            loadingView.errorBinding.oldButton.setOnClickListener(new OpenUrlClickListener(this));
        }
    }

    @Override
    protected void fetch(ResponseObserver<ListSourceModel> responseObserver) {
        // LoadingActivity calls this; the page field decides whether the first page or the next
        // one is requested.
        requestSourceList(page, responseObserver);
    }

    @Override
    protected void onDataLoaded(ListSourceModel data) {
        onSourceLoaded(data);
    }

    /**
     * 数据请求出错
     */
    @Override
    protected void onLoadError(int code, String message) {
        // A failed refresh only stops the spinner. A failed load-more undoes the page increment,
        // so a retry asks for the same page. Example: page 3 fails, page returns to 2, and the
        // next load-more requests 3 again.
        if (isRefreshing) {
            // 出现接口异常问题时关闭刷新
            completeRefresh();
        } else {
            page--;
            isLoadingMore = false;
            finishLoadMore();
        }
    }

    private void requestSourceList(int pageIndex, ResponseObserver<ListSourceModel> responseObserver) {
        // Observed with this activity as lifecycle owner, so the callback is dropped once the
        // activity is destroyed.
        ComponentHolder.getComponent().carListApi().getCarList(
                CityManager.getInstance().getSelectedCityCode(), String.valueOf(pageIndex), String.valueOf(20), true, 102).observe(this, responseObserver);
    }


    private void bindSourceData(ListSourceModel sourceModel) {
        new PageStatisticTrack(PageType.FAVORITE, "93462327").send();
        isLoadingMore = false;
        // Closes whichever indicator is running before the new data is applied.
        if (mBinding.smartRefresh.isRefreshing()) {
            mBinding.smartRefresh.finishRefresh();
        } else if (mBinding.smartRefresh.isLoading()) {
            mBinding.smartRefresh.finishLoadMore();
        }

        if (isRefreshing) {
            // A successful refresh turns load-more back on if an earlier empty page had disabled
            // it.
            if (!loadMoreEnabled) {
                mBinding.smartRefresh.setEnableLoadMore(loadMoreEnabled = true);
            }
        }

        if (listAdapter == null) {
            return;
        }
        // The title falls back to the default recommend string when the response has none.
        mBinding.titleBar.getTitleView().setText(TextUtils.isEmpty(sourceModel.title) ? getString(R.string.title_recommend) : sourceModel.title);
        // 是否需要清空整页数据重新刷新
        listAdapter.setClearOnRefresh(isRefreshing);
        if (sourceModel != null) {
            this.sourceModel = sourceModel;
            // The server's currentPage replaces the local counter, so the next page++ follows what
            // was actually returned.
            page = this.sourceModel.currentPage;
            loadedCount = app.ui.CollectionUtils.isEmpty(sourceModel.carsList) ? 0 : sourceModel.carsList.size();
            listAdapter.addItems(this.sourceModel.getSourceItems(), true);
        }
        // The check-all box is resynced with the adapter after the rows change.
        mBinding.setChecked(listAdapter.isAllSelected());
        // When there are cars, the content is shown; a null or empty list goes to
        // handleLoadResult.
        if (sourceModel.carsList != null
                && sourceModel.carsList.size() > 0) {
            hideLoadingView();
            if (needScrollToTop) {
                mBinding.list.getLayoutManager().scrollToPosition(0);
            }
            if (isRefreshing) {
                // 刷新后延迟500毫秒触发曝光并收集可见车源
                mBinding.list.getHandler().postDelayed(new ScrollToTopRunnable(this), 500);
            }
        } else {
            handleLoadResult();
        }
    }

    private void handleLoadResult() {
        loadedCount = 0;
        // On a refresh, an empty result shows the no-data view. On a load-more it marks the end:
        // page is rolled back, load-more is disabled, and the adapter shows its footer.
        if (isRefreshing) {
            showNoDataView();
        } else {
            page--;
            finishLoadMore();
            mBinding.smartRefresh.setEnableLoadMore(loadMoreEnabled = false);
            new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.FAVORITE, "93310292").send();
            listAdapter.setFooter(true, 18);
        }
    }

    private void onSourceLoaded(ListSourceModel sourceModel) {
        bindSourceData(sourceModel);
        // needScrollToTop only applies to the bind that just ran.
        needScrollToTop = false;
        completeRefresh();
    }

    private void completeRefresh() {
        // Closes only the indicator that matches the request type. Both onLoadError and
        // onSourceLoaded rely on this.
        if (isRefreshing) {
            mBinding.smartRefresh.finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    private void finishLoadMore() {
        // Does nothing when the footer is not loading.
        if (mBinding.smartRefresh.isLoading()) {
            mBinding.smartRefresh.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras extras) {
        // A login change reloads from page 1 so the list follows the new session.
        initLoadingView();
    }

    private void onScrolled(int scrollState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.list.getLayoutManager();
        int firstVisibleItem;
        int visibleItemCount;
        // Load-more checks run only when the list is idle or settling. Other states, such as the
        // -1 sent by ScrollToTopRunnable, only collect clue IDs.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            // Prefetches once six or fewer items remain past the last visible one, but only if the
            // list has more than six. Example: with 20 items and the last visible at 15, 20 - 15 =
            // 5, so loadMoreList runs.
            if (layoutManager.getItemCount() > 6 && (layoutManager.getItemCount() - layoutManager.findLastVisibleItemPosition() <= 6)) {
                loadMoreList();
            }
            // When the last row is visible while a page is still loading, autoLoadMore shows the
            // footer's loading state. isLoadingMore keeps loadMoreList from sending a second
            // request.
            if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && isLoadingMore) {
                // 底部提前Loading
                mBinding.smartRefresh.autoLoadMore();
            }
        }
        // Only fully visible rows count as seen. The loop bounds also stop on -1, which means no
        // fully visible row, and on indexes past the item list.
        firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition();
        // 收集已曝光但未查看的车源id
        List<ListSourceModel.SourceItem> items = listAdapter.getItems();
        for (int i = firstVisibleItem; i <= visibleItemCount && i >= 0 && i < items.size(); i++) {
            ListSourceModel.SourceItem item = items.get(i);
            if (TextUtils.equals(item.type, "car")) {
                // Items of type car are cast to ObraVikModel.
                ObraVikModel carItem = (ObraVikModel) item.item;
                // 已查看车源不再提交
                if (carItem != null
                        && !carItem.isLooked()
                        && !TextUtils.isEmpty(carItem.clueId)) {
                    clueIds.add(carItem.clueId);
                }
            }
        }
    }

    private String getSelectedIds() {
        String selectedIds = "";
        if (null != listAdapter.getSelectedItems()
                && !listAdapter.getSelectedItems().isEmpty()) {
            StringBuilder ids = new StringBuilder();
            // Keys of the adapter's selection map are joined with commas, so keys a and b give
            // "a,b" once the trailing comma is cut below. An empty selection returns "".
            for (Map.Entry<String, ListSourceModel.SourceItem> entry : listAdapter.getSelectedItems().entrySet()) {
                ids.append(entry.getKey());
                ids.append(",");
            }
            selectedIds = ids.toString();
            if (!TextUtils.isEmpty(selectedIds)) {
                selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
            }
        }
        return selectedIds;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_delete) {
            deleteSelected();
        } else if (viewId == R.id.btn_check_all) {
            // Both calls read getAllSelected before selectAll changes it, so the box and the
            // selection flip to the same new state.
            mBinding.setChecked(!listAdapter.getAllSelected());
            listAdapter.selectAll(!listAdapter.getAllSelected());
        }
    }

    /**
     * 删除已选择的车源
     */
    private void deleteSelected() {
        String selectedIds = getSelectedIds();
        // When nothing is selected, no request is sent and a toast asks the user to pick cars.
        if (TextUtils.isEmpty(selectedIds)) {
            ToastUtil.makeSimpleToast(this, "请选择车源").show();
            return;
        }
        // DeleteResultObserver handles the response and reloads the list on success.
        repository.loadDetail(selectedIds).observe(this, new DeleteResultObserver(this));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Collected clue IDs are sent once, joined with commas. deleteCharAt drops the trailing
        // comma and needs the size check so a last character exists.
        if (clueIds.size() > 0) {
            StringBuilder clueIdsStr = new StringBuilder();
            for (String id : clueIds) {
                clueIdsStr.append(id).append(",");
            }
            clueIdsStr.deleteCharAt(clueIdsStr.length() - 1);
            repository.markFavorite(clueIdsStr.toString());
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(ObraVikRequest query) {
        // Ignores events that lack an adapter or a query. Otherwise it refreshes the first car row
        // whose id equals the query and stops there.
        if (null == listAdapter || null == query || TextUtils.isEmpty(query.query)) {
            return;
        }
        List<ListSourceModel.SourceItem> sourceItems = listAdapter.getItems();
        for (ListSourceModel.SourceItem item : sourceItems) {
            if (TextUtils.equals(item.type, "car")) {
                ObraVikModel model = (ObraVikModel) item.item;
                if (TextUtils.equals(query.query, model.id)) {
                    listAdapter.refreshItem(query.query);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemSelect(ScrollEvent scrollEvent) {
        mBinding.setChecked(listAdapter.isAllSelected());
    }

    /**
     * Static entry point the helper listeners use to switch edit mode.
     */
    static void access$19900(FavoriteActivity activity, boolean editMode) {
        activity.setEditMode(editMode);
    }

    /**
     * Static entry point for the scroll helpers. A state of -1, sent by ScrollToTopRunnable, runs
     * only the clue collection.
     */
    static void access$29600(FavoriteActivity activity, int scrollState) {
        activity.onScrolled(scrollState);
    }

}

/*
 * Shows a paged list of recommended cars with pull-to-refresh, load-more and early loading of the
 * next page near the bottom. onCreate builds the view model, registers for EventBus and sets up
 * the views before the first load. fetch hands each request to requestPage, which observes the
 * view model's LiveData; results come back through onDataLoaded, handleSource and showData, and
 * errors through onLoadError. The fields currentPage, refreshing, loadingMore and carCount are
 * shared across these steps: they decide which indicator to close and whether another page may be
 * asked for. onListScrolled also collects the clueIds of cars seen but not yet viewed, and
 * onDestroy sends them to markFavorite as one comma-joined string.
 */
package com.cylavik.biz_carlist.recommendation;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obravik.data.ObraVikRequest;
import app.obravik.list.CarListAdapter;
import app.link.UrlOpener;
import app.ui.CollectionUtils;
import app.ui.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.CSPLoadMoreFooter;
import com.cylavik.android.view.CSPRefreshHeader;
import com.cylavik.biz_carlist.bindings.CarlistListBinding;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_carlist.recommendation.viewmodel.RecommendationViewModel;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.list.adapter.LinearExposureListener;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.statistic.StatisticTrack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专属推荐页面
 */
@Route(path = "/carlist/carExclusive", name = "专属推荐页")
public class ExclusiveActivity extends LoadingActivity<ListSourceModel> implements AdapterView.OnItemClickListener {
    /**
     * One-based page number. onLoadMore raises it before a request, refresh and reload set it back
     * to 1, showData takes the server's value, and a failed next page lowers it again.
     */
    private int currentPage = 1;
    /**
     * True for page-one requests. It picks finishRefresh over finishLoadMore and tells the adapter
     * to clear its old rows.
     */
    private boolean refreshing = true;
    /**
     * Holds the last non-null response, so an empty-data check or the consultant button can still
     * read it after a null result.
     */
    ListSourceModel sourceModel = new ListSourceModel();
    private CarListAdapter listAdapter;
    private boolean scrollToTop = false;
    /**
     * 刷新下的新车数量
     */
    private int carCount = 0;
    /**
     * Exposure listener on the list; showData also calls it by hand after a refresh.
     */
    private LinearExposureListener highlightAdapter;
    /**
     * A set, so a car seen on several scrolls is reported only once.
     */
    private final HashSet<String> clueIds = new HashSet<>();

    public RecommendationViewModel repository;
    protected CarlistListBinding binding;
    /**
     * Set while a next-page request is in flight, so a second load-more cannot start a duplicate
     * request.
     */
    private boolean loadingMore = false;
    /**
     * Whether load-more is on; the footer set in initRefreshLayout turns it on.
     */
    private boolean loadMoreEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built before loadData runs, because requestPage reads it on every
        // fetch.
        this.repository = new RecommendationViewModel(ComponentHolder.getComponent().getRecommendationRepository());
        binding = DataBindingUtil.setContentView(this, R.layout.layout_normal_list);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        loadData();
    }

    /**
     * Closes the footer only if it is animating, so calling this on an idle layout is harmless.
     */
    private void finishLoadMore() {
        if (binding.smartRefresh.isLoading()) {
            binding.smartRefresh.finishLoadMore();
        }
    }

    private void finishLoading() {
        if (refreshing) {
            binding.smartRefresh.finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    private void initRefreshLayout() {
        binding.smartRefresh.setRefreshHeader(new CSPRefreshHeader(this));
        binding.smartRefresh.setRefreshFooter(new CSPLoadMoreFooter(this));
        binding.smartRefresh.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refreshLayout -> onRefresh());
        binding.smartRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> onLoadMore());
        highlightAdapter = new LinearExposureListener();
        binding.list.addOnScrollListener(highlightAdapter);
        binding.list.addOnScrollListener(new ExclusiveScrollListener(this));
    }


    private void initViews() {
        binding.titleBar.getTitleView().setText(getString(R.string.title_exclusive));
        binding.titleBar.getBackBtn().setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        listAdapter = new CarListAdapter();
        listAdapter.setListType("exclusive");
        listAdapter.setItemClickListener(this);
        initRefreshLayout();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(listAdapter);
    }


    private void onLoadMore() {
        // While load-more is off or a refresh is running, the footer is closed and the in-flight
        // flag cleared, so a later scroll can try again.
        if (!loadMoreEnabled || binding.smartRefresh.isRefreshing()) {
            finishLoadMore();
            if (loadingMore) {
                loadingMore = false;
            }
            return;
        }
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // carCount is the size of the last page's car list; zero means the last page was
            // empty, so no further page is asked for.
            if (carCount > 0 && !loadingMore) {
                loadingMore = true;
                refreshing = false;
                // The page is raised before the request; onLoadFailed and onLoadError lower it
                // again if the request does not succeed.
                currentPage++;
                fetch(createCallback());
            } else {
                finishLoadMore();
            }
        } else {
            ToastUtil.makeSimpleToast(getApplicationContext(), getString(R.string.network_error)).show();
            finishLoadMore();
        }
    }


    private void onLoadFailed() {
        // Zeroing carCount stops onLoadMore from asking for more pages.
        carCount = 0;
        // An empty first page shows the empty screen; an empty later page instead turns load-more
        // off and shows an end footer.
        if (refreshing) {
            showEmpty();
        } else {
            currentPage--;
            finishLoadMore();
            binding.smartRefresh.setEnableLoadMore(loadMoreEnabled = false);
            // The footer status depends only on whether the user session is ready.
            int buttonStatus = 20;
            if (UserSession.getInstance().isReady()) {
                buttonStatus = 18;
            }
            listAdapter.setFooter(true, buttonStatus);
        }
    }

    private void onRefresh() {
        // Runs only while the layout is in its refreshing state and not loading, so a refresh
        // cannot overlap a load-more.
        if (!binding.smartRefresh.isRefreshing() || binding.smartRefresh.isLoading()) {
            return;
        }
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            currentPage = 1;
            refreshing = true;
            fetch(createCallback());
        } else {
            SmartRefreshLayout smartRefreshLayout = binding.smartRefresh;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    private void hideLoading() {
        LoadingView loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.showContent();
        }
    }

    private void showData(ListSourceModel model) {
        // The flag is cleared before anything else, so a page that comes back empty still allows
        // later load-more attempts once load-more is turned back on.
        loadingMore = false;
        if (binding.smartRefresh.isRefreshing()) {
            binding.smartRefresh.finishRefresh();
        } else if (binding.smartRefresh.isLoading()) {
            binding.smartRefresh.finishLoadMore();
        }
        // Only a refresh turns load-more back on after onLoadFailed has turned it off at the end
        // of the list.
        if (refreshing && !loadMoreEnabled) {
            binding.smartRefresh.setEnableLoadMore(loadMoreEnabled = true);
        }
        if (listAdapter == null) {
            return;
        }
        listAdapter.setClearOnRefresh(refreshing);
        if (model != null) {
            this.sourceModel = model;
            // The server's page number wins over the local counter, so a later increment starts
            // from what was actually returned.
            currentPage = sourceModel.currentPage;
            carCount = !CollectionUtils.isEmpty(sourceModel.carsList) ? sourceModel.carsList.size() : 0;
            listAdapter.addItems(sourceModel.getSourceItems(), true);
        }
        // Checked against sourceModel, not model, so a null response falls back to the previous
        // data.
        if (sourceModel.carsList == null || sourceModel.carsList.size() <= 0) {
            onLoadFailed();
            return;
        }
        hideLoading();
        if (scrollToTop) {
            binding.list.getLayoutManager().scrollToPosition(0);
        }
        if (refreshing) {
            // The 500 ms delay lets the new rows be laid out before exposure is counted. Passing
            // -1, which is neither IDLE nor SETTLING, skips the paging part of onListScrolled and
            // runs only the clueId collection.
            binding.list.getHandler().postDelayed(() -> {
                highlightAdapter.onScrollStateChanged(binding.list, RecyclerView.SCROLL_STATE_IDLE);
                onListScrolled(-1);
            }, 500);
        }
    }

    private void showEmpty() {
        if (loadingView != null) {
            loadingView.showErrorWithRetry(R.drawable.load_no_data_v2, null, null, null);
            loadingView.errorBinding.noDataText.setGravity(Gravity.CENTER);
            // The retry button is hidden; the consultant button below is the only action on this
            // screen.
            loadingView.errorBinding.noDataText.setText("当前暂无推荐车源\r\n欢迎咨询您的专属顾问");
            loadingView.errorBinding.refreshButton.setVisibility(View.GONE);
            loadingView.errorBinding.oldButton.setVisibility(View.VISIBLE);
            loadingView.errorBinding.oldButton.setText(getString(R.string.consul_exclusive_consultant));
            loadingView.errorBinding.oldButton.setOnClickListener(view -> {
                new PageStatisticTrack(PageType.EXCLUSIVE, "93881131").commit();
                // The consultant link is opened only when the response carried a non-empty url and
                // the view sits in an Activity.
                if (sourceModel != null && !TextUtils.isEmpty(sourceModel.url)) {
                    if (view.getContext() instanceof Activity) {
                        new UrlOpener(sourceModel.url).open((Activity) view.getContext());
                    }
                }
            });

        }
    }

    public void reload() {
        refreshing = true;
        currentPage = 1;
        // An empty list goes through loadData, as onCreate does; a list that already has rows is
        // fetched again in place.
        if (listAdapter != null && listAdapter.getItemCount() == 0) {
            loadData();
        } else {
            fetch(createCallback());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData carData) {
        // Delivering the event through LiveData tied to this activity holds the adapter update
        // until the activity is at least started.
        androidx.lifecycle.MutableLiveData<CollectCarAction.CollectCarData> liveData
                = new androidx.lifecycle.MutableLiveData<>();
        liveData.observe(this, data -> {
            if (listAdapter != null) {
                listAdapter.updateCollectState(data);
            }
        });
        liveData.setValue(carData);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // For example, clueIds {"a","b"} build "a,b," and deleteCharAt drops the trailing comma,
        // giving "a,b"; the order follows the HashSet. The size check keeps the builder from being
        // empty when the last character is removed.
        if (clueIds.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String clueId : clueIds) {
                sb.append(clueId).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            repository.markFavorite(sb.toString());
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listAdapter != null) {
            ArrayList<ListSourceModel.SourceItem> items = listAdapter.getItems();
            // Only in-range rows of type "car" are tracked, since only those hold an ObraVikModel
            // to read referId from.
            if (items != null && position >= 0 && position < items.size() && TextUtils.equals(items.get(position).type, "car")) {
                StatisticTrack track = new PageStatisticTrack(PageType.EXCLUSIVE, "93593004");
                track.putParam("refer_id", ((ObraVikModel) items.get(position).item).referId);
                track.commit();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press sets RESULT_OK, the same result the title-bar back button gives.
        setResult(Activity.RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(ObraVikRequest request) {
        if (listAdapter == null || request == null || TextUtils.isEmpty(request.query)) {
            return;
        }
        ArrayList<ListSourceModel.SourceItem> items = listAdapter.getItems();
        // Stops at the first car whose id matches the query and refreshes that row by the same
        // key.
        for (ListSourceModel.SourceItem sourceItem : items) {
            if (!TextUtils.equals(sourceItem.type, "car")) {
                continue;
            }
            if (!TextUtils.equals(request.query, ((ObraVikModel) sourceItem.item).id)) {
                continue;
            }
            listAdapter.refreshItem(request.query);
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras sessionExtras) {
        // A login change starts over from page one.
        reload();
    }

    @Override
    protected boolean shouldShowLoading() {
        // Reports true only for refresh requests, not for next-page requests.
        return refreshing;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new ExclusivePageInfo(this);
    }

    @Override
    protected int getLoadingLayoutId() {
        return binding.titleBar.getTitleBarHeight();
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    private void handleSource(ListSourceModel model) {
        showData(model);
        // showData reads scrollToTop before it is cleared here; finishLoading then closes
        // whichever indicator the request type calls for.
        scrollToTop = false;
        finishLoading();
    }

    @Override
    protected void fetch(ResponseObserver<ListSourceModel> observer) {
        requestPage(currentPage, observer);
    }

    @Override
    protected void onDataLoaded(ListSourceModel listSourceModel) {
        handleSource(listSourceModel);
    }

    @Override
    protected void onLoadError(int errorCode, String message) {
        // A next-page error steps the page counter back and clears the pending-load flag. Only a
        // refresh error ends the loading state here.
        if (refreshing) {
            finishLoading();
        } else {
            currentPage--;
            loadingMore = false;
            finishLoadMore();
        }
    }

    private void requestPage(int page, ResponseObserver<ListSourceModel> observer) {
        // Pages are asked for 20 items at a time.
        this.repository.loadRecommendations(page, 20).observe(this, observer);
    }

    void onListScrolled(int state) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.list.getLayoutManager();
        // Paging checks run only when scrolling stops or settles.
        if (state == RecyclerView.SCROLL_STATE_IDLE || state == RecyclerView.SCROLL_STATE_SETTLING) {
            // 接近列表底部时提前加载下一页
            if (mLayoutManager.getItemCount() > 6) {
                // Example: 20 items with the last visible at index 14 gives 20 - 14 = 6, so the
                // next page is asked for six rows before the end. Lists of six items or fewer
                // never trigger this.
                if (mLayoutManager.getItemCount() - mLayoutManager.findLastVisibleItemPosition() <= 6) {
                    // onLoadMore sets the flag only when it starts a request; showData clears it
                    // again when a page arrives.
                    onLoadMore();
                }
            }
            // At the very last row with a request still pending, the footer's load-more animation
            // is shown.
            if (mLayoutManager.findLastVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {
                if (loadingMore) {
                    binding.smartRefresh.autoLoadMore();
                }
            }
        }

        // 记录可见且未浏览过的车源clueId，页面销毁时统一上报
        int firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
        ArrayList<ListSourceModel.SourceItem> items = listAdapter.getItems();
        // If no row is fully visible, both positions are RecyclerView.NO_POSITION (-1), so the
        // first pass breaks at once.
        for (int i = firstCompletelyVisibleItemPosition; i <= lastCompletelyVisibleItemPosition; i++) {
            if (i < 0 || i >= items.size()) {
                break;
            }
            if (!TextUtils.equals(items.get(i).type, "car")) {
                continue;
            }
            ObraVikModel sourceModel = (ObraVikModel) items.get(i).item;
            // Cars already marked as viewed, or with no clueId, are left out of the report.
            if (sourceModel == null || sourceModel.isLooked() || TextUtils.isEmpty(sourceModel.clueId)) {
                continue;
            }
            clueIds.add(sourceModel.clueId);
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of recommended cars, fetched 20 per page through CarListApi,
 * with an empty state that offers a consultant link. onCreate reads intent extras and builds the
 * adapter and listeners. Loaded data arrives through onDataReceived and goes into bindData, which
 * fills the adapter and sets the shared paging fields currentPage, isFirstPage, carCount and
 * isLoadingMore. loadMore, onLoadFailed and onLoadError also read these fields and roll them back.
 * Scroll-state changes feed trackExposure, which preloads the next page and collects visible clue
 * IDs that onDestroy reports as one comma-joined string.
 */
package com.cylavik.biz_carlist.exclusive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_carlist.ObraVikType;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_carlist.adapter.CarFilterAdapter;
import com.cylavik.biz_carlist.adapter.ObraVikDelegate;
import com.cylavik.biz_carlist.adapter.CommonTextDelegate;
import com.cylavik.biz_carlist.adapter.ExposureScrollListener;
import com.cylavik.biz_carlist.adapter.MultiCarAdapter;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.other.action.CollectAction;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import databinding.LayoutNormalListBinding;

import api.CarListApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import service.ServiceManager;

import link.LinkJumper;

import callback.DataCallback;

import collection.CollectionUtils;

import event.CarUpdateEvent;

import tracking.PageConfig;
import tracking.TrackBuilder;

import toast.ToastUtils;

import common.NetworkUtils;
import common.UserManager;

import mti.MtiTracker;

/**
 * 专属推荐页
 */
@Route(path = "/carlist/carExclusive", name = "专属推荐页")
public class ExclusiveActivity extends LoadingActivity<ListSourceModel> {

    protected LayoutNormalListBinding binding;

    // 埋点暴露上报的common字段
    private String exposureValue = "";
    /**
     * Page number starting at 1: loadMore increments it before requesting, bindData overwrites it
     * with the page number from the response, and failures on later pages decrement it.
     */
    private int currentPage = 1;
    // 是否是第一页
    private boolean isFirstPage = true;
    /**
     * Holds the last non-null response; it starts as an empty model so bindData, onConsultClick
     * and getPageConfig can read it before any data arrives.
     */
    private ListSourceModel sourceModel = new ListSourceModel();
    /**
     * Number of cars in the latest response; zero blocks loadMore, so an empty page ends paging
     * until a refresh.
     */
    private int carCount = 0;
    // 暴露的车源
    private final HashSet<String> lookedClueIds = new HashSet<>();
    // carlist
    private MultiCarAdapter carAdapter;
    private String mixKeyId;
    private ExposureScrollListener exposureListener;
    public CarListApi carListApi;
    private String tabTitle;
    private String sourceRefer;
    /**
     * Set when loadMore starts a request and cleared by bindData, onLoadError or loadMore's outer
     * else branch, so repeated scroll events cannot stack page requests.
     */
    private boolean isLoadingMore = false;

    /**
     * Must run after binding and tabTitle are set, since the car delegate receives tabTitle;
     * trackExposure later reads the layout manager set here as a LinearLayoutManager.
     */
    private void initView() {
        binding.titleBar.getTitleView().setText(getString(R.string.title_exclusive));
        binding.titleBar.getBackBtn().setOnClickListener(this::onBackClick);

        carAdapter = new MultiCarAdapter(this, getLifecycle());
        //车源
        CarFilterAdapter obraVik = new CarFilterAdapter(ObraVikType.EXCLUSIVE_SOURCE);
        obraVik.setOnItemClickListener(this::onCarItemClick);
        obraVik.setTabTitle(tabTitle);
        obraVik.setScene("special_scene");
        carAdapter.addDelegate(obraVik);
        //无更多车源提示
        carAdapter.addDelegate(new CommonTextDelegate());
        carAdapter.addDelegate(new ObraVikDelegate(ObraVikType.EXCLUSIVE_SOURCE));

        bindListeners();
        RecyclerViewLinearLayoutManager linearLayoutManager = new RecyclerViewLinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(carAdapter);
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        // 刷新
        refreshFirstPage();
    }

    private void onPullLoadMore(RefreshLayout refreshLayout) {
        // 加载
        loadMore();
    }

    private void onBackClick(View view) {
        // 返回
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The position is checked against the adapter's item list, and the item's type must be car
     * before the cast to ObraVikModel, so clicks on the text row or on out-of-range positions send
     * no tracking event.
     */
    private void onCarItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击车源
        if (carAdapter != null && position >= 0 && position < carAdapter.getItems().size()
                && TextUtils.equals(carAdapter.getItems().get(position).type, "car")) {
            new TrackBuilder(PageType.EXCLUSIVE, "93593004")
                    .putParams("refer_id", ((ObraVikModel) carAdapter.getItems().get(position).item).referId)
                    .asyncCommit();
        }
    }

    /**
     * Copies the field to a local so the null check and the call use the same reference.
     */
    private void onCollectUpdated(CollectAction.CollectChangedEvent changed) {
        MultiCarAdapter carAdapter = this.carAdapter;
        if (carAdapter != null) {
            carAdapter.applyCollectChanges(changed);
        }
    }

    /**
     * The tracking event is sent on every click, but the jump happens only when the last response
     * gave a non-empty url and the view belongs to an Activity.
     */
    private void onConsultClick(View v) {
        // 咨询
        new TrackBuilder(PageType.EXCLUSIVE, "93881131").asyncCommit();
        if (sourceModel != null && !TextUtils.isEmpty(sourceModel.url) && v.getContext() instanceof Activity) {
            new LinkJumper(sourceModel.url).jump((Activity) v.getContext());
        }
    }

    /**
     * Posted 500 ms after a first page binds; it reports an idle state to the exposure listener,
     * then passes -1 to trackExposure, which matches neither IDLE nor SETTLING, so only visible
     * clue IDs are recorded and no preload is attempted.
     */
    private void scrollToTopDelayed() {
        exposureListener.onScrollStateChanged(binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        trackExposure(-1);
    }

    /**
     * Requests the next page only when the refresh layout's e() is true and K() is false, the
     * network is up, the previous page returned cars and no load is pending. Example: after page 2
     * returned 20 cars with no pending load, currentPage becomes 3 and page 3 is requested. All
     * other branches call stopRefreshing.
     */
    private void loadMore() {
        //开始执行Loadmore
        if (binding.refreshLayout.e() && !binding.refreshLayout.K()) {
            if (NetworkUtils.isConnected(getApplicationContext())) {
                if (carCount > 0 && !isLoadingMore) {
                    isLoadingMore = true;
                    isFirstPage = false;
                    currentPage++;
                    this.requestData(createDataCallback());
                } else {
                    stopRefreshing();
                }
            } else {
                ToastUtils.makeText(getApplicationContext(), getString(R.string.network_error)).show();
                stopRefreshing();
            }
        } else {
            stopRefreshing();
            if (isLoadingMore) {
                isLoadingMore = false;
            }
        }
    }

    /**
     * Reached from bindData when no cars are bound. On the first page it shows the empty state; on
     * a later page it steps currentPage back, calls R(false) on the refresh layout and appends a
     * common_text row. carCount is zeroed in both cases, which blocks further loadMore calls.
     */
    private void onLoadFailed() {
        carCount = 0;
        if (isFirstPage) {
            showError();
        } else {
            currentPage--;
            stopRefreshing();
            binding.refreshLayout.R(false);
            carAdapter.addItem(new ListSourceModel.SourceItem("common_text", new CommonTextDelegate.CommonTextData()));
        }
    }

    /**
     * Runs only when K() is true and J() is false on the refresh layout; while online it resets to
     * page 1 before requesting.
     */
    private void refreshFirstPage() {
        if (binding.refreshLayout.K() && !binding.refreshLayout.J()) {
            if (NetworkUtils.isConnected(getApplicationContext())) {
                currentPage = 1;
                isFirstPage = true;
                requestData(createDataCallback());
            } else if (binding.refreshLayout != null) {
                // 在没有网的时候，立刻恢复
                binding.refreshLayout.A();
            }
        }
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }

    /**
     * finishLoading runs after binding; it calls A() for a first page and stopRefreshing
     * otherwise.
     */
    private void onDataLoaded(ListSourceModel response) {
        bindData(response);
        finishLoading();
    }

    private void bindData(ListSourceModel response) {
        // Cleared first, so the next scroll can page again even when the adapter is null and the
        // method returns early.
        isLoadingMore = false;
        // 更新刷新
        if (binding.refreshLayout.K()) {
            binding.refreshLayout.A();
        } else if (binding.refreshLayout.J()) {
            binding.refreshLayout.x();
        }
        // 更新加载
        if (isFirstPage && !binding.refreshLayout.e()) {
            binding.refreshLayout.R(true);
        }
        if (carAdapter == null) {
            return;
        }
        // A null response leaves sourceModel, carCount and currentPage unchanged, and the car
        // check below then looks at the previous response's cars.
        if (response != null) {
            //更新暴露时的common埋点字段
            exposureValue = response.exposureCommonValue;
            sourceModel = response;
            currentPage = sourceModel.currentPage;
            // For example, a page of 20 cars gives carCount 20, which allows loadMore; an empty or
            // null list gives 0.
            carCount = CollectionUtils.isEmpty(sourceModel.carsList) ? 0 : sourceModel.carsList.size();
            carAdapter.updateItems(sourceModel.getSourceItems(), isFirstPage);
        }

        ArrayList<ObraVikModel> carList = sourceModel.carsList;
        if (carList != null && carList.size() > 0) {
            hideLoading();
            if (isFirstPage) {
                binding.recyclerView.getHandler().postDelayed(this::scrollToTopDelayed, 500);
            }
        } else {
            onLoadFailed();
        }
    }

    /**
     * Turns the loading view's empty state into a consult prompt: the secondary button is hidden,
     * and the action button is shown and opens onConsultClick.
     */
    private void showError() {
        if (loadingView != null) {
            loadingView.showEmpty(R.drawable.load_no_data_v2, null, null, null);
            loadingView.binding.tipText.setGravity(Gravity.CENTER);
            loadingView.binding.tipText.setText("当前暂无推荐车源\r\n欢迎咨询您的专属顾问");
            loadingView.binding.secondaryButton.setVisibility(View.GONE);
            loadingView.binding.actionButton.setVisibility(View.VISIBLE);
            loadingView.binding.actionButton.setText(getString(R.string.consul_exclusive_consultant));
            loadingView.binding.actionButton.setOnClickListener(this::onConsultClick);
        }
    }

    private void stopRefreshing() {
        if (binding.refreshLayout.J()) {
            binding.refreshLayout.x();
        }
    }

    /**
     * Uses a fixed page size of 20; a null exposureValue is sent as an empty string.
     */
    private void requestPage(int page, DataCallback callback) {
        carListApi.getCarList(page, 20, exposureValue == null? "" : exposureValue)
                .enqueue(this, callback);
    }

    /**
     * 记录可见范围内未浏览过的车源，接近列表底部时预加载下一页
     * lookedClueIds: 去重过的已经看到的车源
     */
    private void trackExposure(int scrollState) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE ||
                scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            // 预判断加载更多
            if (linearLayoutManager.getItemCount() > 6) {
                // Example: with 30 items and the last fully visible item at position 24, 30 - 24 =
                // 6 meets the limit and loadMore is called; with 6 or fewer items no preload is
                // tried.
                if ((linearLayoutManager.getItemCount() - linearLayoutManager.findLastCompletelyVisibleItemPosition()) <= 6) {
                    // loadMore sets the flag only when it starts a request. Later calls see true
                    // and skip the request until bindData clears it.
                    loadMore();
                }
            }
            // When the last item is fully visible while a load is pending, u() is called on the
            // refresh layout.
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                if (isLoadingMore) {
                    binding.refreshLayout.u();
                }
            }
        }

        // The loop walks the visible positions, bounded by the item list size, and a first
        // position of -1 skips it. Only car items not yet marked looked and with a non-empty
        // clueId are added, and the HashSet drops duplicates across scrolls.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        List<ListSourceModel.SourceItem> items = carAdapter.getItems();
        while (firstItem <= lastItem && firstItem >= 0 && firstItem < items.size()) {
            if (TextUtils.equals(items.get(firstItem).type, "car")) {
                ObraVikModel sourceModel = (ObraVikModel) items.get(firstItem).item;
                if (sourceModel != null && !sourceModel.isLooked() && !TextUtils.isEmpty(sourceModel.clueId)) {
                    lookedClueIds.add(sourceModel.clueId);
                }
            }
            firstItem++;
        }
    }

    private void finishLoading() {
        if (isFirstPage) {
            binding.refreshLayout.A();
        } else {
            stopRefreshing();
        }
    }

    /**
     * The exposure listener's onExpose sends the tracking event with the tab title, and the second
     * listener passes each scroll state to trackExposure for preloading and clue collection.
     */
    private void bindListeners() {
        binding.refreshLayout.Y(this::onPullRefresh);
        binding.refreshLayout.X(this::onPullLoadMore);
        exposureListener = new ExposureScrollListener(carAdapter) {
            @Override
            public void onExpose() {
                //暴露
                MtiTracker.track(ExclusiveActivity.this,
                        MtiPageType.getType("special_scene"),
                        "special_scene",
                        new MtiModel()
                                .setModule("carlist")
                                .setAction("car")
                                .setPosition()
                                .putExtraParam("carids", getCarIds())
                                .putExtraParam("tab_name", tabTitle)
                                .putExtraParam("refer_id", getReferId())
                );
            }
        };
        binding.recyclerView.addOnScrollListener(exposureListener);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                trackExposure(newState);
            }
        });
    }

    @Override
    protected void onDataReceived(ListSourceModel listSourceModel) {
        onDataLoaded(listSourceModel);
    }

    /**
     * Resets to page 1. If the adapter has no items it only calls showLoading; otherwise it
     * requests page 1 at once and keeps the current rows until the response binds.
     */
    public void reload() {
        isFirstPage = true;
        currentPage = 1;

        if (carAdapter != null && carAdapter.getItemCount() == 0) {
            showLoading();
        } else {
            requestData(createDataCallback());
        }
    }

    @Override
    protected boolean isFirstPage() {
        return isFirstPage;
    }

    /**
     * The empty parameter is computed on each getParams call: 0 when the current source model has
     * cars, and 1 when it is null or its list is empty.
     */
    @Override
    protected PageConfig getPageConfig() {
        return new PageConfig() {
            @Override
            public HashMap getParams() {
                HashMap<String, String> parmaMap = new HashMap<>();
                parmaMap.put("empty", (sourceModel != null && !CollectionUtils.isEmpty(sourceModel.carsList)) ? "0" : "1");
                return parmaMap;
            }

            @Override
            public String getPageName() {
                return getPageType().name();
            }

            @Override
            public PageType getPageType() {
                return PageType.EXCLUSIVE;
            }
        };
    }

    @Override
    protected int getTitleBarHeight() {
        return binding.titleBar.getTitleBarHeight();
    }

    @Override
    protected LoadingView getLoadingView() {
        return binding.loadingView;
    }

    @Override
    protected void onLoadError(int status, String message) {
        // A later-page error steps the page counter back and clears the pending-load flag. Only a
        // first-page error ends the loading state here.
        if (isFirstPage) {
            finishLoading();
        } else {
            currentPage--;
            isLoadingMore = false;
            stopRefreshing();
        }
    }

    @Override
    protected void requestData(DataCallback callback) {
        requestPage(currentPage, callback);
    }

    /**
     * Routes the event through a new LiveData observed with this activity's lifecycle, so
     * onCollectUpdated runs at once while the activity is active, otherwise when it next becomes
     * active, and not at all once it is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectAction.CollectChangedEvent changed) {
        MutableLiveData<CollectAction.CollectChangedEvent> liveData = new MutableLiveData<>();
        liveData.observe(this, this::onCollectUpdated);
        liveData.setValue(changed);
    }

    /**
     * The API is built before any request can run, and binding is set before initView and the
     * overrides that read it. The isRegistered check avoids the error EventBus raises on a second
     * register. Intent extras are read before initView because the car delegate takes tabTitle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carListApi = new CarListApi(ServiceManager.getInstance().getApiService());
        binding = DataBindingUtil.setContentView(this, R.layout.layout_normal_list);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showLoading();
        Intent intent = getIntent();
        mixKeyId = intent.getStringExtra("key_mix_key_id");
        tabTitle = intent.getStringExtra("key_title");
        sourceRefer = intent.getStringExtra("key_sourceRefer");
        MtiTracker.trackPageView(this, MtiPageType.SPECIAL_SCENE, "special_scene", new MtiModel().setModule("")
                .setAction("")
                .putExtraParam("tab_name", tabTitle)
                .putExtraParam("tab_id", mixKeyId).setPosition());
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The size check guarantees the builder holds at least one id, so deleteCharAt removes
        // only the trailing comma; ids a and b give a,b or b,a, in HashSet order.
        if (lookedClueIds.size() > 0) {
            //上传已浏览的车源列表
            StringBuilder cars = new StringBuilder();
            for (String id : lookedClueIds) {
                cars.append(id).append(",");
            }
            cars.deleteCharAt(cars.length() - 1);
            carListApi.reportLookedClues(cars.toString());
        }
        super.onDestroy();
    }

    /**
     * Sets RESULT_OK for any key press before the default handling, as onBackClick does for the
     * title bar's back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        setResult(RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserManager.LoginStateEvent event) {
        // A login change reloads from page 1.
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(CarUpdateEvent event) {
        // Events with no carId are ignored; only the first car item whose id matches triggers
        // requestCarData, and the loop stops there.
        if (carAdapter == null || event == null
                || TextUtils.isEmpty(event.carId)) {
            return;
        }
        for (ListSourceModel.SourceItem item : carAdapter.getItems()) {
            if (TextUtils.equals(item.type, "car")
                    && TextUtils.equals(event.carId, ((ObraVikModel) item.item).id)) {
                carAdapter.requestCarData(event.carId);
                break;
            }
        }
    }
}

/*
 * Shows a paged list of recommended cars, fetched twenty per page, and records which unread cars
 * the user has scrolled past. Loading starts through the LoadingActivity base class. requestData
 * builds a request for the current mPage, and each result comes back through onLoadSuccess into
 * bindData or through onLoadFailed. The shared flags mRefreshing and mPage decide whether a
 * response replaces the list as page one or is appended as a later page. Scroll callbacks preload
 * the next page and gather clue ids, which are uploaded once in onDestroy. EventBus subscriptions,
 * registered in onCreate and removed in onDestroy, reload the list or patch single items.
 */
package com.cylavik.biz_carlist.exclusive;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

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
import com.cylavik.biz_common.other.action.CollectAction;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.statistic.StatisticTrack;

import databinding.LayoutNormalListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.CarListApi;

import callback.DataCallback;

import collection.CollectionUtils;

import event.UpdateCarItemEvent;

import network.ApiManager;

import repository.LookedCarRepository;

import router.UrlOpener;

import tracking.PageConfig;
import tracking.TrackBuilder;

import ui.ToastUtils;

import util.AccountManager;
import util.NetworkUtils;
import util.UserManager;

@Route(path = "/carlist/maybeLike", name = "猜你喜欢页")
public class FavoriteActivity extends LoadingActivity<ListSourceModel> {

    /**
     * 刷新有关
     */
    private MultiCarAdapter mAdapter;
    /**
     * Starts as an empty model so getParams has something to read before the first response, and
     * bindData replaces it with each response it binds.
     */
    private ListSourceModel mSourceModel = new ListSourceModel();
    /**
     * True while the pending request is a page-one refresh and false during load-more; bindData,
     * stopRefreshing and onLoadFailed all branch on it.
     */
    private boolean mRefreshing = true;
    /**
     * Raised before a load-more request, stepped back on failure or on an empty page, and
     * overwritten by the server's currentPage on success.
     */
    private int mPage = 1;
    /**
     * Number of cars in the last bound response; when it is zero, requestNextPage stops asking for
     * more pages.
     */
    private int mSize = 0;
    /**
     * 预加载相关
     * mExposedClueIds 存放所有已经曝光车源, 用来更新已读车源id
     */
    private final HashSet<String> mExposedClueIds = new HashSet<>();
    private ExposureScrollListener mExposureListener;
    /**
     * Set right after collectExposedClues triggers a preload, and cleared in bindData and
     * onLoadFailed; while it is set, requestNextPage only ends the footer, so duplicate requests
     * are not sent.
     */
    private boolean mIsPreloading = false;

    protected LayoutNormalListBinding mBinding;
    public LookedCarRepository mFavoriteStore;
    /**
     * Copied from each response and sent back with the next request; it starts empty and is sent
     * as empty when a response left it null.
     */
    private String mExposureCommonValue = "";

    @Override
    protected void onLoadSuccess(ListSourceModel sourceModel) {
        handleLoadedData(sourceModel);
    }

    @Override
    protected boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    protected void requestData(DataCallback callback) {
        // Always asks for the current mPage, so callers must set mPage and mRefreshing before
        // calling it.
        requestCarList(mPage, callback);
    }

    @Override
    protected LoadingView getLoadingView() {
        return mBinding.loadingView;
    }

    @Override
    protected int getLoadingViewMarginTop() {
        // Pushes the loading view down by the title bar's height so the title bar stays visible.
        return mBinding.titleBar.getTitleBarHeight();
    }

    @Override
    protected void onLoadFailed(int requestTag, String log) {
        // A failed load-more steps the page back, clears the preload flag and ends the footer.
        if (mRefreshing) {
            stopRefreshing();
        } else {
            // Example: if the request for page 3 fails, mPage returns to 2, so the next load-more
            // asks for page 3 again.
            mPage = mPage - 1;
            mIsPreloading = false;
            finishRefresh();
        }
    }

    @Override
    protected PageConfig getPageConfig() {
        return new PageConfig() {

            @Override
            public PageType getPageType() {
                return PageType.FAVORITE;
            }

            @Override
            public String getPageName() {
                return PageType.FAVORITE.name();
            }

            @Override
            public HashMap getParams() {
                return new HashMap() {
                    {
                        // Built fresh on each call, so it reports the current model: "0" when cars
                        // are loaded and "1" when the list is empty.
                        put("empty", (mSourceModel != null && !mSourceModel.carsList.isEmpty()) ? "0" : "1");
                    }
                };
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFavoriteStore = new LookedCarRepository(ApiManager.getInstance().getLookedCarApi());
        mBinding = (LayoutNormalListBinding) DataBindingUtil.setContentView(this, R.layout.layout_normal_list);
        // EventBus rejects a second registration of the same subscriber, so registration only
        // happens when this activity is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter must exist before startLoading, because bindData writes the response into
        // it.
        initAdapter();
        startLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserManager.LoginStateEvent event) {
        // A login change reloads from page one, because the recommendations are requested with the
        // user id.
        reloadList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(UpdateCarItemEvent event) {
        if (mAdapter == null || event == null || TextUtils.isEmpty(event.carId)) {
            return;
        }
        // Only items of type "car" are cast to ObraVikModel, and only the first item whose id
        // matches is refetched.
        for (ListSourceModel.SourceItem it : mAdapter.getItems()) {
            if (TextUtils.equals(it.type, "car")) {
                ObraVikModel item = (ObraVikModel) it.item;
                if (TextUtils.equals(event.carId, item.id)) {
                    mAdapter.requestCarData(event.carId);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectAction.CollectChangedEvent event) {
        // Routing the event through a LiveData owned by this lifecycle delays it until the
        // activity is at least started, so a change made on another screen is applied when this
        // one becomes visible again.
        MutableLiveData<CollectAction.CollectChangedEvent> liveData = new MutableLiveData<>();
        liveData.observe(this, this::updateCollectState);
        liveData.setValue(event);
    }

    private void updateCollectState(CollectAction.CollectChangedEvent event) {
        if (mAdapter != null) {
            mAdapter.applyCollectChanges(event);
        }
    }

    public void reloadList() {
        mRefreshing = true;
        mPage = 1;
        // An empty list goes through the full-screen loading path; otherwise the existing items
        // stay on screen while page one is fetched again.
        if (mAdapter != null && mAdapter.getItemCount() == 0) {
            startLoading();
        } else {
            requestData(getDataCallback());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clue ids are joined with commas and the trailing comma is dropped, so {a, b} becomes
        // "a,b"; the upload is skipped when nothing was exposed.
        if (mExposedClueIds.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String clueId : mExposedClueIds) {
                builder.append(clueId).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            mFavoriteStore.updateLookedCars(builder.toString());
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press, including back, marks the result as OK before the default handling runs.
        setResult(Activity.RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    private void initAdapter() {
        mBinding.titleBar.getBackBtn().setOnClickListener(this::onBackClick);
        mBinding.titleBar.getSimpleMenuTv().setVisibility(View.GONE);
        mBinding.setShowTopBar(false);
        mBinding.setShowBottomBar(false);

        mAdapter = new MultiCarAdapter(this, getLifecycle());
        mAdapter.addDelegate(new CarFilterAdapter(ObraVikType.FAVORITE_SOURCE));
        mAdapter.addDelegate(new CommonTextDelegate());
        mAdapter.addDelegate(new ObraVikDelegate(ObraVikType.FAVORITE_SOURCE));
        initListener();
        // collectExposedClues casts the layout manager to LinearLayoutManager, so the manager set
        // here has to be one.
        RecyclerViewLinearLayoutManager layoutManager = new RecyclerViewLinearLayoutManager(getApplicationContext());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.refreshLayout.Y(this::onRefreshEvent);
        mBinding.refreshLayout.X(this::onLoadMoreEvent);
        // The exposure listener is added before the preload listener, so on each scroll state
        // change it runs before collectExposedClues.
        mExposureListener = new ExposureScrollListener(mAdapter);
        mBinding.recyclerView.addOnScrollListener(mExposureListener);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                collectExposedClues(newState);
            }
        });
    }

    private void onBackClick(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void onRefreshEvent(RefreshLayout event) {
        // 刷新
        refreshData();
    }

    private void onLoadMoreEvent(RefreshLayout event) {
        requestNextPage();
    }

    private void refreshData() {
        if (!mBinding.refreshLayout.K() || mBinding.refreshLayout.J()) {
            return;
        }
        // When offline, no request is sent and mPage is left unchanged.
        if (NetworkUtils.isConnected(getApplicationContext())) {
            mPage = 1;
            mRefreshing = true;
            requestData(getDataCallback());
        } else {
            if (null != mBinding.refreshLayout) {
                mBinding.refreshLayout.A();
            }
        }
    }

    private void requestNextPage() {
        if (!mBinding.refreshLayout.e() || mBinding.refreshLayout.K()) {
            finishRefresh();
            if (mIsPreloading) {
                mIsPreloading = false;
            }
            return;
        }
        if (NetworkUtils.isConnected(getApplicationContext())) {
            // Nothing more is requested after an empty page or while a preload is already in
            // flight; the footer is only closed.
            if (mSize <= 0 || mIsPreloading) {
                finishRefresh();
            } else {
                mRefreshing = false;
                // The page is raised before the request; onLoadFailed steps it back if the request
                // fails.
                mPage = mPage + 1;
                requestData(getDataCallback());
            }
        } else {
            // Shows a network error message when offline and closes the footer.
            ToastUtils.makeToast(getApplicationContext(), getString(R.string.network_error)).show();
            finishRefresh();
        }
    }


    private void requestCarList(int page, DataCallback callback) {
        CarListApi request = ApiManager.getInstance().getCarListApi();
        String userId = AccountManager.getInstance().getUserId();
        String pageNo = String.valueOf(page);
        // Page size is fixed at 20 for every request.
        String pageSize = String.valueOf(20);
        String exposureValue = mExposureCommonValue != null ? mExposureCommonValue : "";
        // The LiveData is observed with this activity's lifecycle, so the callback only receives
        // results while the activity is active.
        request.getRecommendCars(
                userId,
                pageNo,
                pageSize,
                true,
                102,
                exposureValue
        ).observe(this, callback);
    }

    private void handleLoadedData(ListSourceModel sourceModel) {
        bindData(sourceModel);
        stopRefreshing();
    }

    private void bindData(ListSourceModel sourceModel) {
        new TrackBuilder(PageType.FAVORITE, "93462327").asyncCommit();
        // Any response, even an empty or null one, ends the preload so a new one can start.
        mIsPreloading = false;
        if (mBinding.refreshLayout.K()) {
            mBinding.refreshLayout.A();
        } else if (mBinding.refreshLayout.J()) {
            mBinding.refreshLayout.x();
        }

        if (mRefreshing && !mBinding.refreshLayout.e()) {
            mBinding.refreshLayout.R(true);
        }

        // A null model still ends the refresh indicators above, and handleLoadedData still calls
        // stopRefreshing afterwards.
        if (mAdapter == null || sourceModel == null) {
            return;
        }
        // Falls back to a default title string when the response has no title.
        mBinding.titleBar.getTitleView().setText(TextUtils.isEmpty(sourceModel.title) ? getString(R.string.title_recommend) : sourceModel.title);

        mExposureCommonValue = sourceModel.exposureCommonValue;

        mSourceModel = sourceModel;
        mPage = sourceModel.currentPage;
        // A null or empty car list gives a size of 0, which blocks further load-more.
        mSize = CollectionUtils.isEmpty(sourceModel.carsList) ? 0 : sourceModel.carsList.size();
        ArrayList<ListSourceModel.SourceItem> items = mSourceModel.getSourceItems();
        mAdapter.updateItems(items, mRefreshing);

        if (mSourceModel.carsList != null && mSourceModel.carsList.size() > 0) {
            hideLoadingView();
            if (mRefreshing) {
                // 加载第一页时, 触发车源曝光
                mBinding.recyclerView.getHandler().postDelayed(() -> {
                    mExposureListener.onScrollStateChanged(mBinding.recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                    collectExposedClues(-1);
                }, 500L);
            }
        } else {
            //没有车源: 首页展示空态, 否则关闭加载更多并埋点
            mSize = 0;
            if (mRefreshing) {
                showError();
            } else {
                // Example: if page 4 comes back with no cars, mPage returns to 3, load-more is
                // turned off, and a text item is appended as the list footer.
                mPage = mPage - 1;
                finishRefresh();
                mBinding.refreshLayout.R(false);
                new TrackBuilder(StatisticTrack.StatisticTrackType.SHOW,PageType.FAVORITE,"93310292").asyncCommit();
                mAdapter.addItem(new ListSourceModel.SourceItem("common_text", new CommonTextDelegate.CommonTextData()));
            }
        }
    }

    private void showError() {
        if (mLoadingView != null) {
            // The empty state hides retry and shows a consultant button that opens the URL from
            // the last bound model.
            mLoadingView.showEmpty(R.drawable.load_no_data_v2, null, null, null);
            mLoadingView.binding.tvMessage.setGravity(Gravity.CENTER);
            mLoadingView.binding.tvMessage.setText("当前暂无推荐车源\r\n欢迎咨询您的专属顾问");
            mLoadingView.binding.btnRetry.setVisibility(View.GONE);
            mLoadingView.binding.btnAction.setVisibility(View.VISIBLE);
            mLoadingView.binding.btnAction.setText(getString(R.string.consul_exclusive_consultant));
            mLoadingView.binding.btnAction.setOnClickListener(this::onConsultantClick);
        }
    }

    private void onConsultantClick(View view) {
        // Does nothing unless the model has a URL and the view's context is an Activity.
        if (mSourceModel != null && !TextUtils.isEmpty(mSourceModel.url)) {
            if (view.getContext() instanceof Activity) {
                UrlOpener.open((Activity)view.getContext(), mSourceModel.url);
            }
        }
    }

    private void hideLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.showContent();
        }
    }

    private void stopRefreshing() {
        // A refresh and a load-more end through different refreshLayout calls, so the branch
        // follows mRefreshing.
        if (mRefreshing) {
            mBinding.refreshLayout.A();
        } else {
            finishRefresh();
        }
    }

    private void finishRefresh() {
        if (mBinding.refreshLayout.J()) {
            mBinding.refreshLayout.x();
        }
    }

    /**
     * 滚动时预加载下一页, 并收集可见区域内未读车源的曝光
     */
    private void collectExposedClues(int state) {
        List<ListSourceModel.SourceItem> items = mAdapter.getItems();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
        if (state == RecyclerView.SCROLL_STATE_IDLE || state == RecyclerView.SCROLL_STATE_SETTLING) {
            // Example: if j0() is 20 and l2() is 15, the difference is 5, which is at most 6, so
            // requestNextPage runs. mIsPreloading is set only after that call, so the first call
            // gets through and later calls in this window only close the footer.
            if (layoutManager.j0() > 6 && layoutManager.j0() - layoutManager.l2() <= 6) {
                requestNextPage();
                mIsPreloading = true;
            }
            if (layoutManager.l2() == layoutManager.j0() - 1) {
                if (mIsPreloading) {
                    mBinding.refreshLayout.u();
                }
            }
        }

        // The loop stops at the first position outside the adapter's items, so a range that is
        // stale after an update cannot index past the list.
        int start = layoutManager.e2();
        int end = layoutManager.j2();
        for (int i = start; i <= end; i++) {
            if (i < 0 || i >= items.size()) {
                break;
            }
            ListSourceModel.SourceItem item = items.get(i);
            if (TextUtils.equals(item.type, "car")) {
                ObraVikModel data = (ObraVikModel) item.item;
                // Only unread cars with a clue id are kept, and the HashSet drops an id seen again
                // on later scrolls.
                if (data != null && !data.isLooked() && !TextUtils.isEmpty(data.clueId)) {
                    mExposedClueIds.add(data.clueId);
                }
            }
        }
    }
}

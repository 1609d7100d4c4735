/*
 * Runs the subscription tab: it loads subscription data page by page, shows either a list or a
 * header of conditions, and keeps the car countdowns ticking. The base-class hooks fetch,
 * onDataLoaded and onLoadError carry each request. They share pageIndex and loadFailed, and the
 * refresh layout's isLoading state tells a load-more apart from a refresh. EventBus events for
 * collects, login, subscription changes and car updates reset to page 1 and reload. The add button
 * runs a subscribe check whose callback shows a dialog or opens settings.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.eventbus.EventBusHelper;
import app.ui.CollectionUtils;
import app.obravik.data.ObraVikRequest;
import app.init.PositionProvider;

import com.cylavik.android.statistics.tracking.PageDurationTrack;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_auctioncar.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_auctioncar.binding.FragmentTabSubscribeBinding;
import com.cylavik.biz_auctioncar.subscription.ui.holder.SubscribeHeaderHolder;
import com.cylavik.biz_auctioncar.subscription.viewmodel.SubscribeRepository;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.dialog.DialogController;
import com.cylavik.biz_common.list.adapter.LinearExposureListener;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.event.ShowEvent;
import com.cylavik.biz_common.other.event.SubscribeStateEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅tab
 */
public class SubscribeFragment extends BaseLoadingFragment<SubscribeTabModel> implements PositionProvider {
    /**
     * Inflated once in onCreateView and then kept, so a recreated view reuses the same layout and
     * list.
     */
    FragmentTabSubscribeBinding binding;
    private SubscriptionListAdapter listAdapter;
    private SubscribeHeaderHolder headerView;
    /**
     * Page numbers start at 1. A refresh resets the number to 1, a load-more raises it before the
     * request, and onLoadError takes it back if that page fails.
     */
    private int pageIndex = 1;
    private LinearExposureListener exposureHelper;
    public SubscribeRepository presenter;
    private Dialog dialog;
    /**
     * Milliseconds the tab has been visible, summed over each span from resume to pause and sent
     * once in onDestroy.
     */
    private long totalDuration;
    private long resumeTime;
    /**
     * Set by onLoadError and cleared when fetch starts or when data arrives. The event handlers
     * pass it to loadData, so a reload after a failure passes true, the same value the first load
     * in onCreateView uses.
     */
    private boolean loadFailed = false;

    private void resetPage() {
        pageIndex = 1;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment.
     * CountdownTask reposts itself through this handler, so calling removeCallbacks on it stops
     * the chain.
     */
    Handler countdownHandler = new Handler();
    Runnable countdownTask = new CountdownTask(this);

    /**
     * Called once a second by CountdownTask. Items of type "car" must hold a ObraVikModel, and
     * each countdown stops at 0 without notifying the adapter.
     */
    final void tickCountDown() {
        // There is nothing to count while the adapter is missing or empty, which is the case
        // before the first list page arrives.
        if (listAdapter != null && listAdapter.getItems() != null && listAdapter.getItems().size() > 0) {
            for (ListSourceModel.SourceItem item : listAdapter.getItems()) {
                if (TextUtils.equals(item.type, "car")) {
                    // Example: an item at countDown 3 reads 2, 1 and then 0 over three ticks, and
                    // stays at 0 after that.
                    ObraVikModel obraVik = (ObraVikModel) item.item;
                    if (obraVik.countDown > 0) {
                        obraVik.countDown--;
                    }
                }
            }
        }
    }

    private void hideLoading() {
        if (loadingView != null && loadingView.isLoading()) {
            loadingView.showContent();
        }
    }

    final void openSettings() {
        // Sends the SUBSCRIBE page event first, then routes to the settings screen with key_type 2
        // and source subscribe_page.
        PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.SUBSCRIBE, "901545642945");
        pageStatisticTrack.send();
        ARouter.getInstance().build("/bizauctioncar/subscriber/settings")
                .withInt("key_type", 2)
                .withString("key_source", "subscribe_page")
                .navigation(getContext());
    }

    private void initTitleBar() {
        binding.titleBar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.getTitleView().setTextSize(16);
        binding.titleBar.getTitleView().setText(getResources().getString(R.string.tab_subscribe));
        // 隐藏返回键
        binding.titleBar.getBackBtn().setVisibility(View.GONE);
        // 显示右侧按钮
        binding.titleBar.getSimpleMenuTv().setVisibility(View.VISIBLE);
        binding.titleBar.getSimpleMenuTv().setText(R.string.tab_subscribe_add);
        // The add button sends a statistics event, then runs the subscribe check.
        // SubscribeCheckCallback shows the confirm dialog for flag "1" and opens settings
        // otherwise.
        binding.titleBar.getSimpleMenuTv().setOnClickListener(v -> {
            PageStatisticTrack trace = new PageStatisticTrack(PageType.SUBSCRIBE, "93815499");
            trace.send();
            ApiClient.getInstance().getSubscribeApi().checkSubscribe().observe(this, new SubscribeCheckCallback(this));
        });
    }

    private void initRefresh() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh restarts at page 1 and passes false, the same value that
        // shouldShowLoading gives a load-more.
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            resetPage();
            loadData(false);
        });
        binding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadMore());
    }

    private void initHeader() {
        headerView = new SubscribeHeaderHolder.HeaderFactory().create(getContext());
        binding.headerContainer.addView(headerView.itemView);
    }

    private void initView() {
        initTitleBar();
        initHeader();
        initRefresh();
        RecyclerViewLinearLayoutManager manager = new RecyclerViewLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        listAdapter = new SubscriptionListAdapter(this);
        binding.recyclerView.setAdapter(listAdapter);
        exposureHelper = new LinearExposureListener();
        binding.recyclerView.addOnScrollListener(exposureHelper);
    }

    private void loadMore() {
        // While a refresh is running, load-more does not change the page number and only finishes
        // the footer if it started loading.
        if (!binding.refreshLayout.isRefreshing()) {
            pageIndex++;
            // Example: with pages 1 and 2 on screen, pageIndex becomes 3 and that page is
            // requested.
            loadData(shouldShowLoading());
        } else {
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Load-more pages keep the list on screen; the refresh footer shows their progress.
     */
    protected boolean shouldShowLoading() {
        return false;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new SubscribePageInfo(this);
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData data) {
        // Any collect change reloads from page 1, which replaces the pages loaded beyond it.
        resetPage();
        loadData(loadFailed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus registration and presenter creation run on every view creation. The binding,
        // the view setup and the first loadData(true) happen only when no binding exists yet.
        EventBusHelper.getInstance().registerIfAbsent(this);
        presenter = new SubscribeRepository(ComponentHolder.getComponent().getApiService());
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_subscribe, container, false);
            initView();
            loadData(true);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a confirm dialog that is still on screen, so it does not outlive the fragment.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        EventBusHelper.getInstance().unregister(this);
        new PageDurationTrack(PageType.SUBSCRIBE, PageType.SUBSCRIBE.name(), totalDuration).send();
        // Without this, the countdown would keep rescheduling through countdownHandler after destruction.
        countdownHandler.removeCallbacks(countdownTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowEvent event) {
        // A ShowEvent reloads only when the notification badge reports a subscribe red dot, and
        // otherwise leaves the list as it is.
        if (NotificationBadge.getInstance().hasSubscribeRedDot()) {
            this.reload();
        }
    }

    /*
     * 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras extras) {
        if (UserSession.getInstance().isLoggedIn()) {
            resetPage();
            loadData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            EventTracker.onPause(getActivity());
        }
        // Adds the span since onResume. For example, resuming at 10000 ms and pausing at 13500 ms
        // adds 3500 ms.
        totalDuration += (System.currentTimeMillis() - resumeTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            EventTracker.onResume(getActivity());
        }
        resumeTime = System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeStateChanged(SubscribeStateEvent event) {
        resetPage();
        loadData(loadFailed);
        if (event.showDialog) {
            // The notification-disabled event is sent only when notifications are off, but the
            // success dialog below is shown either way.
            if (!DialogController.isNotificationEnabled((Context) getActivity())) {
                StatisticTrack mTrack = new PageStatisticTrack(PageType.SUBSCRIBE, "901545647340");
                mTrack.putParam("current_page", event.currentPage);
                mTrack.send();
            }
            // SubscribeSuccessDialogListener reports confirm and cancel, tagging each with this
            // event's current page.
            new DialogController().show(getActivity(),
                    getString(R.string.subscribe_submit_success),
                    getString(R.string.biz_common_notification_msg),
                    new SubscribeSuccessDialogListener(this, event));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(ObraVikRequest request) {
        resetPage();
        loadData(loadFailed);
    }


    public void reload() {
        resetPage();
        // 加载数据
        loadData(loadFailed);
    }

    void showConfirmDialog(String title, String content) {
        // The dialog is kept in the dialog field so onDestroy can dismiss it. A null or empty
        // title or message is passed on as an empty string.
        DialogManager.Builder builder = new DialogManager.Builder(getActivity());
        builder.setType(1);
        // 标题
        builder.setTitle(TextUtils.isEmpty(title) ? "" : title);
        // 内容
        builder.setMessage(TextUtils.isEmpty(content) ? "" : content);
        builder.setRightButton(getString(R.string.subscribe_full_group_button), null);
        dialog = builder.show();
        dialog.show();
    }


    public void setMenuVisibility(int visibility) {
        if (binding != null) {
            binding.titleBar.getSimpleMenuTv().setVisibility(visibility);
        }
    }

    @Override
    protected void fetch(ResponseObserver<SubscribeTabModel> callback) {
        // Each fetch clears the failure flag and sends two requests: the list page at pageIndex
        // with 6 items, and a subscribe check whose flag SubscribeFlagCallback stores in
        // UserSession.
        loadFailed = false;
        ApiClient.getInstance()
                .getSubscribeApi()
                .getSubscribeList(pageIndex, 6)
                .observe(this, callback);
        ApiClient.getInstance()
                .getSubscribeApi()
                .checkSubscribe()
                .observe(this, new SubscribeFlagCallback(this));
    }

    @Override
    protected void onDataLoaded(SubscribeTabModel mModel) {
        loadFailed = false;
        if (mModel == null || binding == null) {
            return;
        }
        // The value of isLoading() here decides append versus replace, and it is passed negated to
        // getDataList and setItems.
        boolean mLoadMore = binding.refreshLayout.isLoading();
        ArrayList<ListSourceModel.SourceItem> sourceItems = mModel.getDataList(!mLoadMore);
        // For a load-more, the footer finishes and an empty page sets no-more-data. For a refresh,
        // the header finishes, no-more-data is cleared so paging can resume, and the loading view
        // gives way to the content.
        if (mLoadMore) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setNoMoreData(CollectionUtils.isEmpty(sourceItems));
        } else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setNoMoreData(false);
            hideLoading();
        }

        // showType 1 shows the list and showType 2 shows the condition header instead. Any other
        // value leaves the previous visibility unchanged.
        int showType = mModel.showType;
        if (showType == 1) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            setMenuVisibility(View.VISIBLE);
            binding.headerContainer.setVisibility(View.GONE);
            listAdapter.setItems(sourceItems, !mLoadMore);
            // Removing the task before posting keeps a single countdown chain. Without it, every
            // list load would add another chain, and countdowns would drop by more than one per
            // second.
            countdownHandler.removeCallbacks(countdownTask);
            countdownHandler.post(countdownTask);
        } else if (showType == 2) {
            setMenuVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.headerContainer.setVisibility(View.VISIBLE);
            headerView.setData(mModel.queryCondition, mModel.topBanner, this);
            // The header state also clears UserSession's ready flag, which SubscribeFlagCallback
            // may set again when its check answers.
            UserSession.getInstance().setReady(false);
        }

        // After 500 ms the exposure listener receives the idle scroll state (0,
        // RecyclerView.SCROLL_STATE_IDLE), so it handles the rows on screen without waiting for a
        // scroll.
        binding.recyclerView.postDelayed(() -> exposureHelper.onScrollStateChanged(binding.recyclerView, 0), 500);
    }

    @Override
    protected void onLoadError(int code, String message) {  // 数据异常
        loadFailed = true;
        if (binding == null) {
            return;
        }
        // Only a failed load-more steps back a page. If page 3 fails, pageIndex returns to 2 and
        // the next load-more asks for 3 again; the guard keeps it at 1 or above.
        if (binding.refreshLayout.isLoading()) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public int getPosition() {
        return 2;
    }
}

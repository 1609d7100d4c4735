/*
 * Shows one car-source detail page, built from a DetailEntity that the page requests by car id,
 * push type and refer id. onCreate binds the layout, lets DetailViewModel read the intent extras,
 * and sets up the list and the pull-to-refresh header. onDataLoaded then fills the segment
 * adapter, navigation tabs, bottom buttons, scroll listener and live banner from the same view
 * model. Login results and EventBus events set bits in pendingActions, and trackLoginAction reads
 * them on the next successful load. Tab taps and scroll events coordinate through
 * scrollToPosition, pendingScrollPosition, scrollAfterLayout and tabScrolling.
 */
package com.cylavik.biz_cardetail.main.detailnew;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.facebook.react.ReactApplication;
import com.cylavik.android.livern.nativemodules.CHDIMNativeEventModule;
import com.cylavik.android.livern.page.LiveFloatWindowHelper;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ButtonBindingBase;
import com.cylavik.biz_cardetail.binding.DetailNewBinding;
import com.cylavik.biz_cardetail.binding.NormalButtonBinding;
import com.cylavik.biz_cardetail.main.BidFlowController;
import com.cylavik.biz_cardetail.main.DetailSegmentAdapter;
import com.cylavik.biz_cardetail.main.DetailViewModel;
import com.cylavik.biz_cardetail.main.delegate.RecommendDelegate;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.biz_common.utils.AuctionReminder;
import com.cylavik.biz_common.utils.MtiPage;
import com.cylavik.biz_common.utils.PageCategory;
import com.cylavik.biz_common.utils.PageTrackInfo;
import com.cylavik.biz_common.utils.PageTracker;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.entity.SellerLiveRoomEntity;
import com.cylavik.cspsdk.model.gson.NotificationData;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.eventbus.EventBusHelper;
import app.link.UrlOpener;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;
import app.util.ScreenUtils;

import exposure.ExposureHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tracking.MtiTracker;

/**
 * Registered with ARouter under this path, so other modules open the page by path rather than by
 * class.
 */
@Route(name = "\u65b0\u8f66\u6e90\u8be6\u60c5\u9875", path = "/detail/carDetailNew")
@MtiPage(mtiPageType = MtiPageType.DETAIL, mtiPageKey = "detail")
public class DetailNewActivity extends LoadingActivity<DetailEntity> implements View.OnClickListener {

    /**
     * Pixel distance from the screen top at which a row counts as aligned just below the title
     * bar. It is set in initViews to 44dp plus the status bar height; at density 3 with a 72px
     * status bar that is 132 + 72 = 204. It is static, so the last created instance's value is
     * shared by all.
     */
    private static int stickyOffset;
    private DetailNewBinding binding;
    private DetailViewModel viewModel;
    private DetailSegmentAdapter adapter;

    /**
     * Runs the bid, top-up and order flows for this car; it is built from viewModel.carId, so it
     * needs the intent extras read first.
     */
    private BidFlowController tracker;
    /**
     * Bit set of flows to resume after login: 8 and 0x10 are set by onLogin. trackLoginAction
     * reads them and resets the field to 1.
     */
    private int pendingActions = 1;
    /**
     * True only when the user left through the system back key or the back view; onPause uses it
     * to decide whether to report the reminder hide.
     */
    private boolean backPressed = false;
    private int pendingLoginFlags = 1;
    /**
     * Set when scrollToPosition had to jump to a row not yet laid out; onGlobalScrollChanged
     * consumes it to run a second, aligning pass at pendingScrollPosition.
     */
    private boolean scrollAfterLayout;
    /**
     * Set while a tab tap's scroll is in progress, so the idle handler in the scroll listener
     * corrects the scroll to tabTargetPosition instead of reselecting a tab from the scroll
     * position.
     */
    private boolean tabScrolling;
    private int tabTargetPosition;
    private int pendingScrollPosition;
    /**
     * Kept so that setupScrollListener can remove the previous listener, because onDataLoaded runs
     * again on every load and refresh.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_new_detail);
        viewModel = ViewModelProviders.of(this).get(DetailViewModel.class);
        // Must run before the BidFlowController and AuctionReminder calls below, which read carId
        // and the reminder fields it fills.
        viewModel.readIntentExtras(getIntent());
        viewModel.setActivity(this);
        tracker = new BidFlowController(this, viewModel.carId, "car_source_detail");
        AuctionReminder.getInstance().onPageShow(viewModel.reminderId, viewModel.reminderType, viewModel.reminderAuction, viewModel.reminderFlag);

        // initViews creates the adapter and listeners that onDataLoaded later uses, so it runs
        // before loading starts.
        initViews();
        loadData();
        EventBusHelper.getInstance().registerIfAbsent(this);

        PageTracker.trackPage(this, new PageTrackInfo(PageCategory.NativeDetail, String.valueOf(viewModel.carId), "", MtiPageType.DETAIL, "detail"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // scheduleRefresh and cancelRefresh in onStop form a pair, so the periodic refresh runs
        // only while the page is visible.
        viewModel.scheduleRefresh();
        // Checks the live room again each time the page returns to the foreground; before the
        // first load the entity is null and the banner simply stays hidden.
        updateLiveBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing unless segmentId is set, so most resumes make no request.
        loadSegments();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The hide is reported only for a real reminder (non-empty id, non-zero flag) and only
        // when the page is being left by back. Clearing backPressed keeps a later pause from
        // repeating it.
        if (!TextUtils.isEmpty(viewModel.reminderId) && viewModel.reminderFlag != 0 && backPressed) {
            AuctionReminder.getInstance().onPageHide(viewModel.reminderId, viewModel.reminderType, viewModel.reminderAuction, false);
            backPressed = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.cancelRefresh();
        closeLiveFloatWindow();
    }

    private void closeLiveFloatWindow() {
        // Only a passive float window is closed when the page stops; other window types are left
        // alone.
        if (LiveFloatWindowHelper.INSTANCE.isFloatWindowShowing() && LiveFloatWindowHelper.INSTANCE.getWindowType() == LiveFloatWindowHelper.WindowType.PASSIVE) {
            LiveFloatWindowHelper.INSTANCE.hideFloatWindow();
            // The React Native side is told that the window was closed natively. Any exception on
            // the way, such as there being no current React context yet, is swallowed so stopping
            // the page never fails on it.
            try {
                Application app = getApplication();
                if (app instanceof ReactApplication) {
                    CHDIMNativeEventModule imModule = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager()
                            .getCurrentReactContext()
                            .getNativeModule(CHDIMNativeEventModule.class);
                    imModule.sendEvent("LivingWindowClosedByNative", new HashMap<>());
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        viewModel.startNoticeTask();
    }

    /**
     * These static accessors hand instance state to the anonymous OnScrollListener built in
     * setupScrollListener.
     */
    static int getStickyOffset() { return stickyOffset; }

    static DetailViewModel viewModelOf(DetailNewActivity activity) { return activity.viewModel; }

    static int tabTargetOf(DetailNewActivity activity) { return activity.tabTargetPosition; }

    static DetailNewBinding bindingOf(DetailNewActivity activity) { return activity.binding; }

    static boolean tabScrollingOf(DetailNewActivity activity) { return activity.tabScrolling; }

    static void setTabScrollingOf(DetailNewActivity activity, boolean s) { activity.tabScrolling = s; }

    static boolean isPositionOffsetOf(DetailNewActivity activity, int position) {
        return activity.isPositionOffset(position);
    }

    public DetailViewModel getViewModel() { return viewModel; }

    private void initViews() {
        // Computed here rather than as a constant because it depends on this device's density and
        // status bar height.
        stickyOffset = (int) DisplayUtils.dpToPx(44f) + ScreenUtils.getStatusBarHeight(this);
        adapter = new DetailSegmentAdapter();

        binding.recyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Fires after any scroll or layout change of the list. It is used only to run the deferred
        // aligning scroll once the jump in scrollToPosition has laid out its target.
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(this::onGlobalScrollChanged);
        binding.recyclerView.setAdapter(adapter);
        binding.includedTitleBar.iconView.setOnClickListener(this);
        // With no item animator, notifyItemChanged in updateSegments rebinds a row in place
        // without a change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Brings an adapter position to stickyOffset below the screen top. A visible row is
     * smooth-scrolled by its top minus stickyOffset; for example, with first visible 3, target 5
     * and that child's top at 600, it scrolls by 600 - 204 = 396. A row outside the visible range
     * is first jumped to, then aligned on a deferred second call.
     */
    public void scrollToPosition(int position) {
        if (binding == null || binding.recyclerView.getLayoutManager() == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();

        if (position < first) {
            binding.recyclerView.scrollToPosition(position);
            // Position 0 is the list's start and needs no alignment pass after the jump.
            if (position != 0) {
                pendingScrollPosition = position;
                scrollAfterLayout = true;
            }
        } else if (position <= last) {
            // getChildAt is indexed from the first visible child, so position - first maps the
            // adapter position to its child; a null child means no scroll.
            if (binding.recyclerView.getChildAt(position - first) != null) {
                int top = binding.recyclerView.getChildAt(position - first).getTop() - stickyOffset;
                binding.recyclerView.smoothScrollBy(0, top);
            }
        } else {
            binding.recyclerView.scrollToPosition(position);
            pendingScrollPosition = position;
            scrollAfterLayout = true;
        }
    }

    /**
     * Tells whether a visible row still sits off the sticky line. It returns false for rows
     * outside the visible range, so only visible targets are corrected.
     */
    private boolean isPositionOffset(int position) {
        if (binding == null ||  binding.recyclerView.getLayoutManager() == null) {
            return false;
        }
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (position < first || position > last || binding.recyclerView.getChildAt(position - first) == null) {
            return false;
        }
        int top = binding.recyclerView.getChildAt(position - first).getTop() - stickyOffset;
        return top != 0;
    }

    /**
     * scrollAfterLayout is cleared after the call, so even if scrollToPosition sets it again, the
     * correction runs at most this one extra time.
     */
    private void applyPendingScroll() {
        scrollToPosition(pendingScrollPosition);
        scrollAfterLayout = false;
    }

    private void onGlobalScrollChanged() {
        // The flag is cleared before posting so that further scroll events do not post more
        // corrections. The 10 ms delay lets the jump's layout finish before the target's child
        // position is measured.
        if (scrollAfterLayout) {
            scrollAfterLayout = false;
            viewModel.getHandler().postDelayed(this::applyPendingScroll, 10L);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        // A pull to refresh issues the same detail request as the first load; onDataLoaded ends
        // the refresh animation.
        fetch(createCallback());
    }

    @Override
    protected PageTrackable getTrackInfo() {
        // No page track info is supplied here; the page is tracked through PageTracker in onCreate
        // instead.
        return null;
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    protected void onDataLoaded(DetailEntity data) {
        // An offline notice is shown, but the data still goes on to be displayed below.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtil.makeSimpleToast(this, getResources().getString(R.string.network_error)).show();
        }
        // Finished before the null checks, so the refresh header stops even when the response
        // carries no data.
        binding.refreshLayout.finishRefresh();
        if (data == null || data.generics == null) {
            return;
        }
        // clueId is stored first because the exposure binding and every later tracking call read
        // it from the view model.
        viewModel.clueId = data.generics.clueId;
        ExposureHelper.bind(this, 64, binding.quickGuide, viewModel.clueId);

        if (adapter != null) {
            // updateDetail must come first, since the adapter data, segments, navigation list and
            // bottom bar below all read what it stores.
            viewModel.updateDetail(data);
            loadRecommendSources(viewModel.carId);
            adapter.setData(viewModel.getDetailEntity(), viewModel.getSegments());
            binding.setViewModel(viewModel);
            setupScrollListener();
            setupNavigation();
            refreshBottomBar();
            tracker.setGenericsBean(viewModel.getDetailEntity().generics);
            trackLoginAction();
            adapter.setData(viewModel.getDetailEntity(), viewModel.getSegments());
        }

        // When navigation tabs exist, the quick guide is placed above the bottom guide layout so
        // the two do not overlap.
        if (viewModel.getNavigationList() != null && !viewModel.getNavigationList().isEmpty()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.quickGuide.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.bottomQuickGuideLayout);
            binding.quickGuide.setLayoutParams(params);
        }

        updateLiveBanner();
    }

    @Override
    protected void onLoadError(int errorCode, String errorMsg) {
    }

    @Override
    protected void fetch(ResponseObserver<DetailEntity> dataCallback) {
        // Observed with this activity as lifecycle owner, so results stop arriving once the page
        // is destroyed.
        viewModel.getDetailService().getDetail(viewModel.carId, viewModel.pushType, viewModel.referId)
                .observe(this, dataCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This request code marks the reminder flow; it is reported only on success and only for a
        // real reminder.
        if (requestCode == 1000001
                && resultCode == RESULT_OK
                && !TextUtils.isEmpty(viewModel.reminderId)
                && viewModel.reminderFlag != 0) {
            AuctionReminder.getInstance().onActivityResultOk(viewModel.reminderId,
                    viewModel.reminderType, viewModel.reminderAuction, true, viewModel.reminderFlag);
        }

        // Codes 2001 to 2008 are the login requests, and only a successful result resumes a flow.
        if (resultCode == RESULT_OK && requestCode >= 2001 && requestCode <= 2008) {
            onLogin(requestCode);
        }

        // The notification badge is refreshed on return from this request whatever the result
        // code; 21 is passed through to the fetch as is.
        if (requestCode == 2009) {
            ApiClient.getInstance().getService()
                    .fetchNotification(21)
                    .observe(this, DetailNewActivity::onNotificationResponse);
        }
    }

    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            backPressed = true;
            finish();
        }
    }

    /**
     * Static so it can be used as a method reference; a null response or null data leaves the
     * badge unchanged.
     */
    private static void onNotificationResponse(BaseResponse<NotificationData> response) {
        if (response == null || response.data == null) {
            return;
        }
        NotificationBadge.getInstance().update(response.data);
    }

    private void addBottomBar(LinearLayout layout) {
        // Inflated unattached and then added, so the layout params come from the parent while the
        // view is appended at the end.
        NormalButtonBinding barBinding = NormalButtonBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        barBinding.setHandler(viewModel);
        layout.addView(barBinding.getRoot());
        if (viewModel != null) {
            viewModel.loadNotice(barBinding.rightContainer, binding.topBar);
        }
        barBinding.leftContainer.setOnClickListener(this::onCollectClick);
    }

    private void onCollectClick(View v) {
        // Opens login when signed out, but the subscribe click below still runs in either case.
        if (!UserSession.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/user/login").navigation(this);
        }
        viewModel.onSubscribeClick(this, viewModel.carId);
        // is_collect records favorite as it stands right after onSubscribeClick returns, as 1 or
        // 0.
        boolean collected = viewModel.favorite.get();
        MtiTracker.track(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("bottom")
                .setAction("collect")
                .setPosition()
                .putExtraParam("clue_id", viewModel.clueId)
                .putExtraParam("auction_type", viewModel.getDetailEntity().generics.auctionType)
                .putExtraParam("is_collect", collected ? "1" : "0"));
    }

    private void refreshBottomBar() {
        // Cleared first so that repeated loads rebuild the bar instead of stacking duplicate
        // buttons; with no bottom bar data it stays empty.
        binding.topBar.removeAllViews();
        if (viewModel.getDetailEntity() == null || viewModel.getDetailEntity().bottomBar == null) {
            return;
        }
        // The collect bar is added first, so it is always the first child, ahead of any action
        // buttons.
        this.addBottomBar(binding.topBar);
        // A jump button takes precedence: when present, bidButton entries are ignored, and
        // otherwise each bid button is added in list order.
        if (viewModel.getDetailEntity().bottomBar.jumpButton != null) {
            addBottomButton(binding.topBar, viewModel.getDetailEntity().bottomBar.jumpButton);
        } else if (viewModel.getDetailEntity().bottomBar.bidButton != null) {
            for (DetailEntity.BottomBarBean.ButtonBean button : viewModel.getDetailEntity().bottomBar.bidButton) {
                addBottomButton(binding.topBar, button);
            }
        }
    }

    private void addBottomButton(LinearLayout layout, DetailEntity.BottomBarBean.ButtonBean button) {
        ButtonBindingBase buttonBinding = ButtonBindingBase.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        buttonBinding.setButton(button);
        layout.addView(buttonBinding.getRoot());
        buttonBinding.getRoot().setOnClickListener(v -> onBottomButtonClick(button, v));
    }

    private void onBottomButtonClick(DetailEntity.BottomBarBean.ButtonBean button, View v) {
        handleBottomButton(button);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData event) {
        // The event carries the cars just collected (a web page's collect action).
        if (event.carIds != null && event.carIds.contains(viewModel.carId)) {
            viewModel.favorite.set(true);
        }
    }

    /** The login page's result: its request code (the login was opened with it) tells which flow to resume. */
    private void onLogin(int requestCode) {
        // Each login request code records which flow to resume. reloadData() then makes
        // trackLoginAction read the bits on the next successful load.
        if (UserSession.getInstance().isLoggedIn()) {
            // Signed-out users get no resume and no reload. Codes 2002 to 2004 set no bit but
            // still reload, and 2008 opens the collection list before reloading.
            if (requestCode == 2005) {
                pendingLoginFlags |= 8;
            } else if (requestCode == 2007) {
                pendingLoginFlags |= 8;
            } else if (requestCode == 2006) {
                pendingActions |= 8;
            } else if (requestCode == 2001) {
                pendingActions |= 0x10;
            } else if (requestCode == 2008) {
                ARouter.getInstance().build("/carlist/collection").navigation(this);
            }
            reloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDetailUpdateEvent(DetailUpdateEvent event) {
        // Countdown end and explicit reload requests fetch the detail again; the other two events
        // only set bits in pendingLoginFlags.
        switch (event) {
            case CountDownEndEvent:
            case ReloadData:
                reloadData();
                break;
            case BidStatusChangedInPicListEvent:
                pendingLoginFlags |= 0x20;
                break;
            case EnterRechargeH5Event:
                pendingLoginFlags |= 2;
                break;
            default:
                break;
        }
    }

    private void trackLoginAction() {
        // bit 8: bid requested before login, bit 16: top-up requested before login
        boolean jump = (pendingActions & 8) == 8;
        boolean bid = (pendingActions & 0x10) == 16;
        if (jump || bid || "1".equals(viewModel.isBid)) {
            tracker.startBidFlow(jump ? "participate_auction" : bid ? "top_up" : "order");
            // Reset so that the next reload, such as a pull to refresh, does not start the same
            // flow again.
            pendingActions = 1;
            viewModel.isBid = null;
        }
    }

    private void onNavigationTabSelected(int position) {
        // An ongoing fling is stopped first so it does not fight the programmatic scroll.
        if (binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            binding.recyclerView.stopScroll();
        }
        ExamReportEntity.NavigationInfo tab = viewModel.getNavigationList().get(position);
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // A tab with no row (adapterPosition of -1 or less) or no layout manager is ignored before
        // any scroll state is set.
        if (manager == null || tab == null || tab.adapterPosition <= -1) {
            return;
        }
        // These are set before scrolling, so that when the scroll goes idle the listener aligns
        // this target and skips tab reselection.
        tabScrolling = true;
        tabTargetPosition = tab.adapterPosition;
        viewModel.getCardHelper().setResetScrollOffset(true);
        scrollToPosition(tab.adapterPosition);
        if (viewModel.getNavigationList() != null && !viewModel.getNavigationList().isEmpty() && viewModel.getNavigationList().size() > position) {
            MtiTracker.track(this, MtiPageType.DETAIL, "detail", new MtiModel()
                    .setModule("bottom")
                    .setAction("tab")
                    .setPosition()
                    .putExtraParam("tab_name", viewModel.getNavigationList().get(position).name)
                    .putExtraParam("clue_id", viewModel.clueId));
        }
    }

    private void updateLiveBanner() {
        // Without a loaded entity or banner data the banner is hidden.
        if (viewModel.getDetailEntity() == null || viewModel.getDetailEntity().banner == null) {
            binding.liveBanner.setVisibility(View.GONE);
            return;
        }
        DetailEntity.BannerBean.LiveGifInfo liveGifInfo = viewModel.getDetailEntity().banner.liveGifInfo;
        // The banner is shown only when its title, icon and link are all non-empty.
        boolean valid = liveGifInfo != null
                && !TextUtils.isEmpty(liveGifInfo.title)
                && !TextUtils.isEmpty(liveGifInfo.iconUrl)
                && !TextUtils.isEmpty(liveGifInfo.linkUrl);
        if (!valid) {
            binding.liveBanner.setVisibility(View.GONE);
            return;
        }
        // Signed-out users get the banner without a room check; signed-in users get it only after
        // the live room answers as valid.
        if (!UserSession.getInstance().isLoggedIn()) {
            showLiveBanner(liveGifInfo);
        } else {
            ApiClient.getInstance().getService().getLiveRoom(viewModel.getDetailEntity().generics.liveRoomId).observe(this, response -> onLiveStatusLoaded(liveGifInfo, response));
        }
    }

    private void onLiveStatusLoaded(DetailEntity.BannerBean.LiveGifInfo liveGifInfo, BaseResponse<SellerLiveRoomEntity> response) {
        // An error code, missing data or an invalid room all hide the banner, drop its click
        // handler and close the float window.
        if (response.code != 0 || response.data == null) {
            binding.liveBanner.setOnClickListener(null);
            binding.liveBanner.setVisibility(View.GONE);
            closeLiveFloatWindow();
            return;
        }
        if (!response.data.isValid()) {
            binding.liveBanner.setOnClickListener(null);
            binding.liveBanner.setVisibility(View.GONE);
            closeLiveFloatWindow();
            return;
        }
        showLiveBanner(liveGifInfo);
    }

    private void showLiveBanner(DetailEntity.BannerBean.LiveGifInfo liveGifInfo) {
        binding.liveBanner.setVisibility(View.VISIBLE);
        binding.liveBanner.setOnClickListener(v -> onLiveBannerClick(liveGifInfo, v));
        binding.liveTitle.setText(liveGifInfo.title);
        Glide.with(this).asGif().load(liveGifInfo.iconUrl).into(binding.liveIcon);
        // An exposure is tracked each time the banner is shown, so each foreground return with a
        // valid room counts again.
        MtiTracker.trackExposure(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("top")
                .setAction("live")
                .setPosition()
                .putExtraParam("referid", viewModel.getDetailEntity().generics.referId)
                .putExtraParam("auction_type", viewModel.getDetailEntity().generics.auctionType)
                .putExtraParam("clue_id", viewModel.clueId));

        // The window's parameters are the query of windowUrl, copied key by key as strings. For
        // example, a query roomId=5&from=detail gives a Bundle with roomId "5" and from "detail".
        if (!TextUtils.isEmpty(liveGifInfo.windowUrl)) {
            // The window's page and its parameters are the windowUrl's query.
            Uri windowUri = Uri.parse(liveGifInfo.windowUrl);
            Bundle windowParams = new Bundle();
            for (String key : windowUri.getQueryParameterNames()) {
                windowParams.putString(key, windowUri.getQueryParameter(key));
            }
            // trackLiveWindowShown is handed over as the callback for when the float window is
            // shown.
            LiveFloatWindowHelper.showFloatWindow(this, windowParams, this::trackLiveWindowShown);
        }
    }

    private void onLiveBannerClick(DetailEntity.BannerBean.LiveGifInfo liveGifInfo, View v) {
        // Tracks the click and then opens the banner's link.
        if (!TextUtils.isEmpty(liveGifInfo.linkUrl)) {
            MtiTracker.track(this, MtiPageType.DETAIL, "detail", new MtiModel()
                    .setModule("top")
                    .setAction("live")
                    .setPosition()
                    .putExtraParam("referid", viewModel.getDetailEntity().generics.referId)
                    .putExtraParam("auction_type", viewModel.getDetailEntity().generics.auctionType)
                    .putExtraParam("clue_id", viewModel.clueId));
            new UrlOpener(liveGifInfo.linkUrl).open(this);
        }
    }

    private void trackLiveWindowShown() {
        MtiTracker.trackExposure(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("live_small_window")
                .setAction("live")
                .setPosition()
                .putExtraParam("referid", viewModel.getDetailEntity().generics.referId)
                .putExtraParam("auction_type", viewModel.getDetailEntity().generics.auctionType)
                .putExtraParam("clue_id", viewModel.clueId));
    }

    private void handleBottomButton(DetailEntity.BottomBarBean.ButtonBean button) {
        // Buttons are ignored until the entity and its generics are loaded, because the tracking
        // below reads them.
        if (button == null || viewModel.getDetailEntity() == null || viewModel.getDetailEntity().generics == null) {
            return;
        }
        String trackCode;
        // A button with a link only opens it. Without a link it starts the bid flow, and an empty
        // buttonType is sent as auto-bid mode "2".
        if (!TextUtils.isEmpty(button.linkUrl)) {
            new UrlOpener(button.linkUrl).open(this);
            trackCode = "93795677";
        } else {
            tracker.setAutoBidMode(TextUtils.isEmpty(button.buttonType) ? "2" : button.buttonType);
            tracker.startBidFlow("participate_auction");
            // The track code follows buttonType itself, not the defaulted mode. For example, a
            // null buttonType sends mode "2" yet takes the last code, since "2".equals(null) is
            // false.
            if ("2".equals(button.buttonType)) {
                trackCode = "150325001000002";
            } else {
                trackCode = "901545644359";
            }
        }
        MtiTracker.track(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("bottom")
                .setAction("button")
                .setPosition()
                .putExtraParam("button_name", button.buttonText)
                .putExtraParam("clue_id", viewModel.clueId));
        StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, trackCode);
        track
                .putParams("refer_id", viewModel.getDetailEntity().generics.referId)
                .putParams("clue_id", viewModel.getDetailEntity().generics.clueId)
                .putParams("current_page", "car_source_detail");
        // Only the link code adds jump_url and button_name, and only the type "2" code adds
        // button_name.
        if (trackCode.equals("93795677")) {
            track.putParams("jump_url", button.linkUrl);
            track.putParams("button_name", button.buttonText);
        }
        if (trackCode.equals("150325001000002")) {
            track.putParams("button_name", button.buttonText);
        }
        track.asyncCommit();
    }

    private void loadSegments() {
        // Runs only after segmentId has been set; clearing it right after the request stops later
        // resumes from fetching again.
        if (TextUtils.isEmpty(viewModel.segmentId)) {
            return;
        }
        // The detail fetched again carries the segments; those matching a shown one replace its data.
        viewModel.getDetailService()
                .refreshDetail(viewModel.carId, viewModel.pushType, viewModel.referId)
                .observe(this, this::updateSegments);
        viewModel.segmentId = "";
    }

    private void updateSegments(BaseResponse<DetailEntity> response) {
        if (response == null
                || response.data == null
                || response.data.segment == null
                || adapter == null
                || viewModel.getSegments() == null) {
            return;
        }
        // Old items are matched by segment id, and their data is replaced in place. The matched
        // row is notified at its adapter position, one after its index (the banner takes row 0).
        for (DetailEntity.SegmentBean newBean : response.data.segment) {
            for (int i = 0; i < viewModel.getSegments().size(); i++) {
                DetailEntity.SegmentBean oldBean = viewModel.getSegments().get(i);
                if (newBean.id != null && newBean.id.equals(oldBean.id)) {
                    viewModel.getSegments().get(i).data = newBean.data;
                    adapter.notifyItemChanged(i + 1);
                }
            }
        }
    }

    private void updateRecommendSources(BaseResponse<RecommendSourceModel> response) {
        // A null response or data, or no adapter yet, leaves the recommendation rows unchanged.
        if (response == null || response.data == null || adapter == null) {
            return;
        }
        adapter.setRecommendSource(response.data);
    }

    private void loadRecommendSources(String carId) {
        // The result is passed to the adapter by updateRecommendSources; the 0 is passed through
        // as is.
        viewModel.getSceneService()
                .getRecommendSource(carId, 0)
                .observe(this, this::updateRecommendSources);
    }

    private void setupNavigation() {
        // Navigation counts as exposed only when the list is non-empty. The flag also gates tab
        // syncing in the scroll listener, and the bottom layout stays hidden when it is false.
        viewModel.setExposed(!CollectionUtils.isEmpty(viewModel.getNavigationList()));
        ViewBindings.setVisible(binding.bottomLayout, viewModel.isExposed());
        if (!viewModel.isExposed()) {
            return;
        }
        // Tab taps come back through onNavigationTabSelected with the tab's index in the
        // navigation list.
        viewModel.getListState().bindNavigation(binding.bottomLayout, viewModel.getNavigationList(), this::onNavigationTabSelected);
    }

    private void setupScrollListener() {
        if (scrollListener != null) {
            binding.recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is handled; dragging and settling return early. The newState
                // passed to selectTab below is therefore always SCROLL_STATE_IDLE.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    default:
                        return;
                }
                // When a tab tap caused this scroll, the target is aligned once more if it stopped
                // off the sticky line. The flag is then cleared and tab selection is left as
                // tapped.
                if (tabScrolling) {
                    if (isPositionOffsetOf(DetailNewActivity.this, tabTargetOf(DetailNewActivity.this))) {
                        scrollToPosition(tabTargetOf(DetailNewActivity.this));
                    }
                    setTabScrollingOf(DetailNewActivity.this, false);
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) bindingOf(DetailNewActivity.this).recyclerView.getLayoutManager();
                if (manager == null) {
                    return;
                }
                int firstCompleteVisibleItem = manager.findFirstCompletelyVisibleItemPosition();
                View firstVisibleItemView = manager.findViewByPosition(firstCompleteVisibleItem);
                // A row whose top is above stickyOffset is hidden under the title bar, so the next
                // row counts as first. For example, first 4 with its top at 100 < 204 becomes 5.
                if (firstVisibleItemView != null && firstVisibleItemView.getTop() < DetailNewActivity.stickyOffset) {
                    firstCompleteVisibleItem += 1;
                }

                int lastCompleteVisibleItem = manager.findLastVisibleItemPosition();
                // This happens when the bump above passes the last visible row; nothing is updated
                // then.
                if (firstCompleteVisibleItem > lastCompleteVisibleItem) {
                    return;
                }
                for (int i = firstCompleteVisibleItem; i <= lastCompleteVisibleItem; i++) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof DetailSegmentAdapter.BindingViewHolder) {
                        DetailSegmentAdapter.BindingViewHolder vh = (DetailSegmentAdapter.BindingViewHolder) holder;
                        if (vh.getPresenter() instanceof RecommendDelegate) {
                            ((RecommendDelegate) vh.getPresenter()).selectTab(newState);
                        }
                    }
                }
                // Selects the tab for the first row showing below the title bar.
                if (viewModelOf(DetailNewActivity.this).isExposed()) {
                    viewModelOf(DetailNewActivity.this).getListState().selectByPosition(firstCompleteVisibleItem);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The title bar is updated on every scroll step. The back-to-top button shows only
                // once the scroll distance exceeds one screen height.
                viewModelOf(DetailNewActivity.this).getCardHelper().updateTitleBar(recyclerView);
                int top = viewModelOf(DetailNewActivity.this).getCardHelper().getScrollDistance(recyclerView);
                ViewBindings.setVisible(bindingOf(DetailNewActivity.this).loadingView.getBackTopButton(), top > DisplayUtils.getScreenHeight(bindingOf(DetailNewActivity.this).recyclerView.getContext()));
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        // The card helper is initialized with the current entity on each load, after the new
        // listener is attached.
        viewModel.getCardHelper().init(viewModel.carId, viewModel.getDetailEntity(), binding);
    }
}

package com.cylavik.biz_cardetail.main.detailnew;

import android.app.Application;
import android.content.Intent;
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
import com.bumptech.glide.Glide;
import com.facebook.react.ReactApplication;
import com.cylavik.android.livern.nativemodules.CHDIMNativeEventModule;
import com.cylavik.android.livern.page.LiveFloatWindowHelper;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_cardetail.main.holder.DetailViewHolder;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.other.action.CollectAction;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.biz_common.usercenter.model.QuickLoginModel;
import com.cylavik.biz_common.utils.AuctionReminder;
import com.cylavik.biz_common.utils.MtiPage;
import com.cylavik.biz_common.utils.PageCategory;
import com.cylavik.biz_common.utils.PageInfo;
import com.cylavik.biz_common.utils.PageTracker;
import com.cylavik.biz_common.utils.StatusBarUtils;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.entity.SellerLiveRoomEntity;
import com.cylavik.cspsdk.model.gson.NotificationData;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;
import com.scwang.smart.refresh.header.ClassicsHeader;

import scheme.LiveWindowParams;
import scheme.UrlOpener;

import java.util.HashMap;

import viewbinding.BottomBarBinding;
import viewbinding.BottomButtonBinding;
import viewbinding.DetailNewBinding;

import refresh.RefreshHost;

import org.greenrobot.eventbus.ThreadMode;

import tracking.CarDetailTracker;

import adapters.DetailAdapter;

import util.DisplayUtils;
import util.ListUtils;
import util.ToastUtils;

import core.NetworkUtils;
import core.UserManager;

import items.ExposableItem;

import api.ApiClient;
import bus.EventDispatcher;
import bus.OnEvent;
import event.EventRegistry;
import exposure.ExposureHelper;
import jump.LinkJumper;
import loading.DataCallback;
import login.AccountHelper;
import messages.ClueIdEvent;
import mti.MtiTracker;
import notification.NotificationCenter;
import route.PageRouter;
import statistics.PageConfig;
import statistics.TrackBuilder;
import ui.ViewUtils;

@Route(name = "\u65b0\u8f66\u6e90\u8be6\u60c5\u9875", path = "/detail/carDetailNew")
@MtiPage(mtiPageType = MtiPageType.DETAIL, mtiPageKey = "detail")
public class DetailNewActivity extends LoadingActivity<DetailEntity> implements View.OnClickListener {

    /**
     * Static so the static accessor can read it without an instance. Every onCreate overwrites it,
     * and all instances share the last value.
     */
    private static int stickyOffset;
    private DetailNewBinding binding;
    private DetailViewModel viewModel;
    private DetailAdapter adapter;

    private CarDetailTracker tracker;
    /**
     * Bit set of actions the user started before logging in: 8 for the bid flow, 0x10 for top-up.
     * The value 1 is the "nothing pending" state that trackLoginAction resets to.
     */
    private int pendingActions = 1;
    private long startTime = 0L;
    /**
     * Set only by a back press or the back view, so onPause updates the auction reminder only when
     * the user is leaving by going back.
     */
    private boolean backPressed = false;
    private int pendingLoginFlags = 1;
    /**
     * When true, the next scroll change posts one more scrollToPosition(pendingScrollPosition), so
     * the target row ends up under the sticky header.
     */
    private boolean scrollAfterLayout;
    /**
     * True between a tab tap and the next idle scroll state. While set, the idle handler only
     * corrects alignment and skips exposure and tab selection.
     */
    private boolean tabScrolling;
    private int tabTargetPosition;
    private int pendingScrollPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_new_detail);
        viewModel = ViewModelProviders.of(this).get(DetailViewModel.class);
        // Must run before anything reads carId, titleText or the reminder fields below.
        viewModel.parseIntent(getIntent());
        if (!TextUtils.isEmpty(viewModel.titleText)) {
            setPageTitle(viewModel.titleText);
        }
        viewModel.attach(this);
        tracker = new CarDetailTracker(this, viewModel.carId, "car_source_detail");
        tracker.init(viewModel.reminderId, viewModel.reminderType, viewModel.reminderAuction, viewModel.reminderFlag);

        // Start of the stay time that onDestroy reports.
        startTime = System.currentTimeMillis();
        initViews();
        initData();
        EventRegistry.getInstance().register(this);

        PageTracker.bind(this, new PageInfo(PageCategory.NativeDetail, String.valueOf(viewModel.carId), "", MtiPageType.DETAIL, "detail"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onPageStart();
        updateLiveBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSegments();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All three conditions are required. backPressed is cleared afterwards so a later pause
        // that is not a back navigation does not repeat the update.
        if (!TextUtils.isEmpty(viewModel.reminderId) && viewModel.reminderFlag != 0 && backPressed) {
            AuctionReminder.getInstance().update(viewModel.reminderId, viewModel.reminderType, viewModel.reminderAuction, false);
            backPressed = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onPageStop();
        // The floating live window belongs to this page and does not outlive it being hidden.
        // onStart re-evaluates the banner through updateLiveBanner.
        closeLiveFloatWindow();
    }

    private void closeLiveFloatWindow() {
        // Only a passive floating window is closed here. Other window types are left showing.
        if (LiveFloatWindowHelper.INSTANCE.isFloatWindowShowing() && LiveFloatWindowHelper.INSTANCE.getWindowType() == LiveFloatWindowHelper.WindowType.PASSIVE) {
            LiveFloatWindowHelper.INSTANCE.hideFloatWindow();
            // React Native's current context can be null before it is created. Any failure while
            // notifying the JS side is swallowed, because the window is already hidden at this
            // point.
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
        // Measured from onCreate, so it covers the whole lifetime of the activity, including time
        // spent in the background.
        long stayTime = System.currentTimeMillis() - startTime;
        viewModel.trackStay(viewModel.carId, stayTime);
        EventRegistry.getInstance().unregister(this);
        viewModel.clear();
    }

    /**
     * Package-level accessors used by the anonymous scroll listener in setupScrollListener.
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
        // Height of the sticky header: 44 passed to DisplayUtils.dp plus the status-bar height.
        // Scroll targets are aligned so the row's top sits this far from the list's top.
        stickyOffset = (int) DisplayUtils.dp(44f) + StatusBarUtils.getStatusBarHeight(this);
        adapter = new DetailAdapter();

        binding.recyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(this::onGlobalScrollChanged);
        binding.recyclerView.setAdapter(adapter);
        binding.titleBar.backView.setOnClickListener(this);
        // No item animator, so rows refreshed by notifyItemChanged are redrawn in place without a
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.refreshLayout.R(false);
        binding.refreshLayout.a(new ClassicsHeader(this));
        binding.refreshLayout.Y(this::onRefresh);
    }

    /**
     * Three cases against the rendered range [first, last]. Inside the range, the list scrolls by
     * the row's top minus stickyOffset, so the row lands just below the sticky header. Outside the
     * range, the list jumps to the row first and remembers it, so a second pass can align it once
     * it is laid out.
     */
    public void scrollToPosition(int position) {
        if (binding == null || binding.recyclerView.getLayoutManager() == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int first = manager.i2();
        int last = manager.l2();

        if (position < first) {
            binding.recyclerView.r1(position);
            // Position 0 is already at the top after the jump and needs no second alignment pass.
            if (position != 0) {
                pendingScrollPosition = position;
                scrollAfterLayout = true;
            }
        } else if (position <= last) {
            // Children are indexed from the first rendered row, so row position maps to child
            // index position - first.
            if (binding.recyclerView.getChildAt(position - first) != null) {
                int top = binding.recyclerView.getChildAt(position - first).getTop() - stickyOffset;
                binding.recyclerView.v1(0, top);
            }
        } else {
            binding.recyclerView.r1(position);
            pendingScrollPosition = position;
            scrollAfterLayout = true;
        }
    }

    /**
     * True only for a rendered row whose top is not exactly stickyOffset. Rows outside the range,
     * or not yet laid out, report false, so the idle handler never corrects them.
     */
    private boolean isPositionOffset(int position) {
        if (binding == null ||  binding.recyclerView.getLayoutManager() == null) {
            return false;
        }
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int first = manager.i2();
        int last = manager.l2();
        if (position < first || position > last || binding.recyclerView.getChildAt(position - first) == null) {
            return false;
        }
        int top = binding.recyclerView.getChildAt(position - first).getTop() - stickyOffset;
        return top != 0;
    }

    private void applyPendingScroll() {
        scrollToPosition(pendingScrollPosition);
        // Cleared after the call. If the target is still outside the rendered range, the flag that
        // scrollToPosition just set is dropped, so there is at most one retry.
        scrollAfterLayout = false;
    }

    private void onGlobalScrollChanged() {
        if (scrollAfterLayout) {
            // Cleared before posting, so the burst of scroll-change callbacks schedules only one
            // alignment pass.
            scrollAfterLayout = false;
            viewModel.getHandler().postDelayed(this::applyPendingScroll, 10L);
        }
    }

    private void onRefresh(RefreshHost layout) {
        requestData(getDataCallback());
    }

    @Override
    protected PageConfig getPageConfig() {
        return null;
    }

    @Override
    protected LoadingView getLoadingView() {
        return binding.loadingView;
    }

    @Override
    protected void onLoadSuccess(DetailEntity data) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.makeText(this, getResources().getString(R.string.network_error)).show();
        }
        // The refresh header is finished before the null checks, so pull-to-refresh stops even
        // when the response carries no data.
        binding.refreshLayout.A();
        // Without generics nothing is bound and the previous content stays.
        if (data == null || data.generics == null) {
            return;
        }
        viewModel.clueId = data.clueId;
        ExposureHelper.bind(this, 64, binding.quickGuide, data.clueId);

        if (adapter != null) {
            viewModel.setDetail(data);
            loadRecommendSources(viewModel.carId);
            adapter.bind(viewModel.getDetail(), viewModel.getBindOptions());
            binding.setViewModel(viewModel);
            setupScrollListener();
            setupNavigation();
            refreshBottomBar();
            tracker.trackGenerics(viewModel.getDetail().generics);
            trackLoginAction();
            adapter.bind(viewModel.getDetail(), viewModel.getBindOptions());
        }

        // When a navigation list exists, the quick guide is placed above the bottom guide layout.
        if (viewModel.getNavigationList() != null && !viewModel.getNavigationList().isEmpty()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.quickGuide.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.bottomQuickGuideLayout);
            binding.quickGuide.setLayoutParams(params);
        }

        EventDispatcher.getDefault().post(new ClueIdEvent(String.valueOf(data.clueId)));

        // Runs again here because at the first onStart no detail is loaded and the banner stays
        // hidden.
        updateLiveBanner();
    }

    @Override
    protected void onLoadError(int errorCode, String errorMsg) {
    }

    @Override
    protected void requestData(DataCallback<DetailEntity> dataCallback) {
        viewModel.getRepository().loadDetail(viewModel.carId, viewModel.areaId, viewModel.pageNo, viewModel.channelId)
                .observe(this, dataCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The auction reminder is scheduled only when that screen returns RESULT_OK and the page
        // carries reminder data.
        if (requestCode == 1000001
                && resultCode == RESULT_OK
                && !TextUtils.isEmpty(viewModel.reminderId)
                && viewModel.reminderFlag != 0) {
            AuctionReminder.getInstance().schedule(viewModel.reminderId,
                    viewModel.reminderType, viewModel.reminderAuction, true, viewModel.reminderFlag);
        }

        if (requestCode == 2009) {
            ApiClient.getInstance().getDetailApi()
                    .getNotification(21)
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
            // Setting backPressed here lets onPause treat the back view the same as the system
            // back key.
            backPressed = true;
            finish();
            viewModel.release();
        }
    }

    private static void onNotificationResponse(BaseResponse<NotificationData> response) {
        if (response == null || response.data == null) {
            return;
        }
        NotificationCenter.getInstance().post(response.data);
    }

    private void addBottomBar(LinearLayout layout) {
        BottomBarBinding barBinding = BottomBarBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        barBinding.setViewModel(viewModel);
        layout.addView(barBinding.getRoot());
        if (viewModel != null) {
            viewModel.bindCollectView(barBinding.collectIcon, binding.bottomBar);
        }
        barBinding.collectButton.setOnClickListener(this::onCollectClick);
    }

    private void onCollectClick(View v) {
        if (!UserManager.getInstance().isLogin()) {
            // Login is launched, but the toggle below still runs at once, so is_collect reports
            // the toggle's result either way.
            AccountHelper.getInstance().login(this);
        }
        boolean collected = viewModel.toggleCollect(this, viewModel.carId);
        MtiTracker.click(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("bottom")
                .setAction("collect")
                .setPosition()
                .putExtraParam("clue_id", viewModel.clueId)
                .putExtraParam("auction_type", viewModel.auctionType)
                .putExtraParam("is_collect", collected ? "1" : "0"));
    }

    private void refreshBottomBar() {
        // Cleared first so that repeated loads do not stack duplicate buttons.
        binding.bottomBar.removeAllViews();
        if (viewModel.getDetail() == null || viewModel.getDetail().bottomBar == null) {
            return;
        }
        this.addBottomBar(binding.bottomBar);
        // A jump button takes precedence. The bid button list is used only when there is no jump
        // button.
        if (viewModel.getDetail().bottomBar.jumpButton != null) {
            addBottomButton(binding.bottomBar, viewModel.getDetail().bottomBar.jumpButton);
        } else if (viewModel.getDetail().bottomBar.bidButton != null) {
            for (DetailEntity.BottomBarBean.ButtonBean button : viewModel.getDetail().bottomBar.bidButton) {
                addBottomButton(binding.bottomBar, button);
            }
        }
    }

    private void addBottomButton(LinearLayout layout, DetailEntity.BottomBarBean.ButtonBean button) {
        BottomButtonBinding buttonBinding = BottomButtonBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        buttonBinding.setButton(button);
        layout.addView(buttonBinding.getRoot());
        buttonBinding.getRoot().setOnClickListener(v -> onBottomButtonClick(button, v));
    }

    private void onBottomButtonClick(DetailEntity.BottomBarBean.ButtonBean button, View v) {
        handleBottomButton(button);
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectAction.CollectChangedEvent event) {
        // Both lists are checked independently. If an id appears in both, removal wins because it
        // is applied last.
        if (event.addedIds != null && event.addedIds.contains(viewModel.carId)) {
            viewModel.collected.set(true);
        }
        if (event.removedIds != null && event.removedIds.contains(viewModel.carId)) {
            viewModel.collected.set(false);
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onLogin(UserManager.LoginEvent event) {
        // Each login request code records which flow to resume. reload() then makes
        // trackLoginAction read the bits on the next successful load.
        if (UserManager.getInstance().isLogin() && AccountHelper.getInstance().getQuickLoginModel() != null) {
            QuickLoginModel model = AccountHelper.getInstance().getQuickLoginModel();
            if (model.getRequestCode() == 2005) {
                pendingLoginFlags |= 8;
            } else if (model.getRequestCode() == 2007) {
                pendingLoginFlags |= 8;
            } else if (model.getRequestCode() == 2006) {
                pendingActions |= 8;
            } else if (model.getRequestCode() == 2001) {
                pendingActions |= 0x10;
            } else if (model.getRequestCode() == 2008) {
                PageRouter.getInstance().build("/carlist/collection").navigation(this);
            }
            reload();
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onReceiveDetailUpdateEvent(DetailUpdateEvent event) {
        switch (event) {
            case CountDownEndEvent:
            case ReloadData:
                reload();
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
        // Bid (8) takes precedence over top-up (0x10). A pendingAction of "1" from the intent
        // reports "order". All of these are one-shot: the bits go back to 1 and pendingAction is
        // nulled.
        if (jump || bid || "1".equals(viewModel.pendingAction)) {
            tracker.setAuctionType(viewModel.auctionType);
            tracker.setFlowType(jump ? "participate_auction" : bid ? "top_up" : "order");
            pendingActions = 1;
            viewModel.pendingAction = null;
        }
    }

    private void onNavigationTabSelected(int position) {
        if (binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            binding.recyclerView.b();
        }
        ExamReportEntity.NavigationInfo tab = (ExamReportEntity.NavigationInfo) viewModel.getNavigationList().get(position);
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // adapterPosition of -1 or less means the tab has no row to scroll to.
        if (manager == null || tab == null || tab.adapterPosition <= -1) {
            return;
        }
        // Set before scrolling so the idle handler recognises this scroll as a tab jump and does
        // not reselect a tab from the visible rows.
        tabScrolling = true;
        tabTargetPosition = tab.adapterPosition;
        viewModel.getSegmentNavigator().setScrolling(true);
        scrollToPosition(tab.adapterPosition);
        if (viewModel.getNavigationList() != null && !viewModel.getNavigationList().isEmpty() && viewModel.getNavigationList().size() > position) {
            MtiTracker.click(this, MtiPageType.DETAIL, "detail", new MtiModel()
                    .setModule("bottom")
                    .setAction("tab")
                    .setPosition()
                    .putExtraParam("tab_name", ((ExamReportEntity.NavigationInfo) viewModel.getNavigationList().get(position)).name)
                    .putExtraParam("clue_id", viewModel.clueId));
        }
    }

    private void updateLiveBanner() {
        if (viewModel.getDetail() == null || viewModel.getDetail().banner == null) {
            binding.liveBanner.setVisibility(View.GONE);
            return;
        }
        DetailEntity.BannerBean.LiveGifInfo liveGifInfo = viewModel.getDetail().banner.liveGifInfo;
        // All of title, icon and link are required, otherwise the banner is hidden.
        boolean valid = liveGifInfo != null
                && !TextUtils.isEmpty(liveGifInfo.title)
                && !TextUtils.isEmpty(liveGifInfo.iconUrl)
                && !TextUtils.isEmpty(liveGifInfo.linkUrl);
        if (!valid) {
            binding.liveBanner.setVisibility(View.GONE);
            return;
        }
        // Logged-out users see the banner directly. For logged-in users it is shown only after the
        // live room reports as valid.
        if (!UserManager.getInstance().isLogin()) {
            showLiveBanner(liveGifInfo);
        } else {
            ApiClient.getInstance().getDetailApi().getLiveRoom(viewModel.getDetail().generics.liveRoomId).observe(this, response -> onLiveStatusLoaded(liveGifInfo, response));
        }
    }

    private void onLiveStatusLoaded(DetailEntity.BannerBean.LiveGifInfo liveGifInfo, BaseResponse<SellerLiveRoomEntity> response) {
        // A non-zero code, missing data or an invalid room all hide the banner, drop its click
        // listener and close the floating window.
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
        Glide.with(this).m().load(liveGifInfo.iconUrl).into(binding.liveIcon);
        MtiTracker.expose(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("top")
                .setAction("live")
                .setPosition()
                .putExtraParam("referid", viewModel.getDetail().generics.referId)
                .putExtraParam("auction_type", viewModel.getDetail().generics.auctionType)
                .putExtraParam("clue_id", viewModel.clueId));

        // The floating window opens only when the banner carries a windowUrl.
        if (!TextUtils.isEmpty(liveGifInfo.windowUrl)) {
            LiveWindowParams windowParams = new LiveWindowParams(liveGifInfo.windowUrl);
            LiveFloatWindowHelper.showFloatWindow(this, windowParams.getParams(), this::trackLiveWindowShown);
        }
    }

    private void onLiveBannerClick(DetailEntity.BannerBean.LiveGifInfo liveGifInfo, View v) {
        if (!TextUtils.isEmpty(liveGifInfo.linkUrl)) {
            MtiTracker.click(this, MtiPageType.DETAIL, "detail", new MtiModel()
                    .setModule("top")
                    .setAction("live")
                    .setPosition()
                    .putExtraParam("referid", viewModel.getDetail().generics.referId)
                    .putExtraParam("auction_type", viewModel.getDetail().generics.auctionType)
                    .putExtraParam("clue_id", viewModel.clueId));
            UrlOpener.open(this, liveGifInfo.linkUrl);
        }
    }

    private void trackLiveWindowShown() {
        MtiTracker.expose(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("live_small_window")
                .setAction("live")
                .setPosition()
                .putExtraParam("referid", viewModel.getDetail().generics.referId)
                .putExtraParam("auction_type", viewModel.getDetail().generics.auctionType)
                .putExtraParam("clue_id", viewModel.clueId));
    }

    private void handleBottomButton(DetailEntity.BottomBarBean.ButtonBean button) {
        if (button == null || viewModel.getDetail() == null || viewModel.getDetail().generics == null) {
            return;
        }
        String trackCode;
        if (!TextUtils.isEmpty(button.linkUrl)) {
            new LinkJumper(button.linkUrl).jump(this);
            trackCode = "93795677";
        } else {
            // An empty buttonType is tracked as "2" on the tracker. The track-code choice below
            // still reads the raw value, so an empty type gets the third code.
            tracker.setButtonType(TextUtils.isEmpty(button.buttonType) ? "2" : button.buttonType);
            tracker.setAuctionType(viewModel.auctionType);
            tracker.setFlowType("participate_auction");
            if ("2".equals(button.buttonType)) {
                trackCode = "150325001000002";
            } else {
                trackCode = "901545644359";
            }
        }
        MtiTracker.click(this, MtiPageType.DETAIL, "detail", new MtiModel()
                .setModule("bottom")
                .setAction("button")
                .setPosition()
                .putExtraParam("button_name", button.buttonText)
                .putExtraParam("clue_id", viewModel.clueId));
        StatisticTrack track = new TrackBuilder(PageType.DETAIL, trackCode)
                .putParams("refer_id", viewModel.getDetail().generics.referId)
                .putParams("clue_id", viewModel.getDetail().generics.clueId)
                .putParams("current_page", "car_source_detail");
        // Each track code carries its own extra parameters. The third code adds none.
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
        // One-shot: segmentId is cleared right after the request, so later resumes do not refetch
        // until it is set again.
        if (TextUtils.isEmpty(viewModel.segmentId)) {
            return;
        }
        ApiClient.getInstance().getDetailApi()
                .getSegments(viewModel.clueId, viewModel.segmentId)
                .observe(this, this::updateSegments);
        viewModel.segmentId = "";
    }

    private void updateSegments(BaseResponse<DetailEntity> response) {
        if (response == null
                || response.data == null
                || response.data.segment == null
                || adapter == null
                || adapter.getItems() == null) {
            return;
        }
        // Old items are matched by segment id, and their data is replaced in place. The row
        // notified is the one after the matched item, and nothing is notified when the match is
        // the last item.
        for (DetailEntity.SegmentBean newBean : response.data.segment) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                DetailEntity.SegmentBean oldBean = (DetailEntity.SegmentBean) adapter.getItems().get(i);
                if (newBean.id != null && newBean.id.equals(oldBean.id)) {
                    ((DetailEntity.SegmentBean) adapter.getItems().get(i)).data = newBean.data;
                    if (i + 1 < adapter.getItems().size()) {
                        adapter.notifyItemChanged(i + 1);
                    }
                }
            }
        }
    }

    private void updateRecommendSources(BaseResponse<RecommendSourceModel> response) {
        if (response == null || response.data == null || adapter == null) {
            return;
        }
        adapter.setRecommend(response.data);
    }

    private void loadRecommendSources(String carId) {
        viewModel.getRecommendRepo()
                .loadSources(carId, 0)
                .observe(this, this::updateRecommendSources);
    }

    private void setupNavigation() {
        viewModel.setHasNavigation(!ListUtils.isEmpty(viewModel.getNavigationList()));
        // The tab bar is shown, and given its click handler, only when the detail has segments.
        ViewUtils.setVisible(binding.tabBar, viewModel.hasSegments());
        if (!viewModel.hasSegments()) {
            return;
        }
        viewModel.getTabController().bind(binding.tabBar, viewModel.getNavigationList(), this::onNavigationTabSelected);
    }

    private void setupScrollListener() {
        binding.recyclerView.n(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    default:
                        return;
                }
                // The first idle after a tab jump only snaps the target row under the sticky
                // header if it is misaligned, then ends the tab scroll.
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
                int firstCompleteVisibleItem = manager.e2();
                View firstVisibleItemView = manager.N(firstCompleteVisibleItem);
                // A row whose top is still under the sticky header counts as hidden, so exposure
                // and tab selection start from the next row.
                if (firstVisibleItemView != null && firstVisibleItemView.getTop() < DetailNewActivity.stickyOffset) {
                    firstCompleteVisibleItem += 1;
                }

                int lastCompleteVisibleItem = manager.l2();
                // Nothing is fully visible below the header, for example when one tall row fills
                // the screen.
                if (firstCompleteVisibleItem > lastCompleteVisibleItem) {
                    return;
                }
                for (int i = firstCompleteVisibleItem; i <= lastCompleteVisibleItem; i++) {
                    RecyclerView.ViewHolder holder = recyclerView.d0(i);
                    if (holder instanceof DetailViewHolder) {
                        DetailViewHolder vh = (DetailViewHolder) holder;
                        if (vh.getItem() instanceof ExposableItem) {
                            ((ExposableItem) vh.getItem()).expose(newState);
                        }
                    }
                }
                // The tab follows the first row fully visible below the sticky header.
                if (viewModelOf(DetailNewActivity.this).hasSegments()) {
                    viewModelOf(DetailNewActivity.this).getTabController().select(firstCompleteVisibleItem);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                viewModelOf(DetailNewActivity.this).getSegmentNavigator().onScrolled(recyclerView);
                int top = viewModelOf(DetailNewActivity.this).getSegmentNavigator().getPosition(recyclerView);
                // The back-to-top button appears once the navigator's scroll position exceeds one
                // screen height.
                ViewUtils.setVisible(bindingOf(DetailNewActivity.this).loadingView.getBackTopButton(), top > DisplayUtils.getScreenHeight(bindingOf(DetailNewActivity.this).recyclerView.getContext()));
            }
        });
        viewModel.getSegmentNavigator().init(viewModel.carId, viewModel.getDetail(), binding);
    }
}

/*
 * Hosts the auction car-finding page. It loads the auction tabs for the selected city through the
 * base loading fragment and hands them to FindCarTopTabsManager, which drives the tab host inside
 * a collapsing app bar. The view binding is built once and reused, while the notice fragment is
 * added on each view creation and removed with the view. EventBus events tie it to the rest of the
 * app: a login event or a configuration change makes the next resume do a full reload, and a
 * main-tab switch together with a loaded car list requests auction info and shows a dialog about
 * bidding rights. A delayed message marks the 100 ms after a pause, so a quick pause and resume
 * does not re-report search-tab selection.
 */
package com.cylavik.biz_auctioncar.auction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.syvetec.android.hybrid.rn.router.RouterViewModel;
import com.syvetec.android.log.CspLog;
import com.syvetec.android.log.LogTag;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.CommonDialog;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel;
import com.cylavik.biz_auctioncar.binding.FindCarFragmentBinding;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.event.ClearEvent;
import com.cylavik.biz_common.other.event.EnabledEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.entity.AuctionTabsEntity;
import com.cylavik.cspsdk.model.gson.AuctionInfo;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.init.PositionProvider;
import app.notice.EntranceFragment;
import app.ui.DisplayUtils;
import app.ui.StatusBarUtils;
import auctiontabs.SharedViewModel;
import exposure.ExposureHelper;
import login.LoginManager;
import rj.CarListSuccessEvent;
import rj.SwitchMainTabEvent;

@Deprecated
public class FindCarFragment extends BaseLoadingFragment<AuctionTabsEntity>
        implements PositionProvider {
    protected FindCarFragmentBinding binding;
    public AuctionViewModel pageViewModel;
    private EntranceFragment noticeFragment;
    private SharedViewModel sharedViewModel;
    private RouterViewModel routerViewModel;
    private boolean shouldReload = true;
    private final Handler handler = new MessageHandler();
    /**
     * True from onPause until message 10001 arrives 100 ms later; onResume reads it to tell a
     * brief pause from a real one.
     */
    private boolean pauseMessagePending = false;
    private FindCarTopTabsManager tabsManager;
    /**
     * Set by the car-list success event and cleared on load error; with pendingMainTabSwitch, it
     * makes loadAuctionInfo run when the second of the two conditions arrives.
     */
    private boolean carListLoaded;
    private boolean pendingMainTabSwitch;

    @SuppressLint("HandlerLeak")
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10001:
                    // Ends the 100 ms window opened in onPause.
                    pauseMessagePending = false;
                    break;
            }
        }

    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    public int getPosition() {
        // Fixed index reported through PositionProvider.
        return 1;
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    protected void onLoadError(int code, String msg) {
        carListLoaded = false;
    }

    @Override
    protected void fetch(ResponseObserver<AuctionTabsEntity> callback) {
        // The tab request is keyed by the city selected at fetch time, and entry-tab exposure is
        // reported before each request.
        String cityId = CityManager.getInstance().getSelectedCityCode();

        showEntryTab();
        ApiClient.getInstance().getService()
                .getAuctionTabs(cityId)
                .observe(this, callback);
    }

    @Override
    protected void onDataLoaded(AuctionTabsEntity entity) {
        onAuctionTabsLoaded(entity);
    }

    protected void onAuctionTabsLoaded(AuctionTabsEntity entity) {
        tabsManager.bind(entity, binding);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, and only to the child fragment whose tag matches
        // the tab host's current tab.
        if (resultCode == Activity.RESULT_OK) {
            getChildFragmentManager().findFragmentByTag(binding.headerBinding.tabHost.getCurrentTabTag())
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach can run again for the same instance, and EventBus throws when a subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 车源列表加载成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarListSuccess(CarListSuccessEvent event) {
        carListLoaded = true;
        // Covers the case where the main-tab switch arrived before the car list loaded; clearing
        // the flag makes the request happen once.
        if (pendingMainTabSwitch) {
            loadAuctionInfo();
            pendingMainTabSwitch = false;
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives onDestroyView, so later calls reuse the existing view tree and skip
        // this block; only the notice fragment and the two observers below are added again.
        if (binding == null) {
            pageViewModel = new AuctionViewModel();
            sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
            routerViewModel = new ViewModelProvider(getParentFragment()).get(RouterViewModel.class);
            binding = FindCarFragmentBinding.inflate(inflater, container, false);
            binding.setAuction(pageViewModel);
            // The entry tab is hidden when a user is logged in and a sticky login event has
            // already been posted.
            if (UserSession.getInstance().isLoggedIn()
                    && EventBus.getDefault().getStickyEvent(LoginManager.LoginEvent.class) != null) {
                binding.entryTab.setVisibility(View.GONE);
            }
            // The tab host is set up before initTabs hands the binding to the tabs manager and
            // starts the first load.
            setupCarList();
            initTabs();
            setupViews();
            observeViewModels();
        }
        addNoticeFragment();
        // Both observers use the fragment's lifecycle rather than the view's, which the lint
        // suppression above permits.
        NotificationBadge.getInstance().getBadgeTypeLiveData().observe(this, state -> onStateChanged(state));
        routerViewModel.getRouterBundle().observe(this, bundle -> onRouterBundle(bundle));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The view model is unregistered only if it was created; clearing the handler drops a
        // pending 10001 message.
        if (pageViewModel != null) {
            EventBus.getDefault().unregister(pageViewModel);
        }
        // 清除所有未处理的消息以及回调
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeNoticeFragment();
    }

    // 回到顶部按钮显示事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisplayToTopByn(EnabledEvent event) {
        if (event != null) {
            binding.loadingView.getBackTopButton().setVisibility(event.enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While a 10001 message is still pending, nothing is done, so repeated pauses within 100
        // ms neither restart the window nor re-send the deselection.
        if (!handler.hasMessages(10001)) {
            pauseMessagePending = true;
            handler.sendEmptyMessageDelayed(10001, 100L);
            // Leaving the page while on the search tab reports an empty tab with value 2 to the
            // shared view model.
            if ("search_auction".equals(tabsManager.getCurrentTab())) {
                sharedViewModel.onTabSelected("", 2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageViewModel == null || binding == null) {
            return;
        }
        // A configuration change, or a login event that cleared shouldReload, forces a reset: the
        // current tab is reselected, the tab host and shared state are cleared, and data reloads
        // with loadData(false); shouldReload is restored so later resumes skip this.
        if (pageViewModel.configChanged || !shouldReload) {
            shouldReload = true;
            pageViewModel.configChanged = false;
            tabsManager.setSelectedTab(tabsManager.getCurrentTab());
            binding.headerBinding.tabHost.resetTabs();
            sharedViewModel.reset();
            loadData(false);
        } else {
            // Otherwise the search tab is reported as selected with value 1, unless this resume
            // falls within 100 ms of the last pause.
            if (!pauseMessagePending &&
                    "search_auction".equals(tabsManager.getCurrentTab())
            ) {
                sharedViewModel.onTabSelected(tabsManager.getCurrentTab(), 1);
            }
        }
    }

    // 主tab切换事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwitchMainTabEvent(SwitchMainTabEvent event) {
        // Being sticky, the last posted switch event is also delivered right after registration; a
        // false event clears any pending request.
        pendingMainTabSwitch = event.isSwitch();
        // If the car list is not loaded yet, onCarListSuccess makes the request later.
        if (event.isSwitch() && carListLoaded) {
            loadAuctionInfo();
        }
    }

    // 登录状态改变事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateEntryTab(LoginManager.LoginEvent event) {
        if (binding == null) {
            // Delivered before the view exists; onCreateView applies the entry tab visibility and
            // the first load already sees the current login.
            return;
        }
        if (UserSession.getInstance().isLoggedIn()) {
            binding.entryTab.setVisibility(View.GONE);
        }
        // Sends the next onResume into the full-reload branch.
        shouldReload = false;
        showEntryTab();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //发送pageLoad打点
        new PageStatisticTrack(
                StatisticTrack.StatisticTrackType.PAGE_LOAD,
                PageType.AUCTION,
                "csp-native-pageload-auction-maintab"
        ).asyncCommit();
    }

    private void addNoticeFragment() {
        // Created once per view lifetime, with notices enabled and a 5000 ms delay;
        // removeNoticeFragment nulls it, so the next view gets a new instance.
        if (noticeFragment == null) {
            noticeFragment = new EntranceFragment();
            Bundle arg = new Bundle();
            arg.putBoolean("noticeEnable", true);
            arg.putLong("delayTime", 5000);
            noticeFragment.setArguments(arg);
        }
        // Scene and page ids are applied on every add, including to an instance being reused.
        noticeFragment.setSceneId(63);
        noticeFragment.setPageId("901577071342");
        // Allowing state loss lets the replace commit even after the host's state has been saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(binding.headerContainer.getId(), noticeFragment)
                .commitAllowingStateLoss();
    }

    private void observeViewModels() {
        // Observed with the activity's lifecycle, so these outlive the fragment's view; they are
        // registered only during the first onCreateView.
        sharedViewModel.searchPanelShown.observe(getActivity(), v -> applyTabsVisible(v));
        sharedViewModel.cityHidden.observe(getActivity(), isHide -> onCityVisibilityChanged(isHide));
    }

    private void applyTabsVisible(Boolean visible) {
        if (tabsManager != null) {
            // The flag goes straight to the tabs manager, which adjusts how the app bar scrolls.
            tabsManager.updateAppBarScroll(visible);
        }
    }

    private void initTabs() {
        if (tabsManager == null) {
            // Runs once per fragment: the manager is created, set to its own current tab, and
            // given the binding, and the first load starts before the shared view model is
            // attached.
            tabsManager = new FindCarTopTabsManager();
            tabsManager.setSelectedTab(tabsManager.getCurrentTab());
            tabsManager.setFragment(binding);
            loadData(true);
            tabsManager.setTabController(sharedViewModel);
        }
    }

    private void setupCarList() {
        binding.headerBinding.tabHost.setup(getContext(), getChildFragmentManager(), R.id.car_list);
        binding.headerBinding.tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
    }

    private void setupViews() {
        binding.loadingView.getBackTopButton().setOnClickListener(v -> onBackTopClick(v));
        // The cast selects the AppBarLayout listener type for the lambda.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        // 按状态栏高度设置顶部占位，取不到时使用30dp
        int statusHeight = StatusBarUtils.getStatusBarHeight();
        if (statusHeight <= 0) {
            statusHeight = DisplayUtils.dpToPx(getContext(), 30.0F);
        }
        // The collapsing toolbar never shrinks below the status bar height, and the spacer gets
        // that same height.
        binding.collapsingToolbar.setMinimumHeight(statusHeight);
        binding.statusBarSpace.setLayoutParams(new CollapsingToolbarLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, statusHeight));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded, giving the light grey bar; a magnitude equal to the total
        // scroll range means fully collapsed, giving white. With a range of 300, -300 turns the
        // bar white, while -150 leaves the color unchanged.
        if (verticalOffset == 0) {
            StatusBarUtils.setStatusBarColor2(getActivity(), Color.parseColor("#F2F3F7"), true, true);
        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            StatusBarUtils.setStatusBarColor2(getActivity(), Color.parseColor("#FFFFFF"), true, true);
        }
    }

    private void onBackTopClick(View v) {
        // Expanding the app bar and posting ClearEvent return the page to its top; the button
        // stays hidden until an EnabledEvent shows it again.
        binding.appBar.setExpanded(true, true);
        EventBus.getDefault().post(new ClearEvent());
        binding.loadingView.getBackTopButton().setVisibility(View.GONE);
        if (tabsManager != null) {
            String returnString = "";
            // current_page is anytime_auction only on the auction tab; otherwise it is empty.
            if ("auction".equals(tabsManager.getCurrentTab())) {
                returnString = "anytime_auction";
            }
            StatisticTrack builder = new PageStatisticTrack(PageType.AUCTION, "93999513");
            builder.putParams("current_page", returnString).asyncCommit();
        }
    }

    private void onCityVisibilityChanged(Boolean isHide) {
        Log.d("FindCarFragment", "isHideCity hide = " + isHide);
        binding.headerBinding.hint.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    private void onStateChanged(Integer state) {
        pageViewModel.setUnreadCount(state);
        // Badge state 2 carries a city id in the badge text, which becomes the view model's
        // selected city.
        if (state == 2) {
            String cityId = NotificationBadge.getInstance().getBadgeText();
            // 修改地址请求数据参
            pageViewModel.setSelectedCity(cityId);
        }
    }

    private void onRouterBundle(Bundle routerBundle) {
        if (routerBundle != null) {
            // The bundle is cleared before use so it is handled once; a missing auction_tab key
            // selects the empty tab name.
            routerViewModel.clearRouterBundle();
            CspLog.t(LogTag.Router).b(String.format("FindCarFragment bundle:%s", routerBundle));
            String tab = routerBundle.getString("auction_tab", "");
            tabsManager.selectTab(tab, -1);
        }
    }

    private static void onDialogConfirmClick(View v) {
    }

    private void onAuctionInfoLoaded(BaseResponse<AuctionInfo> response) {
        // A missing response or body shows no dialog.
        if (response == null || response.data == null) {
            return;
        }
        String message = "";
        // The message depends on haveAuctionRights: without rights it explains simulated bidding,
        // and with rights it tells the user to go pick a car directly.
        if (!response.data.haveAuctionRights) {
            message = "在真实车源中，进行模拟出价;非真实交易，不产生任何费用" + '\n' + '\n' + "模拟出价将与其他车商的真实出价一起进行比较，您可完整体验出价流程";
        } else {
            message = "您当前有竞拍权，无需模拟出价，请直接去选车吧";
        }
        new CommonDialog.Builder((BaseActivity) getActivity())
                .setButtonCount(2)
                .setTitle("请在任意拍车列表中选择一辆车")
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Going back posts a switch to main tab 0 with the switch flag false.
                        EventBus.getDefault().post(new SwitchMainTabEvent(0, false));
                    }
                })
                .setPositiveButton("知道了,去选车", FindCarFragment::onDialogConfirmClick)
                .create()
                .show();
    }

    private void removeNoticeFragment() {
        if (noticeFragment != null) {
            // Removal is committed only while the fragment is added; the field is nulled either
            // way.
            if (noticeFragment.isAdded()) {
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(noticeFragment)
                        .commitAllowingStateLoss();
            }
            noticeFragment = null;
        }
    }

    private void showEntryTab() {
        // Entry-tab exposure is reported under scene 63, the same scene id the notice fragment
        // uses.
        ExposureHelper.report(this, 63, binding.entryTab);
    }

    // 拍卖信息请求
    private void loadAuctionInfo() {
        // observeForever keeps the observer registered regardless of any lifecycle, so the
        // response is handled even if the fragment has stopped.
        ApiClient.getInstance().getService()
                .getAuctionInfo()
                .observeForever(response -> onAuctionInfoLoaded(response));
    }

}

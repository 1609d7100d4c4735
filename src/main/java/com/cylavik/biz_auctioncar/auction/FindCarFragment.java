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

import androidx.lifecycle.h0_2;

import ck.BackTopEvent;
import ck.ResetEvent;

import com.syvetec.android.hybrid.rn.router.RouterViewModel;
import com.syvetec.android.log.CspLog;
import com.syvetec.android.log.LogTag;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.CommonDialog;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.entity.AuctionTabsEntity;
import com.cylavik.cspsdk.model.gson.AuctionInfo;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import nt.EventBus;
import nt.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import qj.MainTabListener;
import qh.CustomStatEvent;
import qh.PagePresenter;
import rj.CarListSuccessEvent;
import rj.SwitchMainTabEvent;
import rk.ExposureHelper;
import rh.StatusBarHelper;
import i7.StatusBarUtils;
import i7.DensityUtils;
import sl.ApiCallback;
import vl.ApiManager;
import wh.PageViewModel;
import wh.SharedViewModel;
import wl.LoginManager;
import wl.UserManager;
import vj.NoticeFragment;
import xh.FragmentFindCarBinding;
import zj.CityManager;
import pj.BaseAuctionFragment;

@Deprecated
public class FindCarFragment extends BaseAuctionFragment
        implements MainTabListener {
    protected FragmentFindCarBinding binding;
    public PageViewModel pageViewModel;
    private NoticeFragment noticeFragment;
    private SharedViewModel sharedViewModel;
    private RouterViewModel routerViewModel;
    private boolean shouldReload = true;
    private final Handler handler = new MessageHandler();
    /**
     * True for 100 ms after onPause. A resume inside that window skips the search-tab call in
     * onResume.
     */
    private boolean pauseMessagePending = false;
    private FindCarTopTabsManager tabsManager;
    private boolean carListLoaded;
    private boolean pendingMainTabSwitch;

    @SuppressLint("HandlerLeak")
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by onPause 100 ms later and ends the pause window.
                case 10001:
                    pauseMessagePending = false;
                    break;
            }
        }

    }

    @Override
    protected PagePresenter A() {
        return null;
    }

    @Override
    public int b() {
        return 1;
    }

    @Override
    protected LoadingView C() {
        return binding.B;
    }

    @Override
    protected void J(int code, String msg) {
        // A failed load clears the flag, so a later main-tab switch waits for the next successful
        // list.
        carListLoaded = false;
    }

    @Override
    protected void N(ApiCallback callback) {
        String cityId = UserManager.e().j();

        showEntryTab();
        ApiManager
                .I()
                .r()
                .d1(cityId)
                .i(this, callback);
    }

    @Override
    protected void L(Object data) {
        AuctionTabsEntity entity = (AuctionTabsEntity) data;
        onAuctionTabsLoaded(entity);
    }

    protected void onAuctionTabsLoaded(AuctionTabsEntity entity) {
        tabsManager.n(entity, binding);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Forwarded only on RESULT_OK, and only to the child fragment tagged with the current
            // tab.
            getChildFragmentManager().k0(binding.G.J.getCurrentTabTag())
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked first so a repeated attach does not register this fragment twice. It is
        // unregistered in onDestroy.
        if (!EventBus.c().j(this)) {
            EventBus.c().q(this);
        }
    }

    // 车源列表加载成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarListSuccess(CarListSuccessEvent event) {
        carListLoaded = true;
        // The auction info request needs both a loaded car list and a pending main-tab switch.
        // Whichever arrives second sends it, and the flag is cleared so it is sent once.
        if (pendingMainTabSwitch) {
            loadAuctionInfo();
            pendingMainTabSwitch = false;
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so setup runs only on the first onCreateView. The notice
        // fragment and the two observers below are added on every call.
        if (binding == null) {
            pageViewModel = new PageViewModel();
            sharedViewModel = h0_2.b(getActivity()).a(SharedViewModel.class);
            routerViewModel = h0_2.a(getParentFragment()).a(RouterViewModel.class);
            binding = FragmentFindCarBinding.q0(inflater, container, false);
            binding.s0(pageViewModel);
            setupCarList();
            initTabs();
            setupViews();
            observeViewModels();
        }
        addNoticeFragment();
        CityManager.a().e().i(this, state -> onStateChanged(state));
        routerViewModel.q().i(this, bundle -> onRouterBundle(bundle));
        return binding.S();
    }

    @Override
    public void onDestroy() {
        // Unregistered here rather than in onDestroyView, so events still arrive while the view is
        // gone. The retained binding keeps them usable.
        super.onDestroy();
        EventBus.c().s(this);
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
    public void onDisplayToTopByn(BackTopEvent event) {
        if (event != null) {
            binding.B.getBackTopButton().setVisibility(event.a ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only one pause message exists at a time. A second pause inside the 100 ms window neither
        // restarts the timer nor repeats the search-tab call.
        if (!handler.hasMessages(10001)) {
            pauseMessagePending = true;
            handler.sendEmptyMessageDelayed(10001, 100L);
            if ("search_auction".equals(tabsManager.e())) {
                sharedViewModel.v("", 2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing to refresh before onCreateView has built the page.
        if (pageViewModel == null || binding == null) {
            return;
        }
        // A login event sets shouldReload to false, so the next resume reloads tabs and list and
        // then restores the flag.
        if (pageViewModel.i || !shouldReload) {
            shouldReload = true;
            pageViewModel.i = false;
            tabsManager.o(tabsManager.e());
            binding.G.J.f();
            sharedViewModel.a();
            O(false);
        } else {
            if (!pauseMessagePending &&
                    "search_auction".equals(tabsManager.e())
            ) {
                sharedViewModel.v(tabsManager.e(), 1);
            }
        }
    }

    // 主tab切换事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwitchMainTabEvent(SwitchMainTabEvent event) {
        // Sticky, so the last posted event is delivered on registration. A false event also
        // cancels a pending switch.
        pendingMainTabSwitch = event.b();
        if (event.b() && carListLoaded) {
            loadAuctionInfo();
        }
    }

    // 登录状态改变事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateEntryTab(LoginManager.LoginEvent event) {
        if (LoginManager.e().n()) {
            binding.E.setVisibility(View.GONE);
        }
        // Forces a full reload on the next onResume.
        shouldReload = false;
        showEntryTab();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //发送pageLoad打点
        new CustomStatEvent(
                StatisticTrack.StatisticTrackType.PAGE_LOAD,
                PageType.AUCTION,
                "csp-native-pageload-auction-maintab"
        ).asyncCommit();
    }

    private void addNoticeFragment() {
        // Made once per view. removeNoticeFragment in onDestroyView clears it, so a new one is
        // created after the view is rebuilt.
        if (noticeFragment == null) {
            noticeFragment = new NoticeFragment();
            Bundle arg = new Bundle();
            arg.putBoolean("noticeEnable", true);
            arg.putLong("delayTime", 5000);
            noticeFragment.setArguments(arg);
        }
        noticeFragment.O(63);
        noticeFragment.P("901577071342");
        getChildFragmentManager()
                .m()
                .r(binding.D.getId(), noticeFragment)
                .i();
    }

    private void observeViewModels() {
        sharedViewModel.e.i(getActivity(), v -> applyTabsVisible(v));
        sharedViewModel.f.i(getActivity(), isHide -> onCityVisibilityChanged(isHide));
    }

    private void applyTabsVisible(Boolean visible) {
        if (tabsManager != null) {
            tabsManager.q(visible);
        }
    }

    private void initTabs() {
        if (tabsManager == null) {
            tabsManager = new FindCarTopTabsManager();
            tabsManager.o(tabsManager.e());
            tabsManager.l(binding);
            O(true);
            tabsManager.k(sharedViewModel);
        }
    }

    private void setupCarList() {
        binding.G.J.g(getContext(), getChildFragmentManager(), R.id.car_list);
        binding.G.J.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
    }

    private void setupViews() {
        binding.B.getBackTopButton().setOnClickListener(v -> onBackTopClick(v));
        binding.F.a((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        // 按状态栏高度设置顶部占位，取不到时使用30dp
        int statusHeight = StatusBarUtils.a();
        if (statusHeight <= 0) {
            statusHeight = DensityUtils.a(30.0F);
        }
        binding.H.setMinimumHeight(statusHeight);
        binding.I.setLayoutParams(new CollapsingToolbarLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, statusHeight));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 is fully expanded and an offset equal to the total scroll range is fully
        // collapsed. Positions in between keep the last colour.
        if (verticalOffset == 0) {
            StatusBarHelper.c(getActivity(), Color.parseColor("#F2F3F7"), true, true);
        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            StatusBarHelper.c(getActivity(), Color.parseColor("#FFFFFF"), true, true);
        }
    }

    private void onBackTopClick(View v) {
        binding.F.r(true, true);
        EventBus.c().l(new ResetEvent());
        binding.B.getBackTopButton().setVisibility(View.GONE);
        if (tabsManager != null) {
            String returnString = "";
            // Only the auction tab reports a page name. Other tabs send an empty current_page.
            if ("auction".equals(tabsManager.e())) {
                returnString = "anytime_auction";
            }
            CustomStatEvent builder = new CustomStatEvent(PageType.AUCTION, "93999513");
            builder.putParams("current_page", returnString).asyncCommit();
        }
    }

    private void onCityVisibilityChanged(Boolean isHide) {
        Log.d("FindCarFragment", "isHideCity hide = " + isHide);
        binding.G.L.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    private void onStateChanged(Integer state) {
        pageViewModel.m(state);
        // Only state 2 pushes the current city id into the page model.
        if (state == 2) {
            String cityId = CityManager.a().c();
            // 修改地址请求数据参
            pageViewModel.j(cityId);
        }
    }

    private void onRouterBundle(Bundle routerBundle) {
        if (routerBundle != null) {
            routerViewModel.m();
            CspLog.t(LogTag.Router).b(String.format("FindCarFragment bundle:%s", routerBundle));
            // A bundle without auction_tab passes an empty tab name.
            String tab = routerBundle.getString("auction_tab", "");
            tabsManager.p(tab, -1);
        }
    }

    private static void onDialogConfirmClick(View v) {
    }

    private void onAuctionInfoLoaded(BaseResponse<AuctionInfo> response) {
        // No dialog is shown when the response or its data is missing.
        if (response == null || response.data == null) {
            return;
        }
        String message = "";
        if (!response.data.haveAuctionRights) {
            message = "在真实车源中，进行模拟出价;非真实交易，不产生任何费用" + '\n' + '\n' + "模拟出价将与其他车商的真实出价一起进行比较，您可完整体验出价流程";
        } else {
            message = "您当前有竞拍权，无需模拟出价，请直接去选车吧";
        }
        new CommonDialog.Builder((BaseActivity) getActivity())
                .l(2)
                .k("请在任意拍车列表中选择一辆车")
                .g(message)
                .h(true)
                .i("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts a switch carrying false, which onSwitchMainTabEvent records as no
                        // pending switch.
                        EventBus.c().l(new SwitchMainTabEvent(0, false));
                    }
                })
                .j("知道了,去选车", FindCarFragment::onDialogConfirmClick)
                .c()
                .show();
    }

    private void removeNoticeFragment() {
        if (noticeFragment != null) {
            // Removal is committed only while still added. The reference is dropped either way.
            if (noticeFragment.isAdded()) {
                getChildFragmentManager()
                        .m()
                        .q(noticeFragment)
                        .i();
            }
            noticeFragment = null;
        }
    }

    private void showEntryTab() {
        ExposureHelper.f(this, 63, binding.E);
    }

    // 拍卖信息请求
    private void loadAuctionInfo() {
        ApiManager
                .I()
                .r()
                .Z0()
                .j(response -> onAuctionInfoLoaded(response));
    }

}

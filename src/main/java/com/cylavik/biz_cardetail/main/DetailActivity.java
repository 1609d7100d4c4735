/*
 * Drives the vehicle detail screen. onCreate wires data binding, the ViewModel, the RecyclerView
 * and the event bus, then calls loadData; fetch's result reaches onDataLoaded, which fills the
 * segment adapter, the navigation tabs and the bottom button bar. Reloads are deferred through two
 * bit-flag ints: event-bus events and activity results OR in bits, and onResume reloads when any
 * bit above the base value 1 is set. Navigation taps call scrollToPosition, which either
 * smooth-scrolls a visible item to sit under the header or jumps and queues a follow-up pass run
 * by a ViewTreeObserver scroll callback. Bottom bar buttons start the bid flow, open links or
 * route to login, and each posts a statistics track.
 */
package com.cylavik.biz_cardetail.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.eventbus.EventBusHelper;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;
import app.link.UrlOpener;
import app.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ButtonBindingBase;
import com.cylavik.biz_cardetail.binding.DetailBaseBinding;
import com.cylavik.biz_cardetail.binding.NormalButtonBinding;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.repository.DetailRepository2;
import com.cylavik.statistic.StatisticTrack;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新车源详情页
 */
@Route(path = "/detail/carDetail", name = "车源详情页")
public class DetailActivity
        extends LoadingActivity<DetailEntity>
        implements View.OnClickListener {
    /**
     * Created in onCreate with the car id and receives the loaded generics after every load.
     * handlePendingJump and onBottomButtonClick ask it to start the bid flow.
     */
    private BidFlowController exposureTracker;
    /**
     * Created in initRecyclerView. onDataLoaded and loadRecommend skip their adapter work while it
     * is null, so loadData must run after initRecyclerView.
     */
    private DetailSegmentAdapter adapter;
    private DetailScrollListener scrollListener;
    DetailViewModel viewModel;
    DetailBaseBinding binding;
    /**
     * 记录公有标志位 当前界面是否更新数据
     * 在需要的地方可以进行或运算更新数据
     *
     * 在onResume 中判断标志位是否需要更新数据(是否等于 0x0001)
     *
     * EventBus
     */
    private int reloadFlags = 1;

    /**记录结果页标志位*/
    private int resultFlags = 1;

    @Override
    protected void onResume() {
        super.onResume();

        // Bit 0 is always set, so OR-ing with 1 and comparing to 1 detects any other bit. After
        // EnterRechargeH5Event, reloadFlags is 1 | 0x02 = 3, and 3 | 1 = 3 differs from 1, so the
        // flags go back to 1 and the data reloads.
        if ((reloadFlags | 1) != 1) { // 刷新数据
            reloadFlags = 1;

            reloadData();
        } else if ((resultFlags | 1) != 1) { // 通过 Activity Result 结果更新flag, 处理activity 结果页标志位
            // resultFlags is not reset here. handlePendingJump sets it back to 1 once the reloaded
            // data reaches onDataLoaded, so the pending bid, top-up or order flow starts after the
            // page is rebuilt.
            reloadData();
        }
    }

    /**
     * 是否需要偏移定位
     *
     * @param position 要滚到的位置
     */
    final boolean needsOffsetScroll(int position) {
        // Returns true only when the item is on screen but its top is not exactly headerOffset px
        // below the list top. Child views are indexed from the first visible item, hence position
        // - firstVisiblePosition.
        if (binding == null || binding.recyclerView == null || binding.recyclerView.getLayoutManager() == null) {
            return false;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        final int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        final int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            // 在可见范围内
            if (binding.recyclerView.getChildAt(position - firstVisiblePosition) != null
                    && (binding.recyclerView.getChildAt(position - firstVisiblePosition).getTop()
                    - headerOffset != 0)) {
                // 加入距离顶部不在0距离的条件
                return true;
            }
        }

        return false;
    }

    /**
     * 跳转到对应位置
     *
     * @param pos 跳到position
     */
    public void scrollToPosition(int pos) {
        // Three cases, chosen by where pos falls: above the visible range, inside it, or below it.
        if (binding == null || binding.recyclerView == null || binding.recyclerView.getLayoutManager() == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        // An item above the screen is jumped to first, and its offset under the header is applied
        // later by the scroll-change listener from initRecyclerView through pendingScrollPosition.
        // Position 0 gets no follow-up pass.
        if (pos < firstVisible) {
            binding.recyclerView.scrollToPosition(pos);
            if (pos != 0) {
                pendingScrollPosition = pos;
                scrollPending = true;
            }
        } else if (pos <= lastVisible) {

            // 在可见范围内
            if (binding.recyclerView.getChildAt(pos - firstVisible) != null) {
                // Moves the item's top to just below the header. With the child top at 300 px and
                // headerOffset at 204 px, the list smooth-scrolls by 96 px; a negative value
                // scrolls back up.
                int scrollY = binding.recyclerView.getChildAt(pos - firstVisible).getTop()
                        - headerOffset;
                binding.recyclerView.smoothScrollBy(0, scrollY);
            }

        } else {
            // The jump only brings the item into view, so a follow-up pass is queued to align it
            // under the header.
            binding.recyclerView.scrollToPosition(pos);
            pendingScrollPosition = pos; //记录跳转滚动完毕回调偏移
            scrollPending = true;
        }
    }



    /**
     * 滚动完毕后需要再次定位的位置
     */
    private int pendingScrollPosition;
    /**
     * Set by scrollToPosition after a jump and cleared by the scroll-change listener before it
     * posts the follow-up, so each jump queues one follow-up.
     */
    private boolean scrollPending;
    //跳转flag
    boolean navigatingToSection;
    /**
     * Set together with navigatingToSection by the navigation tab handler just before it scrolls,
     * holding the tapped section's adapter position.
     */
    int navigatedPosition; //当前跳转的部分
    /**
     * Pixel height of the title area, 44 dp plus the status bar height, computed in onCreate.
     * Being static, it holds the value from the most recently created instance.
     */
    static int headerOffset = 0;

    @Override
    protected PageTrackable getTrackInfo() {
        return new DetailPageInfoProvider(this);
    }

    /**
     * 加载详情
     */

    @Override
    protected void fetch(ResponseObserver<DetailEntity> callback) {
        // The parameters come from the ViewModel, which fills them from the launching Intent in
        // onCreate. The pull-to-refresh listener also calls this, with a fresh callback from
        // createCallback.
        viewModel
            .getDetailService()
            .getDetail(viewModel.carId, viewModel.pushType, viewModel.referId)
            .observe(this, callback);
    }

    @Override
    protected void onDataLoaded(DetailEntity entity) {
        // Being offline only shows a toast; processing continues with whatever entity was
        // delivered.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtil
                .makeSimpleToast(this, getResources().getString(R.string.network_error))
                .show();
        }
        // Always stops the pull-to-refresh header, even when the entity is null and nothing else
        // is updated.
        binding.refreshLayout.finishRefresh();
        if (adapter == null || entity == null) {
            return;
        }
        viewModel.updateDetail(entity);

        // Recommendations are requested only when the ViewModel's refreshed flag is false.
        if (!viewModel.refreshed) {
            loadRecommend(viewModel.carId);
        }

        adapter.setData(viewModel.getDetailEntity(), viewModel.getSegments());
        bindUi(viewModel.refreshed);
        initNavigation();

        refreshBottomBar();

        exposureTracker.setGenericsBean(viewModel.getDetailEntity().generics);
        // Runs last, so any bid, top-up or order flow starts after the list, the navigation and
        // the bottom bar are rebuilt from the new entity.
        handlePendingJump();
    }


    /**
     * 绑定UI
     *
     * @param refresh 是否为刷新后的数据
     */
    private void bindUi(boolean refresh) {
        binding.setViewModel(viewModel);

        // bindUi runs on every load, so the previous listener is removed first; otherwise
        // listeners would stack on the RecyclerView.
        if (scrollListener != null) {
            binding.recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new DetailScrollListener(this);
        binding.recyclerView.addOnScrollListener(scrollListener);

        DetailHeaderPresenter headerHelper = viewModel.getCardHelper();
        // The header presenter is re-initialised with the current entity on every load, refreshes
        // included.
        headerHelper.init(viewModel.carId, viewModel.getDetailEntity(), binding);
    }

    @Override
    protected void onLoadError(int errorCode, String errorMsg) {
    }


    /**
     * 初始化导航元素
     */
    private void initNavigation() {
        // The bottom navigation layout is shown only when the navigation list is non-empty;
        // otherwise no tab handler is bound.
        viewModel.setExposed(!CollectionUtils.isEmpty(viewModel.getNavigationList()));
        ViewBindings.setVisible(binding.bottomLayout, viewModel.isExposed());
        if (!viewModel.isExposed()) {
            return;
        }
        // Captured when the tabs are bound; the tab handler reports referId and clueId from this
        // snapshot, and each load calls initNavigation again with the new generics.
        DetailEntity.GenericsBean generics = viewModel.getDetailEntity().generics;
        viewModel
            .getListState()
            .bindNavigation(
                binding.bottomLayout,
                viewModel.getNavigationList(),
                position -> {
                    //停掉recyclerView的滑动
                    if (binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        // Stopping an ongoing fling first keeps it from fighting the programmatic
                        // scroll, and it lets the visible-range reads in scrollToPosition see a
                        // settled list.
                        binding.recyclerView.stopScroll();
                    }

                    ExamReportEntity.NavigationInfo navigationInfo =
                            viewModel.getNavigationList().get(position);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    // Entries with a negative adapterPosition are ignored: they get no tracking
                    // and no scroll.
                    if (layoutManager != null && navigationInfo != null && navigationInfo.adapterPosition > -1) {
                        PageStatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, "901577075263");
                        statisticTrack.putParams("refer_id", generics.referId);
                        statisticTrack.putParams("clue_id", generics.clueId);
                        statisticTrack.putParams("name", navigationInfo.name);
                        statisticTrack.asyncCommit();
                        navigatingToSection = true;
                        navigatedPosition = navigationInfo.adapterPosition;
                        viewModel.getCardHelper().setResetScrollOffset(true);

                        scrollToPosition(navigationInfo.adapterPosition);
                    }
                });
    }

    //生命周期

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailUpdateEvent event) {
        // Events that only set a flag bit (0x02, 0x04, 0x20) take effect on the next onResume.
        // RefreshData, ReloadData and CountDownEndEvent act immediately.
        switch (event) {
            case EnterRechargeH5Event: // 进入充值页
                reloadFlags |= 0x02;
                break;
            case EnterMaintenanceEvent: // 进入维保页
                reloadFlags |= 0x04;
                break;
            case RefreshData: // 刷新
                DetailRepository2 repository = viewModel.getDetailService();
                // Uses refreshDetail rather than getDetail, with a fresh callback from
                // createCallback.
                repository.refreshDetail(viewModel.carId, viewModel.pushType, viewModel.referId).observe(this, createCallback());
                break;
            case ReloadData: // 重载数据
            case CountDownEndEvent:
                reloadData();
                break;
            case BidStatusChangedInPicListEvent:
                reloadFlags |= 0x20;
                break;
            default:
                break;
        }
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled. A pull re-runs fetch with a new callback, so its result
        // goes through onDataLoaded like the first load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(
            (OnRefreshListener) refreshLayout -> fetch(createCallback()));
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(
            new RecyclerViewLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final ViewTreeObserver.OnScrollChangedListener listener =
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        if (scrollPending) {
                            // The flag is cleared before posting so that later scroll-change
                            // callbacks from the same jump do not queue more follow-ups. After 10
                            // ms scrollToPosition runs again: it smooth-scrolls if the target is
                            // now visible, or queues another pass if it is still off screen.
                            scrollPending = false;
                            viewModel.getHandler().postDelayed(() -> {
                                        scrollToPosition(pendingScrollPosition);
                                        scrollPending = false;
                                    }, 10);
                        }
                    }
                };
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(listener);
        adapter = new DetailSegmentAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Clicks go to onClick, which finishes the activity only when the clicked view's id is
        // backView.
        binding.includedTitleBar.iconView.setOnClickListener(this);
        // Item animations are disabled, so adapter updates on reload apply without change
        // animations.
        binding.recyclerView.setItemAnimator(null);
        initRefreshLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and viewModel must exist first. readIntentExtras fills carId, pushType and
        // referId for the tracker and for fetch, and headerOffset is set before any scroll code
        // can run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_detail);
        viewModel = ViewModelProviders.of(this).get(DetailViewModel.class);
        viewModel.readIntentExtras(getIntent());
        viewModel.setActivity(this);

        // Registers for DetailUpdateEvent delivery on the main thread; onDestroy unregisters.
        EventBusHelper.getInstance().registerIfAbsent(this);
        exposureTracker = new BidFlowController(this, viewModel.carId, "car_source_detail");
        headerOffset = (int) DisplayUtils.dpToPx(44.0F) + ScreenUtils.getStatusBarHeight(this);
        initRecyclerView();
        // loadData comes last because onDataLoaded needs the adapter created by initRecyclerView.
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refresh scheduling follows the visible lifecycle: it starts in onStart and is cancelled
        // in onStop.
        viewModel.scheduleRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.cancelRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        viewModel.startNoticeTask();
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }


    private void loadRecommend(String carId) {
        // The result is applied only if the response, its data and the adapter are all non-null;
        // anything else is dropped without notice.
        viewModel.getSceneService().getRecommendSource(carId, 0).observe(this, response -> {
                    if (response != null && response.data != null && adapter != null) {
                        adapter.setRecommendSource(response.data);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            finish();
        }
    }

    /**
     * 继续出价
     *
     */
    private void handlePendingJump() {

        // When several triggers apply, bit 0x08 wins, then 0x10, then isBid "1". For example,
        // resultFlags 0x11 sets only orderJump and starts the flow with "top_up".
        boolean bidKeepJump = (resultFlags & 8) == 8;
        boolean orderJump = (resultFlags & 0x10) == 0x10;
        boolean bidStartJump = "1".equals(this.viewModel.isBid);

        if (bidKeepJump || orderJump || bidStartJump) {
            String jump = bidKeepJump ? "participate_auction" : (orderJump ? "top_up" : "order");
            exposureTracker.startBidFlow(jump);

            // Clearing both triggers makes the flow fire once; later reloads do not restart it.
            resultFlags = 1;
            viewModel.isBid = null;
        }
    }

    /**
     * 处理activity 回调结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        intent 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // onActivityResult runs before onResume, so the bits set here are seen by the onResume
        // that follows. Request 2005 with RESULT_OK marks a plain reload; 2006 with RESULT_OK
        // marks a reload followed by participate_auction; 2001 with any result code marks a reload
        // followed by top_up.
        if (resultCode == Activity.RESULT_OK && requestCode == 2005) {

            this.reloadFlags |= 0x08;
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2006) {
            resultFlags |= 0x08;
        } else if (requestCode == 2001) {
            this.resultFlags |= 0x10;
        }

    }

    /**
     * 添加底部导航item
     */
    private void refreshBottomBar() {

        // Views are removed first so repeated loads do not duplicate buttons. Without a bottomBar
        // the bar stays empty, with not even the subscribe button.
        binding.topBar.removeAllViews();
        if (viewModel.getDetailEntity() == null
                || viewModel.getDetailEntity().bottomBar == null) {
            return;
        }

        // The subscribe button always comes first. After it comes either the single jumpButton or
        // every bidButton in list order, never both.
        addBottomJumpButton(binding.topBar);
        //bottomBar存在jumpButton时只添加jumpButton，否则按bidButton添加
        if (viewModel.getDetailEntity().bottomBar.jumpButton != null) {
            addBottomBidButton(binding.topBar, viewModel.getDetailEntity().bottomBar.jumpButton);
        } else {
            if (viewModel.getDetailEntity().bottomBar.bidButton != null) {
                for (DetailEntity.BottomBarBean.ButtonBean bidButton : viewModel.getDetailEntity().bottomBar.bidButton) {
                    addBottomBidButton(binding.topBar, bidButton);
                }
            }
        }

    }

    private void addBottomJumpButton(LinearLayout parent) {
            // Inflated without attaching, then added explicitly as the first child of parent.
            NormalButtonBinding buttonBinding =
                    NormalButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            buttonBinding.setHandler(viewModel);
            parent.addView(buttonBinding.getRoot());//订阅按钮


        if (viewModel != null) {
            viewModel.loadNotice(buttonBinding.rightContainer, binding.topBar);
        }

        buttonBinding.leftContainer.setOnClickListener(
                view -> {
                    // Logged-out users get a login tracking event and are routed to the login
                    // page; no subscription is attempted.
                    if (!UserSession.getInstance().isLoggedIn()) {
                        final StatisticTrack loginTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,PageType.LOGIN,
                                "901545644694");
                        loginTrack.putParams("login_entrance", "car_source_detail");
                        loginTrack.asyncCommit();
                        ARouter.getInstance()
                              .build("/user/login")
                              .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                              .navigation(view.getContext());
                        return;
                    }
                    viewModel.onSubscribeClick(this,viewModel.carId);
                    StatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, "93677248");
                    // is_fav is read from viewModel.favorite after onSubscribeClick returns.
                    statisticTrack.putParams("is_fav", viewModel.favorite.get()?"1":"0");
                    statisticTrack.putParams("clue_id", viewModel.getDetailEntity().generics.clueId);
                    statisticTrack.asyncCommit();
                });
    }

    private void addBottomBidButton(LinearLayout parent, DetailEntity.BottomBarBean.ButtonBean buttonBean) {
        // Each button gets its own click listener, which captures its bean.
        ButtonBindingBase buttonBinding = ButtonBindingBase.
                inflate(LayoutInflater.from(parent.getContext()), parent, false);
        buttonBinding.setButton(buttonBean);
        parent.addView(buttonBinding.getRoot());
        buttonBinding.getRoot().setOnClickListener(view -> onBottomButtonClick(buttonBean));
    }

    private void onBottomButtonClick(DetailEntity.BottomBarBean.ButtonBean buttonBean) {
        // Without the bean or the entity's generics, nothing happens, not even tracking.
        if (buttonBean == null || viewModel.getDetailEntity() == null || viewModel.getDetailEntity().generics == null) {
            return;
        }
        String pageId;
        // A non-empty linkUrl takes precedence: the URL is opened and no bid flow starts.
        if (!TextUtils.isEmpty(buttonBean.linkUrl)) {
            new UrlOpener(buttonBean.linkUrl).open(this);
            pageId = "93795677";
        } else {
            // An empty buttonType sends mode "2" to the tracker, but the page id check reads the
            // raw field, so such a click is tracked as 901545644359.
            exposureTracker.setAutoBidMode(TextUtils.isEmpty(buttonBean.buttonType) ? "2" : buttonBean.buttonType);
            exposureTracker.startBidFlow("participate_auction");
            pageId = "2".equals(buttonBean.buttonType) ? "150325001000002" : "901545644359";
        }
        String autoStatusString = "";
        // autoStatus values 1, 2 and 0 map to their own status texts. Null (treated as -1) or any
        // other number maps to the unset text. A non-numeric value throws, is caught, and leaves
        // the text empty.
        try {
            int autoStatus;
            if (viewModel.getDetailEntity().generics.autoStatus != null) {
                autoStatus = Integer.parseInt(viewModel.getDetailEntity().generics.autoStatus);
            } else {
                autoStatus = -1;
            }
            switch (autoStatus) {
                case 1:
                    autoStatusString = "自动出价中";
                    break;
                case 2:
                    autoStatusString = "自动出价暂未开始";
                    break;
                case 0:
                    autoStatusString = "自动出价已停止";
                    break;
                default:
                    autoStatusString = "自动出价未设置";
                    break;
            }
        } catch (NumberFormatException exception) {
            // ignore
        }
        // The extra params depend on the page id chosen above; auto_button_status is sent only on
        // the bid path where buttonType is not "2".
        PageStatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, pageId);
        statisticTrack.putParams("refer_id", viewModel.getDetailEntity().generics.referId);
        statisticTrack.putParams("clue_id", viewModel.getDetailEntity().generics.clueId);
        statisticTrack.putParams("current_page", "car_source_detail");
        if (pageId.equals("93795677")) {
            statisticTrack.putParams("jump_url", buttonBean.linkUrl);
            statisticTrack.putParams("button_name", buttonBean.buttonText);
        }
        if (pageId.equals("150325001000002")) {
            statisticTrack.putParams("button_name", buttonBean.buttonText);
        }
        if (pageId.equals("901545644359")) {
            statisticTrack.putParams("auto_button_status", autoStatusString);
        }
        statisticTrack.asyncCommit();
    }

}

/*
 * Drives the home screen: a fragment that inflates a data-bound layout once, fills a nested-scroll
 * area with a top segment list and a bottom paged car list, and keeps both up to date. fetch
 * requests the home page and the first list page, and onDataLoaded applies the page data, restarts
 * the timed refresh and fires refresh events. Two waiters join the shared GlobalPopQueue, one for
 * the location prompt and one for the IM notice, and each calls proceed so that later pops can
 * run. EventBus subscriptions, registered in onAttach, react to collection, login, reload and tag
 * events. Lifecycle callbacks start and stop the timed refresh and add up visible time for a
 * duration track.
 */
package com.cylavik.android.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import ui.layout.LayoutManagerHolder;
import app.notice.EntranceFragment;
import app.init.PositionProvider;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.SpStore;
import app.eventbus.EventBusHelper;
import app.location.LocationManager;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.PageBaseBinding;
import com.cylavik.android.main.home.adapter.BaseHomeAdapter;
import com.cylavik.android.main.home.adapter.CarListAdapter;
import com.cylavik.android.main.home.adapter.HomeListAdapter;
import com.cylavik.android.main.home.adapter.HomeSegmentAdapter;
import com.cylavik.android.main.homephone.CityListViewModel;
import com.cylavik.android.main.homephone.PhoneBarState;
import com.cylavik.android.main.homephone.PhoneButtonState;
import com.cylavik.android.statistics.tracking.PageDurationTrack;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.globalpop.GlobalPopPriority;
import com.cylavik.biz_common.globalpop.GlobalPopQueue;
import com.cylavik.biz_common.list.adapter.LinearExposureListener;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopRecyclerView;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.biz_common.other.analytics.DetailHomeViewEvent;
import com.cylavik.biz_common.other.analytics.DetailZhengdianpaiViewEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.event.ContentEvent;
import com.cylavik.biz_common.other.event.IdListEvent;
import com.cylavik.biz_common.other.event.RefreshEvent;
import com.cylavik.biz_common.other.event.ReloadEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.config.SdkSwitch;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.ContentModel;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PositionProvider with a fixed position of 0. The binding is built only once, so the
 * models and listeners survive a view recreation, while the child IM fragment is added again each
 * time.
 */
@SuppressWarnings({"deprecation"})
public class HomeFragment extends BaseLoadingFragment<HomePageData> implements PositionProvider {

    // Set only by the first onCreateView. Once it is non-null, later view creations skip building
    // the models, the listeners and the first load.
    private PageBaseBinding binding;
    public PhoneBarState homeStateModel;
    // Holds the paging state (pageNumber, itemOffset, loading, refreshing) and the observable
    // homePageData that the list adapter callback listens to.
    public CityListViewModel homeListModel;
    public PhoneButtonState homeTopModel;

    // Set to true whenever the CityManager listener added in onCreateView fires. onResume clears
    // it and reloads, so any number of notifications while away lead to one refresh on return.
    public boolean dataReady = false;

    // Milliseconds summed over each stretch from onResume to onPause. onDestroy sends the total as
    // a duration track.
    private long stayDuration;
    private long resumeTime;

    private QMUIContinuousNestedTopRecyclerView topRecyclerView;
    private HomeSegmentAdapter topAdapter;

    private QMUIContinuousNestedBottomRecyclerView bottomRecyclerView;
    BaseHomeAdapter listAdapter;
    private RecyclerView.OnScrollListener searchEntryScrollListener;
    private RecyclerView.OnScrollListener loadMoreScrollListener;
    private HomeDataCallback homeDataCallback;

    private Dialog cityDialog;
    private Dialog locationDialog;
    // Latest tag from a sticky ContentEvent. It is held until loading has finished, shown once by
    // showPendingTag, then cleared.
    private ContentModel pendingTagContent;

    private EntranceFragment imFragment;

    private LocationPopCallback locationPopCallback;

    // Posts both the repeating refresh and the delayed exposure check from applyHomeData.
    private Handler handler2 = new Handler();
    // Starts at one minute. applyHomeData replaces it with refreshFreq seconds from the home data.
    private long refreshIntervalMs = 60 * 1000L;
    // Reloads and then posts itself again, so once started it repeats every refreshIntervalMs
    // until onStop removes it.
    Runnable refreshRunnable = () -> {
        refreshData();
        scheduleRefresh();
    };

    // Exposure listener on the top list. applyHomeData also calls it by hand with
    // SCROLL_STATE_IDLE, as if a scroll had just stopped.
    private LinearExposureListener scrollListener = new LinearExposureListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds state. Later calls after a view recreation reuse the binding
        // and only add the IM fragment again.
        if (binding == null) {
            homeStateModel = new PhoneBarState();
            homeListModel = new CityListViewModel(ComponentHolder.getComponent().getRepository());
            homeTopModel = new PhoneButtonState();

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
            registerLocationPop();
            initListeners();
            CityManager.getInstance().addListener(() -> dataReady = true);
            // The first load passes true, while refreshData passes false.
            loadData(true);
        }

        // Runs on every view creation and pairs with removeImFragment in onDestroyView.
        addImFragment();
        return binding.getRoot();
    }

    // Wires the two recyclers, binds homeTopModel to the layout, and sets up the click handlers
    // and the badge observer. It is called once, from the first onCreateView.
    private void initListeners() {
        setupRecyclers();

        binding.setViewModel(homeTopModel);
        binding.searchLayout.container.setOnClickListener(v -> {
            // Navigation and the click track happen only when the view's context is an Activity.
            if (v.getContext() instanceof Activity) {
                ARouter.getInstance().build("/bizauctioncar/search").withString("tab_index", "0").navigation(v.getContext());

                new PageStatisticTrack(PageType.HOME, "150127000000001").send();
            }
        });

        // 消息按钮点击
        binding.backgroundImage.setOnClickListener((v) -> {
            StatisticTrack track = new PageStatisticTrack(PageType.HOME, "901577072844");
            // The track carries the badge's current display text as unread_count.
            track.putParam("unread_count", NotificationBadge.getInstance().getBadgeDisplayText());
            track.send();
            ARouter.getInstance().build("/message/list")
                    .withString("source", "home_page")
                    .navigation(getContext());
        });

        // Observed with the fragment as lifecycle owner. Every badge type sets the tint, and badge
        // type 2 also copies the badge text into the top model's phone field.
        NotificationBadge.getInstance().getBadgeTypeLiveData().observe(this, (type) -> {
            homeTopModel.setTintColor(type);
            if (type == 2) {
                String phone = NotificationBadge.getInstance().getBadgeText();
                homeTopModel.setPhone(phone);
            }
        });
    }

    // Removing first leaves at most one pending refresh, so calls from onStart, applyHomeData and
    // the runnable itself never stack timers.
    private void scheduleRefresh() {
        handler2.removeCallbacks(refreshRunnable);
        handler2.postDelayed(refreshRunnable, refreshIntervalMs);
    }

    // imFragment is set to null even when it was never added, so the next addImFragment creates a
    // new instance.
    private void removeImFragment() {
        if (imFragment != null) {
            if (imFragment.isAdded()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(imFragment);
                // called from onDestroyView, when the child manager has already stopped
                transaction.commitAllowingStateLoss();
            }
            imFragment = null;
        }
    }

    // Shows the tag only when loading is over and the pending content is non-empty. It runs after
    // both the tag event and a data load, so whichever comes second displays the tag.
    private void showPendingTag() {
        if (loadingView != null && !loadingView.isLoading() && pendingTagContent != null && !TextUtils.isEmpty(pendingTagContent.content)) {
            binding.subscribeTag.contentView.setText(pendingTagContent.content);
            slideIn(binding.subscribeTag.root);
            pendingTagContent = null;
        }
    }

    // The callback is created once and enqueued at LOCATION priority. handleLocateResponse and
    // both dialogs call proceed with this same instance.
    private void registerLocationPop() {
        if (locationPopCallback == null) {
            locationPopCallback = new LocationPopCallback();
        }
        // Every exit of the location flow must call proceed with this callback, or later pops in
        // the queue never start.
        GlobalPopQueue.getInstance().enqueue(GlobalPopPriority.LOCATION.getValue(), locationPopCallback);
    }

    // Pop-queue waiter that, when its turn comes, enables the IM fragment's notice and proceeds at
    // once, so the queue moves on without waiting for the notice.
    class ImNoticePopCallback implements GlobalPopQueue.Waiter {
        @Override
        public void start() {
            if (imFragment != null) {
                imFragment.enableNotice();
            }
            GlobalPopQueue.getInstance().proceed(this);
        }
    }

    // Makes the view visible and slides it up over one second, from one own height below its place
    // to its place.
    public static void slideIn(View view) {
        if (view == null) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(1000);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new ShowAnimationListener(view));
    }

    // Does nothing for a view that is not visible. Otherwise it waits two seconds, then starts a
    // one-second slide down by the view's own height and sets the view GONE in the same step.
    public static void slideOut(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.postDelayed(() -> {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            animation.setDuration(1000);
            view.clearAnimation();
            view.startAnimation(animation);
            animation.setAnimationListener(new HideAnimationListener(view));

            view.setVisibility(View.GONE);
        }, 2000);
    }

    // Reuses an existing instance, sets its scene and page ids, and replaces whatever contentFrame
    // holds. Each call also enqueues a new ImNoticePopCallback.
    private void addImFragment() {
        if (imFragment == null) {
            imFragment = new EntranceFragment();
        }
        imFragment.setSceneId(62);
        imFragment.setPageId("901577071341");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(binding.contentFrame.getId(), imFragment);
        transaction.commit();
        GlobalPopQueue.getInstance().enqueue(GlobalPopPriority.IM_NOTICE.getValue(), new ImNoticePopCallback());
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    // The home page result goes to the base class's observer. resetPaging runs before pageNumber
    // is read, so the list request uses the reset page.
    @Override
    protected void fetch(ResponseObserver observer) {
        if (homeListModel != null) {
            homeListModel.loadHomePage().observe(this, observer);
            homeListModel.resetPaging();
            requestList(homeListModel.pageNumber);
        }
    }

    @Override
    protected void onLoadError(int errorCode, String errorMessage) {
    }

    // Storing the data in homePageData notifies any registered HomeDataCallback when the value
    // changes. A non-empty refreshAuctionTypes also posts a RefreshEvent and a sticky IdListEvent
    // carrying those types.
    @Override
    protected void onDataLoaded(HomePageData data) {
        if (data == null) {
            return;
        }
        homeListModel.homePageData.set(data);

        applyHomeData(data);

        showPendingTag();
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.HOME, "93286605").send();
        if (!CollectionUtils.isEmpty(data.refreshAuctionTypes)) {
            EventBusHelper.getInstance().post(new RefreshEvent());
            // Sticky, so subscribers that register later still get the latest id list.
            EventBus.getDefault().postSticky(new IdListEvent(data.refreshAuctionTypes));
        }
    }

    private void applyHomeData(HomePageData data) {

        if (!TextUtils.isEmpty(data.refreshFreq)) {
            // The value is seconds: for example, "30" gives 30 * 1000 = 30000 ms between timed
            // refreshes.
            refreshIntervalMs = Integer.parseInt(data.refreshFreq) * 1000;
        }

        if (!TextUtils.isEmpty(data.messageIcon) || !TextUtils.isEmpty(data.messageIconDark)) {
            homeTopModel.setPhoneTexts(data.messageIcon, data.messageIconDark);
        }

        AppPrefs.getInstance().setDataVersion(data.dataVersion);

        // A RefreshEvent is posted only when an earlier title exists and differs. For example,
        // null then "A" posts nothing, while "A" then "B" posts one.
        String newAbstract = extractAbstract(data);
        if (homeStateModel.title.get() != null && !newAbstract.equals(homeStateModel.title.get())) {
            EventBusHelper.getInstance().post(new RefreshEvent());
        }
        homeStateModel.title.set(newAbstract);

        // Restarts the timer, so the next timed refresh counts from this load.
        scheduleRefresh();

        // Content is revealed here once the data is applied; isHideLoadingOnSuccess returns false
        // in this class.
        if (loadingView != null && loadingView.isLoading()) {
            loadingView.showContent();
        }

        topAdapter.setHomePageData(data);

        // After 500 ms, treats the top list as having just stopped scrolling, so the exposure
        // listener sees the items laid out for the new data.
        handler2.postDelayed(() -> scrollListener.onScrollStateChanged(topRecyclerView, RecyclerView.SCROLL_STATE_IDLE), 500);
    }

    // Returns the abstracts of the bean at position 1 in the segment with id 1. A missing link (no
    // segments, no such segment, no bean) gives an empty string.
    private String extractAbstract(HomePageData data) {
        if (CollectionUtils.isEmpty(data.segments)) {
            return "";
        }
        Segment segment = data.getSegmentById(1);
        if (segment == null) {
            return "";
        }
        Segment.DataBean dataBean = segment.getBeanByPosition(1);
        if (dataBean == null) {
            return "";
        }
        return dataBean.abstracts;
    }

    // Example: 118px gives ratio 0.5 and alpha 127. At 187px alpha reaches 202, above 200, so the
    // shadow shows and dark mode is set; at 186px alpha is 200 and neither happens.
    public void updateTitleAlpha(int scrollY) {
        // the title bar becomes fully opaque after 236px of scrolling
        float ratio = scrollY / 236f;
        if (ratio > 1) {
            ratio = 1f;
        }
        int alpha = (int) (ratio * 255);
        boolean isDarkMode = alpha > 200;
        binding.titleBar.setBackgroundColor(Color.WHITE);
        binding.titleBar.getBackground().setAlpha(alpha);
        binding.searchLayout.getRoot().setBackgroundResource(R.drawable.default_corner_button_gray);
        binding.titleBar.getShadow().setVisibility(isDarkMode ? View.VISIBLE : View.GONE);

        homeTopModel.setDarkMode(isDarkMode);
    }

    // Loads one list page. Page 1 rebuilds the adapter from the response's showType before any
    // items are added. pageNumber is recorded only when the page brings items; an empty page sets
    // loading and shows the footer instead.
    void requestList(final int pageNumber) {
        homeListModel.loadListPage(pageNumber).observe(this, (response -> {
            if (response.data != null) {
                ArrayList<ListSourceModel.SourceItem> sourceItems = response.data.getSourceItems();
                for (ListSourceModel.SourceItem sourceItem : sourceItems) {
                    // Operation items are cast to CarFlowAd and tagged with the home page source
                    // and a show event id.
                    if ("operation".equalsIgnoreCase(sourceItem.type)) {
                        ListSourceModel.CarFlowAd item = (ListSourceModel.CarFlowAd) sourceItem.item;
                        item.currentPage = "home_page";
                        item.showEvent = "901577073778";
                    }
                }
                // showType is stored as itemOffset, and setupListAdapter reads it to choose the
                // adapter.
                if (pageNumber == 1) {
                    homeListModel.itemOffset = response.data.showType;
                    setupListAdapter();
                }
                if (!CollectionUtils.isEmpty(sourceItems)) {
                    homeListModel.pageNumber = pageNumber;
                    listAdapter.deselectItem(response.data.title);
                    // The flag is false only for page 1; later pages pass true.
                    listAdapter.addItems(sourceItems, pageNumber != 1);
                } else {
                    homeListModel.loading = true;
                    // 设置加载更多，或展示所有
                    listAdapter.setFooterData(pageNumber == 1 ? "" : getString(R.string.more_cars), homeListModel.homePageData.get(), homeListModel.itemOffset);
                }
            }
            // Runs for every response, including one without data.
            homeListModel.refreshing = false;
        }));
    }

    // itemOffset 1 selects HomeListAdapter and any other value selects CarListAdapter. The
    // adapter's helper supplies the layout manager, and a staggered grid also gets 12dp side
    // margins and GAP_HANDLING_NONE.
    private void setupListAdapter() {
        if (homeListModel.itemOffset == 1) {
            listAdapter = new HomeListAdapter();
        } else {
            listAdapter = new CarListAdapter();
        }
        LayoutManagerHolder helper = listAdapter.getHelper(homeListModel.itemOffset, getContext(), 2);
        RecyclerView.LayoutManager layoutManager = helper.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomRecyclerView.getLayoutParams();
            int margin12 = (int) DisplayUtils.dpToPx(12.0F);
            params.setMargins(margin12, 0, margin12, 0);
            ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        }
        bottomRecyclerView.setAdapter(listAdapter);
        bottomRecyclerView.setLayoutManager(layoutManager);
        // Old listeners are removed before new ones are made, so a repeated first-page load leaves
        // exactly one exposure listener and one load-more listener on the list.
        bottomRecyclerView.removeOnScrollListener(searchEntryScrollListener);
        bottomRecyclerView.removeOnScrollListener(loadMoreScrollListener);
        searchEntryScrollListener = listAdapter.createExposureListener();
        loadMoreScrollListener = new LoadMoreScrollListener(this, layoutManager, helper);
        bottomRecyclerView.addOnScrollListener(searchEntryScrollListener);
        bottomRecyclerView.addOnScrollListener(loadMoreScrollListener);

        // The callback is replaced on each first-page load.
        if (homeDataCallback != null) {
            homeListModel.homePageData.removeOnPropertyChangedCallback(homeDataCallback);
        }
        homeDataCallback = new HomeDataCallback(this);
        homeListModel.homePageData.addOnPropertyChangedCallback(homeDataCallback);
    }

    // An OK result for request 1003 opens the exclusive car list as request 1004. An OK result for
    // 1004 then reloads the home data.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            if (getActivity() != null) {
                ARouter.getInstance().build("/carlist/carExclusive").navigation(getActivity(), 1004);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
            refreshData();
        }
    }

    // Builds both halves of the nested-scroll layout in code. Each half fills its parent (-1 is
    // MATCH_PARENT) and gets the top-area or bottom-area behavior.
    private void setupRecyclers() {
        // top part - segments
        topRecyclerView = new QMUIContinuousNestedTopRecyclerView(getActivity());
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(-1, -1);
        layoutParams.setBehavior(new QMUIContinuousNestedTopAreaBehavior(getActivity()));
        binding.nestedScrollLayout.setTopAreaView(topRecyclerView, layoutParams);
        topAdapter = new HomeSegmentAdapter();
        topRecyclerView.setAdapter(topAdapter);
        RecyclerViewLinearLayoutManager llm = new RecyclerViewLinearLayoutManager(getActivity());
        topRecyclerView.setLayoutManager(llm);
        topRecyclerView.addOnScrollListener(scrollListener);
        // The top list carries both the shared exposure listener and a LinearScrollListener built
        // on the same layout manager.
        topRecyclerView.addOnScrollListener(new LinearScrollListener(this, llm));

        // list part - car list
        bottomRecyclerView = new QMUIContinuousNestedBottomRecyclerView(getActivity());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -1);
        params.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        // setupListAdapter sets the bottom list's adapter and layout manager later, once the first
        // page gives its show type.
        binding.nestedScrollLayout.setBottomAreaView(bottomRecyclerView, params);
    }

    // Estimates the scroll distance by assuming every item above is as tall as the first visible
    // one. For example, item 3 with height 200 and top -50 gives 3*200+50 = 650. Returns 0 when no
    // view is found.
    int computeScrollOffset(LinearLayoutManager layoutManager) {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(firstItem);
        if (view != null) {
            return firstItem * view.getHeight() - view.getTop();
        }
        return 0;
    }

    // The guard stops a second registration if onAttach runs again; onDetach unregisters.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // reset the exclusive recommendation flag and redraw the first segment
        int exclusiveRecom = SpStore.getInstance().getIntOrDefault("exclusive_recommendation");
        // Values 1 and 2 are both reset to 0 and the first top item is redrawn. Other values are
        // left as they are.
        if ((exclusiveRecom == 2 || exclusiveRecom == 1) && this.topAdapter != null) {
            SpStore.getInstance().putInt("exclusive_recommendation", 0);
            this.topAdapter.notifyItemChanged(0);
        }

        if (dataReady) {
            dataReady = false;
            refreshData();
        }

        EventTracker.track(new DetailHomeViewEvent());
        // The selected city code is sent as city_id.
        EventTracker.track(new DetailZhengdianpaiViewEvent(), "city_id", "" + CityManager.getInstance().getSelectedCityCode());
        if (getActivity() != null) {
            EventTracker.onResume(getActivity());
        }
        // Start of the visible stretch that onPause adds to stayDuration.
        resumeTime = System.currentTimeMillis();
    }

    // Forwards collection changes to the list adapter, once the first page has created one.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData data) {
        if (listAdapter != null) {
            listAdapter.updateCollectState(data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            EventTracker.onPause(getActivity());
        }
        stayDuration += (System.currentTimeMillis() - resumeTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timed refresh runs only between onStart and onStop.
        scheduleRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler2.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed and the summed stay time is sent when the fragment is destroyed.
        dismissDialogs();
        new PageDurationTrack(PageType.HOME, PageType.HOME.name(), stayDuration).send();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeImFragment();
    }

    public void dismissDialogs() {
        dismissDialog(cityDialog);
        dismissDialog(locationDialog);
    }

    // Reload with false, used by the timer, login changes, a city switch and an activity result.
    public void refreshData() {
        loadData(false);
    }

    @Override
    protected boolean isHideLoadingOnSuccess() {
        return false;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    // Sticky, so a ContentEvent posted before registration is still delivered. If loading is still
    // in progress, the tag waits in pendingTagContent.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedTagSubcribe(ContentEvent event) {
        pendingTagContent = event.getContent();
        showPendingTag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras extras) {
        refreshData();
    }

    // Shares the name onCollectChanged but takes a ReloadEvent. It marks first install in AppPrefs
    // and closes both dialogs.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(ReloadEvent event) {
        AppPrefs.getInstance().setAppFirstInstall(true);
        dismissDialogs();
    }

    // Location waiter: when the queue reaches it, it starts a location request whose PopupCallback
    // receives this waiter. The fragment field exposes the outer HomeFragment.
    class LocationPopCallback implements GlobalPopQueue.Waiter {
        final HomeFragment fragment = HomeFragment.this;

        @Override
        public void start() {
            LocationManager.getInstance().requestLocation(new PopupCallback(this));
        }
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Proceeds at once if the location dialog was already marked as shown or the located id is
    // empty. Otherwise it marks it as shown, saves the located city and chooses which dialog to
    // show.
    void handleLocateResponse(BaseResponse<LocateCityModel> event) {
        LocateCityModel cityModel = event.data;
        if (AppPrefs.getInstance().isShowLocationDialog() || TextUtils.isEmpty(cityModel.id)) {
            GlobalPopQueue.getInstance().proceed(locationPopCallback);
            return;
        }
        AppPrefs.getInstance().setShowLocationDialog(true);

        // A non-numeric id leaves -1, which is still saved along with the name and domain.
        int cityId = -1;
        try {
            cityId = Integer.parseInt(cityModel.id);
        } catch (NumberFormatException e) {
            // no need to handle
        }
        CityManager.getInstance().saveCity(cityId, cityModel.name, cityModel.domain);

        if (cityModel.isNotSupportCity()) {
            showUnsupportedCityDialog(getActivity());
            return;
        }
        // For example, selected "5" and located "7" prompt a switch. Selected "5" with located
        // "5", or any comma list, proceeds without a dialog.
        String selectedCityId = CityManager.getInstance().getSelectedCityCode();
        CityManager.getInstance().saveCityStatus(1001);
        // selectedCityId 可能是一个逗号隔开的一串cityid，如"1,2,3"
        if (!selectedCityId.contains(",") && !selectedCityId.equalsIgnoreCase(cityModel.id)) {
            showSwitchCityDialog(cityModel);
        } else {
            GlobalPopQueue.getInstance().proceed(locationPopCallback);
        }
    }

    /**
     * 当前定位的城市不支持，弹出提示框
     *
     * @param activity context
     */
    private void showUnsupportedCityDialog(Activity activity) {
        // With no live activity, or with SdkSwitch.enabled set, the queue still moves on. Status
        // 1002 is saved only when the dialog is shown.
        if (activity != null && !activity.isFinishing() && !SdkSwitch.enabled) {
            CityManager.getInstance().saveCityStatus(1002);
            DialogManager.Builder builder = new DialogManager.Builder(activity);
            builder.setType(1);
            builder.setTitle("提示");
            builder.setMessage("当前所在地没有开通示例服务");
            builder.setMessageLeftAligned(true);
            builder.setRightButton("知道了", v -> {
                new PageStatisticTrack(PageType.HOME, "901545642938").send();
                GlobalPopQueue.getInstance().proceed(locationPopCallback);
            });
            // Kept in locationDialog so dismissDialogs can close it.
            locationDialog = builder.show();
            locationDialog.show();
        } else {
            GlobalPopQueue.getInstance().proceed(locationPopCallback);
        }
    }

    /**
     * 当locationCityId 和selectedCityId 不一致时，弹出提示框
     *
     * @param locateCityModel LocateCityModel
     */
    private void showSwitchCityDialog(LocateCityModel locateCityModel) {
        // Uses the same guard as the unsupported-city dialog. Yes saves the located city (site id
        // "" when empty), calls refreshCityInfo, reloads and proceeds; No only tracks and
        // proceeds.
        if (getActivity() != null && !getActivity().isFinishing() && !SdkSwitch.enabled) {
            String message = "您当前所在城市为" + locateCityModel.name + "，是否切换至当前所在地";
            DialogManager.Builder builder = new DialogManager.Builder(getActivity());
            builder.setType(2);
            builder.setMessageLeftAligned(true);
            builder.setMessage(message);
            builder.setMessageLeftAligned(true);
            builder.setRightButton("是", v -> {
                new PageStatisticTrack(PageType.HOME, "901545642934").send();
                CityManager.getInstance().saveMultipleCities(locateCityModel.id,
                        locateCityModel.name, locateCityModel.domain, TextUtils.isEmpty(locateCityModel.siteId) ?
                                "" : locateCityModel.siteId, "");
                CityManager.getInstance().setCityLoaded(true);
                JsActionRegistry.getInstance().refreshCityInfo();
                refreshData();
                GlobalPopQueue.getInstance().proceed(locationPopCallback);
            });
            builder.setLeftButton("否", v -> {
                new PageStatisticTrack(PageType.HOME, "901545642935").send();
                GlobalPopQueue.getInstance().proceed(locationPopCallback);
            });
            // Kept in cityDialog so dismissDialogs can close it.
            cityDialog = builder.show();
            cityDialog.show();
        } else {
            GlobalPopQueue.getInstance().proceed(locationPopCallback);
        }
    }
}

/*
 * Hosts a two-page ViewPager of AuctionListFragment, page 0 for auction and page 1 for preview,
 * and serves as their DataLoader. A page's request goes to onDataRequested, which stores the page
 * number and filters before loadData; fetch reads them to build the hourly list request, and
 * HourlyShotCallback hands the result back with the pager index it was made for. renderShot merges
 * the result into cachedModel and passes the items to that page. One Handler runs a one-second
 * countdown tick, a periodic car-id refresh and a refresh timed to the next hour. The EventBus
 * subscription lasts from onAttach to onDetach.
 */
package com.cylavik.biz_auctioncar.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.auction.list.AuctionListFragment;
import app.obravik.list.CarListAdapter;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.CarPagerBaseBinding;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.other.analytics.DetailAuctionTabClickEvent;
import com.cylavik.biz_common.other.analytics.DetailPreviewTabClickEvent;
import com.cylavik.biz_common.other.analytics.DetailZhengdianpaiViewEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.event.CodeEvent;
import com.cylavik.biz_common.other.event.LoginEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HourlyShotModel;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.repository.InitRepository;
import com.cylavik.cspsdk.repository.ResultCallback;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HourlyShotFragment extends BaseLoadingFragment<HourlyShotModel> implements CityManager.CityChangeListener, AuctionListFragment.DataLoader, AdapterView.OnItemClickListener {
    /**
     * Replaced by the items of each rendered response.
     */
    public ArrayList<ListSourceModel.SourceItem> sourceList = new ArrayList<>();
    private String defaultSeq = "auction";
    /**
     * Shared by the countdown, periodic and hourly tasks, so onDestroy clears all three with one
     * call.
     */
    Handler refreshHandler = new Handler();
    /**
     * Default 300000 ms; onCreateView replaces it with the init refreshFrequency, which is in
     * seconds.
     */
    private long refreshInterval = 5 * 60 * 1000;//动态刷新时间间隔 ms

    /**
     * Page number from the last data request, sent as the page parameter.
     */
    private int page = 1;

    /**
     * Copied from the last data request and cleared on city change; each entry is sent as a
     * request parameter.
     */
    private LinkedHashMap<String, NValue> filterParams = new LinkedHashMap<>();

    /**
     * Set on city change and consumed by onResume, which reloads the visible page.
     */
    public boolean needsReload = false;
    CarPagerBaseBinding binding;
    protected AuctionListFragment currentPage;
    /**
     * List index equals pager position: 0 auction, 1 preview.
     */
    ArrayList<AuctionListFragment> pages = new ArrayList<>();
    /**
     * Set by onTabChange before it moves the pager, so the page change listener knows the switch
     * was requested by an event.
     */
    boolean switchingTab = false;
    /**
     * Set to the opposite of refreshSort in onDataRequested; when true, renderShot skips merging
     * and load errors show a toast.
     */
    private boolean refreshing; // 是否是切换tab或者筛选条件导致的刷新
    /**
     * The first merged response becomes this object itself; later merges overwrite its fields, and
     * its ad source list is passed to the pages.
     */
    private HourlyShotModel cachedModel;
    //动态刷新逻辑
    Runnable refreshTask = new RefreshTask(this);//轮询动态刷新标示
    /**
     * Removing before posting keeps at most one pending periodic refresh; this is called after
     * each delivered list and by RefreshTask itself, which keeps the cycle going.
     */
    final void scheduleRefresh() {
        if (refreshHandler == null) {
            return;
        }
        refreshHandler.removeCallbacks(refreshTask);
        refreshHandler.postDelayed(refreshTask, refreshInterval);
    }
    private CarListAdapter getCurrentList(){
        return currentPage != null ? currentPage.getCarAdapter() : null;
    }
    /**
     * Joins the ids of the visible page's car items with commas, for example ids 12 and 34 give
     * "12,34"; with no car items the string is empty. Runs on login and on each periodic refresh.
     */
    final void collectCarIds(){
        CarListAdapter adapter = getCurrentList();
        if(adapter == null){
            return;
        }
        if(adapter.getItems() != null){
            StringBuilder sb = new StringBuilder();
            for (int i =0;i < adapter.getItems().size();i++){
                if(TextUtils.equals(adapter.getItems().get(i).type,"car")){
                    sb.append(((ObraVikModel) adapter.getItems().get(i).item).id).append(",");
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            adapter.setSelectedIds(sb.toString());
        }
    }
    /**
     * Needs binding to be set, since createPageFragment reads the pager's id.
     */
    private void initPages() {
        pages.add(createPageFragment(0));
        pages.add(createPageFragment(1));
    }
    /**
     * currentPage is assigned directly so it is set before any page change callback.
     */
    private void setupViewPager() {
        binding.carPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), pages));
        binding.carPager.addOnPageChangeListener(new HourlyPageChangeListener(this));
        binding.carPager.setCurrentItem(0);
        currentPage = pages.get(0);
    }
    /**
     * Started once in onCreateView; it then reposts itself every second.
     */
    Runnable pageInitTask = new CountdownTask(this);
    //处理倒计时相关逻辑
    final void tickCountDown() {
        if (getCurrentList() == null) {
            return;
        }
        if (getCurrentList().getItems() == null) {
            return;
        }
        final int size = getCurrentList().getItems().size();
        for (int i = 0; i < size; i++) {
            ListSourceModel.SourceItem sourceItem = getCurrentList().getItems().get(i);
            if (TextUtils.equals(sourceItem.type, "car")) {
                final ObraVikModel obraVikModel = (ObraVikModel) sourceItem.item;
                if (obraVikModel.countDown <= 0) {
                    continue;
                }
                obraVikModel.countDown = obraVikModel.countDown - 1;
            }
        }
    }
    private void registerEventListeners() {
        CityManager.getInstance().addListener(this);
    }

    @Override
    public ResponseObserver createCallback() {
        return new HourlyShotCallback(this);
    }

    @Override
    protected int getLoadingLayoutId() {
        return (int) DisplayUtils.dpToPx(40.5f);
    }

    @Override
    protected LoadingView createRootView() {
        // The loading view lives in the binding, so the view must already be inflated.
        return binding.loadingView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentPage != null) {
            currentPage.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check prevents a second registration when the fragment is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeData(LoginEvent event) {
        // A login event recollects the car ids of the visible page.
        collectCarIds();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view, pages, listeners and countdown are set up only once per fragment instance;
        // later calls reuse the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hourly, container, false);
            initPages();
            setupViewPager();
            registerEventListeners();
            refreshHandler.post(pageInitTask);
            //使用init接口返回的刷新频率
            InitModel initModel = InitRepository.getInstance().loadInitModel((ResultCallback) null);
            if (initModel != null && !TextUtils.isEmpty(initModel.refreshFrequency)) {
                refreshInterval = Long.parseLong(initModel.refreshFrequency) * 1000;
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshPage(false);
            scheduleRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras event) {
        // A session change reloads the visible page with a sort refresh.
        refreshPage(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            EventTracker.onPause(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a reload deferred by onCityChanged.
        if (needsReload) {
            refreshPage(false);
            needsReload = false;
        }
        EventTracker.track(new DetailZhengdianpaiViewEvent(), "city_id", "" + CityManager.getInstance().getSelectedCityCode());
        if (getActivity() != null) {
            EventTracker.onResume(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 移除动态刷新
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChange(CodeEvent event) {
        if (event == null) {
            return;
        }

        if (event.code == binding.carPager.getCurrentItem()) {
            selectPage(event.code, true);
        } else {
            switchingTab = true;
            binding.carPager.setCurrentItem(event.code, true);
        }
    }

    private AuctionListFragment getPageFragment(int index) {
        // Out-of-range indexes such as -1 give null.
        if(index < 0 || index >= pages.size()) return null;
        return pages.get(index);
    }

    //======================以下是对CityChangeListener的实现========
    @Override
    public void onCityChanged() {
        // Filters are dropped and every page refreshes its filter texts; hidden pages are marked
        // to refresh, while the visible page reloads on the next onResume.
        filterParams.clear();
        for (AuctionListFragment page : pages) {
            page.refreshFilterTexts();
            if (page != currentPage) {
                page.setNeedsRefresh(true);
            }
        }
        needsReload = true;
    }

    //======================以下是对DataLoader的实现========
    @Override
    public void onDataRequested(boolean requestTop, boolean refreshSort, int page, LinkedHashMap<String, NValue> filterParams) {
        // The page argument shadows the field. refreshSort false sets refreshing true, so the
        // response replaces data without merging.
        this.page = page;
        this.filterParams.clear();
        this.filterParams.putAll(filterParams);
        refreshing = !refreshSort;
        loadData(false);
    }

    public void refreshPage(boolean refreshSort) {
        // Only the visible page reloads; nothing happens before currentPage is set.
        if (currentPage != null) {
            currentPage.reloadData(refreshSort, false);
        }
    }

    private void loadList(ResponseObserver callback) {
        // seq follows the pager's current item at request time, page size is fixed at 20, and
        // filter entries go in last, so a filter named page or seq overrides the fixed value.
        HashMap<String, String> params = new HashMap<>();
        params.put("interfaceVersion", "V2");
        params.put("page", String.valueOf(page));
        params.put("page_size", "20");
        params.put("seq", binding.carPager.getCurrentItem() == 0 ? "auction" : "preview");
        params.put("city_id", CityManager.getInstance().getSelectedCityCode());


        if (filterParams != null && !filterParams.isEmpty()) {
            for (Map.Entry<String, NValue> entry : filterParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue().value);
            }
        }
        // The response is observed with this fragment as owner and delivered to the callback.
        ComponentHolder.getComponent().getApiService().getHourlyShotList(params).observe(this, callback);
    }

    @Override
    protected void fetch(ResponseObserver callback) {
        loadList(callback);

    }

    @Override
    protected void onLoadError(int errno, String errmsg) {

    }

    @Override
    protected void onDataLoaded(HourlyShotModel data) {
    }

    protected void onShotLoaded(HourlyShotModel hourlyShotModel, int tabIndex) {
        renderShot(hourlyShotModel, tabIndex);
    }

    protected void onLoadError(int errno, String errmsg, int tabIndex) {
        // The error goes to the page that made the request, not necessarily the visible one.
        AuctionListFragment page = getPageFragment(tabIndex);
        if(page != null) {
            page.onLoadError(errno, errmsg);
        }
        // A toast is shown only for loads marked as refreshing.
        if (refreshing && getContext() != null) {
            ToastUtil.makeSimpleToast(getContext(), errmsg).show();
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    //======================以下是对OnItemClickListener的实现========
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    // BaseLoadingFragment itself never loads on its own; this page loads only through its pages'
    // DataLoader calls.
    protected boolean autoLoadEnabled() {
        return false;
    }

    //====================优先复用FragmentManager中已有的Fragment============
    private AuctionListFragment createPageFragment(final int position) {
        // The tag matches the FragmentPagerAdapter tag for this pager and position, so an instance
        // already in the child FragmentManager is reused and reconfigured. Position 0 gets sort
        // key hourly and auction mode; position 1 gets preview and auction mode off.
        Fragment fragment = (AuctionListFragment) getChildFragmentManager()
                .findFragmentByTag(getFragmentTag(binding.carPager.getId(), position));
        if (fragment == null) {
            fragment = new AuctionListFragment();
        }
        ((AuctionListFragment) fragment).setDataLoader(this);
        ((AuctionListFragment) fragment).setOnItemClickListener(this);
        ((AuctionListFragment) fragment).setSortKey(position == 0 ? "hourly" : "preview");
        ((AuctionListFragment) fragment).setAuctionMode(position != 1);
        ((AuctionListFragment) fragment).setNeedsRefresh(true);
        ((AuctionListFragment) fragment).setRefreshEnabled(true);
        return ((AuctionListFragment) fragment);
    }

    private String getFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    //=====================UI方法=======================
    public void renderShot(final HourlyShotModel model, int tabIndex) {
        // A null model or list leaves the page unchanged.
        if (model == null || model.list == null) {
            return;
        }

        if (!refreshing) {
            // 不是由切换tag和筛选条件引起的，则合并数据
            mergeHourlyData(model);
        }

        // An empty result is tracked only when refreshing; the code depends on seq being auction
        // or another value.
        if (model.list.size() <= 0 && refreshing) {
            PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.AUCTION,
                    model.seq.equals("auction") ? "93877121" : "93070345");
            track.send();
        }
        sourceList = model.getSourceList();
        // Goes to the page at tabIndex from the callback.
        updateSourceList(sourceList, model.toastCount, tabIndex);
        //整合页面加载完成的统计埋点
        PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.AUCTION,
                model.seq.equals("auction") ? "93780841" : "93959570");
        track.send();
    }

    /**
     * 选中页面时上报点击，需要时刷新当前页数据
     *
     * @param position 页面位置
     * @param refresh  是否刷新
     */
    public void selectPage(final int position, boolean refresh) {
        //竞拍和预展 tab 点击上报
        if (position == 0) {
            // Position 0 reports an auction tab click, 1 a preview tab click; other positions
            // report nothing.
            EventTracker.track(new DetailAuctionTabClickEvent());
            new PageStatisticTrack(PageType.HOME, "150125001000008").send();
        } else if (1 == position) {
            EventTracker.track(new DetailPreviewTabClickEvent());
            new PageStatisticTrack(PageType.AUCTION, "150125001000009").send();
        }

        // Only callers that ask for it refresh the visible page, with a sort refresh.
        if (refresh) {
            refreshPage(true);
        }
    }

    public void updateSourceList(ArrayList<ListSourceModel.SourceItem> sourceList, int toastCount, int tabIndex) {
        AuctionListFragment pageFragment = getPageFragment(tabIndex);
        if (pageFragment != null) {
            // The ad source list comes from cachedModel and is null until a response has been
            // merged.
            pageFragment.onDataLoadedWithRecommend(sourceList, toastCount, cachedModel != null ? cachedModel.getAdSourceList() : null, false);
            // The kept scroll offset is 19 when the user session is ready, otherwise 18.
            pageFragment.setKeepPosition(true,UserSession.getInstance().isReady() ? 19 : 18);
        }
        // Each delivered list restarts the periodic refresh timer.
        scheduleRefresh();
    }

    private void mergeHourlyData(HourlyShotModel model) {
        // On the first merge the model itself becomes the cache, so the assignments below copy
        // fields onto the same object.
        if (cachedModel == null) {
            cachedModel = model;
        }
        // An auction response fills list; any other seq fills previewList, so both tabs' data can
        // sit in one cache.
        if ("auction".equals(model.seq)) {
            cachedModel.list = model.list;
        } else {
            cachedModel.previewList = model.list;
        }
        // 通知顶部倒计时的更新
        cachedModel.curHourDisplay = model.curHourDisplay;
        cachedModel.nextHourDisplay = model.nextHourDisplay;
        cachedModel.currentTime = model.currentTime;
        cachedModel.newCount = model.newCount;
        cachedModel.newVersionNewCount = model.newVersionNewCount;
        cachedModel.nextHour = model.nextHour;
        cachedModel.ad = model.ad;
        cachedModel.nextHourCount = model.nextHourCount;
        cachedModel.totalNum = model.totalNum;

        // nextHour 时间到达后5秒刷新一次
        long countDownLeft = model.nextHour - model.currentTime;
        // Times are taken as seconds. Example: nextHour 3600 and currentTime 3540 leave 60, so the
        // page refreshes after 65 seconds; a deadline already passed schedules nothing.
        if (countDownLeft > 0) {
            refreshHandler.removeCallbacks(hourlyRefreshTask);
            refreshHandler.postDelayed(hourlyRefreshTask, (countDownLeft + 5) * 1000);
        }
        // Position -1 marks a merged-model event, unlike page selection events, which carry a null
        // model and a position.
        EventBus.getDefault().post(new HourlyShotEvent(cachedModel, -1));
    }

    /**
     * nextHour 时间到达后刷新当前页
     */
    Runnable hourlyRefreshTask = () -> refreshPage(false);


    /**
     * Carries either a merged model with position -1 or a null model with a selected page
     * position.
     */
    public static class HourlyShotEvent {

        public HourlyShotModel model;
        public int position;

        public HourlyShotEvent(HourlyShotModel model, int position) {
            this.model = model;
            this.position = position;
        }
    }

    /**
     * ViewPager  Adapter
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * The same list the fragment fills, so pager positions map directly to pages indexes.
         */
        private List<AuctionListFragment> pages;

        public TabPagerAdapter(FragmentManager fm, List<AuctionListFragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing instance for the position instead of creating one.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields no pages.
            return pages != null ? pages.size() : 0;
        }
    }

}

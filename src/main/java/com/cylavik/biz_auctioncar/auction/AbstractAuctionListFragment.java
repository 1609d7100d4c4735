/*
 * Drives an auction car list by embedding an AuctionListFragment as the visible list and acting as
 * its DataLoader. The child asks for pages through onDataRequested, which stores the page, refresh
 * flag and filters before calling loadData. fetch runs requestList, which adds the selected city
 * as the cityId filter, flattens the filters to strings, appends paging and search parameters and
 * observes the view model's fetchList. Results come back through onDataLoaded and are forwarded to
 * the child. City changes mark the list stale for the next onResume, login events reload it at
 * once, and subclasses supply the header binding and page type.
 */
package com.cylavik.biz_auctioncar.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionListViewModel;
import com.cylavik.biz_auctioncar.binding.ActionFragmentBinding;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.view.LoadingView;
import app.auction.list.AuctionListFragment;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.statistic.StatisticTrack;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractAuctionListFragment extends BaseLoadingFragment<ListSourceModel> implements
        AdapterView.OnItemClickListener,
        CityManager.CityChangeListener,
        AuctionListFragment.DataLoader {

    /**
     * View model bound to the layout; created once with the option repository and used by
     * sendListRequest to issue fetchList.
     */
    public AuctionListViewModel adapter;
    protected ActionFragmentBinding binding;
    protected AuctionListFragment carListFragment;
    /**
     * When non-null, these are merged last in addRequestParams, so they override keys such as
     * page, and the keyword query is then not added.
     */
    protected Map<String, String> extraParams;
    protected ListSourceModel listSource;
    /**
     * Current filters keyed by name; onDataRequested replaces them wholesale, and putCityParam
     * gives them a cityId entry before every request.
     */
    private LinkedHashMap<String, NValue> filterValues = new LinkedHashMap<>();
    /**
     * Page number sent as the page parameter; it is forced back to 1 whenever refreshing is true.
     */
    private int page = 1;
    /**
     * Area ids of the last loaded city filter, "-1" until then; checkCityChange treats a
     * comma-free value other than "-1" as a single area when deciding on its toast.
     */
    public String areaIds = "-1";
    public boolean refreshing = true;
    protected String keyword = "";
    /**
     * True after onCityChanged until the next result is handled, which is what checkCityChange
     * checks before showing its toast.
     */
    private boolean loading;
    /**
     * Set on first view creation and on a city change; onResume reloads while it is set, and
     * handleRefreshResult clears it.
     */
    private boolean needsRefresh;

    protected abstract void bindHeaderView(View headerView);

    protected abstract PageType getPageType();

    protected void initHeader() {
        bindHeaderView(binding.searchHeader.getRoot());
    }

    public boolean isLoading() {
        return this.loading;
    }

    public String getSourceTag() {
        return "";
    }

    /**
     * Asks the child list to reload and resets its page source to the current keyword; does
     * nothing before initCarList has created the child.
     */
    public void refreshList() {
        if (null != carListFragment) {
            carListFragment.reloadData(false, true);
            carListFragment.setPageSource(keyword);
        }
    }

    @Override
    protected void fetch(ResponseObserver<ListSourceModel> observer) {
        this.requestList(this.filterValues, observer);
    }

    private void handleRefreshResult(HashMap<String, NValue> params) {
        checkCityChange(params);
        setLoading(false);
        this.needsRefresh = false;
    }

    @Override
    protected void onDataLoaded(ListSourceModel data) {
        // Runs before the null checks, so even a null result or a missing child list ends the
        // loading state and clears needsRefresh.
        handleRefreshResult(this.filterValues);
        if (data == null || carListFragment == null) {
            return;
        }

        // The child receives the items, the toast count and an empty flag that is true only when
        // data.empty is exactly "1".
        carListFragment.onDataLoaded(data.getSourceItems(), data.toastCount, TextUtils.equals("1", data.empty));
        carListFragment.setCarListFilter(data.title);
        carListFragment.setKeepPosition(true, getPageSize());
        this.listSource = data;
        // A refresh that returns no cars switches the loading view to its default error state
        // through hideLoading; later pages leave it alone.
        if (refreshing && (data.carsList == null || data.carsList.size() <= 0)) {
            hideLoading();
        }
        // A search-show event is sent only for a keyword search from SearchActivity whose filters
        // hold at most one entry, normally just the cityId added by putCityParam; the event code
        // depends on whether data.empty is "1".
        if (!TextUtils.isEmpty(keyword) && filterValues.size() <= 1 && getActivity().getClass().getSimpleName().equals("SearchActivity")) {
            StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.SEARCH, TextUtils.equals("1", data.empty) ? "93705125" : "93927963");
            track.putParam("input_keyword", keyword);
            track.putParam("source", getSourceTag());
            track.send();
        }
    }

    @Override
    protected void onLoadError(int errorType, String msg) {
        if (carListFragment != null) {
            carListFragment.onLoadError(errorType, msg);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    protected int getLoadingLayoutId() {
        return (int) DisplayUtils.dpToPx(40.5f);
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.showDefaultError();
        }
    }

    /**
     * Follows the refreshing flag of the latest onDataRequested call.
     */
    @Override
    protected boolean isInlineErrorEnabled() {
        return refreshing;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (carListFragment != null) {
            carListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check avoids a second register call when the fragment is attached again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so the view model, header, child list and city
        // listener are set up only on the first call; needsRefresh then makes the first onResume
        // load the list.
        if (binding == null) {
            adapter = new AuctionListViewModel(ComponentHolder.getInstance().getOptionRepository());
            binding = ActionFragmentBinding.inflate(inflater, container, false);
            initHeader();
            binding.setAuction(adapter);
            initCarList();
            needsRefresh = true;
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (TextUtils.equals(getPageType().name(), PageType.SEARCH.name()) && getActivity().getClass().getSimpleName().equals("SearchActivity")) {
            // filter is "0" only when the sole filter is cityId with value "-1", else "1"; e.g.
            // {cityId="-1"} gives "0" and {cityId="12"} gives "1".
            String filtered = filterValues != null && filterValues.size() == 1 && filterValues.containsKey("cityId") && filterValues.get("cityId") != null && TextUtils.equals(filterValues.get("cityId").value, "-1") ? "0" : "1";
            // search is "0" while the child list reports more data to load, and "1" otherwise,
            // including when the child is missing.
            String noMoreData = carListFragment != null && carListFragment.isHasMoreData() ? "0" : "1";
            StatisticTrack track = new PageStatisticTrack(PageType.SEARCH, "93525366");
            track.putParam("keyword", keyword);
            track.putParam("filter", filtered);
            track.putParam("search", noMoreData);
            track.putParam("source", getSourceTag());
            track.send();
        }
    }

    @Override
    public void onCityChanged() {
        // Marks the list stale instead of loading at once; the reload happens on the next
        // onResume, and the loading flag lets checkCityChange show its toast.
        setLoading(true);
        this.needsRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras event) {
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            refreshList();
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new ExclusiveScrollListener(this);
    }

    private void requestList(HashMap<String, NValue> params, ResponseObserver<ListSourceModel> responseObserver) {
        // cityId is taken from CityManager on every request, so it overrides any cityId the child
        // passed in.
        putCityParam();
        HashMap<String, String> requestParams = new HashMap<>();
        // Each NValue contributes only its value string; the names are dropped.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, NValue> entry : params.entrySet()) {
                requestParams.put(entry.getKey(), entry.getValue().value);
            }
        }
        addRequestParams(requestParams);
        // Without the child list no request is sent and the observer is never called.
        if (carListFragment != null) {
            sendListRequest(requestParams, responseObserver);
        }
    }

    private void putCityParam() {
        NValue city = new NValue();
        city.name = CityManager.getInstance().getSelectedCityName();
        city.value = CityManager.getInstance().getSelectedCityCode();
        putValue(this.filterValues, "cityId", city);
    }

    private void initCarList() {
        this.carListFragment = new AuctionListFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.car_list, this.carListFragment);
        transaction.commit();
        // The sort key is "search" only when the page type exists and reports "search"; otherwise
        // it is "auction".
        this.carListFragment.setSortKey(getPageType() == null || !getPageType().getPageType().equals("search") ? "auction" : "search");
        this.carListFragment.setPageSource(keyword);
        this.carListFragment.setDataLoader(this);
        this.carListFragment.setOnItemClickListener(this);
        // Registered once, since initCarList only runs on the first onCreateView.
        CityManager.getInstance().addListener(this);
    }

    private void putValue(HashMap<String, NValue> params, String key, NValue value) {
        params.put(key, value);
    }

    private int getPageSize() {
        // A search page uses 18; any other page uses 17 when the session is ready and 20 when it
        // is not.
        return getPageType().getPageType().equals("search") ? 18 : UserSession.getInstance().isReady() ? 17 : 20;
    }

    private void addRequestParams(HashMap<String, String> params) {
        // A refresh always restarts from page 1, even if onDataRequested passed another page.
        if (refreshing) {
            page = 1;
        }
        if (params != null) {
            params.put("interfaceVersion", "V2");
            params.put("page", "" + this.page);
            if (extraParams == null) {
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                // Flag 2 is Base64.NO_WRAP, so the encoded keyword has no line breaks; with no
                // keyword and no extra params, only the version and page are added.
                params.put("query", Base64.encodeToString(keyword.getBytes(), 2));
            } else {
                params.putAll(extraParams);
            }
        }
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    private void checkCityChange(HashMap<String, NValue> params) {
        // The toast shows only when a city-change load is still marked loading during a refresh,
        // the new cityId is "-1", and the previous areaIds held one id other than "-1"; e.g.
        // areaIds "35" with cityId "-1" shows it, while "35,36" does not.
        if (isLoading() && refreshing && params != null && params.get("cityId") != null && TextUtils.equals(params.get("cityId").value, "-1") && !TextUtils.equals(areaIds, "-1") && !areaIds.contains(",")) {
            ToastUtil.makeSimpleToast(getContext(), getResources().getString(R.string.auction_change_to_entire_country)).show();
        }
        // areaIds then follows the cityId just used, so the next comparison is made against this
        // load.
        if (filterValues.get("cityId") != null) {
            setAreaIds(filterValues.get("cityId").value);
        }
    }

    private void sendListRequest(HashMap<String, String> params, ResponseObserver<ListSourceModel> responseObserver) {
        this.adapter.fetchList(params).observe(this, responseObserver);
        // The page-show event is sent only for refreshes, not for later pages.
        if (this.refreshing) {
            new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.AUCTION, "150225001000009").send();
        }
    }

    @Override
    public void onDataRequested(boolean fetchList, boolean refreshing, int page, LinkedHashMap<String, NValue> mFilterValues) {
        // Copies the filters into this fragment's own map, so the cityId added later by
        // putCityParam does not touch the caller's map; fetchList is passed on to the base
        // loadData.
        this.refreshing = refreshing;
        this.page = page;
        this.filterValues.clear();
        this.filterValues.putAll(mFilterValues);
        this.loadData(fetchList);
    }
}

/*
 * Shows recommended cars for one clue id, split into tabs, each with its own car list, plus an
 * optional banner and market entry. onCreateView creates the binding and RecommendPresenter once;
 * setClueId, or onCreateView when a clue id is already stored, asks the presenter to load, and the
 * base class hands the result to renderModel. renderModel builds the RecyclerView adapters on
 * first use, then rebuilds the tabs, and selecting a tab swaps the list, countdowns and tip.
 * Clicks, tab changes and exposures are tracked, and EventBus events re-request data or update
 * single items.
 */
package com.cylavik.biz_carlist.recommend;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_carlist.ObraVikType;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_carlist.adapter.CarFilterAdapter;
import com.cylavik.biz_carlist.adapter.ObraVikDelegate;
import com.cylavik.biz_carlist.adapter.CountDownAdapter;
import com.cylavik.biz_carlist.adapter.CountDownItem;
import com.cylavik.biz_carlist.adapter.ExposureScrollListener;
import com.cylavik.biz_carlist.adapter.MultiCarAdapter;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.other.action.CollectAction;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;

import navigation.UrlOpener;
import listbinding.SimpleCarClistBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.RecommendPresenter;
import link.LinkJumper;
import callback.DataCallback;
import base.BaseFragment;
import tracking.PageConfig;
import tracking.TrackBuilder;
import event.CarUpdateEvent;
import utils.ListUtils;
import user.UserManager;
import mti.MtiTracker;

/**
 * 推荐车源片段
 */
public class RecommendFragment extends BaseFragment<RecommendSourceModel> implements TabLayout.OnTabSelectedListener {
    private String clueId;
    /**
     * Last rendered model, kept so onCreateView can re-render it after the view is rebuilt without
     * refetching.
     */
    private RecommendSourceModel recommendModel;
    private MultiCarAdapter adapter;
    private String tabKey;
    /**
     * Key of the previously selected tab; onTabSelected uses it to track only real tab changes.
     */
    private String lastTabKey;
    public RecommendPresenter presenter;
    private String mtiPageKey;
    /**
     * Selects the page name, page type and presenter mode; unknown values fall to the default
     * branches.
     */
    private String recommendType = "default";
    private Map<String, String> extraParams = null;
    private SimpleCarClistBinding binding;
    private RecyclerView.OnScrollListener scrollListener;
    CarFilterAdapter tagAdapter;
    /**
     * Shared with tagAdapter, which is created with it in initRecyclerView, so refilling it here
     * updates the countdowns the list shows.
     */
    private final CountDownAdapter countDownAdapter = new CountDownAdapter();

    static String getMtiPageKey(RecommendFragment fragment) {
        return fragment.mtiPageKey;
    }

    /**
     * Works before or after initRecyclerView: if tagAdapter exists it gets the key now, otherwise
     * initRecyclerView passes it on.
     */
    public void setMtiPageKey(String key) {
        this.mtiPageKey = key;
        if (tagAdapter != null) {
            tagAdapter.setPageKey(mtiPageKey);
        }
    }

    public void setExtraParams(Map<String, String> params) {
        extraParams = params;
    }

    private void bindTabs() {
        // Tabs are rebuilt from scratch on every render, and the layout is hidden when there is no
        // model or no car list.
        binding.tabLayout.removeAllTabs();
        if (recommendModel == null || ListUtils.isEmpty(recommendModel.carList)) {
            binding.tabLayout.setVisibility(View.GONE);
            return;
        }

        binding.tabLayout.setVisibility(View.VISIBLE);
        for (RecommendSourceModel.ListSource source : recommendModel.carList) {
            // Sources with no cars get no tab, so a tab's position can differ from its source's
            // index.
            if (source == null || ListUtils.isEmpty(source.list)) {
                continue;
            }
            TabLayout.Tab tab = binding.tabLayout
                    .newTab()
                    .setCustomView(R.layout.recommend_tab_item)
                    .setText(source.name)
                    .setIcon(R.drawable.recommend_tab_item_selector)
                    .setTag(recommendModel.carList.indexOf(source));
            if (tab.getCustomView() != null) {
                ImageView imageView = tab.getCustomView().findViewById(android.R.id.icon);
                if (imageView != null) {
                    final ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                    if (params != null) {
                        // Removes the icon's bottom margin inside the custom tab layout.
                        params.bottomMargin = 0;
                    }
                }
            }
            binding.tabLayout.addTab(tab);
        }

        // Every source may have been skipped, leaving no tabs.
        if (binding.tabLayout.getTabCount() <= 0) {
            binding.tabLayout.setVisibility(View.GONE);
            return;
        }

        // The tab listener was attached in initRecyclerView before this runs, so the first tab's
        // selection reaches onTabSelected, which fills the list.
        if (binding.tabLayout.getTabAt(0) != null) {
            binding.tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Sends the click event, then the Mti banner click when a page key is set, and finally opens
     * the banner link.
     */
    private void onBannerClick(View view) {
        PageConfig pageConfig = getPageConfig();
        TrackBuilder trackBuilder = new TrackBuilder(pageConfig.getPageType(), "93443162");
        trackBuilder.putParams("activity_id", recommendModel.banner.id);
        trackBuilder.putParams("current_page", pageConfig.getPageName());
        trackBuilder.putAll(extraParams);
        trackBuilder.asyncCommit();
        if (!TextUtils.isEmpty(mtiPageKey)) {
            MtiTracker.trackBannerClick(this, MtiPageType.getType(mtiPageKey), mtiPageKey, new MtiModel().
                    setModule("banner").setAction("").setPosition().putExtraParam("clue_id", clueId));
        }
        new LinkJumper(recommendModel.banner.getUrl()).jump(getActivity());
    }

    private void bindBanner() {
        if (recommendModel == null || recommendModel.banner == null || presenter == null) {
            return;
        }
        // Banner exposure is only reported on the car source detail page, that is recommendType
        // "recommend", and only when the banner has an image.
        if (TextUtils.equals(getPageConfig().getPageName(), "car_source_detail") && !TextUtils.isEmpty(recommendModel.banner.imgUrl)) {
            MtiTracker.trackExpose(this, MtiPageType.getType(mtiPageKey), mtiPageKey,
                    new MtiModel().setModule("banner").setAction("").setPosition().putExtraParam("clue_id", clueId));
        }
        binding.bannerView.setOnClickListener(this::onBannerClick);
    }

    private void onCarItemClick(AdapterView parent, View view, int position, long id) {
        trackCarClick(position);
    }

    /**
     * Feeds a synthetic idle state to the exposure listener so cars shown after a tab switch are
     * reported without the user scrolling.
     */
    private void onScrollSettled() {
        scrollListener.onScrollStateChanged(binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE);
    }

    private void onMarketClick(RecommendSourceModel model, View view) {
        UrlOpener.open(getActivity(), model.market.uri, null);
        // The click is only tracked when the market has a uri.
        if (TextUtils.isEmpty(model.market.uri)) {
            return;
        }
        PageConfig pageConfig = getPageConfig();
        if (pageConfig != null) {
            new TrackBuilder(pageConfig.getPageType(), "93177713")
                    .putParams("car_park_id", recommendModel.market.id)
                    .putParams("car_park_name", recommendModel.market.title)
                    .asyncCommit();
        }
    }

    private void initRecyclerView() {
        // renderModel calls this on every render; the guard builds the adapter, delegates and
        // scroll listener only once.
        if (adapter != null) {
            return;
        }
        adapter = new MultiCarAdapter(getContext(), getLifecycle());

        ObraVikType obraVikType = ObraVikType.TAG_RECOMMEND_SOURCE;

        tagAdapter = new CarFilterAdapter(obraVikType, countDownAdapter);
        tagAdapter.setPageKey(mtiPageKey);
        tagAdapter.setOnItemClickListener(this::onCarItemClick);

        adapter.addDelegate(tagAdapter);
        adapter.addDelegate(new ObraVikDelegate(obraVikType));

        scrollListener = new ExposureScrollListener(adapter) {
            @Override
            public void onExpose() {
                // Skips the exposure when no page key is set or no car ids were collected.
                if (TextUtils.isEmpty(getMtiPageKey(RecommendFragment.this)) || TextUtils.isEmpty(getCarIds())) {
                    return;
                }
                MtiTracker.trackExpose(RecommendFragment.this, MtiPageType.getType(getMtiPageKey(RecommendFragment.this)), getMtiPageKey(RecommendFragment.this),
                    new MtiModel().setModule("carlist").setAction("car").setPosition().putExtraParam("carids", getCarIds().toString())
                            .putExtraParam("refer_id", getReferId())
                );
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);

        RecyclerViewLinearLayoutManager recyclerViewLinearLayoutManager = new RecyclerViewLinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(recyclerViewLinearLayoutManager);

        binding.recyclerView.setAdapter(adapter);

        binding.tabLayout.addOnTabSelectedListener(this);
    }

    private void trackCarClick(int position) {
        List<ListSourceModel.SourceItem> items = adapter.getItems();
        ListSourceModel.SourceItem item = items.get(position);
        // Only ObraVikModel items are tracked; the selected tab's key is sent as "from".
        if (item == null || !(item.item instanceof ObraVikModel)) {
            return;
        }

        PageConfig pageConfig = getPageConfig();

        TrackBuilder trackBuilder = new TrackBuilder(pageConfig.getPageType(), "93326735");

        trackBuilder.putParams("from", tabKey);
        trackBuilder.putParams("current_page", pageConfig.getPageName());
        trackBuilder.putParams("refer_id", ((ObraVikModel)item.item).referId);
        trackBuilder.putAll(extraParams);
        trackBuilder.asyncCommit();
    }

    @Override
    protected void onRequestData(DataCallback<RecommendSourceModel> callback) {
        // No request is made without a presenter or on the car source detail page; otherwise the
        // callback observes the presenter's data for this fragment's lifecycle.
        if (presenter == null || TextUtils.equals(getPageConfig().getPageName(), "car_source_detail")) {
            return;
        }
        presenter.getData().observe(this, callback);
    }

    @Override
    protected void onDataLoaded(RecommendSourceModel data) {
        renderModel(data);
    }

    @Override
    protected LoadingView getLoadingView() {
        // Returning null leaves the base class with no loading view to drive.
        return null;
    }

    @Override
    protected void onError(int code, String msg) {
        // do nothing
    }

    @Override
    protected PageConfig getPageConfig() {
        // Page name and type both follow recommendType; for example "order_recommend" gives
        // "order_details" and ORDERDETAIL, while an unknown type gives this class's name and
        // DEFAULT.
        return new PageConfig() {
            @Override
            public String getPageName() {
                switch (recommendType) {
                    case "bid_result_recommend":
                        return "bid_success_page";
                    case "order_recommend":
                        return "order_details";
                    case "recommend":
                        return "car_source_detail";
                    default:
                        return RecommendFragment.class.getName();
                }
            }

            @Override
            public HashMap getParams() {
                return null;
            }

            @Override
            public PageType getPageType() {
                switch (recommendType) {
                    case "bid_result_recommend":
                        return PageType.BIDRESULT;
                    case "order_recommend":
                        return PageType.ORDERDETAIL;
                    case "recommend":
                        return PageType.DETAIL;
                    default:
                        return PageType.DEFAULT;
                }
            }
        };
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the carList index set in bindTabs.
        int idx = (int)tab.getTag();
        if (tab.getCustomView() != null) {
            TextView title = tab.getCustomView().findViewById(android.R.id.text1);
            if (title != null) {
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextSize(Dimension.SP, 16);
            }
        }

        // An index out of range, a null source or a source with no cars leaves the list and tip as
        // they were.
        if (recommendModel == null
                || recommendModel.carList == null
                || idx < 0 || idx >= recommendModel.carList.size()
                || recommendModel.carList.get(idx) == null
                || ListUtils.isEmpty(recommendModel.carList.get(idx).getObraVikList())) {
            return;
        }
        ArrayList<ListSourceModel.SourceItem> itemList = recommendModel.carList.get(idx).getObraVikList();
        // Countdowns are reset and refilled before the adapter gets the new items.
        updateCountDown(itemList, true);
        adapter.updateItems(itemList, true);
        binding.setTip(recommendModel.carList.get(idx).tip);

        // The 500 ms delay lets the new items lay out before exposure is checked.
        binding.recyclerView.postDelayed((this::onScrollSettled), 500);

        tabKey = recommendModel.carList.get(idx).key;

        PageConfig pageConfig = getPageConfig();
        // Only a change from an earlier non-empty key is tracked: the first selection sets
        // lastTabKey without tracking, and a switch from "x" to "y" is sent with from "y".
        if (pageConfig != null && !TextUtils.isEmpty(tabKey)
                && !TextUtils.isEmpty(lastTabKey) && !TextUtils.equals(tabKey, lastTabKey)) {
            TrackBuilder trackBuilder = new TrackBuilder(pageConfig.getPageType(), "93327810");
            trackBuilder.putParams("from", tabKey);
            trackBuilder.putParams("current_page", pageConfig.getPageName());
            trackBuilder.putAll(extraParams);
            trackBuilder.asyncCommit();
        }
        lastTabKey = tabKey;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Restores the normal 14sp title that onTabSelected enlarged to bold 16sp.
        if (tab.getCustomView() == null) {
            return;
        }
        TextView title = tab.getCustomView().findViewById(android.R.id.text1);
        if (title != null) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            title.setTextSize(Dimension.SP, 14);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //do nothing
    }

    /**
     * Lets a caller forward scroll states into the exposure listener; does nothing before
     * initRecyclerView has created it.
     */
    public void dispatchScrollState(int newState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(binding.recyclerView, newState);
        }
    }

    public void setClueId(String clueId) {
        // An empty or unchanged clue id is ignored, so a repeated call does not reload.
        if (TextUtils.isEmpty(clueId) || clueId.equals(this.clueId)) {
            return;
        }
        this.clueId = clueId;
        // Before onCreateView there is no presenter, so the id is only stored and onCreateView
        // loads it later.
        if (presenter != null) {
            presenter.loadData(clueId, convertToModel());
            requestData(false);
        }
    }

    public void setRecommendType(String type) {
        recommendType = type;
    }

    /**
     * model may be null; bindTabs then hides the tabs and bindBanner returns early.
     */
    public void renderModel(RecommendSourceModel model) {
        recommendModel = model;

        initRecyclerView();

        binding.setModel(model);
        binding.executePendingBindings();
        bindTabs();
        bindBanner();

        // The market listener is set only when the model has a market.
        if (model != null && model.market != null) {
            binding.marketView.setOnClickListener(view -> onMarketClick(model, view));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration is guarded so a repeated attach does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserManager.LoginEvent event) {
        // After a login change the data is requested again, but only once a clue id has been
        // given.
        if (TextUtils.isEmpty(clueId)) {
            return;
        }
        requestData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectAction.CollectChangedEvent event) {
        // Ignored until initRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.applyCollectChanges(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(CarUpdateEvent event) {
        // A null event, empty car id or missing adapter is ignored, and when no car in the list
        // matches nothing is requested.
        if (adapter == null || event == null || TextUtils.isEmpty(event.carId)) {
            return;
        }

        // Entries of type "car" are treated as ObraVikModel. Only the first match is refreshed.
        for (ListSourceModel.SourceItem item : adapter.getItems()) {
            if (!TextUtils.equals(item.type, "car") || !TextUtils.equals(event.carId, ((ObraVikModel)item.item).id)) {
                continue;
            }
            adapter.requestCarData(event.carId);
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and presenter survive view recreation; only the first call creates them.
        if (binding == null) {
            presenter = new RecommendPresenter();
            binding = DataBindingUtil.inflate(inflater, R.layout.simple_car_clist, container, false);
        }
        // Countdowns are cleared on every view creation; renderModel refills them through the tab
        // selection.
        countDownAdapter.clear();
        if (recommendModel != null) {
            renderModel(recommendModel);
        } else if (!TextUtils.isEmpty(clueId)) {
            if (presenter != null) {
                presenter.loadData(clueId, convertToModel());
                requestData(false);
            }
        }
        return binding.getRoot();
    }

    /**
     * Only ObraVikModel items with a positive countdown are kept, keyed by their clueId; items
     * with countdowns 0 and 120 give one entry.
     */
    private void updateCountDown(ArrayList<ListSourceModel.SourceItem> items, boolean clear) {
        if (clear) {
            countDownAdapter.clear();
        }
        if (ListUtils.isEmpty(items)) {
            return;
        }
        List<CountDownItem> countDownItems = new ArrayList<>();
        for (ListSourceModel.SourceItem item: items) {
            if (!(item.item instanceof ObraVikModel)) {
                continue;
            }
            long countDownTime = ((ObraVikModel)item.item).countDown;
            if (countDownTime > 0) {
                countDownItems.add(new CountDownItem(((ObraVikModel)item.item).clueId, countDownTime));
            }
        }
        countDownAdapter.update(countDownItems);
    }

    /**
     * Maps recommendType to the mode passed to presenter.loadData: "bid_result_recommend" gives 1,
     * "order_recommend" gives 2, and every other type, "recommend" included, gives 0.
     */
    private int convertToModel() {
        switch (recommendType) {
            case "bid_result_recommend":
                return 1;
            case "order_recommend":
                return 2;
            default:
                return 0;
        }
    }
}

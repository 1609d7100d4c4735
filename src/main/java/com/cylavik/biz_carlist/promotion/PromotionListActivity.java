/*
 * Shows a promotion's car list. It hosts an AuctionListFragment that asks this activity for pages,
 * and it loads the promotion header (title, menu button, banner) separately through
 * PromotionRepository. The fragment calls onDataRequested, which stores the page and filter state
 * and then calls fetch with an observer from the base class's createCallback. Through the base
 * class, results reach onDataLoaded or onLoadError, which pass them back to the fragment. Filter,
 * tab and item events from the fragment only produce tracking events, and each one is tagged in
 * sendTrack. A login change received over EventBus reloads the list.
 */
package com.cylavik.biz_carlist.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.auction.list.AuctionListFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_carlist.bindings.ActivityPromotionBinding;
import com.cylavik.biz_carlist.promotion.data.PromotionRepository;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.statistic.StatisticTrack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>活动车源列表页
 *
 */
@Route(path = "/carlist/promotionList", name = "活动车源列表也页")
public class PromotionListActivity extends LoadingActivity<ListSourceModel> implements AuctionListFragment.DataLoader,
        AuctionListFragment.FilterChangeListener, AuctionListFragment.FilterTabListener, AdapterView.OnItemClickListener {

    /**
     * Created in onCreate; the null checks elsewhere cover calls made while it is unset.
     */
    protected AuctionListFragment listFragment;
    protected ActivityPromotionBinding binding;
    /**
     * Serves only the header request; the car list comes from the application component.
     */
    public PromotionRepository viewModel;

    /**
     * Set on every page request. It controls whether the loading view shows and whether the page
     * number is reset to 1.
     */
    public boolean isFirstPage = true;

    /**
     * activityId and mixKeyId come from the launching intent and may be null. Each is added as a
     * request param only when non-empty.
     */
    private String activityId;
    private String mixKeyId;
    private PromotionModel promotionModel;
    /**
     * Starts as the intent title and is replaced by the promotion's title when that is non-empty.
     * It is attached to every tracking event.
     */
    private String title;

    /**
     * Holds the fragment's latest filters and is replaced on each request. ensureCityId may add a
     * cityId entry to it.
     */
    private LinkedHashMap<String, NValue> filterParams = new LinkedHashMap<>();
    /**
     * The page the fragment asked for; first-page requests override it to 1.
     */
    private int pageNumber = 1;

    /**
     * Makes the fragment reload its data. This runs on a login change and does nothing if the
     * fragment is unset.
     */
    public void initLoadingView() {
        if (listFragment != null) {
            listFragment.reloadData(false, true);
        }
    }


    /**
     * Chooses the list type passed to setKeepPosition: 20 when the user session is not ready, 21
     * when it is.
     */
    private int resolveListType() {
        if (!UserSession.getInstance().isReady()) {
            return 20;
        } else {
            return 21;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before initListFragment, because that method wires the back button
        // through it.
        super.onCreate(savedInstanceState);
        viewModel = new PromotionRepository(ComponentHolder.getComponent().getPromotionApi());
        binding = (ActivityPromotionBinding) DataBindingUtil.setContentView(this, R.layout.activity_promotion);
        initListFragment();
        // Missing extras leave these fields null. When activityId is empty, getSourceType reports
        // hot_obravik.
        activityId = this.getIntent().getStringExtra("key_activity_id");
        mixKeyId = this.getIntent().getStringExtra("key_mix_key_id");
        title = this.getIntent().getStringExtra("key_title");
        // Shows the intent title at once; renderPromotion may replace it later.
        binding.promotionTitle.setTitle(title);
        // The header request starts alongside the first list load, and the two do not depend on
        // each other.
        observePromotion();
        loadData();
        // The guard avoids registering twice, which EventBus rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void observePromotion() {
        // The activity is the lifecycle owner, so responses are delivered only while it is active.
        viewModel.fetchPromotion(activityId, mixKeyId).observe(this, new PromotionDataObserver(this));
    }

    private String getSourceType() {
        return TextUtils.isEmpty(activityId) ? "hot_obravik" : "market_activity";
    }

    private void initListFragment() {
        listFragment = new AuctionListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.promotion_car_list, this.listFragment);
        // commitAllowingStateLoss does not throw after state is saved. The setters below act on
        // the fragment object directly.
        transaction.commitAllowingStateLoss();
        listFragment.setSortKey("activity_list native");
        listFragment.setDataLoader(this);
        listFragment.setOnItemClickListener(this);
        listFragment.setFilterTabListener(this);
        listFragment.setFilterChangeListener(this);
        listFragment.setIncludeCity(true);
        binding.promotionTitle.getBackBtn().setOnClickListener(v -> finish());

    }


    @Override
    public void onDataRequested(boolean reload, boolean isFirstPage, int pageNum, LinkedHashMap<String, NValue> params) {
        this.isFirstPage = isFirstPage;
        this.pageNumber = pageNum;
        // Clearing before putAll drops filters the fragment no longer sends, and the map instance
        // stays the same.
        filterParams.clear();
        filterParams.putAll(params);
        if (reload) {
            showLoading();
        }
        fetch(createCallback());
    }

    @Override
    protected boolean shouldShowLoading() {
        // 仅第一页展示loading
        return isFirstPage;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new PromotionPageInfo(this);
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loading;
    }

    @Override
    protected void fetch(ResponseObserver observer) {
        applyFilters(filterParams, observer);
    }


    @Override
    public void onFilterTabSelected(String tabKey) {
        if (TextUtils.isEmpty(tabKey)) {
            return;
        }
        String code = "";
        String tag = tabKey;
        switch (tag) {
            case "order":
                code = "93155933";
                break;
            case "brand":
                code = "93356332";
                break;
            case "cityId":
                code = "93340427";
                break;
            case "filter":
                code = "93497715";
                break;
        }
        StatisticTrack track = new PageStatisticTrack(PageType.ACTIVITY, code);
        sendTrack(track);
    }


    /**
     * Adds the city selected in CityManager when no cityId filter is present; a city the user
     * picked is kept. Because it writes into filterParams, the added entry stays until the next
     * request replaces the map.
     */
    private void ensureCityId(HashMap<String, NValue> params) {
        boolean hasKey = params.containsKey("cityId");
        if (!hasKey) {
            NValue nValue = new NValue();
            nValue.name = CityManager.getInstance().getSelectedCityName();
            nValue.value = CityManager.getInstance().getSelectedCityCode();
            params.put("cityId", nValue);
        }
    }


    /**
     * Flattens the filters into string values and drops each display name, then adds the paging
     * and id params. For example, a cityId entry with value "12" becomes cityId=12, alongside
     * interfaceVersion=V2 and page=1 on a first page.
     */
    private void applyFilters(HashMap<String, NValue> parameters, ResponseObserver observer) {
        ensureCityId(parameters);
        HashMap<String, String> params = new HashMap<>();
        // After ensureCityId the map holds at least cityId, so this branch runs.
        if (parameters != null && !parameters.isEmpty()) {
            for (Map.Entry<String, NValue> entry : parameters.entrySet()) {
                params.put(entry.getKey(), entry.getValue().value);
            }
        }
        addCommonParams(params);
        // Without a fragment the params are built but no request is made.
        if (listFragment != null) {
            requestData(params, observer);
        }
    }

    private void addCommonParams(HashMap<String, String> params) {
        // First-page requests always send page 1 whatever pageNum was, and that reset is written
        // back to pageNumber.
        if (isFirstPage) {
            pageNumber = 1;
        }
        if (params != null) {
            params.put("interfaceVersion", "V2");
            params.put("page", pageNumber + "");
            // Both ids are sent when both are present; empty ones are left out rather than sent
            // blank.
            if (!TextUtils.isEmpty(activityId)) {
                params.put("activity_id", activityId);
            }
            if (!TextUtils.isEmpty(mixKeyId)) {
                params.put("mix_key", mixKeyId);
            }
        }
    }

    private void requestData(HashMap<String, String> params, ResponseObserver observer) {
        ComponentHolder.getComponent().getApplication().getSourceList(params).observe(this, observer);
    }

    /**
     * Fills the header and sends a show event. An empty model title keeps the previous title. The
     * menu is made visible and given the model's text even when that text is empty.
     */
    void renderPromotion(PromotionModel model) {
        promotionModel = model;
        if (!TextUtils.isEmpty(model.activityTitle)) {
            title = model.activityTitle;
        }
        binding.promotionTitle.setTitle(title);
        binding.promotionTitle.getSimpleMenuTv().setVisibility(View.VISIBLE);
        binding.promotionTitle.getSimpleMenuTv().setText(model.menuText);
        binding.promotionTitle.getSimpleMenuTv().setOnClickListener(new MenuClickListener(this, model));
        loadBanner(model.bannerImg, model.bannerLink);
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.ACTIVITY, "93716909");
        track.putParams("upright_button_name", model.menuText);
        track.putParams("upright_open_link", model.menuLink);
        track.putParams("banner_id", model.bannerImg);
        track.putParams("banner_open_link", model.bannerLink);
        sendTrack(track);
    }

    /**
     * Loads the banner through the shared Glide loader, and BannerImageListener resizes the view
     * when the bitmap arrives. The click listener is attached right away, before the image loads.
     */
    private void loadBanner(String bannerImg, String bannerLink) {
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setCircle();
        builder.setUrl(bannerImg);
        builder.setTarget(binding.bannerIV);
        builder.setRequestListener(new BannerImageListener(this));
        GlideImageLoader.load(this, builder.build());
        binding.bannerIV.setOnClickListener(new BannerClickListener(this, bannerLink, bannerImg));
    }

    @Override
    public void onFilterChanged(String tab, LinkedHashMap<String, NValue> params) {
        if (TextUtils.isEmpty(tab) || params == null) {
            return;
        }
        String tag = tab;
        switch (tag) {
            case "order":
                StatisticTrack tabCityOrder = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SUBMIT, PageType.AUCTION, "93242443");
                tabCityOrder.putParams("selected_sort", params.get("order") != null ? params.get("order").name : "");
                sendTrack(tabCityOrder);
                break;
            case "brand":
                StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SUBMIT, PageType.AUCTION, "93437316");
                track.putParams("selected_brand_type", params.get("brandId") != null ? params.get("brandId").value : "");
                track.putParams("selected_tag_id", params.get("tagId") != null ? params.get("tagId").value : "");
                sendTrack(track);
                break;
            case "cityId":
                StatisticTrack tabCity = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SUBMIT, PageType.AUCTION, "93405354");
                tabCity.putParams("selected_city_id", params.get("cityId") != null ? params.get("cityId").value : "");
                sendTrack(tabCity);
                break;
            case "filter":
                StatisticTrack tabFilter = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SUBMIT, PageType.AUCTION, "93571107");
                tabFilter.putParams("screen_item", JSON.toJSONString(params));
                sendTrack(tabFilter);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListSourceModel.SourceItem sourceItem = null;
        // Any failure in the lookup, such as an index out of range or an item of another type,
        // leaves sourceItem null, so no event is sent.
        try {
            sourceItem = (ListSourceModel.SourceItem) listFragment.getCarAdapter().getItems().get(position);
        } catch (Exception e) {
        }
        // Only "car" items are tracked, and their item is expected to be a ObraVikModel.
        if (sourceItem != null && TextUtils.equals(sourceItem.type, "car")) {
            PageStatisticTrack track = new PageStatisticTrack(PageType.ACTIVITY, "93987804");
            track.putParams("refer_id", sourceItem.item != null ? ((ObraVikModel) sourceItem.item).referId : "");
            track.putParams("clue_id", sourceItem.item != null ? ((ObraVikModel) sourceItem.item).clueId : "");
            sendTrack(track);
        }
    }

    @Override
    protected void onDataLoaded(ListSourceModel data) {
        if (data == null || listFragment == null) {
            return;
        }
        if (!isFirstPage && (data.carsList == null || data.carsList.size() == 0)) {
            listFragment.setKeepPosition(true, resolveListType());
            sendTrack(new PageStatisticTrack(PageType.ACTIVITY, "93070293"));
        }
        listFragment.onDataLoaded(data.getSourceItems(), data.toastCount, TextUtils.equals("1", data.empty));
    }

    @Override
    protected void onLoadError(int code, String message) {
        // Passes load errors to the fragment; nothing happens if it is unset.
        if (listFragment != null) {
            listFragment.onLoadError(code, message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops login events from arriving during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void sendTrack(StatisticTrack statisticTrack) {
        // Every event from this page passes through here and picks up the source type, both ids
        // and the current title. Events sent before renderPromotion therefore carry the intent
        // title.
        statisticTrack.putParams("source", getSourceType());
        statisticTrack.putParams("hot_obravik_id", mixKeyId);
        statisticTrack.putParams("market_activity_id", activityId);
        statisticTrack.putParams("activity_title", title);
        statisticTrack.commit();
    }


    /**
     * Delivered on the main thread. A login or logout reloads the list, and resolveListType then
     * reads the new session state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras extras) {
        initLoadingView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment after the base class has handled them.
        if (listFragment != null) {
            listFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

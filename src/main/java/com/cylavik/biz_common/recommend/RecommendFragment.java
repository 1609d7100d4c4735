/*
 * Shows a recommended-car list with optional tabs, banner and market header, and reports clicks
 * and tab switches to statistics. A URL from loadUrl is handed to RecommendViewModel and loaded.
 * The result, or a model passed to bindSourceModel, builds the adapter once and rebuilds the tabs,
 * and selecting a tab fills the list with that tab's items. recommendType sets the request type
 * code and, through RecommendPageTracker, the page name and type on every event.
 */
package com.cylavik.biz_common.recommend;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.link.UrlOpener;
import app.obravik.data.ObraVikRequest;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.RecommendSourceBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.list.adapter.ListAdapter;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.biz_common.recommend.adapter.RecommendAdapter;
import com.cylavik.biz_common.recommend.viewmodel.RecommendViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐列表
 */
public class RecommendFragment extends BaseLoadingFragment<RecommendSourceModel> implements TabLayout.OnTabSelectedListener {

    public static final String TYPE_DEFAULT = "default";

    public static final String TYPE_RECOMMEND = "recommend";
    public static final String TYPE_BID_RESULT_RECOMMEND = "bid_result_recommend";
    public static final String TYPE_ORDER_RECOMMEND = "order_recommend";

    /** 推荐类型 */
    String recommendType = TYPE_DEFAULT;
    /**
     * Set by setupRecyclerView: an ExclusiveScrollListener for showType 1, otherwise the adapter's
     * own exposure listener; null until then.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created once, for the first bound model; later models reuse it even if their showType
     * differs.
     */
    private ListAdapter adapter;
    /**
     * Last URL requested; loadUrl ignores a repeat of it, and onLoginStateChanged reloads only
     * when it is set.
     */
    private String listUrl;
    /**
     * Created together with binding in onCreateView, so it is null before the view exists and
     * fetch then requests nothing.
     */
    public RecommendViewModel presenter;
    private RecommendSourceBinding binding;
    private RecommendSourceModel sourceModel;
    /**
     * fromKey of the previously selected tab, used to report only real switches between tabs.
     */
    private String lastFromKey;
    /**
     * key of the selected tab's list, sent as from on click and exposure events.
     */
    String fromKey;
    /**
     * 埋点额外数据
     */
    private Map<String, String> trackParams = null;

    /**
     * Converts recommendType to the code sent with the request: recommend gives 0, bid result 1
     * and order 2. TYPE_DEFAULT and any other value also give 0, so default and recommend request
     * the same code.
     */
    private int getRecommendTypeCode() {
        switch (recommendType) {
            case TYPE_RECOMMEND:
                return 0;
            case TYPE_BID_RESULT_RECOMMEND:
                return 1;
            case TYPE_ORDER_RECOMMEND:
                return 2;
        }
        return 0;

    }

    /**
     * Wires the banner badge to send a click event and open the banner URL. The listener reads the
     * sourceModel field at click time, so it uses whichever model was bound last.
     */
    private void bindBanner() {

        if(sourceModel == null || sourceModel.banner == null || presenter == null){
            return;
        }

        binding.badgeIcon.setOnClickListener(v -> {
            PageTrackable pageTrackable = getTrackInfo();
            PageStatisticTrack track = new PageStatisticTrack(pageTrackable.getPageType(), "93443162");
            track.putParam("activity_id", sourceModel.banner.id);
            track.putParam("current_page", pageTrackable.getPageName());
            track.addParams(trackParams);
            track.send();
            new UrlOpener(sourceModel.banner.getUrl()).open(getActivity());
        });
    }


    /**
     * Builds the adapter, layout manager and scroll listener. The adapter guard turns later calls
     * into no-ops, so the first model's showType fixes the layout for the fragment's life.
     * sourceModel must be non-null on that first call because showType is read.
     */
    private void setupRecyclerView() {
        if (adapter != null) {
            return;
        }
        // showType 1 uses RecommendAdapter, whose rows report clicks on child entries by parent
        // and child position; any other value uses the plain ListAdapter.
        if (sourceModel.showType == 1) {
            adapter = new RecommendAdapter();
            scrollListener = new ExclusiveScrollListener(this);
            ((RecommendAdapter) adapter).setChildItemClickListener((parentPosition, position) -> {
                // parentPosition indexes the adapter list and position indexes the ad's content
                // entries. For example, parentPosition 3 and position 1 send position "3" and the
                // second content value as name.
                ListSourceModel.SourceItem item = (ListSourceModel.SourceItem) adapter.getItems().get(parentPosition);
                if (item != null && item.item instanceof ListSourceModel.CarFlowAd) {
                    ListSourceModel.CarFlowAd data = (ListSourceModel.CarFlowAd) item.item;
                    StatisticTrack track = new PageStatisticTrack(PageType.DEFAULT, "901577073782");
                    track.putParam("current_page", getTrackInfo().getPageName());
                    track.putParam("title", data.title);
                    track.putParam("name", data.content.get(position).value);
                    track.putParam("position", String.valueOf(parentPosition));
                    track.putParam("from", fromKey);
                    track.send();
                }
            });
            ((RecommendAdapter) adapter).setItemClickListener2((view, viewHolder, position, id) -> trackItemClick(position));
        } else {
            adapter = new ListAdapter();
            scrollListener = adapter.createExposureListener();
            adapter.setItemClickListener((view, viewHolder, position, id) -> trackItemClick(position));
        }
        adapter.setListType(recommendType);
        layoutManager = adapter.getHelper(sourceModel.showType, getContext(), 2).getLayoutManager();
        binding.sourceList.setLayoutManager(layoutManager);
        binding.sourceList.setAdapter(adapter);
        final ViewGroup.LayoutParams lp = binding.sourceList.getLayoutParams();
        // Only a staggered grid whose parent params support margins gets 12 dp side margins; other
        // layouts keep their margins.
        if (lp instanceof ViewGroup.MarginLayoutParams && layoutManager instanceof StaggeredGridLayoutManager) {
            int sideMargin = (int) DisplayUtils.dpToPx(12.0F);
            ((ViewGroup.MarginLayoutParams) lp).setMargins(sideMargin, 0, sideMargin, 0);
        }
        binding.sourceList.addOnScrollListener(scrollListener);
        // The tab listener is registered here, once, so it exists before setupTabs selects the
        // first tab.
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Reports a click only for ObraVikModel rows, with an event id chosen by showType and the
     * row's referId; rows of any other kind send nothing.
     */
    private void trackItemClick(int position) {
        ListSourceModel.SourceItem item = (ListSourceModel.SourceItem) adapter.getItems().get(position);
        if (item != null && item.item instanceof ObraVikModel) {
            PageTrackable pageTrackable = getTrackInfo();
            PageStatisticTrack track = new PageStatisticTrack(pageTrackable.getPageType(), sourceModel.showType == 1 ? "901577073780" : "93326735");
            track.putParam("from", fromKey);
            track.putParam("current_page", pageTrackable.getPageName());
            track.putParam("refer_id", ((ObraVikModel) item.item).referId);
            track.addParams(trackParams);
            track.send();
        }
    }

    /**
     * Rebuilds the tabs from carList on each bind. Entries that are null or have an empty list get
     * no tab, and the tab bar is hidden when no tab remains. Otherwise the first tab is selected,
     * which fills the list through onTabSelected.
     */
    private void setupTabs() {
        binding.tabLayout.removeAllTabs();
        if (sourceModel == null || CollectionUtils.isEmpty(sourceModel.carList)) {
            binding.tabLayout.setVisibility(View.GONE);
            return;
        }
        binding.tabLayout.setVisibility(View.VISIBLE);
        for (RecommendSourceModel.ListSource carList : sourceModel.carList) {
            if (carList != null && !CollectionUtils.isEmpty(carList.list)) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(R.layout.recommend_tab_item);
                tab.setText(carList.name);
                tab.setIcon(R.drawable.recommend_tab_item_selector);
                // The tag is the entry's index in carList, not the tab index, because skipped
                // entries leave gaps. For carList [A empty, B, C] the tabs are B tagged 1 and C
                // tagged 2, and onTabSelected uses the tag to find the list.
                tab.setTag(sourceModel.carList.indexOf(carList));
                final View customView = tab.getCustomView();
                if (customView != null) {
                    final ImageView icon = customView.findViewById(android.R.id.icon);
                    if (icon != null) {
                        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
                        if (lp != null) {
                            lp.bottomMargin = 0;
                        }
                    }
                }
                binding.tabLayout.addTab(tab);
            }
        }
        if (binding.tabLayout.getTabCount() <= 0) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            if (binding.tabLayout.getTabAt(0) != null) {
                binding.tabLayout.getTabAt(0).select();
            }
        }

    }

    /**
     * Set this before data loads: the type code is read when request params are set, and the
     * adapter's list type only when the adapter is first created.
     */
    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new RecommendPageTracker(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Guarded because onAttach can run again for the same instance, and EventBus rejects a
        // second registration of a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Keeps the favourite state in the list current; ignored until the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData data) {
        if (adapter != null) {
            adapter.updateCollectState(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // binding and presenter survive view recreation, so they are made only on the first call.
        if (binding == null) {
            presenter = new RecommendViewModel();
            binding = DataBindingUtil.inflate(inflater, R.layout.simple_car_clist, container, false);
        }
        // A model that is already bound is rebound to the new view. Otherwise a URL given before
        // the view existed is requested now, since loadUrl could not request it while presenter
        // was null.
        if (sourceModel != null) {
            bindSourceModel(sourceModel);
        } else if (!TextUtils.isEmpty(listUrl)) {
            if (presenter != null) {
                presenter.setRequestParams(listUrl, getRecommendTypeCode());
                loadData(false);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras extras) {
        //重新拉一下推荐数据
        if (!TextUtils.isEmpty(listUrl)) {
            // Reuses the request params already set by loadUrl or onCreateView.
            loadData(false);
        }
    }

    @Override
    protected void onLoadError(int errorCode, String errorDesc) {

    }

    @Override
    protected LoadingView createRootView() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(ObraVikRequest obraVikRequest) {
        // Refreshes only the first car whose id equals the query. Items of type "car" are assumed
        // to hold ObraVikModel.
        if (adapter == null || obraVikRequest == null || TextUtils.isEmpty(obraVikRequest.query)) {
            return;
        }
        for (ListSourceModel.SourceItem sourceItem : adapter.getItems()) {
            if (TextUtils.equals(sourceItem.type, "car")) {
                ObraVikModel obraVikModel = (ObraVikModel) sourceItem.item;
                if (TextUtils.equals(obraVikRequest.query, obraVikModel.id)) {
                    // refreshItem is keyed by the car id from the query, not by row position.
                    adapter.refreshItem(obraVikRequest.query);
                    break;
                }
            }
        }
    }

    /**
     * Binds a model to the views. setupRecyclerView runs first so the adapter and tab listener
     * exist before setupTabs selects a tab and items are added. executePendingBindings applies the
     * data binding at once rather than on the next frame.
     */
    public void bindSourceModel(RecommendSourceModel sourceModel) {
        this.sourceModel = sourceModel;
        setupRecyclerView();
        binding.setRecommendSource(sourceModel);
        binding.executePendingBindings();
        setupTabs();
        bindBanner();

        if(sourceModel!=null && sourceModel.market!=null){
            // Opens the market link on every tap; the click event is sent only when the uri is
            // non-empty and a tracker is available.
            binding.headerLayout.setOnClickListener(v->{
                OpenApiUtils.open(getActivity(),sourceModel.market.uri,null);
                if(!TextUtils.isEmpty(sourceModel.market.uri)){
                    PageTrackable pageTrackable = getTrackInfo();
                    if(pageTrackable!=null){
                        StatisticTrack track = new PageStatisticTrack(pageTrackable.getPageType(), "93177713");
                        track.putParam("car_park_id",this.sourceModel.market.id);
                        track.putParam("car_park_name",this.sourceModel.market.title);
                        track.send();
                    }
                }
            });
        }
    }


    /**
     * Stores the list URL and loads it. An empty URL, or the same URL as before, is ignored, so
     * repeat calls do not reload. Before onCreateView, presenter is null and the URL is only
     * stored, for onCreateView to request.
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url) || url.equals(listUrl)) {
            return;
        }
        this.listUrl = url;
        if (presenter != null) {
            presenter.setRequestParams(listUrl, getRecommendTypeCode());
            loadData(false);
        }

    }

    @Override
    protected void fetch(ResponseObserver<RecommendSourceModel> observer) {
        if (presenter != null) {
            presenter.loadRecommendSource().observe(this, observer);
        }
    }

    @Override
    protected void onDataLoaded(RecommendSourceModel data) {
        bindSourceModel(data);
    }

    /**
     * Styles the chosen tab as bold 16 sp and swaps its list into the adapter, then records
     * fromKey and reports a tab switch.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag holds the carList index set in setupTabs, and the bounds checks below guard it.
        int position = (int) tab.getTag();
        final View customView = tab.getCustomView();
        if (customView != null) {
            final TextView titleView = customView.findViewById(android.R.id.text1);
            if (titleView != null) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        if (sourceModel != null
                && sourceModel.carList != null
                && position >= 0
                && position < sourceModel.carList.size()
                && sourceModel.carList.get(position) != null
                && !CollectionUtils.isEmpty(sourceModel.carList.get(position).getObraVikList())) {
            final ArrayList<ListSourceModel.SourceItem> items = sourceModel.carList.get(position).getObraVikList();
            PageTrackable tracker = getTrackInfo();
            for (ListSourceModel.SourceItem item : items) {
                // Operation items are ad cards; they are stamped with the page name and a show
                // event id, so their exposure is reported for this page.
                if ("operation".equalsIgnoreCase(item.type)) {
                    ListSourceModel.CarFlowAd model = (ListSourceModel.CarFlowAd) item.item;
                    model.currentPage = tracker.getPageName();
                    model.showEvent = "901577073781";
                }
            }
            adapter.addItems(items, true);
            binding.setSourceLabel(sourceModel.carList.get(position).tip);
            // Signals an idle scroll state 500 ms after the swap, so the scroll listener handles
            // the rows now on screen without the user scrolling.
            binding.sourceList.postDelayed(() -> scrollListener.onScrollStateChanged(binding.sourceList, RecyclerView.SCROLL_STATE_IDLE), 500);
            fromKey = sourceModel.carList.get(position).key;
            // Sent only on a real switch. The first selection has no lastFromKey, so with keys a
            // then b the event fires once, with from set to b.
            if (tracker != null && !TextUtils.isEmpty(fromKey) && !TextUtils.isEmpty(lastFromKey) && !TextUtils.equals(fromKey, lastFromKey)) {
                PageStatisticTrack track = new PageStatisticTrack(tracker.getPageType(), "93327810");
                track.putParam("from", fromKey);
                track.putParam("current_page", tracker.getPageName());
                track.addParams(trackParams);
                track.send();
            }

            // Skipped when the selected tab yields no items, so lastFromKey keeps the previous
            // key.
            lastFromKey = fromKey;
        }
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        final View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        final TextView titleView = customView.findViewById(android.R.id.text1);
        if (titleView != null) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * 设置额外埋点数据
     *
     * @param trackParams
     */
    public void setTrackParams(Map<String, String> trackParams) {
        this.trackParams = trackParams;
    }

    /**
     * Does nothing until setupRecyclerView has created scrollListener; the value is passed as the
     * scroll state argument.
     */
    public void scrollToPosition(int position) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(binding.sourceList, position);
        }
    }
}

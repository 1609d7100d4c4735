/*
 * Runs the app's bottom-tab home screen. onCreate sorts the shared PositionProvider registry by
 * position, builds one tab per entry from its fragment class, empties the registry, restyles the
 * tabs from GlobalConfigManager, and routes the launch intent. Intents at launch or through
 * onNewIntent choose a tab from tabCode or tab_index, may store an auction sub-tab that is
 * re-posted when a CloseEvent arrives, and pass view or push links to OpenApiLauncher. EventBus
 * handlers, registered from onCreate until onDestroy, show red-dot bubbles, restyle tabs, rebuild
 * the last tab's fragment and toggle a login popup.
 */
package com.cylavik.android.main.main;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.init.PositionProvider;
import app.init.ServiceRegistry;
import app.eventbus.EventBusHelper;
import app.ui.CollectionUtils;
import app.ui.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetec.android.api.service.AppStatusService;
import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.flutter.FlutterThreadQueue;
import com.cylavik.android.main.R;
import com.cylavik.android.main.cityselect.FlutterEventListener;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.GZFragmentTabHost;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.biz_common.other.analytics.DetailSuishipaiTabClickEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.event.BooleanFlagEvent;
import com.cylavik.biz_common.other.event.CloseEvent;
import com.cylavik.biz_common.other.event.CodeLabelEvent;
import com.cylavik.biz_common.other.event.IndexEvent;
import com.cylavik.biz_common.other.event.RefreshEvent;
import com.cylavik.biz_common.other.event.ShowEvent;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.GlobleConfig;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.statistic.StatisticTrack;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页主Activity
 *
 */
@Route(path = "/car/main", name = "主页")
public class MainActivity extends BaseActivity {
    /**
     * Milliseconds stamped at the end of onCreate; onKeyDown measures back presses against it.
     */
    private long lastBackPressTime = -1;
    private GZFragmentTabHost tabHost;

    /**
     * The same list object as ServiceRegistry.services, so the sort and clear in onCreate change
     * the registry itself; tab order follows this list's order after sorting.
     */
    private final List<PositionProvider> fragments = ServiceRegistry.services;
    /**
     * Tab indicator views in tab order; updateTabItems and the bubble handlers reach them by fixed
     * positions 0 to 4.
     */
    private final List<View> tabViews = new ArrayList<>();

    /**
     * Titles double as tab tags, so the event handlers compare getCurrentTabTag against these
     * strings; position 1 is the auction tab and position 4 the mine tab.
     */
    final String[] tabTitles = new String[]{"首页", "拍车", "订阅", "订单", "我的"};
    /**
     * Codes in the same order as the titles, matched against the tabCode intent extra and used as
     * keys into the remote tab config.
     */
    private final String[] tabCodes = new String[]{"index", "auction", "subscribe", "order", "mine"};
    private final int[] tabIcons = new int[]{R.drawable.tab_timed_shot, R.drawable.tab_anytime_shot,
            R.drawable.tab_subscribe, R.drawable.tab_order_list, R.drawable.tab_mine};

    private OpenApiLauncher urlHandler;
    /**
     * Auction sub-tab requested by an intent; -1 means none, and it is handed on by the CloseEvent
     * handler.
     */
    private int pendingTabIndex = -1;
    /**
     * Auction sub-tab code requested by an intent; empty or null means none pending.
     */
    private String pendingAuctionTab = "";
    private LayoutInflater inflater;
    private Intent intent;

    /**
     * Tears down any existing Flutter state, queues analytics and a log of client info, app info
     * and user id, then sets the load listener and initialises Flutter bound to this activity's
     * lifecycle.
     */
    private void initFlutter() {
        FlutterManager.getInstance().destroy();
        FlutterThreadQueue.getInstance().enqueueAnalytics();
        FlutterThreadQueue.getInstance().enqueueLog(AppInfoUtil.getClientInfo(getApplicationContext()), AppInfoUtil.getAppInfo
                (getApplicationContext()), ApiClient.getInstance().getUserId());
        FlutterManager.getInstance().setLoadListener(new FlutterEventListener());
        FlutterManager.getInstance().init(this, getLifecycle());
    }

    private void initTabs() {
        inflater = LayoutInflater.from(this);

        // Clears old views so each tabViews position matches the tab added at the same position
        // below.
        if (!CollectionUtils.isEmpty(tabViews)) {
            tabViews.clear();
        }

        tabHost = findViewById(android.R.id.tabhost);
        // setup has to run before addTab; tab fragments are placed in the realtabcontent
        // container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // Tab count comes from the registry, while titles, codes and icons are read from the
        // five-entry arrays at the same index i.
        int count = fragments.size();
        for (int i = 0; i < count; i++) {
            View view = createTabView(i);
            tabViews.add(view);
            TabHost.TabSpec spec = tabHost.newTabSpec(tabTitles[i]).setIndicator(view);
            // Only the fragment class is given to the tab host, which creates the fragment itself
            // when the tab is shown.
            tabHost.addTab(spec, fragments.get(i).getClass(), null);
        }
        // Zero means no dividers between tab indicators.
        tabHost.getTabWidget().setShowDividers(0);

        // Selecting the first tab before the listeners below are attached means this choice sends
        // no statistic and clears no bubble.
        selectTabFromIntent(intent);

        tabHost.setOnTabChangedBeforeListener(new TabChangeListener(this));
        tabHost.setOnTabChangedListener(tabName -> {

            // Each tab change sends a home-page statistic with the new tab's index, title and
            // code.
            StatisticTrack track = new PageStatisticTrack(PageType.HOME, "93324201");
            track.putParam("index", tabHost.getCurrentTab() + "");
            track.putParam("name", tabName);
            track.putParam("tabCode", tabCodes[tabHost.getCurrentTab()]);
            track.send();

            setBubbleVisible(tabViews.get(tabHost.getCurrentTab()), false);
            // The status bar is translucent on every tab except the mine tab.
            StatusBarUtils.setTranslucent(this, !tabTitles[4].equals(tabName), true);

            //随时拍对应的下标，进行上报
            if (tabTitles[1].equals(tabName)) {
                EventTracker.track(new DetailSuishipaiTabClickEvent());
            }

        });
    }

    /**
     * Applies remote config to each tab by key; an exception, such as an unparsable color, is
     * caught and printed, so tabs styled before it keep their new look and later ones keep their
     * old one.
     */
    private void updateTabItems() {
        try {
            Map<String, GlobleConfig.TabItem> tabs = GlobalConfigManager.getInstance().getTabs();
            if (!CollectionUtils.isEmpty(tabs)) {
                // A missing key yields null, which applyTabItem treats as no change.
                applyTabItem(tabViews.get(0), tabs.get("index"));
                applyTabItem(tabViews.get(1), tabs.get("auction"));
                applyTabItem(tabViews.get(2), tabs.get("subscribe"));
                applyTabItem(tabViews.get(3), tabs.get("order"));
                applyTabItem(tabViews.get(4), tabs.get("mine"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the current tab's fragment, found by its tag, which is the
        // tab title.
        if (resultCode == RESULT_OK) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An earlier MainActivity empties the registry after building its tabs, so a new instance
        // re-registers the defaults first.
        if (CollectionUtils.isEmpty(fragments)) {
            ServiceRegistry.registerDefaults();
        }
        // Sorts ascending by getPosition; for example positions 3, 1, 2 yield tabs in the order 1,
        // 2, 3.
        Collections.sort(fragments, (arg0, arg1) -> arg0.getPosition() >= arg1.getPosition() ? 1 : -1);
        setContentView(R.layout.activity_main);
        // OpenApiActivity opens links in place only while the main screen exists (isMainActCreated)
        ((AppStatusService) ARouter.getInstance().build("/service/app/status").navigation()).setDebugMode(true);
        // Enables the onEventMainThread handlers; onDestroy unregisters them.
        EventBusHelper.getInstance().registerIfAbsent(this);
        intent = getIntent();
        initTabs();
        // After the tabs are built the registry is emptied; the tab host keeps only the fragment
        // classes.
        fragments.clear();
        updateTabItems();
        // Initialises the main services; the network receiver and periodic check are then driven
        // by onResume, onStart and onStop.
        MainInitService.getInstance().init(this);

        urlHandler = new OpenApiLauncher();
        // Only non-VIEW intents have their data string opened here; VIEW intents are opened in
        // handleIntent, so no link opens twice.
        if (!TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())) {
            urlHandler.open(this, intent.getDataString());
        }

        // Resolves the tab again with the login check and sub-tab handling that the selection in
        // initTabs skips.
        handleIntent(intent);
        initFlutter();
        // Stamped last so the back-press interval counts from the end of setup.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((AppStatusService) ARouter.getInstance().build("/service/app/status").navigation()).setDebugMode(false);
        MainInitService.getInstance().unregisterNetworkReceiver();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // 当前tab不是拍车时显示红点
        if (!"拍车".equals(tabHost.getCurrentTabTag())) {
            setBubbleVisible(tabViews.get(Integer.parseInt("1")), true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press more than 200 ms after the stamp moves the whole task to the background
        // instead of finishing the activity; an earlier press is consumed and ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 200L) {
                moveTaskToBack(true);
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so that later getIntent calls return it rather than the launch
        // intent.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainInitService.getInstance().onActivityAttached(this);
        EventTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainInitService.getInstance().registerNetworkReceiver(this);
        EventTracker.onResume(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowEvent event) {

        // Shows the red dot on the subscribe tab only when another tab is current and
        // NotificationBadge reports one is needed.
        if (!"订阅".equals(tabHost.getCurrentTabTag())) {
            // 当前tab不是订阅Tab且需要红点时，显示红点
            if (NotificationBadge.getInstance().hasSubscribeRedDot()) {
                setBubbleVisible(tabViews.get(Integer.parseInt("2")), true);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The periodic check runs only while the activity is started; onStop halts it.
        MainInitService.getInstance().startPeriodicCheck();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainInitService.getInstance().stopPeriodicCheck();
    }

    private View createTabView(int index) {
        // Inflated without a parent; the icon and title come from the arrays at the same index.
        View view = inflater.inflate(R.layout.tab_item_view, null);
        ImageView imageView = view.findViewById(R.id.imageview);
        imageView.setImageResource(tabIcons[index]);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(tabTitles[index]);
        return view;
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // A true update_js_action extra refreshes city info before the tab is chosen.
        if (intent.getBooleanExtra("update_js_action", false)) {
            JsActionRegistry.getInstance().refreshCityInfo();
        }

        int tabIndex = resolveTabIndex(intent);
        // Indices outside 0 to 4, which a raw tab_index can produce, select nothing here.
        if (tabIndex >= 0 && tabIndex < tabCodes.length) {
            // 拍车Tab时记录要打开的子Tab
            if (tabIndex == Integer.parseInt("1")) {
                // auction_tab takes precedence over tab_list_index; a non-numeric tab_list_index
                // string throws NumberFormatException.
                if (intent.hasExtra("auction_tab")) {
                    pendingAuctionTab = intent.getStringExtra("auction_tab");
                } else {
                    if (intent.hasExtra("tab_list_index")) {
                        pendingTabIndex = Integer.parseInt(intent.getStringExtra("tab_list_index"));
                    }
                }
            }
            // Subscribe, order and mine tabs need a login: home is selected first and the
            // requested tab only if logged in, so tabIndex 3 while logged out leaves home showing.
            if (tabIndex == Integer.parseInt("2")
                    || tabIndex == Integer.parseInt("3")
                    || tabIndex == Integer.parseInt("4")) {
                selectTab(0);
                if (UserSession.getInstance().isLoggedIn()) {
                    selectTab(tabIndex);
                }
            } else {
                selectTab(tabIndex);
            }
        }

        //Uri跳转: url scheme
        if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())) {
            // A link may arrive as intent data or, without data, in the extra_openapi_uri extra.
            urlHandler = new OpenApiLauncher();
            // OpenApiActivity hands the link on as the extra_openapi_uri extra, with no data
            urlHandler.open(this, intent.getData() != null ? intent.getDataString() : intent.getStringExtra("extra_openapi_uri"));
        }
        //Uri跳转: push
        if (TextUtils.equals("syvetec.android.intent.action.push", intent.getAction())) {
            // Push intents carry their link in the openapi extra.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String uri = bundle.getString("openapi");
                urlHandler = new OpenApiLauncher();
                urlHandler.open(this, uri);
            }
        }
    }

    public void selectTab(int index) {
        tabHost.setCurrentTab(index);
    }

    /**
     * 更新tab的文字和图标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GlobalConfigManager.GlobalConfigUpdatedEvent event) {
        updateTabItems();
    }

    /**
     * Used only during initial tab setup; it selects the raw resolved index without the login
     * check.
     */
    private void selectTabFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int tabIndex = resolveTabIndex(intent);
        selectTab(tabIndex);
    }

    /**
     * 分发待处理的拍车Tab跳转参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseEvent event) {
        // Posts nothing when no sub-tab is pending; TextUtils.isEmpty also treats the null set
        // below as empty, so the handler posts once per request.
        if (TextUtils.isEmpty(pendingAuctionTab) && pendingTabIndex < 0) {
            return;
        }
        EventBus.getDefault().post(new CodeLabelEvent(pendingTabIndex, pendingAuctionTab));
        pendingTabIndex = -1;
        pendingAuctionTab = null;
    }

    //移除上一个Tab的Fragment并切换到指定Tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexEvent event) {
        // Removes the previous tab's fragment and clears its reference so the tab host builds a
        // fresh one; switching to tab 0 first makes the following switch to event.index an actual
        // change, because TabHost ignores setting the index that is already current.
        if (event == null) {
            return;
        }
        if (tabHost.getLastTab() != null) {
            Fragment fragment = tabHost.getLastTab().getFragment();
            if (fragment != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(fragment);
                ft.commit();
                GZFragmentTabHost.TabInfo info = tabHost.getLastTab();
                info.setFragment(null);
                tabHost.setLastTab(info);
                tabHost.setCurrentTab(0);
                tabHost.setCurrentTab(event.index);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanFlagEvent event) {
        // Forwards the event flag to decide whether the login popup is shown.
        MainInitService.getInstance().showLoginPopup(event.getEnabled());
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bubble takes no layout space.
     */
    public void setBubbleVisible(View view, boolean visible) {
        View tvBubble = view.findViewById(R.id.tv_bubble);
        if (visible) {
            tvBubble.setVisibility(View.VISIBLE);
        } else {
            tvBubble.setVisibility(View.GONE);
        }
    }

    /**
     * A null item leaves the tab untouched; an empty title keeps the current text, while colors
     * are always applied and the icon loads in the background.
     */
    private void applyTabItem(View view, GlobleConfig.TabItem tabItem) {
        if (tabItem == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.textview);
        ImageView imageView = view.findViewById(R.id.imageview);
        if (!TextUtils.isEmpty(tabItem.mTitle)) {
            textView.setText(tabItem.mTitle);
        }
        applyTabColors(textView, tabItem);
        TabIconLoader iconLoader = new TabIconLoader(getResources(), imageView, tabItem);
        iconLoader.execute();
    }

    /**
     * Pressed, checked, selected and focused states get the selected color, and the empty state
     * set, placed last because the first match wins, gives the unselected color; parseColor throws
     * on an unparsable string.
     */
    public void applyTabColors(TextView textView, GlobleConfig.TabItem tabItem) {
        int defaultColor = Color.parseColor(tabItem.mUnselectedFontColor);
        int checkedColor = Color.parseColor(tabItem.mSelectedFontColor);
        int[] colors = new int[]{checkedColor, checkedColor, checkedColor, checkedColor, defaultColor};
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_focused},
                new int[]{}};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        textView.setTextColor(colorStateList);
    }

    /**
     * Returns 0, the home tab, when neither extra is present.
     */
    private int resolveTabIndex(Intent intent) {
        int tabIndex = 0;
        if (!TextUtils.isEmpty(intent.getStringExtra("tabCode"))) {
            // A tabCode takes precedence over tab_index. An unknown code gives indexOf -1, which
            // Math.max turns into 0, the first tab. A tab_index value, sent as a String or an
            // int, is passed through without clamping.
            tabIndex = Math.max(0, Arrays.asList(tabCodes).indexOf
                    (intent.getStringExtra("tabCode")));
        } else if (intent.hasExtra("tab_index")) {
            // tab_index may have been put as a String or as an int, so its type is checked before
            // reading.
            Object extra = intent.getExtras().get("tab_index");
            tabIndex = extra instanceof String ? Integer.parseInt((String) extra) : intent.getIntExtra("tab_index", 0);
        }
        return tabIndex;
    }

    /**
     * Downloads the selected and unselected icons off the main thread, combines them into one
     * state drawable, and sets it on the tab's image in onPostExecute on the main thread.
     */
    private final class TabIconLoader extends AsyncTask<Void, Void, Drawable> {
        private final ImageView imageView;
        private final GlobleConfig.TabItem tabItem;
        private final Resources resources;

        TabIconLoader(Resources resources, ImageView imageView, GlobleConfig.TabItem tabItem) {
            this.resources = resources;
            this.imageView = imageView;
            this.tabItem = tabItem;
        }

        @Override
        protected Drawable doInBackground(Void... voids) {
            Drawable selectDrawable = loadDrawable(tabItem.mSelectedImgUrl);
            Drawable unselectDrawable = loadDrawable(tabItem.mUnSelectedImgUrl);
            // Both images are required; if either fails the tab keeps its current icon.
            if (selectDrawable == null | unselectDrawable == null) return null;

            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_pressed}, selectDrawable);
            drawable.addState(new int[]{android.R.attr.state_checked}, selectDrawable);
            drawable.addState(new int[]{android.R.attr.state_selected}, selectDrawable);
            // The empty state set is added last so it serves as the fallback after the pressed,
            // checked and selected states.
            drawable.addState(new int[]{}, unselectDrawable);
            return drawable;
        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            super.onPostExecute(drawable);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
        }

        /**
         * Opens the URL stream, which try-with-resources closes; an IOException, including a
         * malformed URL, is logged and null returned, and an undecodable image also gives null.
         */
        private Drawable loadDrawable(String url) {
            Drawable drawable = null;
            try (InputStream stream = new URL(url).openStream()) {
                drawable = Drawable.createFromResourceStream(resources, null, stream, "src", null);
            } catch (IOException e) {
                Logger.error("LoadTabItem", e.getMessage());
            }
            return drawable;
        }
    }
}

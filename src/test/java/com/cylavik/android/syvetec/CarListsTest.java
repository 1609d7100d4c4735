package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_auctioncar.auction.AuctionHtml5Fragment;
import com.cylavik.biz_auctioncar.auction.HourlyShotFragment;
import com.cylavik.biz_auctioncar.search.SearchActivity;
import com.cylavik.biz_auctioncar.search.SearchFragment;

import cn.iwgang.countdownview.CountdownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The auction tab, search and the car lists, with the stand-in server's cars. */
@RunWith(HostRunner.class)
@Config(qualifiers = "h3000dp")
public class CarListsTest {

    /** Prices of the cars shown, in list order. */
    static List<String> prices(AppDriver app) {
        List<String> out = new java.util.ArrayList<>();
        for (String t : app.visibleTexts()) {
            if (t.matches("[0-9.]+万")) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void auctionTabSortsAndFiltersOnTheServer() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        assertEquals(6, prices(app).size());
        // none of these cars has a list countdown: no row shows one
        assertNull(Views.find(app.top().getWindow().getDecorView(), CountdownView.class));

        // sort: lowest price first
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "默认排序"));
        app.settle();
        assertTrue(Views.clickItem(popup().getContentView(), "价格最低"));
        app.settle();
        assertEquals(List.of("5.30万", "6.70万", "7.80万", "8.60万", "9.90万", "11.20万"), prices(app));

        // the filter editor: a mileage option chosen there, the list asks the server again (sort kept)
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "筛选"));
        assertEquals("SubscribeActivity", app.settle().getClass().getSimpleName());
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "3万公里内"));
        app.settle();
        assertTrue(UserSteps.click(app.top(), "tv_submit"));
        app.settle();
        assertEquals(List.of("9.90万", "11.20万"), prices(app));

        // the brand popup lists the server's brands; 丰田's series 卡罗拉 (5.1万公里) on top of the
        // mileage filter matches nothing: the list's empty state
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "品牌"));
        app.settle();
        View brands = popup().getContentView();
        assertTrue(DetailSteps.texts(brands).containsAll(List.of("热门品牌", "丰田", "别克", "本田")));
        assertTrue(Views.clickText(brands, "丰田"));
        app.settle();
        assertTrue(Views.clickText(popup().getContentView(), "卡罗拉"));
        app.settle();
        assertTrue(prices(app).isEmpty());
        assertTrue(app.visibleTexts().containsAll(List.of("卡罗拉", "暂无符合条件的车源，换个条件试试吧")));
        // the page's default error (set for an empty refresh) lies under the list's own page, which
        // hides it: the empty state reads alone
        View page = app.visibleFragments().stream().filter(f -> f instanceof app.auction.list.AuctionListFragment)
                .findFirst().get().getView();
        assertTrue(page.isOpaque() && covers(page, shown(app.top().getWindow().getDecorView(), "数据加载失败")));
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void auctionListFlungAndDraggedPastItsEndRestsThere() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        androidx.recyclerview.widget.RecyclerView list = app.top().findViewById(com.cylavik.android.biz_common.R.id.list);
        // a fling to the end of 全部车源 (at a phone's height its cars run past the screen)
        assertTrue(list.fling(0, list.getMaxFlingVelocity()));
        app.settle();
        assertFalse(list.canScrollVertically(1));
        // then a touch, and a finger drawn up past the end
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() * 3 / 4f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            app.top().dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, action, x, y - i * 40, 0));
        }
        app.settle();
        // at rest (not left pulled up), its last row shown
        assertEquals(0f, list.getTranslationY(), 0f);
        assertEquals(list.getAdapter().getItemCount() - 1, list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
    }

    @Test
    public void auctionTabSearchBoxOpensTheSearchOfTheTab() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        // the list's box takes no typing; a tap opens the search page, for the auction tab
        EditText box = Views.find(app.top().getWindow().getDecorView(), EditText.class);
        assertFalse(box.isFocusable());
        assertTrue(box.performClick());
        SearchActivity search = (SearchActivity) app.settle();
        assertEquals("pat_page", search.getTabName());
        EditText edit = Views.find(search.getWindow().getDecorView(), EditText.class);
        edit.setText("本田");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertEquals(List.of("11.20万"), prices(app));
    }

    @Test
    public void brandPopupOffersEveryBrandsSeries() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "品牌"));
        app.settle();
        assertTrue(Views.clickText(popup().getContentView(), "本田"));
        app.settle();
        assertEquals(List.of("本田", "不限", "思域"), DetailSteps.texts(popup().getContentView()));
        assertTrue(Views.clickText(popup().getContentView(), "思域"));
        app.settle();
        assertEquals(List.of("11.20万"), prices(app));
    }

    @Test
    public void brandPopupKeepsASeriesOfABrandWhoseIdIsInAnotherBrandsId() {
        AppDriver app = MainShellTest.startAtHome();
        java.util.HashMap<String, com.cylavik.cspsdk.model.options.NValue> params = new java.util.HashMap<>();
        app.brand.popup.BrandOptionPopup brands = new app.brand.popup.BrandOptionPopup(app.top(), null, params, 2,
                app.top().getWindow().getDecorView());
        app.settle();
        // 丰田 卡罗拉 (70027), then a series of brand 7002, whose id lies inside 70027
        brands.onTagSelected(new com.cylavik.cspsdk.model.options.BrandOptionModel.Car(), series("70027", "丰田", "320247", "卡罗拉"), true);
        brands.onTagSelected(new com.cylavik.cspsdk.model.options.BrandOptionModel.Car(), series("7002", "雪佛兰", "350001", "科鲁兹"), true);
        assertTrue(params.get("brandId").value, params.get("brandId").value.contains("\"brandId\":\"7002\""));
        assertTrue(params.get("brandId").name, params.get("brandId").name.contains("科鲁兹"));
    }

    private static com.cylavik.cspsdk.model.options.Tag series(String brandId, String brand, String id, String name) {
        com.cylavik.cspsdk.model.options.Tag tag = new com.cylavik.cspsdk.model.options.Tag();
        tag.carName = brandId;
        tag.cardisplayName = brand;
        tag.id = id;
        tag.value = id;
        tag.name = name;
        tag.selected = 1;
        return tag;
    }

    @Test
    public void advancedFilterCountsTheServersCarsAndHandsBackTheChoice() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/filter/detail").withString("mixKey", "auction").navigation(app.top());
        android.app.Activity page = app.settle();
        assertEquals("FilterActivity", page.getClass().getSimpleName());
        assertTrue(app.visibleTexts().containsAll(List.of("价格", "里程", "查看（6）辆车")));

        View decor = page.getWindow().getDecorView();
        assertTrue(Views.clickText(decor, "5-10万"));
        app.settle();
        assertTrue(app.visibleTexts().contains("查看（5）辆车"));
        assertTrue(Views.clickText(decor, "3万公里内"));
        app.settle();
        assertTrue(app.visibleTexts().contains("查看（1）辆车"));
        // a price that no car within 3万公里 has: nothing to see
        assertTrue(Views.clickText(decor, "5万以下"));
        app.settle();
        assertTrue(app.visibleTexts().contains("查看（0）辆车"));
        assertFalse(page.findViewById(com.cylavik.biz_filter.R.id.tv_check).isEnabled());

        assertTrue(Views.clickText(decor, "10万以上"));
        app.settle();
        assertTrue(app.visibleTexts().contains("查看（1）辆车"));
        assertTrue(Views.clickText(decor, "查看（1）辆车"));
        String data = org.robolectric.Shadows.shadowOf(page).getResultIntent().getStringExtra("data");
        assertTrue(data, data.contains("10-") && data.contains("0-3") && !data.contains("0-5"));
    }

    @Test
    public void hourlyTabListsTheHourlyAuction() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "准点拍"));
        app.settle();
        HourlyShotFragment hourly = (HourlyShotFragment) app.visibleFragments().stream()
                .filter(f -> f instanceof HourlyShotFragment).findFirst().get();
        // the hour's auction: the cars whose bidding ends within the hour
        assertEquals(List.of("7.80万", "11.20万", "9.90万"), pagePrices(hourly, 0));
        // the preview tab: its label counts the next hour's cars, and lists them
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "预展3辆"));
        app.settle();
        assertEquals(List.of("8.60万", "5.30万", "6.70万"), pagePrices(hourly, 1));
    }

    @Test
    public void auctionListHoldsTheHotCitiesAndWordsAndACityTagSwitchesTheCity() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        // the server's blocks among the cars: two cities with cars (each tag sized to its column), two hot words
        assertTrue(app.visibleTexts().containsAll(List.of("热门城市", "北京", "上海", "热门搜索", "日系车", "大众")));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "上海"));
        app.settle();
        assertEquals("13", com.cylavik.cspsdk.common.CityManager.getInstance().getSelectedCityCode());
        // a court of another city still lists its own cars
        app.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("syvetec://openapi/allFastMarket")).setPackage(app.top().getPackageName()));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "北京朝阳快卖场"));
        app.settle();
        assertEquals(List.of("7.80万", "8.60万"), prices(app));
    }

    @Test
    public void carsToLikeUnderAnEmptyHistoryFlowWithTheCourtsAsRows() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        signedIn("13900139012");
        app.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("syvetec://openapi/browseHistoryList")).setPackage(app.top().getPackageName()));
        View page = app.top().getWindow().getDecorView();
        // a car's card: its title under its picture
        app.list.promo.ObraVikHolder card = (app.list.promo.ObraVikHolder) Views.find(page, androidx.recyclerview.widget.RecyclerView.class)
                .findViewHolderForAdapterPosition(1);
        assertTrue(top(card.binding.titleText) >= top(card.binding.carImage) + card.binding.carImage.getHeight());
        // the courts' block: one row under the other, a row opens its court's cars
        TextView first = Views.holding(page, "北京朝阳快卖场"), second = Views.holding(page, "上海闵行快卖场");
        assertTrue(top(second) >= top(first) + first.getHeight());
        assertTrue(Views.clickText(page, "上海闵行快卖场"));
        app.settle();
        assertEquals("PromotionListActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().contains("上海闵行快卖场"));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void h5TabShowsTheServersPage() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "专场"));
        app.settle();
        View page = app.visibleFragments().stream().filter(f -> f instanceof AuctionHtml5Fragment).findFirst().get().getView();
        android.webkit.WebView web = page.findViewById(com.cylavik.android.biz_common.R.id.webview);
        assertEquals(System.getProperty("cylavik.api.base") + "h5/special.html",
                org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        // loaded, the page (which leaves the loading animation to the app: its script answers null) shows
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        org.robolectric.Shadows.shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        app.settle();
        assertTrue(web.isShown());
    }

    @Test
    public void linkToTheAuctionTabsThirdListOpensIt() {
        AppDriver app = MainShellTest.startAtHome();
        DeepLinkTest.open(app, "syvetec://openapi/openHome?tabCode=auction&tab_list_index=2");
        app.settle();
        // the third of the server's auction tabs, 专场, not the first
        assertTrue(app.visibleFragments().stream().anyMatch(f -> f instanceof AuctionHtml5Fragment));
    }

    /** Prices of the cars on a page of the hourly auction's pager (0 the auction, 1 the preview). */
    static List<String> pagePrices(HourlyShotFragment hourly, int position) {
        int pager = Views.find(hourly.getView(), androidx.viewpager.widget.ViewPager.class).getId();
        View page = hourly.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position).getView();
        return AppDriver.textsOf(page).stream().filter(t -> t.matches("[0-9.]+万")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void searchKeepsHistoryAndShowsMatchingCars() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/bizauctioncar/search").navigation(app.top());
        assertEquals(SearchActivity.class, app.settle().getClass());
        // hot words from the server
        assertTrue(app.visibleTexts().contains("丰田 卡罗拉"));
        EditText edit = Views.find(app.top().getWindow().getDecorView(), EditText.class);

        // an empty search is refused with the page's hint
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.cylavik.tech_ui.R.id.toast_title)).getText().toString());

        // names matching the input are suggested
        edit.setText("卡罗");
        app.settle();
        assertTrue(app.visibleTexts().contains("丰田 卡罗拉"));

        edit.setText("丰田");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertTrue(app.visibleFragments().get(0) instanceof SearchFragment);
        assertEquals(List.of("8.60万"), prices(app));
        // the result page's search bar shows the word searched
        assertEquals("丰田", Views.find(app.top().getWindow().getDecorView(), EditText.class).getText().toString());

        // a tap on the search bar goes back to the hint page, where the word stands in the history
        Views.find(app.top().getWindow().getDecorView(), EditText.class).performClick();
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("丰田"));

        // searched again, 取消 on the results closes the search page
        edit = Views.find(app.top().getWindow().getDecorView(), EditText.class);
        edit.setText("本田");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertEquals(List.of("11.20万"), prices(app));
        android.app.Activity search = app.top();
        assertTrue(Views.clickText(search.getWindow().getDecorView(), "取消"));
        app.settle();
        assertTrue(search.isFinishing());
    }

    @Test
    public void subscriptionMadeInTheEditorIsListedWithItsCars() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/bizauctioncar/subscribe/list").navigation(app.top());
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "添加订阅"));
        app.settle();
        // step 1: a series of a brand (丰田 → 卡罗拉); on to step 2, where a price range is picked and sent
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "添加品牌车系"));
        app.settle();
        PopupWindow brands = popup();
        assertTrue(Views.clickText(brands.getContentView(), "丰田"));
        app.settle();
        assertTrue(Views.clickText(popup().getContentView(), "卡罗拉"));
        app.settle();
        // a second brand (大众 → 朗逸), tapped beside the series, joins the first
        assertTrue(Views.clickText(brands.getContentView(), "大众"));
        app.settle();
        assertTrue(Views.clickText(popup().getContentView(), "朗逸"));
        app.settle();
        assertTrue(UserSteps.click(app.top(), "tv_submit"));
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "5-10万"));
        app.settle();
        assertTrue(UserSteps.click(app.top(), "tv_submit"));
        app.settle();
        // a new subscription is named in the dialog
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Views.find(dialog.getWindow().getDecorView(), EditText.class).setText("便宜车");
        assertTrue(dialog.findViewById(com.cylavik.biz_auctioncar.R.id.ok_btn).performClick());
        app.settle();
        assertTrue(app.visibleTexts().contains("便宜车"));
        // the group's condition row shows its conditions, the series named as the brand popup names it
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("卡罗拉", "朗逸", "5-10万")));
        assertEquals(List.of("7.80万", "8.60万"), prices(app));

        // its page: all its cars; renamed, then deleted (the choices of its edit menu)
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "便宜车"));
        app.settle();
        com.cylavik.biz_auctioncar.subscription.SubscribeDetailActivity detail =
                (com.cylavik.biz_auctioncar.subscription.SubscribeDetailActivity) app.top();
        assertEquals(List.of("7.80万", "8.60万"), prices(app));
        detail.onEditTitleClick();
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Views.find(dialog.getWindow().getDecorView(), EditText.class).setText("五到十万");
        assertTrue(dialog.findViewById(com.cylavik.biz_auctioncar.R.id.ok_btn).performClick());
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("五到十万"));
        // its settings read back: step 2 shows the chosen 5-10万 in the selected colour
        detail.onEditConditionClick();
        app.settle();
        assertTrue(UserSteps.click(app.top(), "tv_submit"));
        app.settle();
        View settings = app.top().getWindow().getDecorView();
        assertTrue(shown(settings, "5-10万").getCurrentTextColor() != shown(settings, "5万以下").getCurrentTextColor());
        app.top().finish();
        app.settle();
        detail.onConfirmClick();
        app.settle();

        assertFalse(app.visibleTexts().contains("五到十万"));
        assertTrue(prices(app).isEmpty());
    }

    @Test
    public void filterEditorInSubscriptionModeSavesANamedSubscription() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        signedIn("13900139010");
        ARouter.getInstance().build("/bizauctioncar/subscribe").withInt("key_type", 2).navigation(app.top());
        android.app.Activity editor = app.settle();
        assertEquals("SubscribeActivity", editor.getClass().getSimpleName());
        // a series (本田 → 思域) and a mileage
        assertTrue(Views.clickText(editor.getWindow().getDecorView(), "添加品牌"));
        app.settle();
        assertTrue(Views.clickText(popup().getContentView(), "本田"));
        app.settle();
        assertTrue(Views.clickText(popup().getContentView(), "思域"));
        app.settle();
        assertTrue(Views.clickText(editor.getWindow().getDecorView(), "3万公里内"));
        app.settle();
        assertTrue(UserSteps.click(editor, "tv_submit"));
        app.settle();
        // saved on the server as a new group: the naming dialog offers the server's name
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText name = Views.find(dialog.getWindow().getDecorView(), EditText.class);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("我的订阅"));
        name.setText("近三万公里");
        assertTrue(dialog.findViewById(com.cylavik.biz_auctioncar.R.id.ok_btn).performClick());
        app.settle();
        assertTrue(editor.isFinishing());

        // listed on return, in the main screen's subscriptions tab; its cars are new to the user, so the
        // notice poll lights the tab until it is opened
        View dot = ((android.widget.TabHost) app.top().findViewById(android.R.id.tabhost)).getTabWidget()
                .getChildTabViewAt(2).findViewById(com.cylavik.android.main.R.id.tv_bubble);
        assertEquals(View.VISIBLE, dot.getVisibility());
        MainShellTest.tapTab(app, 2);
        assertEquals(View.GONE, dot.getVisibility());
        assertTrue(app.visibleFragments().stream().anyMatch(f -> f.getClass().getSimpleName().equals("SubscribeFragment")));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("近三万公里", "思域")));
        // its cars are the 思域 within 3万公里 (2.4万公里)
        assertEquals(List.of("11.20万"), prices(app));
    }

    @Test
    public void searchThatMatchesNothingShowsTheEmptyPage() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/bizauctioncar/search").navigation(app.top());
        app.settle();
        EditText edit = Views.find(app.top().getWindow().getDecorView(), EditText.class);
        edit.setText("特斯拉");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertTrue(prices(app).isEmpty());
        assertTrue(app.visibleTexts().contains("暂无符合条件的车源，换个条件试试吧"));
    }

    @Test
    public void recommendationListsShowTheServersCars() {
        AppDriver app = MainShellTest.startAtHome();
        for (String route : new String[]{"/carlist/carExclusive", "/carlist/maybeLike", "/carlist/promotionList"}) {
            ARouter.getInstance().build(route).navigation(app.top());
            app.settle();
            assertTrue(route, prices(app).contains("7.80万"));
            app.top().finish();
            app.settle();
        }
        // the quick-sale courts, by their openapi action: the server's courts by city
        app.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("syvetec://openapi/allFastMarket")).setPackage(app.top().getPackageName()));
        assertEquals("BaomaiCourtActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().containsAll(List.of("北京朝阳快卖场", "上海闵行快卖场", "成都武侯快卖场")));
        // a court's card opens the court's link: its own page, with the cars of its city
        android.app.Activity courts = app.top();
        assertTrue(Views.clickText(courts.getWindow().getDecorView(), "北京朝阳快卖场"));
        app.settle();
        assertEquals("PromotionListActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().contains("北京朝阳快卖场"));
        assertEquals(List.of("7.80万", "8.60万"), prices(app));
        app.top().finish();
        app.settle();
        assertTrue(Views.clickText(courts.getWindow().getDecorView(), "上海闵行快卖场"));
        app.settle();
        assertTrue(app.visibleTexts().contains("上海闵行快卖场"));
        assertEquals(List.of("11.20万", "5.30万"), prices(app));
    }

    @Test
    public void carDetailEndsWithTheOtherCarsRecommended() {
        AppDriver app = DetailSteps.start();
        DetailSteps.tap(app, "大众 朗逸 2019款 1.5L 自动舒适版");
        androidx.recyclerview.widget.RecyclerView list = Views.find(app.top().getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        assertTrue(app.visibleTexts().contains("为你推荐"));
        // the recommended block: the server's other cars
        assertEquals(List.of("8.60万", "11.20万", "5.30万", "9.90万", "6.70万"), prices(app));
        // its tab strip stands above its cars
        View tabs = app.top().findViewById(com.cylavik.android.biz_common.R.id.recommend_tab);
        View cars = Views.find((View) tabs.getParent(), androidx.recyclerview.widget.RecyclerView.class);
        int[] tabsAt = new int[2], carsAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        cars.getLocationInWindow(carsAt);
        assertTrue(tabs.isShown() && tabsAt[1] + tabs.getHeight() <= carsAt[1]);
        // another tab: its own cars (those in the car's city)
        com.google.android.material.tabs.TabLayout strip = (com.google.android.material.tabs.TabLayout) tabs;
        assertEquals(3, strip.getTabCount());
        assertEquals("同城车源", String.valueOf(strip.getTabAt(1).getText()));
        assertTrue(strip.getTabAt(1).view.performClick());
        app.settle();
        assertEquals(List.of("7.80万", "8.60万"), prices(app));
        com.cylavik.android.main.cityselect.FlutterChannelManager.getInstance().destroy();
    }

    @Test
    public void todaysNewCarsListsTheNewCarsAndATapGuidesBack() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/main/todayGround").navigation(app.top());
        android.app.Activity page = app.settle();
        assertEquals("TodayGroundCarListActivity", page.getClass().getSimpleName());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("今日上新", "丰田 卡罗拉 2018款 1.2T 自动先锋版", "日产 轩逸 2021款 1.6L XL CVT悦享版")));
        assertFalse(texts.contains("大众 朗逸 2019款 1.5L 自动舒适版"));

        // the next page is empty: the list ends with its footer
        Views.find(page.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoLoadMore();
        app.settle();
        assertTrue(app.visibleTexts().contains("没有更多了"));

        // a tap on a car: the guide toast, and the screen closes telling its caller a car was tapped
        assertTrue(Views.clickText(page.getWindow().getDecorView(), "日产 轩逸 2021款 1.6L XL CVT悦享版"));
        app.settle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.cylavik.tech_ui.R.id.toast_title);
        assertEquals("同意用户协议后可查看车辆详情", toast.getText().toString());
        assertTrue(page.isFinishing());
        assertEquals(1, org.robolectric.Shadows.shadowOf(page).getResultIntent().getIntExtra("key_user_behavior_code", 0));
    }

    @Test
    public void hotSearchListShowsEachHotWordsCars() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/hot/search/list").withString("key_mix_key", "101").navigation(app.top());
        android.app.Activity page = app.settle();
        assertEquals("HotListActivity", page.getClass().getSimpleName());
        assertTrue(app.visibleTexts().containsAll(List.of("日系车", "大众", "别克")));
        assertEquals(List.of("8.60万", "11.20万"), prices(app));

        // another hot word's tab: its cars
        assertTrue(Views.clickText(page.getWindow().getDecorView(), "大众"));
        app.settle();
        assertEquals(List.of("7.80万"), prices(app));
    }

    @Test
    public void hotSearchListOpensWithoutAMixKey() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/hot/search/list").navigation(app.top());
        android.app.Activity page = app.settle();
        assertEquals("HotListActivity", page.getClass().getSimpleName());
        assertTrue(app.visibleTexts().containsAll(List.of("日系车", "大众", "别克")));
    }

    /**
     * A user who signed in earlier: the code the server sends is read from its output, the login
     * answer kept as the app keeps it.
     */
    static void signedIn(String phone) throws Exception {
        String base = System.getProperty("cylavik.api.base");
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream seen = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(seen, true));
        try {
            get(base + "apicenter/user/sendPhoneCode?phone=" + phone);
        } finally {
            System.setOut(out);
        }
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("code for " + phone + " is (\\d+)").matcher(seen.toString());
        assertTrue(code.find());
        com.alibaba.fastjson.JSONObject login = com.alibaba.fastjson.JSON.parseObject(
                get(base + "apicenter/user/login?phone=" + phone + "&code=" + code.group(1))).getJSONObject("data");
        com.cylavik.cspsdk.common.UserSession.getInstance().saveLogin(phone, login.getString("user_id"),
                login.getString("pai_token"), login.getLongValue("expires_in"));
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void carFavouritedInTheListShowsInFavouritesAndIsDeleted() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        signedIn("13900139007");
        MainShellTest.tapTab(app, 1);
        // the heart of the first car in the auction list
        androidx.recyclerview.widget.RecyclerView list = app.top().findViewById(com.cylavik.android.biz_common.R.id.list);
        View heart = ((app.list.promo.ObraVikViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding.collectImageView;
        assertTrue(heart.performClick());
        app.settle();

        app.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("syvetec://openapi/collectionList")).setPackage(app.top().getPackageName()));
        assertEquals("CollectListActivity", app.top().getClass().getSimpleName());
        assertEquals(List.of("7.80万"), prices(app));

        // edit, select all, cancel the favourites: the list is empty and cars to like show instead
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "编辑"));
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "全选"));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "取消收藏"));
        app.settle();
        assertTrue(app.visibleFragments().stream().anyMatch(f -> f.getClass().getSimpleName().equals("FavoriteFragment")));
        assertTrue(prices(app).contains("8.60万"));
    }

    @Test
    public void carSeenOnItsDetailIsInTheBrowseHistoryAndIsDeleted() throws Exception {
        AppDriver app = DetailSteps.start();
        signedIn("13900139008");
        DetailSteps.tap(app, "大众 朗逸 2019款 1.5L 自动舒适版");
        app.top().finish();
        app.settle();
        com.cylavik.android.main.cityselect.FlutterChannelManager.getInstance().destroy();
        app.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("syvetec://openapi/browseHistoryList")).setPackage(app.top().getPackageName()));
        assertEquals("HistoryListActivity", app.top().getClass().getSimpleName());
        assertEquals(List.of("7.80万"), prices(app));

        // edit, select all, delete: the history is empty and cars to like show instead
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "编辑"));
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "全选"));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "删除"));
        app.settle();
        assertTrue(app.visibleFragments().stream().anyMatch(f -> f.getClass().getSimpleName().equals("FavoriteFragment")));
        assertTrue(prices(app).contains("8.60万"));
    }

    @Test
    public void emptyFavouritesAskForCarsToLikeWithTheirPosition() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        signedIn("13900139013");
        app.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("syvetec://openapi/collectionList")).setPackage(app.top().getPackageName()));
        app.settle();
        // no favourites: cars to like show under them, asked for the favourites' own position
        androidx.fragment.app.Fragment liked = app.visibleFragments().stream()
                .filter(f -> f instanceof com.cylavik.biz_carlist.favorite.FavoriteFragment).findFirst().get();
        assertEquals(103, androidx.lifecycle.ViewModelProviders.of(liked)
                .get(com.cylavik.biz_carlist.favorite.FavoriteViewModel.class).getPositionId());
    }

    @Test
    public void editModeOnAListWithBlocksSelectsOnlyItsCars() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/carlist/maybeLike").navigation(app.top());
        app.settle();
        // the cars to like hold the hot cities' block among the cars
        assertTrue(app.visibleTexts().contains("热门城市"));
        app.obravik.list.CarListAdapter adapter = (app.obravik.list.CarListAdapter) Views.find(
                app.top().getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getAdapter();
        adapter.setEditMode(true);
        adapter.selectAll(true);
        long cars = adapter.getItems().stream().filter(i -> "car".equals(i.type)).count();
        assertTrue(cars > 0 && cars < adapter.getItems().size());
        assertEquals(cars, adapter.getSelectedItems().size());
    }

    @Test
    public void auctionListAddsALaterPageAfterItsCarsAsNewRows() {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        app.auction.list.AuctionListFragment list = (app.auction.list.AuctionListFragment) app.visibleFragments().stream()
                .filter(f -> f instanceof app.auction.list.AuctionListFragment).findFirst().get();
        app.obravik.list.CarListAdapter adapter = list.getCarAdapter();
        OrderSteps.Rows rows = new OrderSteps.Rows(adapter);
        int shown = adapter.getItemCount();

        // a later page of the same six cars: added after the rows shown, all twelve on the screen
        java.util.ArrayList<com.cylavik.cspsdk.model.ListSourceModel.SourceItem> page = new java.util.ArrayList<>();
        adapter.getItems().stream().filter(i -> "car".equals(i.type)).forEach(page::add);
        list.refreshing = false;
        list.onDataLoaded(page, 0, false);
        app.settle();
        assertEquals(shown + 6, adapter.getItemCount());
        rows.check();
        assertEquals(12, prices(app).size());
    }

    static PopupWindow popup() {
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }

    /** Whether the view spans the other's place on the screen. */
    static boolean covers(View view, View other) {
        int[] at = new int[2], otherAt = new int[2];
        view.getLocationInWindow(at);
        other.getLocationInWindow(otherAt);
        return at[0] <= otherAt[0] && at[1] <= otherAt[1] && at[0] + view.getWidth() >= otherAt[0] + other.getWidth()
                && at[1] + view.getHeight() >= otherAt[1] + other.getHeight();
    }

    /** The shown text view with this text. */
    static TextView shown(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

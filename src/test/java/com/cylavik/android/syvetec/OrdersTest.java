/*
 * Robolectric tests, run by HostRunner, of the orders tab, order detail, tracking, trade-info
 * form, city pickers and contract PDF screens, each checked against the texts the backend's
 * replies put on screen. Most tests sign in with a different phone number through
 * OrderSteps.signIn, then build an AppDriver and reach a screen either through the main screen's
 * orders tab or through an ARouter path. Every tap or navigation is followed by a settle or a
 * wait, so that queued main-thread work has run before the assertions read visibleTexts. Some
 * tests hand a model straight to a fragment's or adapter's callback and watch the adapter with
 * OrderSteps.Rows, so its change notices must agree with its row count.
 */
package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.pdf.PdfPreviewActivity;
import com.cylavik.biz_common.pdf.PDFActivity;
import com.cylavik.biz_order.binding.OrderItemBinding;
import com.cylavik.cspsdk.model.gson.OrderItemModel;
import com.cylavik.cspsdk.model.gson.OrderListModel;
import com.cylavik.cspsdk.model.gson.OrderTabListModel;
import com.cylavik.cspsdk.model.gson.OrderTrackModel;
import com.mitalix.biz_order.order.OrderDetailActivity;
import com.mitalix.biz_order.order.OrderListActivity;
import com.mitalix.biz_order.order.OrderListFragment;
import com.mitalix.biz_order.order.OrderTabFragment;
import com.mitalix.biz_order.order.OrderTrackActivity;
import com.mitalix.biz_order.order.transaction.model.TransactionCommitModel;
import com.mitalix.biz_order.order.transaction.model.TransactionInfoModel;
import com.mitalix.biz_order.order.transaction.view.city.TransactionCityActivity;
import com.mitalix.biz_order.order.transaction.view.list.TransactionActivity;
import com.mitalix.biz_order.order.view.OrderItemAdapter;
import com.mitalix.biz_order.order.view.TrackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The orders tab and order pages, signed in, from the main screen. */
@RunWith(HostRunner.class)
public class OrdersTest {

    @Test
    public void ordersTabListsTheServersOrdersAndCancelsABid() {
        // Signing in comes first, so the session that completeLogin stores already exists when
        // MainActivity is launched on the orders tab.
        OrderSteps.signIn("13800000001");
        AppDriver app = new AppDriver();
        OrderSteps.openOrdersTab(app);
        // Each assertion's message is the list of visible texts, so a failure shows what the
        // screen held instead.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "竞价中", "已成交", "未成交", "大众 朗逸 2019款 1.5L 自动舒适版", "7.80万")));

        // call: the app dials the number the server gives for the order
        OrderSteps.tap(app, "联系卖家");
        // The first intent recorded in app.outside must be the dial, carrying the server's number
        // as a tel: URI.
        assertEquals("tel:01012345678", app.outside.get(0).getDataString());

        // cancel the bid: the server's notice, confirmed, and the order leaves the bidding tab
        OrderSteps.tap(app, "取消出价");
        // OrderSteps.tap searches a showing dialog before the activity, so this 确定 is the confirm
        // button of the cancel notice.
        OrderSteps.tap(app, "确定");
        // Once the bid is cancelled, the car's title must be gone from the bidding tab's list.
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("大众 朗逸 2019款 1.5L 自动舒适版"));
        // Switching to the 未成交 tab shows the cancelled order there with its status text.
        OrderSteps.tap(app, "未成交");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("已取消出价"));
    }

    @Test
    public void historyDetailAndTrackingShowTheServersOrder() {
        OrderSteps.signIn("13800000002");
        AppDriver app = new AppDriver();
        OrderSteps.openOrdersTab(app);
        OrderSteps.tap(app, "历史订单");
        // The top activity changes only after the tap's settle, so the class check must come after
        // it.
        assertEquals(OrderListActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("丰田 卡罗拉 2018款 1.2T 自动先锋版"));

        OrderSteps.tap(app, "丰田 卡罗拉 2018款 1.2T 自动先锋版");
        assertEquals(OrderDetailActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "已成交", "请在48小时内完成付款", "9.20万", "联系卖家")));
        // the dealer's deposit row, further down: its tap opens the deposit's dialog with its steps
        androidx.recyclerview.widget.RecyclerView modules = scrollTo(app, "已冻结 2000元");
        // The row holds the combined text, so 已冻结 on its own should appear only once the deposit's
        // dialog lists its steps.
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("已冻结"));
        OrderSteps.tap(app, "已冻结 2000元");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList("已冻结", "2000元")));
        // each step and its amount read whole: off the sheet's edge, and its scrolling body shows all it holds
        android.view.View body = OrderSteps.find(app.top().getWindow().getDecorView(), "已冻结");
        int[] at = new int[2];
        body.getLocationOnScreen(at);
        // An x of 0 would mean the step starts flush against the screen's left edge.
        assertTrue("step at x " + at[0], at[0] > 0);
        // This climbs to the nearest enclosing ScrollView, whose single child is the whole body
        // the check below measures.
        while (!(body instanceof android.widget.ScrollView)) {
            body = (android.view.View) body.getParent();
        }
        // If the child is no taller than the ScrollView, nothing in the body needs scrolling to be
        // read. For example, 900px of steps in a 1000px viewport passes.
        assertTrue(((android.view.ViewGroup) body).getChildAt(0).getHeight() + " in " + body.getHeight(),
                ((android.view.ViewGroup) body).getChildAt(0).getHeight() <= body.getHeight());
        // 知道了 closes the dialog, so the taps that follow reach the detail page again.
        OrderSteps.tap(app, "知道了");
        // The payment hint sits in the first module, so the list returns to position 0 before it
        // is tapped.
        modules.scrollToPosition(0);
        app.settle();

        // Tapping the payment hint opens the order's tracking page.
        OrderSteps.tap(app, "请在48小时内完成付款");
        assertEquals(OrderTrackActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "成交", "恭喜您竞得此车")));
    }

    @Test
    public void orderRowShowsItsCarPictureAndItsMoreActionsInAPopup() {
        OrderSteps.signIn("13800000006");
        AppDriver app = new AppDriver();
        OrderSteps.openOrdersTab(app);
        OrderSteps.tap(app, "已成交");
        // The title TextView found here is the one inside the 已成交 list's row, and its binding
        // gives the row's other views.
        View title = OrderSteps.find(app.top().getWindow().getDecorView(), "丰田 卡罗拉 2018款 1.2T 自动先锋版");
        // findBinding looks up the binding of the layout that holds the view.
        OrderItemBinding binding = DataBindingUtil.findBinding(title);
        // the car's picture at a size that shows it, beside its title
        float dp = app.top().getResources().getDisplayMetrics().density;
        // The picture must be at least 80dp wide in pixels. At density 2 that is 160px.
        assertTrue(binding.arrowIcon.getWidth() + "px", binding.arrowIcon.getWidth() >= 80 * dp);
        // The picture's right edge may not pass the title's left edge, so the picture lies wholly
        // to the left of the title.
        assertTrue(screenX(binding.arrowIcon) + binding.arrowIcon.getWidth() <= screenX(title));

        // five actions: three in the row, the others behind the more icon, each read whole
        assertTrue(binding.icon.isShown() && binding.icon.getDrawable() != null);
        // click climbs to the nearest clickable parent if the icon itself takes no taps, and then
        // settles.
        OrderSteps.click(app, binding.icon);
        // The popup is read through the application's shadow, which records the latest PopupWindow
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Both entries are checked for width before one is clicked, because the click dismisses
        // the popup.
        readWhole(OrderSteps.find(popup.getContentView(), "购车合同"));
        readWhole(OrderSteps.find(popup.getContentView(), "在线客服"));
        OrderSteps.click(app, OrderSteps.find(popup.getContentView(), "在线客服"));
        assertFalse(popup.isShowing());
        // The expected url is built from the cylavik.api.base system property, so the test follows
        // whatever server base the run is given.
        assertEquals(System.getProperty("cylavik.api.base") + "h5/im.html?clueId=5002", app.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void orderDetailOpensItsOtherRowsAndItsMoreActions() {
        OrderSteps.signIn("13800000007");
        AppDriver app = new AppDriver();
        OrderSteps.openOrdersTab(app);
        OrderSteps.tap(app, "已成交");
        OrderSteps.tap(app, "丰田 卡罗拉 2018款 1.2T 自动先锋版");
        assertEquals(OrderDetailActivity.class, app.top().getClass());
        // 更多 beside the three actions: the others in its popup
        OrderSteps.tap(app, "更多");
        // 更多 opens its own popup, and getLatestPopupWindow returns that popup rather than one from
        // an earlier test.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        OrderSteps.click(app, OrderSteps.find(popup.getContentView(), "购车合同"));
        assertEquals(PDFActivity.class, app.top().getClass());
        // Finishing the PDF activity and settling brings the order detail back to the top before
        // it is scrolled.
        app.top().finish();
        app.settle();
        // the order's other rows, further down: each row's tap opens its link
        scrollTo(app, "订单记录");
        // Both row labels must fit on one line before one of them is tapped.
        readWhole(OrderSteps.find(app.top().getWindow().getDecorView(), "交易咨询"));
        readWhole(OrderSteps.find(app.top().getWindow().getDecorView(), "订单记录"));
        // Tapping the 订单记录 row opens OrderListActivity.
        OrderSteps.tap(app, "订单记录");
        assertEquals(OrderListActivity.class, app.top().getClass());
    }

    @Test
    public void orderTabsWithAnEntryWithoutContentKeepEachTabOnItsPage() {
        OrderSteps.signIn("13800000008");
        AppDriver app = new AppDriver();
        OrderSteps.openOrdersTab(app);
        // findFirst().get() throws if the tab fragment is not among the visible fragments, which
        // fails the test early.
        OrderTabFragment tabs = (OrderTabFragment) app.visibleFragments().stream()
                .filter(f -> f instanceof OrderTabFragment).findFirst().get();
        // the tab list again, now with an entry without content and a null one among the tabs
        tabs.createCallback().onSuccess(new com.google.gson.Gson().fromJson("{\"tab\": [{\"key\": \"1\", \"content\": \"竞价中\"}, "
                + "{\"key\": \"9\", \"content\": \"\"}, null, {\"key\": \"2\", \"content\": \"已成交\"}, "
                + "{\"key\": \"3\", \"content\": \"未成交\"}]}", OrderTabListModel.class), "");
        // The settle lets the tab layout and the pager rebuild from the new tab list before they
        // are counted.
        app.settle();
        androidx.viewpager.widget.ViewPager pager = Views.find(tabs.getView(), androidx.viewpager.widget.ViewPager.class);
        com.google.android.material.tabs.TabLayout tabLayout = Views.find(tabs.getView(), com.google.android.material.tabs.TabLayout.class);
        // Equal counts mean each tab has a page of its own, so the tap below lands on the 已成交 list
        // and not on a neighbour's.
        assertEquals(tabLayout.getTabCount(), pager.getAdapter().getCount());
        OrderSteps.tap(app, "已成交");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("丰田 卡罗拉 2018款 1.2T 自动先锋版"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // all rows on one screen
    public void orderListAddsALaterPageAfterItsFooterAsNewRows() throws Exception {
        OrderSteps.signIn("13800000009");
        AppDriver app = new AppDriver();
        OrderSteps.openOrdersTab(app);
        // The pager keeps more than one list fragment alive, so the one showing the bidding car is
        // picked.
        OrderListFragment bidding = (OrderListFragment) app.visibleFragments().stream().filter(f -> f instanceof OrderListFragment
                && OrderSteps.find(f.getView(), "大众 朗逸 2019款 1.5L 自动舒适版") != null).findFirst().get();
        androidx.recyclerview.widget.RecyclerView list = Views.find(bidding.getView(), androidx.recyclerview.widget.RecyclerView.class);
        // The first RecyclerView found may not be the order list. The search repeats from two
        // levels above it until the adapter is an OrderItemAdapter.
        while (!(list.getAdapter() instanceof OrderItemAdapter)) {
            list = Views.find((View) list.getParent().getParent(), androidx.recyclerview.widget.RecyclerView.class);
        }
        OrderItemAdapter adapter = (OrderItemAdapter) list.getAdapter();
        // Rows is registered before any change, so it starts from the adapter's current count and
        // follows every notice after that.
        OrderSteps.Rows rows = new OrderSteps.Rows(adapter);

        // pulled up: the server's second page is empty, so the footer row follows the order
        Views.find(bidding.getView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoLoadMore();
        // The wait waits for two rows, the one order plus the footer, for about five seconds. It
        // does not fail on its own, hence the assertion after it.
        OrderSteps.waitUntil(app, () -> adapter.getItemCount() == 2);
        assertEquals(2, adapter.getItemCount());

        // a later page of two orders after it: the footer's row and one more show them
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Each new item is a Gson round trip of row 0, a deep copy with all of a real order's
        // fields, and only its title is changed.
        OrderListModel page = new OrderListModel();
        for (String title : new String[]{"本田 思域 2020款 1.5T", "日产 轩逸 2021款 1.6L"}) {
            OrderItemModel item = gson.fromJson(gson.toJson(adapter.getItem(0)), OrderItemModel.class);
            item.title = title;
            page.list.add(item);
        }
        // The page is delivered through the fragment's callback as if the server had sent it as
        // the next page.
        bidding.createCallback().onSuccess(page, "");
        app.settle();
        // Three rows: the first order and the two new ones. The first new order takes the footer's
        // position and the second is added after it.
        assertEquals(3, adapter.getItemCount());
        // check fails if a range-change notice fell outside the counted rows, or if the counted
        // rows differ from the adapter's count.
        rows.check();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "本田 思域 2020款 1.5T", "日产 轩逸 2021款 1.6L")));
    }

    @Test
    public void trackListAddsAppendedTracksAsNewRows() {
        OrderSteps.signIn("13800000010");
        AppDriver app = new AppDriver();
        ARouter.getInstance().build("/order/orderTrack").withString("orderId", "9002")
                .navigation(RuntimeEnvironment.getApplication());
        // ARouter only starts the activity; the settle lets it be created and its first reply be
        // shown.
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("恭喜您竞得此车"));
        // The tracking page's first RecyclerView is taken to be the track list, and its adapter is
        // cast to TrackAdapter.
        TrackAdapter adapter = (TrackAdapter) Views.find(app.top().getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class).getAdapter();
        OrderSteps.Rows rows = new OrderSteps.Rows(adapter);
        // Replace is switched off before updateTracks, so the new track is expected to be added to
        // the rows already shown.
        adapter.setReplace(false);
        adapter.updateTracks(new com.google.gson.Gson().fromJson("{\"status\": \"pending\", \"trackList\": ["
                + "{\"title\": \"过户中\", \"time\": \"2026-12-15 10:00\", \"text\": \"车辆过户办理中\"}]}", OrderTrackModel.class));
        app.settle();
        // One track was sent, so three rows means the two earlier rows were kept.
        assertEquals(3, adapter.getItemCount());
        rows.check();
    }

    /** Scrolls the order detail's modules until one shows the text; returns the modules' list. */
    private static androidx.recyclerview.widget.RecyclerView scrollTo(AppDriver app, String text) {
        // The first RecyclerView in the top activity's window is taken to be the detail's module
        // list.
        androidx.recyclerview.widget.RecyclerView modules = Views.find(app.top().getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class);
        // Positions are stepped through one at a time until the text shows or the adapter runs
        // out. Nothing fails here, so callers rely on the tap after it to fail.
        for (int i = 0; i < modules.getAdapter().getItemCount() && !app.visibleTexts().contains(text); i++) {
            modules.scrollToPosition(i);
            app.settle();
        }
        return modules;
    }

    /** The text (Chinese: each character as wide as the text size) fits its view on one line. */
    private static void readWhole(View view) {
        // A view that is not a TextView fails here with a ClassCastException.
        TextView text = (TextView) view;
        // The width needed is estimated as the character count times the text size. Four
        // characters at 42px need 168px between the paddings.
        assertTrue(text.getText() + " in " + text.getWidth() + "px", text.length() * text.getTextSize()
                <= text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight());
    }

    private static int screenX(View view) {
        int[] at = new int[2];
        // Only the x coordinate is used, to compare horizontal positions on screen.
        view.getLocationOnScreen(at);
        return at[0];
    }

    @Test
    @Config(qualifiers = "h1600dp") // the whole form on one screen
    public void tradeInfoFormChecksAndSubmitsTheTransferWay() throws Exception {
        OrderSteps.signIn("13800000003");
        AppDriver app = new AppDriver();
        ARouter.getInstance().build("/order/transaction/info").withString("tradeId", "8002")
                .navigation(RuntimeEnvironment.getApplication());
        app.settle();
        // waitFor returns once the coupon count shows, which means the trade's reply has filled
        // the form.
        OrderSteps.waitFor(app, "1张 >");
        assertEquals(TransactionActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "车源信息", "92000", "2000", "1个 >", "1张 >", "过户方式")));

        // platform transfer without licence and delivery cities: the form's own check
        OrderSteps.tap(app, "平台过户");
        // Platform transfer with no cities chosen must be refused by the form itself, shown as a
        // toast, and the page stays open.
        OrderSteps.tap(app, "提交");
        // toast() reads the text from inside the toast's own view when it has one.
        assertTrue(OrderSteps.toast(), OrderSteps.toast().contains("请选择上牌地/交付地"));
        assertEquals(TransactionActivity.class, app.top().getClass());

        // self transfer: the server's deposit and performance fee, the total, and the submit
        OrderSteps.tap(app, "自行过户");
        // The total is awaited because the fees arrive in a server reply after the choice is made.
        OrderSteps.waitFor(app, "99920");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "5000", "920", "99920")));
        OrderSteps.tap(app, "提交");

        // the next read shows what was submitted
        ARouter.getInstance().build("/order/transaction/info").withString("tradeId", "8002")
                .navigation(RuntimeEnvironment.getApplication());
        // Opening the same tradeId again reads the trade back, so the fee and the checked option
        // show what was submitted.
        app.settle();
        OrderSteps.waitFor(app, "5000");
        // RadioButton is a TextView, so find returns the button by its own label.
        android.widget.RadioButton self = (android.widget.RadioButton) OrderSteps.find(
                app.top().getWindow().getDecorView(), "自行过户");
        assertTrue(self.isChecked());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("5000"));
    }

    @Test
    public void transferCommitSendsTheTradesOwnSaleAddress() throws Exception {
        // the trade as the server sends it, with a sale address of its own
        TransactionInfoModel info = new com.google.gson.Gson().fromJson("{\"tradeId\": \"8002\", "
                + "\"tradeOrderExt\": {\"obraVikAddress\": 110100, \"saleAddress\": 310100}}", TransactionInfoModel.class);
        TransactionCommitModel commit = new TransactionCommitModel();
        // Both init calls are given the same info, the immutable values first and then the mutable
        // ones.
        commit.initImmutableValue(info);
        commit.initMutableValue(info);
        // toJsonObject holds tradeOrderExt as a JSON string, so it is parsed again before its
        // fields are read.
        org.json.JSONObject ext = new org.json.JSONObject(commit.toJsonObject().getString("tradeOrderExt"));
        // The sale address must be the trade's own value, kept apart from the other address field.
        assertEquals(310100, ext.getInt("saleAddress"));
        assertEquals(110100, ext.getInt("obraVikAddress"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void cityPickersAndCouponChoiceFillThePlatformTransfer() throws Exception {
        OrderSteps.signIn("13800000005");
        AppDriver app = new AppDriver();
        ARouter.getInstance().build("/order/transaction/info").withString("tradeId", "8002")
                .navigation(RuntimeEnvironment.getApplication());
        app.settle();
        OrderSteps.waitFor(app, "1张 >");
        OrderSteps.tap(app, "平台过户");
        // With no cities chosen, the city row's text is the bare separator between the two empty
        // names.
        OrderSteps.tap(app, "/");
        OrderSteps.waitFor(app, "上海");
        // The class is checked after waitFor, since the city list fills only when its reply
        // arrives.
        assertEquals(TransactionCityActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "上牌地", "交付地", "B", "北京", "S", "上海", "天津")));

        // no delivery city before the licence city
        OrderSteps.tap(app, "交付地");
        // The toast is trimmed because toast() joins the texts of the toast's view with spaces.
        assertEquals("请先选择上牌地", OrderSteps.toast().trim());

        // licence city 上海: the tab shows it and the delivery tab opens with the cities from there
        OrderSteps.tap(app, "上海");
        OrderSteps.waitFor(app, "上牌地:上海");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("上牌地:上海"));
        // 北京 on the delivery page (the licence page beside it in the pager may still hold its own)
        androidx.viewpager2.widget.ViewPager2 pager = Views.find(app.top().getWindow().getDecorView(),
                androidx.viewpager2.widget.ViewPager2.class);
        // ViewPager2's first child is its internal RecyclerView. Position 1 is the delivery page.
        // Null is returned until the pager is on that page and the page is bound, so the licence
        // page's own 北京 is never tapped.
        java.util.function.Supplier<android.view.View> deliveryCity = () -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder page = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
            return pager.getCurrentItem() == 1 && page != null ? OrderSteps.find(page.itemView, "北京") : null;
        };
        OrderSteps.waitUntil(app, () -> deliveryCity.get() != null);
        // The same supplier is called again after the wait, which found the delivery page's view.
        OrderSteps.click(app, deliveryCity.get());
        // the delivery packages come from the server: their dialog shows once it answers
        OrderSteps.waitUntil(app, () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        // The shadow exposes the dialog's list items, which the AlertDialog itself does not give
        // out.
        org.robolectric.shadows.ShadowAlertDialog dialog = org.robolectric.Shadows.shadowOf(
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("标准套餐（送车上门）", String.valueOf(dialog.getItems()[0]));
        // Choosing the first package closes the dialog and returns to the form with the two
        // cities.
        dialog.clickOnItem(0);
        app.settle();

        // back on the form: the server's logistics fee (上海 to 北京) and transfer service fee
        OrderSteps.waitFor(app, "800");
        assertEquals(TransactionActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "上牌地:上海/交付地:北京", "800", "500")));

        // a coupon of the user's that the price reaches, chosen: the server's discount on the service fee
        OrderSteps.tap(app, "1张 >");
        // Only coupons that the price reaches are listed, so the 500 coupon must be missing.
        OrderSteps.waitFor(app, "服务费券200");
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("服务费券500"));
        OrderSteps.tap(app, "服务费券200");
        // The chosen coupon's discount replaces the count on the coupon row.
        OrderSteps.waitFor(app, "-200 >");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("-200 >"));
    }

    @Test
    public void contractPdfIsDownloadedAndItsSendingCheckedByTheServer() throws Exception {
        // This test does not sign in before opening the PDF page.
        AppDriver app = new AppDriver();
        String pdf = System.getProperty("cylavik.api.base") + "web/report.pdf";
        // The two page types give different action buttons: 下载与分享 here and 下载合同 in the later
        // opening.
        ARouter.getInstance().build("/main/pdf-chm").withString("url", pdf).withString("title", "购车合同")
                .withInt("pdf_page_type", 3).withString("pdf_file_name", "contract-8002.pdf")
                .navigation(RuntimeEnvironment.getApplication());
        app.settle();
        assertEquals(PdfPreviewActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList("购车合同", "下载与分享")));

        // download: the server's document is saved under Download/<package>/
        OrderSteps.tap(app, "下载与分享");
        OrderSteps.tap(app, "手机存储");
        // The expected file lies in the public Download directory, under a folder named after the
        // app's package.
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), app.top().getPackageName() + "/contract-8002.pdf");
        // Polls for up to twenty times 100ms, about two seconds, until a toast mentions 下载, then
        // asserts that it reports success.
        for (int i = 0; i < 20 && !OrderSteps.toast().contains("下载"); i++) {
            Thread.sleep(100);
            app.settle();
        }
        assertTrue(OrderSteps.toast(), OrderSteps.toast().contains("下载成功"));
        // The saved bytes must equal the server's file, read from stubs/server/web_report.pdf
        // relative to the working directory.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/web_report.pdf")),
                java.nio.file.Files.readAllBytes(saved.toPath())));

        // sending: the server refuses a contract without a mail address
        app.top().finish();
        app.settle();
        ARouter.getInstance().build("/main/pdf-chm").withString("url", pdf).withString("title", "购车合同")
                .withInt("pdf_page_type", 2).navigation(RuntimeEnvironment.getApplication());
        app.settle();
        // 下载合同 opens the sending form, and 发送 submits it with no mail address entered.
        OrderSteps.tap(app, "下载合同");
        OrderSteps.tap(app, "发送");
        // The refusal comes from the server, so the wait is for a toast mentioning 邮箱 before its
        // full text is checked.
        OrderSteps.waitUntil(app, () -> OrderSteps.toast().contains("邮箱"));
        assertTrue(OrderSteps.toast(), OrderSteps.toast().contains("请输入邮箱"));
    }

    @Test
    public void trackingOfAnUnknownOrderShowsTheServersError() {
        AppDriver app = new AppDriver();
        // No orderId is passed, so the tracking page asks the server for an order it cannot find.
        ARouter.getInstance().build("/order/orderTrack").navigation(RuntimeEnvironment.getApplication());
        app.settle();
        // The server's message is shown with its code in parentheses after it.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("订单不存在(1)"));
    }
}

package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.livern.LiveReactManager;
import com.cylavik.android.livern.page.LiveFloatWindowHelper;
import com.cylavik.android.main.activities.CSPFlutterActivity;
import com.cylavik.android.main.cityselect.FlutterChannelManager;
import com.cylavik.android.main.login.SigninActivity;
import com.cylavik.biz_cardetail.AutoBidActivity;
import com.cylavik.biz_cardetail.AutoBidConfigActivity;
import com.cylavik.biz_cardetail.BidActivity;
import com.cylavik.biz_cardetail.BidResultActivity;
import com.cylavik.biz_cardetail.NewBidResultActivity;
import com.cylavik.biz_cardetail.VehicleConfigActivity;
import com.cylavik.biz_cardetail.binding.ExamReportSummaryBinding;
import com.cylavik.biz_cardetail.binding.SettingsBindingBase;
import com.cylavik.biz_cardetail.databinding.ActivityBidResultNewBinding;
import com.cylavik.biz_cardetail.examreport.ExamReportActivity;
import com.cylavik.biz_cardetail.examreport.ExamReportAdapter;
import com.cylavik.biz_cardetail.examreport.model.ExpandableCardGroup;
import com.cylavik.biz_cardetail.examreport.model.ExpandableGroup2;
import com.cylavik.biz_cardetail.examreport.model.ImageCardItem;
import com.cylavik.biz_cardetail.main.DetailActivity;
import com.cylavik.biz_cardetail.main.detailnew.picture.CarDetailPictureActivity;
import com.cylavik.biz_cardetail.main.detailnew.picture.CarListPictureActivity;
import com.cylavik.biz_cardetail.main.detailnew.DetailNewActivity;
import com.cylavik.biz_cardetail.picDetail.PictureDetailActivity;
import com.cylavik.biz_cardetail.picbrowser.PictureBrowserActivity;
import com.cylavik.biz_cardetail.picbrowser.PictureBrowserAdapter;
import com.cylavik.biz_cardetail.popup.CollectionSubscribeDialog;
import com.cylavik.biz_component.gallery.GalleryActivity;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.BidModel;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;

import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The car detail and what a dealer does from it, from the home tab as a user goes. */
@RunWith(HostRunner.class)
public class CarDetailTest {

    // each test its own car: the backend keeps bids and favourites for the whole run
    private static final String CAR = "大众 朗逸 2019款 1.5L 自动舒适版";
    private static final String CAR2 = "丰田 卡罗拉 2018款 1.2T 自动先锋版";

    /** Home → tap a car: the detail shows that car's data from the backend. */
    private static AppDriver openCar(String car) {
        AppDriver app = DetailSteps.start();
        DetailSteps.tap(app, car);
        assertEquals(DetailActivity.class, app.top().getClass());
        return app;
    }

    /**
     * The app's Flutter channel manager is a singleton that registers its handler on the first
     * engine view only; closed, as when the app's Flutter page goes, so that a later test's view
     * gets the handler again.
     */
    @After
    public void closeFlutterChannel() {
        FlutterChannelManager.getInstance().destroy();
    }

    @Test
    public void detailShowsTheCarFromTheBackend() {
        AppDriver app = openCar(CAR);
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of(CAR, "2019年", "3.2万公里", "A", "收藏", "出价", "自动出价")));
        // the inspection report's summary, whose link opens the whole report
        RecyclerView sections = Views.find(app.top().getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < sections.getAdapter().getItemCount() && !app.visibleTexts().contains("查看完整报告"); i++) {
            sections.scrollToPosition(i);
            app.settle();
        }
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("左前门轻微划痕"));
        DetailSteps.tap(app, "查看完整报告");
        assertEquals(ExamReportActivity.class, app.top().getClass());
    }

    /** the detail's IM entrance (the backend's IM scene 64) opens the online service page it names, for this car. */
    @Test
    public void imEntranceOpensTheOnlineServiceForTheCar() {
        AppDriver app = openCar(CAR2);
        DetailSteps.tap(app, "客服");
        assertEquals(com.cylavik.android.main.activities.Html5Activity.class, app.top().getClass());
        String url = app.top().getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("h5/im.html?sceneType=64&clueId=5002"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("在线客服"));
    }

    /** the detail reads the car again each minute (the backend's frequencyTime): other dealers' bids show. */
    @Test
    public void detailRefreshesEachMinute() throws Exception {
        AppDriver app = DetailSteps.start();
        app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("syvetec://openapi/carDetail?carId=1006")).setPackage(app.top().getPackageName()));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("6.70万"));
        // two other dealers' auto-bids: the second one outbids the first by 1000
        DetailSteps.signIn("13800000017");
        DetailSteps.api("customer/order/autoBid?id=1006&end_price=90000");
        DetailSteps.signIn("13800000018");
        DetailSteps.api("customer/order/autoBid?id=1006&end_price=90000");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("6.80万"));
    }

    @Test
    public void favouriteIsKeptAndOffersSubscription() throws Exception {
        AppDriver app = openCar(CAR);
        DetailSteps.signIn("13800000011");
        DetailSteps.tapId(app, "collectLayout");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof CollectionSubscribeDialog && offer.isShowing());
        DetailSteps.tap(app, DetailSteps.dialogRoot(offer), "我要订阅");
        assertFalse(offer.isShowing());
        assertTrue(DetailSteps.api("apicenter/customer/detail/info?id=1001").getJSONObject("generics").getBooleanValue("isMyFavorite"));

        // with the subscription made, the next favourite makes no offer
        app.top().finish();
        app.settle();
        DetailSteps.tap(app, CAR2);
        DetailSteps.tapId(app, "collectLayout");
        assertTrue(ShadowDialog.getLatestDialog() == offer);
    }

    @Test
    public void shareIconOpensTheShareSheet() {
        AppDriver app = openCar(CAR);
        DetailSteps.tapId(app, "img_share");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("微信好友", "复制链接")));
    }

    /** the title bar's more icon (beside share) opens the option menu; its 消息 entry opens the message list. */
    @Test
    public void moreIconOpensTheMenuAndItsMessagesEntry() {
        AppDriver app = openCar(CAR);
        View share = UserSteps.view(app.top(), "img_share");
        ViewGroup bar = (ViewGroup) share.getParent();
        bar.getChildAt(bar.indexOfChild(share) - 1).performClick();
        app.settle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> entries = DetailSteps.texts(menu.getContentView());
        assertTrue(entries.toString(), entries.containsAll(List.of("问题反馈", "消息")));
        DetailSteps.tap(app, menu.getContentView(), "消息");
        assertEquals("MessageListActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void signedOutBidOpensSignIn() {
        AppDriver app = openCar(CAR);
        DetailSteps.tap(app, "出价");
        assertEquals(SigninActivity.class, app.top().getClass());
    }

    @Test
    public void bidGoesThroughConfirmAndCaptchaToTheRank() throws Exception {
        AppDriver app = openCar(CAR);
        DetailSteps.signIn("13800000012");
        DetailSteps.tap(app, "出价");
        assertEquals(BidActivity.class, app.top().getClass());
        // the coupon sheet lists the dealer's coupons that the car's price qualifies for
        DetailSteps.tap(app, "1张服务费券可用");
        List<String> sheet = app.visibleTexts();
        assertTrue(sheet.toString(), sheet.contains("服务费券200") && !sheet.contains("服务费券500"));
        DetailSteps.tapId(app, "imgClose");
        // a price under the current one is refused with the backend's reason
        DetailSteps.type(app, app.top().getWindow().getDecorView(), "77000");
        DetailSteps.tapId(app, "tv_ok_btn");
        assertTrue(toast().startsWith("出价需高于当前价"));
        DetailSteps.type(app, app.top().getWindow().getDecorView(), "79000");
        DetailSteps.tap(app, "到店自提");
        DetailSteps.tapId(app, "tv_ok_btn");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("79000元"));
        DetailSteps.tap(app, "确认出价");

        // the first bid on a car asks for the captcha the backend drew, shown as its picture
        Dialog captcha = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) captcha.findViewById(com.cylavik.biz_cardetail.R.id.bidCpatchaDialogContentIV)).getDrawable());
        // its 确定 button is taken only once a code is typed; the line above it stays a plain line
        TextView submit = Views.holding(DetailSteps.dialogRoot(captcha), "确定");
        TextView above = Views.holding(DetailSteps.dialogRoot(captcha), "为保障交易安全，请完成验证");
        assertFalse(submit.isEnabled());
        DetailSteps.type(app, DetailSteps.dialogRoot(captcha), DetailSteps.captcha());
        assertTrue(submit.isEnabled() && above.getBackground() == null);
        DetailSteps.tap(app, DetailSteps.dialogRoot(captcha), "确定");
        assertEquals(BidResultActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("1"));

        // back on the detail, the bid records list the bid just placed
        app.top().finish();
        app.settle();
        DetailSteps.tap(app, "我的出价7.90万  当前排名 1");
        PopupWindow records = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> listed = DetailSteps.texts(records.getContentView());
        assertTrue(listed.toString(), listed.containsAll(List.of("我", "7.90万")));

        // so does the bid page's records row, shown once the user has bid on the car, under the rank line
        records.dismiss();
        DetailSteps.tap(app, "出价");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("当前排名第1", "出价记录", "已出价1次")));
        DetailSteps.tap(app, "已出价1次");
        PopupWindow fromBidPage = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(fromBidPage != records && fromBidPage.isShowing());
        assertTrue(DetailSteps.texts(fromBidPage.getContentView()).containsAll(List.of("我", "7.90万")));
    }

    /** A bid that keeps the bid page open reloads the rank; when that reload fails, the rank icon shows the refresh picture. */
    @Test
    public void failedRankReloadShowsTheRefreshIcon() throws Exception {
        AppDriver app = openCar(CAR2);
        DetailSteps.signIn("13800000022");
        DetailSteps.tap(app, "出价");
        BidActivity page = (BidActivity) app.top();
        // the backend's answer to a bid that leaves the bidding open (this backend ends every bid)
        BidModel placed = new BidModel();
        placed.state = new BidModel.State();
        placed.state.user_bid_status = "1";
        page.onBidSuccess(placed, 0);
        app.settle();
        // what a failed rank reply leaves
        page.bidViewModel.loadFailed.set(true);
        app.settle();
        SettingsBindingBase binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // the icon's image request (its picture, a colour here, the loader can't decode under test) is the refresh picture's
        String request = String.valueOf(binding.thirdImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.contains("model=" + com.cylavik.biz_cardetail.R.drawable.bid_rank_refresh + ","));
    }

    /** After a bid, its result page (by route) shows the rank query; asking it answers the bid's rank. */
    @Test
    public void newBidResultQueriesTheRankOfTheBid() throws Exception {
        AppDriver app = DetailSteps.start();
        DetailSteps.signIn("13800000019");
        String key = DetailSteps.api("apicenter/order/cpatchaCheck").getString("imageKey");
        JSONObject bid = DetailSteps.api("customer/order/bid?id=1005&price=100000&imageKey=" + key
                + "&imageCode=" + DetailSteps.captcha());
        ARouter.getInstance().build("/detail/newBidResult")
                .withSerializable("bid_result_model", bid.toJavaObject(BidModel.class))
                .withString("car_id", "1005").withString("clue_id", "5005").withInt("bid_price_int", 100000)
                .navigation(app.top());
        app.settle();
        assertEquals(NewBidResultActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("出价成功", "当前排名第1", "您还可以查询3辆车")));

        DetailSteps.tap(app, "查询出价排名");
        List<String> dialog = DetailSteps.texts(DetailSteps.dialogRoot(ShadowDialog.getLatestDialog()));
        assertTrue(dialog.toString(), dialog.containsAll(List.of("出价排名", "您在本车的出价当前排名第1")));
        assertTrue(DetailSteps.texts(app.top().getWindow().getDecorView()).contains("您还可以查询2辆车"));

        // bidding again with the user id kept and the token cleared (as an unaccepted protocol leaves it): the user id
        // check asks the auth info and keeps the id, and the bid confirm opens
        String userId = UserSession.getInstance().getUserId();
        UserSession.getInstance().setToken("");
        DetailSteps.type(app, app.top().getWindow().getDecorView(), "100500");
        DetailSteps.tapId(app, "tv_ok_btn");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("确认出价"));
        assertEquals(userId, UserSession.getInstance().getUserId());
    }

    /** The redesigned detail, by its route: the car from the backend, and its bid button opens the bid page. */
    @Test
    public void redesignedDetailShowsTheCarAndItsBidButtonBids() throws Exception {
        AppDriver app = DetailSteps.start();
        DetailSteps.signIn("13800000020");
        ARouter.getInstance().build("/detail/carDetailNew").withString("carId", "1001").navigation(app.top());
        app.settle();
        assertEquals(DetailNewActivity.class, app.top().getClass());
        // the live room asks for the float-window permission; its buttons given no word show the usual ones
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(DetailSteps.texts(DetailSteps.dialogRoot(permission)).containsAll(List.of("取消", "确定")));
        permission.onBackPressed();
        List<String> texts = app.visibleTexts();
        // with the seller's live room open (the backend's room status), the banner's entry to it shows
        assertTrue(texts.toString(), texts.containsAll(List.of(CAR, "2019年", "3.2万公里", "实车讲解中", "收藏", "出价")));
        // the quick guide shows the car's guide bar (scene 64); closed, the backend offers it no more
        assertTrue(texts.toString(), texts.contains("本车检测报告已出，点此查看"));
        // the IM entrance's notice bubble, from the same scene, lies over the guide's bar, as on the old detail
        ViewGroup bars = (ViewGroup) app.top().findViewById(com.cylavik.biz_cardetail.R.id.quickGuide).getParent();
        View notice = bars.getChildAt(bars.getChildCount() - 1);
        assertTrue(DetailSteps.texts(notice).toString(), DetailSteps.texts(notice).contains("本车检测报告已出，点此查看"));
        DetailSteps.tapId(app, "iv_close");
        assertFalse(DetailSteps.texts(app.top().findViewById(com.cylavik.biz_cardetail.R.id.quickGuide)).contains("本车检测报告已出，点此查看"));
        assertNull(DetailSteps.api("apicenter/im/floatingWindow?type=1&scene=64&clueId=5001"));
        // here: 收藏 keeps the car among the user's favourites on the backend
        DetailSteps.tap(app, "收藏");
        assertTrue(DetailSteps.api("apicenter/customer/detail/info?id=1001").getJSONObject("generics").getBooleanValue("isMyFavorite"));
        DetailSteps.tap(app, "出价");
        assertEquals(BidActivity.class, app.top().getClass());
    }

    /** The live room's float-window prompt closed with back: with the permission given later, the next live car's detail shows the window. */
    @Test
    public void liveFloatWindowShowsAfterItsPromptWasClosedWithBack() throws Exception {
        AppDriver app = DetailSteps.start();
        DetailSteps.signIn("13800000021");
        ARouter.getInstance().build("/detail/carDetailNew").withString("carId", "1001").navigation(app.top());
        app.settle();
        ShadowDialog.getLatestDialog().onBackPressed();
        ShadowSettings.setCanDrawOverlays(true);
        ARouter.getInstance().build("/detail/carDetailNew").withString("carId", "1001").navigation(app.top());
        assertEquals(DetailNewActivity.class, app.settle().getClass());
        assertTrue(LiveFloatWindowHelper.INSTANCE.isFloatWindowShowing());
        // leaving closes the window; the live page's root view, which the live page's script lets go, goes here
        app.top().finish();
        app.settle();
        LiveReactManager.setReactRootView(null);
    }

    @Test
    public void autoBidIsSetShownAndStopped() throws Exception {
        AppDriver app = openCar(CAR2);
        DetailSteps.signIn("13800000014");
        DetailSteps.tap(app, "自动出价");
        assertEquals(AutoBidConfigActivity.class, app.top().getClass());
        // its rules row shows the backend's auto-bid rules
        DetailSteps.tap(app, "自动出价规则");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().stream().anyMatch(t -> t.contains("他人出价后，系统为您加价1000元")));
        DetailSteps.tapId(app, "tv_ok_btn");
        assertTrue(toast().startsWith("出价金额有误"));

        // the typed ceiling goes to the backend, which keeps it; the status page shows it
        DetailSteps.type(app, app.top().getWindow().getDecorView(), "99000");
        DetailSteps.tapId(app, "tv_ok_btn");
        assertEquals(AutoBidActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("自动出价中", "9.90万")));
        assertEquals(1, DetailSteps.api("customer/order/autoBid/detail?id=1002").getIntValue("status"));

        DetailSteps.tapId(app, "stop_btn");
        DetailSteps.tap(app, DetailSteps.dialogRoot(ShadowDialog.getLatestDialog()), "停止");
        assertEquals(0, DetailSteps.api("customer/order/autoBid/detail?id=1002").getIntValue("status"));
    }

    @Test
    public void deliveryAsksForTheProtocolSignedOnTheBackend() throws Exception {
        AppDriver app = openCar(CAR2);
        DetailSteps.signIn("13800000015");
        DetailSteps.tap(app, "出价");
        // this car is bid in fixed steps: the input starts at the entry's amount, +1000 adds a step
        int fixed = DetailSteps.api("apicenter/customer/detail/bidentry?clueId=1002").getIntValue("fixedAmount");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(String.valueOf(fixed)));
        DetailSteps.tap(app, "+1000");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(String.valueOf(fixed + 1000)));
        DetailSteps.tap(app, "物流配送");
        DetailSteps.tap(app, "同意并继续");
        assertEquals("1", DetailSteps.api("customer/protocol/get").getString("isAccept"));
        assertTrue(((CompoundButton) DetailSteps.find(app, "物流配送")).isChecked());

        // the city row opens the city page; the city picked there comes back to the bid page
        DetailSteps.tap(app, "请选择配送城市");
        assertEquals(CSPFlutterActivity.class, app.top().getClass());
        Map<String, Object> picked = Map.of("list", "[{\"cityId\":\"16\",\"name\":\"成都\"}]");
        FlutterManager.getInstance().getFlutterView().handleMessageFromDart("csp.cylavik.com/selectCityEvent",
                MethodChannel.encodeCall("select_city_result", Map.of("selectCityResult", picked)), reply -> { });
        assertEquals(BidActivity.class, app.settle().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("成都"));
        DetailSteps.type(app, app.top().getWindow().getDecorView(), "88000");
        DetailSteps.tapId(app, "tv_ok_btn");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("800元"));
    }

    /** cars asking a deposit, which no user holds here: a reserved car's guide before the bid, else the server's 9000 popup. */
    @Test
    public void missingDepositShowsTheGuideOrTheArrearsPopup() throws Exception {
        AppDriver app = DetailSteps.start();
        DetailSteps.signIn("13800000016");
        app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("syvetec://openapi/carDetail?carId=1004")).setPackage(app.top().getPackageName()));
        DetailSteps.tap(app, "出价");
        assertEquals(DetailActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("保证金不足", "本车出价需保证金3000元", "未成交全额退还", "去充值")));

        app.top().finish();
        app.settle();
        app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("syvetec://openapi/carDetail?carId=1003")).setPackage(app.top().getPackageName()));
        DetailSteps.tap(app, "自动出价");
        assertEquals(AutoBidConfigActivity.class, app.top().getClass());
        DetailSteps.type(app, app.top().getWindow().getDecorView(), "130000");
        DetailSteps.tapId(app, "tv_ok_btn");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("保证金不足", "本车出价需保证金5000元，请先充值")));
    }

    @Test
    public void picturesOpenTheBrowserThenOnePicture() {
        AppDriver app = openCar(CAR);
        DetailSteps.tapId(app, "iv_banner_img");
        assertEquals(PictureBrowserActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("外观", "内饰")));
        DetailSteps.tapId(app, "image");
        assertEquals(PictureDetailActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("左前45°"));
    }

    /** The picture browser's list, given data without picture groups, shows no rows (none of the earlier data's). */
    @Test
    public void pictureBrowserEmptiesForDataWithoutGroups() {
        AppDriver app = openCar(CAR);
        DetailSteps.tapId(app, "iv_banner_img");
        RecyclerView list = app.top().findViewById(com.cylavik.biz_cardetail.R.id.rv_picture);
        PictureBrowserAdapter adapter = (PictureBrowserAdapter) list.getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        adapter.setData(new PictureBrowserModel.ImageData(), "5001");
        app.settle();
        assertEquals(0, list.getChildCount());
    }

    /** The redesigned detail's picture page (by its route: nothing links to it) pages through the car's pictures and opens the list of all. */
    @Test
    public void picturePagePagesThroughTheCarsPicturesAndListsThemAll() {
        AppDriver app = DetailSteps.start();
        ARouter.getInstance().build("/detail/picture/detail").withString("car_detail_picture_clue_id", "5001")
                .withBoolean("showAllImages", true).navigation(app.top());
        app.settle();
        assertEquals(CarDetailPictureActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("外观 1/5", "检测报告", "出价")));
        ((ViewPager) ((ViewGroup) app.top().findViewById(com.cylavik.biz_cardetail.R.id.fragment_container)).getChildAt(0)).setCurrentItem(3);
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("内饰 4/5"));
        DetailSteps.tap(app, "全部图片");
        assertEquals(CarListPictureActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("外观", "内饰", "检测报告")));
        // its bid button starts the detail's bid flow: signed out, that is the sign-in
        DetailSteps.tap(app, "出价");
        assertEquals(SigninActivity.class, app.top().getClass());
    }

    /** The big-image viewer (opened by its route: nothing in the app links to it) with the car's pictures; a feedback reaches the backend. */
    @Test
    public void galleryShowsThePicturesAndSendsAFeedback() throws Exception {
        AppDriver app = openCar(CAR);
        List<ImageInfoModel> pictures = DetailSteps.api("apicenter/customer/detail/carImageDetail?clueId=5001&type=1")
                .getJSONArray("pictures").getJSONObject(0).getJSONArray("list").toJavaList(ImageInfoModel.class);
        ARouter.getInstance().build("/component/gallery").withParcelableArrayList("images", new ArrayList<>(pictures))
                .withString("clue_id", "5001").navigation(app.top());
        app.settle();
        assertEquals(GalleryActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("左前45°", "1/3")));
        DetailSteps.tap(app, "反馈");
        Dialog feedback = ShadowDialog.getLatestDialog();
        DetailSteps.tap(app, DetailSteps.dialogRoot(feedback), "图片模糊");
        DetailSteps.tap(app, DetailSteps.dialogRoot(feedback), "提交");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void equipmentListShowsTheBackendsGroups() {
        AppDriver app = DetailSteps.start();
        app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("syvetec://openapi/openCarConfig?clueId=5002")).setPackage(app.top().getPackageName()));
        assertEquals(VehicleConfigActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("安全配置", "侧气囊", "舒适配置", "电动天窗", "无")));
    }

    @Test
    public void inspectionReportOpensFromItsLink() {
        AppDriver app = DetailSteps.start();
        app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("syvetec://openapi/examReport?clueId=5002")).setPackage(app.top().getPackageName()));
        assertEquals(ExamReportActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("右后翼子板钣金修复"));
        // its tab jumps to the part, whose fault is open with its findings
        DetailSteps.tap(app, UserSteps.view(app.top(), "exam_report_headTab"), "车身骨架");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("1项异常"));
    }

    /** banner (101): the service band lies over the foot of the pictures, with its words; it opens the report it names. */
    @Test
    public void bannerServiceLiesOverThePicturesAndOpensTheReport() {
        AppDriver app = openCar(CAR);
        View band = DetailSteps.find(app, "车况评级 A");
        Rect shown = new Rect();
        Rect pictures = new Rect();
        band.getGlobalVisibleRect(shown);
        UserSteps.view(app.top(), "pic_banner").getGlobalVisibleRect(pictures);
        assertTrue(shown + " in " + pictures, band.getHeight() > 0 && pictures.contains(shown));
        DetailSteps.tap(app, "车况评级 A");
        assertEquals(ExamReportActivity.class, app.top().getClass());
    }

    /** query tools (12): each tool's word shows beside its icon; 环保查询 opens the emission page, 维保查询 the car's maintenance query. */
    @Test
    public void queryToolsShowTheirWordsAndOpenTheirPages() throws Exception {
        AppDriver app = openCar(CAR);
        DetailSteps.signIn("13800000021");
        rowWith(app, "环保查询");
        View word = DetailSteps.find(app, "环保查询");
        assertTrue(word.getWidth() + "x" + word.getHeight(), word.getWidth() > 0 && word.getHeight() < 100);
        DetailSteps.tap(app, "环保查询");
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("h5/emission.html"));
        app.top().finish();
        app.settle();
        DetailSteps.tap(app, "维保查询");
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("h5/maintenance_query.html?clueId=5001"));
    }

    /** report by part (template 21): its tabs (基本信息 and each part) show above the bid bar; a part's tab brings the part into view. */
    @Test
    public void reportTabsShowAndBringTheirPartIntoView() {
        AppDriver app = openCar(CAR2);
        View tabs = UserSteps.view(app.top(), "bottomQuickGuideLayout");
        List<String> shown = DetailSteps.texts(tabs);
        assertTrue(shown.toString(), tabs.getHeight() > 0 && shown.containsAll(List.of("基本信息", "发动机舱", "车身骨架", "1项异常", "外观内饰")));
        DetailSteps.tap(app, tabs, "车身骨架");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("正后:右后翼子板钣金修复"));
    }

    /** a part of the report (221) with a fault shows the fault's picture with its caption; the picture opens the picture page. */
    @Test
    public void reportPartShowsItsFaultsPicture() {
        AppDriver app = openCar(CAR2);
        rowWith(app, "正后:右后翼子板钣金修复");
        DetailSteps.tapId(app, "sdv_card");
        assertEquals(PictureDetailActivity.class, app.top().getClass());
    }

    /** a part of the report (221): its title row folds and unfolds the part's findings and picture. */
    @Test
    public void reportPartTitleFoldsItsFindings() {
        AppDriver app = openCar(CAR2);
        View part = rowWith(app, "正后:右后翼子板钣金修复");
        View title = part.findViewById(com.cylavik.biz_cardetail.R.id.titleLayout);
        assertTrue(AppDriver.textsOf(title).toString(), title.getHeight() > 0 && AppDriver.textsOf(title).containsAll(List.of("车身骨架", "1项异常")));
        title.performClick();
        app.settle();
        assertFalse(AppDriver.textsOf(part).toString(), AppDriver.textsOf(part).contains("正后:右后翼子板钣金修复"));
    }

    /**
     * Folding a report group whose later part is open: each row is reported removed where the list
     * shows it (the open part's picture under the part, then the parts), as the list's animations read it.
     */
    @Test
    public void reportGroupFoldsItsOpenLaterPartByItsRows() {
        ExpandableCardGroup first = new ExpandableCardGroup(null, new ArrayList<>(), false, true, false);
        ImageCardItem picture = new ImageCardItem(new ImageInfoModel(), true, true, true);
        ExpandableCardGroup second = new ExpandableCardGroup(null, new ArrayList<>(List.of(picture)), true, false, true);
        ExpandableGroup2 group = new ExpandableGroup2(null, new ArrayList<>(List.of(first, second)), true);
        ExamReportAdapter adapter = new ExamReportAdapter(new ArrayList<>(List.of(group, "statement")), "5002");
        List<Object> shown = new ArrayList<>(adapter.getDataList());
        List<Object> removed = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                List<Object> rows = shown.subList(start, start + count);
                removed.addAll(rows);
                rows.clear();
            }
        });
        assertEquals(List.of(group, first, second, picture, "statement"), shown);
        adapter.collapseParent(0);
        assertEquals(List.of(first, picture, second), removed);
        assertEquals(List.of(group, "statement"), shown);
    }

    /** the report's overview (121): a report with no evaluator shows no evaluator icon (it lies in the evaluator's block). */
    @Test
    public void reportOverviewWithoutEvaluatorShowsNoEvaluator() {
        AppDriver app = openCar(CAR2);
        View overview = rowWith(app, "3项检测，1项异常");
        ExamReportSummaryBinding binding = DataBindingUtil.getBinding(overview);
        assertFalse(binding.iconThree.isShown());
    }

    /** Scrolls the detail's rows until one shows this text, and returns that row. */
    private static View rowWith(AppDriver app, String text) {
        RecyclerView rows = Views.find(app.top().getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            app.settle();
            View row = rows.getLayoutManager().findViewByPosition(i);
            if (row != null && AppDriver.textsOf(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** a fee row reads its fee (it showed its link) and opens the fee rules; an equipment card lists its items one under another. */
    @Test
    public void feeRowsAndEquipmentCardsRead() {
        AppDriver app = openCar(CAR);
        rowWith(app, "服务费 1200元");
        DetailSteps.tap(app, "服务费 1200元");
        assertEquals(com.cylavik.android.main.activities.Html5Activity.class, app.top().getClass());
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("h5/fees.html"));
        app.top().finish();
        app.settle();
        rowWith(app, "电动天窗");
        View first = (View) DetailSteps.find(app, "倒车雷达").getParent();
        View second = (View) DetailSteps.find(app, "电动天窗").getParent();
        assertTrue(second.getWidth() > 0 && second.getTop() >= first.getBottom());
    }

    /** an equipment card heads with its group's name, and the name opens the car's equipment. */
    @Test
    public void equipmentCardNameOpensTheEquipment() {
        AppDriver app = openCar(CAR);
        rowWith(app, "电动天窗");
        assertTrue(DetailSteps.find(app, "舒适配置").hasOnClickListeners());
        DetailSteps.tap(app, "舒适配置");
        assertEquals(VehicleConfigActivity.class, app.top().getClass());
    }

    /** The bid result page (by its route) closes from its close icon. */
    @Test
    public void bidResultClosesFromItsCloseIcon() {
        AppDriver app = DetailSteps.start();
        ARouter.getInstance().build("/detail/bidResult").withString("carId", "1001").withString("result", "出价成功")
                .navigation(app.top());
        app.settle();
        assertEquals(BidResultActivity.class, app.top().getClass());
        ((ViewGroup) app.top().findViewById(com.cylavik.biz_cardetail.R.id.rv_bid_title)).getChildAt(0).performClick();
        app.settle();
        assertFalse(app.top() instanceof BidResultActivity);
    }

    /** On the new bid result page, adding to a typed price too large for a number leaves the price as typed. */
    @Test
    public void newBidResultAddsNothingToAnOverlongPrice() {
        AppDriver app = DetailSteps.start();
        ARouter.getInstance().build("/detail/newBidResult").withSerializable("bid_result_model", new BidModel())
                .withString("car_id", "1005").withString("clue_id", "5005").withInt("bid_price_int", 100000)
                .navigation(app.top());
        app.settle();
        assertEquals(NewBidResultActivity.class, app.top().getClass());
        DetailSteps.type(app, app.top().getWindow().getDecorView(), "99999999999");
        ActivityBidResultNewBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) app.top().findViewById(android.R.id.content)).getChildAt(0));
        page.tvAddPrice.performClick();
        app.settle();
        assertEquals("99999999999", page.etPrice.getText().toString());
    }

    private static String toast() {
        assertNotNull(ShadowToast.getLatestToast());
        return DetailSteps.texts(ShadowToast.getLatestToast().getView()).get(0);
    }
}

package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.main.splash.AgreementDialogActivity;
import com.cylavik.biz_auctioncar.auction.AuctionTabsFragment;
import com.cylavik.biz_auctioncar.binding.FindCarFragmentBinding;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_message.primary.MessageListActivity;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.spsecured.SecureStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The checks the main screen runs over home at start (protocol consent, sign-in state, the notice poll). */
@RunWith(HostRunner.class)
public class StartChecksTest {

    @Test
    public void signedInUserKeepsTheSessionThroughTheChecks() {
        AppDriver app = SigninTest.signIn();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        assertTrue(UserSession.getInstance().isLoggedIn());
        // the notice poll: the server holds unread messages, so 拍车's bar shows the message dot
        MainShellTest.tapTab(app, 1);
        assertEquals(View.VISIBLE, messageDot(app).getVisibility());
        // read in the message centre (我的 -> 消息 -> 全部已读): back on the main screen the poll finds none
        MainShellTest.tapTab(app, 4);
        assertTrue(UserSteps.click(app.top(), "message_center"));
        assertEquals(MessageListActivity.class, app.settle().getClass());
        MessageCentreTest.tap(app.top(), "全部已读");
        app.settle();
        app.top().finish();
        app.settle();
        MainShellTest.tapTab(app, 1);
        assertEquals(View.GONE, messageDot(app).getVisibility());
    }

    @Test
    public void startAfterTheHourlyAuctionsStillTakesTheServersInit() {
        // the hourly auctions (拍车 -> 准点拍) keep the server's init; a start after them is still
        // answered with it, and its shareTo3rd "1" turns the tracking off
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 1);
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "准点拍"));
        app.settle();
        EventTracker.enabled = true;
        try {
            assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
            assertFalse(EventTracker.enabled);
        } finally {
            EventTracker.enabled = false;
        }
    }

    private static View messageDot(AppDriver app) {
        for (androidx.fragment.app.Fragment page : app.visibleFragments()) {
            if (page instanceof AuctionTabsFragment) {
                return ((FindCarFragmentBinding) DataBindingUtil.getBinding(page.getView())).headerBinding.backIcon;
            }
        }
        throw new AssertionError(app.visibleFragments().toString());
    }

    @Test
    public void storedSessionTheServerDoesNotKnowIsDropped() {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        UserSession.getInstance().saveLogin(SigninTest.PHONE, "1", "stale-token", 3600);
        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void fullSubscriptionsAreFoundByTheStartsCheck() throws Exception {
        // a second dealer (the shared test user's subscriptions stay as they are), agreed to the protocol,
        // holds the most subscriptions (5)
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        CarListsTest.signedIn("13900139020");
        asSignedInDealer("customer/protocol/agree");
        for (String site : new String[]{"12", "13", "16", "17", "18"}) {
            asSignedInDealer("newSubscribe/updateSubscribe/v2?subscribe="
                    + java.net.URLEncoder.encode("[{\"key\":\"siteId\",\"items\":[\"" + site + "\"]}]", "UTF-8"));
        }
        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        // the start's check finds them full, so the auction list ends without offering another
        MainShellTest.tapTab(app, 1);
        Views.find(app.top().getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoLoadMore();
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("没有更多了"));
        assertFalse(app.visibleTexts().contains("订阅车源，有新车及时通知"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void seriesTakenOffBeforeTheBrandPopupIsLeftOutOfTheSavedSubscription() throws Exception {
        // a third dealer holds a subscription of two series (大众 朗逸, 本田 思域)
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        CarListsTest.signedIn("13900139021");
        asSignedInDealer("customer/protocol/agree");
        java.net.URLConnection c = new java.net.URL(System.getProperty("cylavik.api.base") + "newSubscribe/updateSubscribe/v2?subscribe="
                + java.net.URLEncoder.encode("[{\"key\":\"brandId\",\"items\":[\"70012,310126\",\"70035,330358\"]}]", "UTF-8")).openConnection();
        c.setRequestProperty("pai-token", UserSession.getInstance().getToken());
        String groupId;
        try (java.io.InputStream in = c.getInputStream()) {
            groupId = com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data").getString("groupId");
        }
        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        // its settings: 朗逸's label tapped away before the brand popup is opened, then saved
        ARouter.getInstance().build("/bizauctioncar/subscriber/settings").withInt("key_type", 2)
                .withString("key_group_id", groupId).navigation(app.top());
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "朗逸"));
        app.settle();
        assertTrue(UserSteps.click(app.top(), "tv_submit"));
        app.settle();
        assertTrue(UserSteps.click(app.top(), "tv_submit"));
        app.settle();
        c = new java.net.URL(System.getProperty("cylavik.api.base") + "newSubscribe/condition/v2?groupId=" + groupId).openConnection();
        c.setRequestProperty("pai-token", UserSession.getInstance().getToken());
        try (java.io.InputStream in = c.getInputStream()) {
            String saved = new String(in.readAllBytes(), "UTF-8");
            assertTrue(saved, saved.contains("思域"));
            assertFalse(saved, saved.contains("朗逸"));
        }
    }

    private static void asSignedInDealer(String call) throws Exception {
        java.net.URLConnection c = new java.net.URL(System.getProperty("cylavik.api.base") + call).openConnection();
        c.setRequestProperty("pai-token", UserSession.getInstance().getToken());
        c.getInputStream().close();
    }

    @Test
    public void updatedAgreementRefusedShowsTodaysCarsAndCanStillBeAgreed() {
        AppDriver app = MainShellTest.startAtHome();
        ARouter.getInstance().build("/main/agreement").navigation(app.top());
        Activity agreement = app.settle();
        assertEquals(AgreementDialogActivity.class, agreement.getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().stream().anyMatch(t -> t.contains("《车优多用户使用协议》")));
        // 不同意, asked again, 仍不同意: today's new cars as a guest sees them
        assertTrue(UserSteps.click(agreement, "normal_dialog_cancel"));
        app.settle();
        assertTrue(Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仍不同意"));
        assertEquals("TodayGroundCarListActivity", app.settle().getClass().getSimpleName());
        // back from the list, the agreement is asked still; 同意 closes it with the answer
        app.top().onBackPressed();
        assertEquals(agreement, app.settle());
        assertTrue(UserSteps.click(agreement, "normal_dialog_submit"));
        app.settle();
        assertTrue(agreement.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(agreement).getResultCode());
    }
}

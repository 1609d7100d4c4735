package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cylavik.android.main.baomai.BaomaiCourtActivity;
import com.cylavik.android.main.login.SigninActivity;
import com.cylavik.android.main.login.ui.CodeEditText;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.main.main.OpenApiActivity;
import com.cylavik.biz_auctioncar.auction.AuctionTabsFragment;
import com.cylavik.biz_carlist.collection.CollectListActivity;
import com.cylavik.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Links into the app (syvetec://openapi/<action>), delivered as Android delivers a VIEW intent. */
@RunWith(HostRunner.class)
public class DeepLinkTest {

    static void open(AppDriver app, String link) {
        // setPackage confines resolution to the app's own activities, so other handlers of the
        // scheme are never offered.
        app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.top().getPackageName()));
    }

    @Test
    public void openHomeLinkSelectsTheTabItNames() {
        AppDriver app = MainShellTest.startAtHome();
        open(app, "syvetec://openapi/openHome?tabCode=auction");
        // the trampoline took the link (app status /service/app/status) and handed it to the main screen
        Intent sent = app.opened.get(app.opened.size() - 1);
        assertEquals(OpenApiActivity.class.getName(), sent.resolveActivity(app.top().getPackageManager()).getClassName());
        assertEquals(MainActivity.class, app.top().getClass());
        // tabCode=auction selects the auction tabs as the first visible fragment.
        assertTrue(app.visibleFragments().get(0) instanceof AuctionTabsFragment);
    }

    @Test
    public void openHomeLinkWithACityButNoDomainStillOpensItsTab() {
        AppDriver app = MainShellTest.startAtHome();
        // city_name is percent-encoded UTF-8, and the link has no domain parameter.
        open(app, "syvetec://openapi/openHome?city_id=16&city_name=%E6%88%90%E9%83%BD&tabCode=auction");
        assertEquals(MainActivity.class, app.top().getClass());
        assertTrue(app.visibleFragments().get(0) instanceof AuctionTabsFragment);
    }

    @Test
    public void unknownActionLeavesTheMainScreenAsItIs() {
        AppDriver app = MainShellTest.startAtHome();
        open(app, "syvetec://openapi/noSuchAction");
        assertEquals(MainActivity.class, app.top().getClass());
    }

    @Test
    public void linkOpensOverTheRunningScreenAndKeepsIt() {
        AppDriver app = MainShellTest.startAtHome();
        // Signed out, tab 3 leads to SigninActivity, which the next assertion confirms.
        MainShellTest.tapTab(app, 3);
        Activity signin = app.top();
        assertEquals(SigninActivity.class, signin.getClass());
        // the main screen exists (app status), so the trampoline opens the link over the screen on top
        open(app, "syvetec://openapi/allFastMarket");
        assertEquals(BaomaiCourtActivity.class, app.top().getClass());
        // The link opened above sign-in without destroying it, so finishing the court page returns
        // to it.
        assertFalse(signin.isDestroyed());
        app.top().finish();
        assertEquals(signin, app.settle());
    }

    @Test
    public void signedOutLinkSignsInFirstThenOpensItsPage() {
        AppDriver app = MainShellTest.startAtHome();
        // the link's handler waits for the sign-in's result on the main screen, still only paused
        open(app, "syvetec://openapi/collectionList");
        assertEquals(SigninActivity.class, app.top().getClass());
        View root = app.top().getWindow().getDecorView();
        // Fills the phone, ticks the agreement text, then presses the first Button to request a
        // code.
        SigninTest.find(root, EditText.class, null).setText(SigninTest.PHONE);
        SigninTest.find(root, TextView.class, "我已阅读").performClick();
        SigninTest.find(root, Button.class, null).performClick();
        app.settle();
        // Typing the stub server's code completes sign-in with no further tap. The pending link
        // then opens the collection list.
        SigninTest.find(app.top().getWindow().getDecorView(), CodeEditText.class, null)
                .setText(StubServer.codeSentTo(SigninTest.PHONE));
        assertEquals(CollectListActivity.class, app.settle().getClass());
    }
}

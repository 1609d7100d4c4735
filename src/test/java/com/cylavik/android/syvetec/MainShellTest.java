/*
 * Tests of the main screen's tab bar, home cards, location requests and server popup, each driven
 * through an AppDriver under HostRunner. startAtHome sets the agreement and tag-choice flags,
 * launches from the launcher intent and checks that MainActivity is on top. tapTab clicks a tab of
 * whichever activity is on top and settles pending work before the test inspects fragments,
 * bubbles or the event bus. Tests that leave an auction page open end with closeAll, because the
 * event bus is shared across the JVM.
 */
package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.main.login.SigninActivity;
import com.cylavik.android.main.databinding.ThreeCardBinding;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.biz_auctioncar.auction.AuctionFragment;
import com.cylavik.biz_auctioncar.auction.AuctionTabsFragment;
import com.cylavik.biz_auctioncar.binding.FindCarFragmentBinding;
import com.cylavik.biz_common.globalpop.AnyWhereDialogFragment;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.spsecured.SecureStorage;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The main screen's tab bar and home cards, tapped as a signed-out user. */
@RunWith(HostRunner.class)
public class MainShellTest {

    /**
     * Both flags are written before launch, and the assert makes a caller fail at once if the
     * launch opens any screen other than MainActivity.
     */
    static AppDriver startAtHome() {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        return app;
    }

    /**
     * The TabHost is looked up on the activity that is currently on top, so MainActivity must be
     * on top. performClick returning false fails the test, and settle runs the work the click
     * posted.
     */
    static void tapTab(AppDriver app, int index) {
        TabWidget tabs = ((TabHost) app.top().findViewById(android.R.id.tabhost)).getTabWidget();
        assertTrue(tabs.getChildTabViewAt(index).performClick());
        app.settle();
    }

    @Test
    public void tabsOpenOnTapAndSignedInTabsAskForSignIn() {
        AppDriver app = startAtHome();
        Activity main = app.top();
        // the home data names the auction tabs with new cars: 拍车 shows its dot until opened,
        // then the sub-tab with new cars (准点拍, not the one selected) shows its bubble
        TabWidget tabs = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget();
        // Tab 1 is the auction tab: its bubble shows before it is opened and is GONE once it is
        // tapped (checked below).
        assertEquals(View.VISIBLE, tabs.getChildTabViewAt(1).findViewById(R.id.tv_bubble).getVisibility());
        tapTab(app, 1);
        assertTrue(app.visibleFragments().get(0) instanceof AuctionTabsFragment);
        assertEquals(View.GONE, tabs.getChildTabViewAt(1).findViewById(R.id.tv_bubble).getVisibility());
        View page = app.visibleFragments().get(0).getView();
        // The auction page's header binding holds a second TabHost of its own, and its sub-tab 1
        // is the one expected to keep a visible bubble.
        TabWidget auctionTabs = ((FindCarFragmentBinding) DataBindingUtil.getBinding(page)).headerBinding.tabHost.getTabWidget();
        assertEquals(View.VISIBLE, auctionTabs.getChildTabViewAt(1).findViewById(R.id.tv_bubble).getVisibility());
        // Tab 3 needs a signed-in user, so SigninActivity comes on top while main stays behind.
        // That is why main's current tab can still be read afterwards as 1.
        tapTab(app, 3);
        assertEquals(SigninActivity.class, app.top().getClass());
        // signed out, the shell stays on the tab it had
        assertEquals(1, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    @Test
    public void closedAuctionTabLeavesItsHeaderOffTheEventBus() {
        AppDriver app = startAtHome();
        tapTab(app, 1);
        // While the auction tab is shown, its presenter is registered on the default EventBus, and
        // closeAll must unregister it.
        Object header = ((AuctionTabsFragment) app.visibleFragments().get(0)).presenter;
        assertTrue(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(header));
        app.closeAll();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(header));
    }

    @Test
    public void locationAskedAgainAfterAFailedFixGetsTheNewFix() {
        startAtHome();
        // the first ask finds no fix; its callback leaves location running, as the city page's does
        java.util.List<String> first = new java.util.ArrayList<>(), second = new java.util.ArrayList<>();
        // idleMainLooper runs the posted callbacks, so the failure is recorded before the
        // assertion reads the list.
        app.location.LocationManager.getInstance().requestLocation(answers(first));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(java.util.List.of("failed"), first);
        // the device has a fix now; asked again, the new callback gets it
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        // The permission and a last known GPS fix are both in place before the second request. Its
        // latitude of 30.66 reaches onSuccess as the string "30.66".
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        app.location.LocationManager.getInstance().requestLocation(answers(second));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // stop runs before the check so the manager, reached through getInstance, does not go on
        // updating after this test.
        app.location.LocationManager.getInstance().stop();
        assertEquals(java.util.List.of("30.66"), second);
    }

    /**
     * Records the latitude on success or "failed" on failure, so a list's contents show both which
     * branch ran and how often it ran.
     */
    private static app.location.LocationReceiver.LocationCallback answers(java.util.List<String> out) {
        return new app.location.LocationReceiver.LocationCallback() {
            @Override
            public void onSuccess(String lat, String lon) {
                out.add(lat);
            }

            @Override
            public void onFailure() {
                out.add("failed");
            }
        };
    }

    @Test
    public void allCarsCardOpensTheAuctionTab() {
        AppDriver app = startAtHome();
        // The card's view id name "core_0" locates the first card. After the tap, the fragment at
        // index 1 must be the AuctionFragment.
        assertTrue(UserSteps.click(app.top(), "core_0"));
        app.settle();
        assertTrue(app.visibleFragments().get(1) instanceof AuctionFragment);
        app.closeAll(); // its auction page would take the next start's entrance bubbles (one event bus per JVM)
    }

    @Test
    public void homeCardsTemplateHoldsEachCardInItsOwnContainer() {
        AppDriver app = startAtHome();
        Activity main = app.top();
        // Card ids are resolved by name at runtime. Each card's parent must be the matching
        // container field of the ThreeCardBinding found on the second card's parent.
        View second = main.findViewById(main.getResources().getIdentifier("core_1", "id", main.getPackageName()));
        View third = main.findViewById(main.getResources().getIdentifier("core_2", "id", main.getPackageName()));
        ThreeCardBinding cards = DataBindingUtil.findBinding((View) second.getParent());
        assertSame(cards.layoutSecond, second.getParent());
        assertSame(cards.layoutThird, third.getParent());
    }

    @Test
    public void serverPopupShowsOnceAndItsButtonOpensItsLink() {
        // the user's page (我的) after sign-in carries the server's popup campaign (popInfo)
        AppDriver app = SigninTest.signIn();
        AnyWhereDialogFragment popup = popup(app);
        assertNotNull(popup);
        TextView button = popup.getView().findViewById(R.id.dialog_btn_tv);
        assertEquals("去看看", button.getText().toString());
        button.performClick();
        app.settle();
        // After the button is clicked, no popup remains and the auction tabs fragment is shown.
        assertNull(popup(app));
        assertTrue(app.visibleFragments().get(0) instanceof AuctionTabsFragment);
        // delivered once: the user's page shown again brings none
        tapTab(app, 4);
        assertTrue(app.visibleFragments().get(0) instanceof com.cylavik.android.main.mine.MineFragment);
        assertNull(popup(app));
        app.closeAll();
    }

    /**
     * Returns the first added AnyWhereDialogFragment among the top activity's fragments, or null
     * if none is added. The top activity must be a FragmentActivity for the cast.
     */
    static AnyWhereDialogFragment popup(AppDriver app) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof AnyWhereDialogFragment && f.isAdded()) {
                return (AnyWhereDialogFragment) f;
            }
        }
        return null;
    }
}

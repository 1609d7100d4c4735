package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.main.main.MainActivity;
import com.cylavik.biz_auctioncar.auction.AuctionTabsFragment;
import com.cylavik.biz_auctioncar.binding.FindCarFragmentBinding;
import com.cylavik.biz_message.primary.MessageListActivity;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.spsecured.SecureStorage;

import org.junit.Test;
import org.junit.runner.RunWith;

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
}

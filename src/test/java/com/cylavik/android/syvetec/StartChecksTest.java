package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.android.main.main.MainActivity;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.spsecured.SecureStorage;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The checks the main screen runs over home at start (protocol consent, sign-in state). */
@RunWith(HostRunner.class)
public class StartChecksTest {

    @Test
    public void signedInUserKeepsTheSessionThroughTheChecks() {
        AppDriver app = SigninTest.signIn();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        assertTrue(UserSession.getInstance().isLoggedIn());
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

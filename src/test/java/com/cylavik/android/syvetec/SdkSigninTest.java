package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cylavik.android.main.main.MainActivity;
import com.cylavik.biz_common.usercenter.model.QuickLoginModel;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.stubserver.StubServer;
import com.torsavex.awesome.uc.ui.cylavik.LoginActivity;
import com.torsavex.awesome.uc.ui.cylavik.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import login.LoginApi;

/** Sign-in through the sign-in SDK (UserCenter's normal way), as the app's login module hands a quick sign-in to it. */
@RunWith(HostRunner.class)
public class SdkSigninTest {

    @Test
    public void phoneAndCodeThroughTheSdkSignTheUserIntoTheApp() {
        AppDriver app = MainShellTest.startAtHome();
        LoginApi.getInstance().openLogin(app.top(), new QuickLoginModel.Builder().setRequestCode(3002).build());
        Activity page = app.settle();
        assertEquals(LoginActivity.class, page.getClass());

        ((EditText) page.findViewById(R.id.phone)).setText(SigninTest.PHONE);
        page.findViewById(R.id.checkbox).performClick();
        page.findViewById(R.id.send).performClick();
        // the SDK's first request builds its client on a worker thread: on a busy machine it may reach the server late
        for (int i = 0; i < 10 && StubServer.codeSentTo(SigninTest.PHONE) == null; i++) {
            app.settle();
        }
        String code = StubServer.codeSentTo(SigninTest.PHONE);
        assertTrue(app.visibleTexts().toString(), code != null);

        ((EditText) page.findViewById(R.id.code)).setText(code);
        // the number edited mid-countdown: sign-in waits for a valid number, resend for the countdown's end
        ((EditText) page.findViewById(R.id.phone)).setText("1380013");
        app.settle();
        assertFalse(page.findViewById(R.id.login).isEnabled());
        ((EditText) page.findViewById(R.id.phone)).setText(SigninTest.PHONE);
        app.settle();
        assertFalse(page.findViewById(R.id.send).isEnabled());
        page.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class, app.settle().getClass());
        // the SDK's user is the app's session: the server knows its token, the 我的 tab shows the user
        assertTrue(UserSession.getInstance().isLoggedIn());
        MainShellTest.tapTab(app, 4);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("用户8000"));
    }
}

/*
 * Drives sign-in as a user does it and checks the app's answers against the stub server.
 * `askForCode` opens sign-in from the fifth tab and fills in the form, using `find` to pick
 * widgets out of the shown view tree. `signIn` then types the code the stub server recorded, so
 * other tests can start signed in. The tests then check success, a wrong code and an empty phone
 * through the shared `UserSession` state.
 */
package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cylavik.android.main.login.SigninActivity;
import com.cylavik.android.main.login.ui.CodeEditText;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.main.mine.MineFragment;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Sign-in with phone and SMS code, from the 我的 tab of a signed-out user. */
@RunWith(HostRunner.class)
public class SigninTest {

    /**
     * Other tests reuse this number for their signed-in or stored sessions.
     */
    static final String PHONE = "13800138000";

    /** Opens sign-in from the 我的 tab, types the phone, ticks the agreement and asks for a code. */
    static AppDriver askForCode(String phone) {
        AppDriver app = MainShellTest.startAtHome();
        MainShellTest.tapTab(app, 4);
        // A signed-out tap on tab index 4 opens `SigninActivity` instead of the tab, so the form
        // is asserted before any field is touched.
        assertEquals(SigninActivity.class, app.top().getClass());
        View root = app.top().getWindow().getDecorView();
        // With no text filter, `find` returns the first shown EditText in depth-first order, which
        // this step takes to be the phone field.
        find(root, EditText.class, null).setText(phone);
        find(root, TextView.class, "我已阅读").performClick();
        // The first shown Button is the code request; `settle` lets the request and the screen
        // change finish before the caller looks.
        find(root, Button.class, null).performClick();
        app.settle();
        return app;
    }

    /**
     * Searches depth-first, parent before children, and returns the first match or null. A view
     * that is not shown is skipped along with all of its children. A text filter casts to
     * TextView, so it needs a `type` of TextView or a subclass.
     */
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matching uses `contains`, so "我已阅读" finds a longer agreement label.
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().contains(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in from the 我的 tab as a user does; the Mine tab shows afterwards. */
    static AppDriver signIn() {
        AppDriver app = askForCode(PHONE);
        // Typing the full code is what submits it; no button is tapped, and `settle` waits for the
        // sign-in to land.
        find(app.top().getWindow().getDecorView(), CodeEditText.class, null).setText(StubServer.codeSentTo(PHONE));
        app.settle();
        return app;
    }

    @Test
    public void signInWithPhoneAndCodeShowsTheUserOnMine() {
        AppDriver app = askForCode(PHONE);
        // the code step shows, counting down to the next request
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("输入验证码"));
        View root = app.top().getWindow().getDecorView();
        find(root, CodeEditText.class, null).setText(StubServer.codeSentTo(PHONE));
        assertEquals(MainActivity.class, app.settle().getClass());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertTrue(app.visibleFragments().get(0) instanceof MineFragment);
        // The expected name ends with the last four digits of PHONE.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("用户8000"));
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        AppDriver app = askForCode(PHONE);
        // Chooses a code that surely differs from the one sent: if the real code is "000000",
        // "111111" is typed instead.
        String wrong = "000000".equals(StubServer.codeSentTo(PHONE)) ? "111111" : "000000";
        find(app.top().getWindow().getDecorView(), CodeEditText.class, null).setText(wrong);
        app.settle();
        assertEquals(SigninActivity.class, app.top().getClass());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(app.visibleTexts().toString().contains("验证码错误"));
    }

    @Test
    public void emptyPhoneKeepsTheCodeButtonOff() {
        // With an empty phone the code button stays disabled, so the click inside `askForCode`
        // sends nothing.
        AppDriver app = askForCode("");
        assertFalse(find(app.top().getWindow().getDecorView(), Button.class, null).isEnabled());
        // A null record shows that the stub server got no request for the empty number.
        assertNull(StubServer.codeSentTo(""));
    }
}

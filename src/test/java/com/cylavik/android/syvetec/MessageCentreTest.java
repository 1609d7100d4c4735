package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_message.R;
import com.cylavik.biz_message.binding.TitleBarBinding;
import com.cylavik.biz_message.primary.MessageListActivity;
import com.cylavik.biz_message.secondary.SecondaryMessageActivity;
import com.cylavik.biz_message.setting.MessageSettingActivity;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The message centre, opened by its route as the app's links and the mine page open it: groups,
 * clearing unread, a group's messages, its settings.
 */
@RunWith(HostRunner.class)
public class MessageCentreTest {

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps what shows the text, as a finger does: the nearest view that takes clicks. */
    static boolean tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // a row of a grid or list: the list takes the tap
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                assertTrue("no tappable " + text, list.performItemClick(v, at, list.getItemIdAtPosition(at)));
                return true;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue("no tappable " + text, v != null && v.performClick());
        return true;
    }

    private static Activity open(AppDriver app, String route) {
        Activity top = app.top();
        ARouter.getInstance().build(route).withInt("groupId", 1).withString("groupTitle", "交易消息")
                .navigation(top != null ? top : RuntimeEnvironment.getApplication());
        return app.settle();
    }

    @Test
    public void groupsUnreadMessagesAndSettingsKeptOnServer() {
        AppDriver app = MainShellTest.startAtHome();
        // a signed-in dealer (the settings icon shows only then)
        UserSession.getInstance().saveLogin("13800000000", "1001", "token-1001", 86400);

        // the groups with their unread counts; the header's 全部已读 marks all read on the server
        Activity list = open(app, "/message/list");
        assertEquals(MessageListActivity.class, list.getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList("交易消息", "系统通知", "2")));
        tap(list, "全部已读");
        app.settle();
        list.finish();
        app.settle();
        open(app, "/message/list");
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("2"));

        // a group's messages
        tap(app.top(), "交易消息");
        Activity secondary = app.settle();
        assertEquals(SecondaryMessageActivity.class, secondary.getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("您对2018款 丰田 卡罗拉的出价已被超越"));

        // the group's settings; a switch turned off is kept by the server
        TitleBarBinding bar = DataBindingUtil.getBinding((View) secondary.findViewById(R.id.backIV).getParent());
        bar.actionIV.performClick();
        Activity settings = app.settle();
        assertEquals(MessageSettingActivity.class, settings.getClass());
        tap(settings, "成交通知");
        app.settle();
        settings.finish();
        app.settle();
        MessageSettingActivity again = (MessageSettingActivity) open(app, "/message/secondary/setting");
        SettingItemModel deal = again.getViewModel().getList().getValue().get(0);
        assertEquals("成交通知", deal.title);
        assertFalse(deal.isSwitchOpen());
        // a message's button opens its link: 查看订单 → the home screen
        again.finish();
        tap(app.settle(), "查看订单");
        assertEquals(com.cylavik.android.main.main.MainActivity.class, app.settle().getClass());
        UserSession.getInstance().clear(); // the session is process-wide: later tests start signed out
    }

    /** with the app's notifications turned off, the list's header shows the guide to turn them on. */
    @Test
    public void notificationGuideShowsWhileNotificationsAreOff() {
        AppDriver app = MainShellTest.startAtHome();
        Shadows.shadowOf((android.app.NotificationManager) app.top()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity list = open(app, "/message/list");
        assertTrue(UserSteps.view(list, "item_message_list_header_row0") != null);
    }
}

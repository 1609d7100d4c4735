package com.cylavik.android.syvetec.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.cylavik.android.main.baomai.BaomaiCourtActivity;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.stubserver.PushApi;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import tech.cylavik.component.push.service.GetuiIntentService;

/** Push: the vendor's token reaches the push server; a pass-through message is shown and opens its page. */
@RunWith(HostRunner.class)
public class PushTest {

    @Test
    public void tokenIsRegisteredAndPassThroughMessageOpensItsPage() throws Exception {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        Context context = RuntimeEnvironment.getApplication();

        // the vendor hands the app its client id, as Getui's push process does
        GetuiIntentService vendor = Robolectric.buildService(GetuiIntentService.class).create().get();
        vendor.onReceiveClientId(context, "gt-client-7");
        app.settle();
        boolean registered = false;
        for (Map<String, String> registration : PushApi.registrations.values()) {
            registered |= "gt-client-7".equals(registration.get("g_token")) && "21".equals(registration.get("app_id"));
        }
        assertTrue(PushApi.registrations.toString(), registered);

        String payload = "{\"push_message_id\":\"m-41\",\"title\":\"快速选车\",\"message\":\"新场次开始了\","
                + "\"action\":\"allFastMarket\",\"params\":{}}";
        vendor.onReceiveMessageData(context, new GTTransmitMessage("task-41", payload.getBytes(StandardCharsets.UTF_8)));
        app.settle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("快速选车".equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                notice = n;
            }
        }
        assertNotNull(notice);
        assertEquals("新场次开始了", notice.extras.getString(Notification.EXTRA_TEXT));

        notice.contentIntent.send();
        app.settle();
        assertTrue(PushApi.reports.toString(), PushApi.reports.contains("launch:m-41"));
        assertEquals(BaomaiCourtActivity.class, app.top().getClass());

        // the vendor delivers the same message again: it is not shown a second time
        int shown = shadowOf(manager).getAllNotifications().size();
        vendor.onReceiveMessageData(context, new GTTransmitMessage("task-41", payload.getBytes(StandardCharsets.UTF_8)));
        app.settle();
        assertEquals(shown, shadowOf(manager).getAllNotifications().size());
    }
}

package com.cylavik.android.syvetec.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.cylavik.android.main.baomai.BaomaiCourtActivity;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.biz_message.primary.MessageListActivity;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.ABTestConfig;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.security.SecurityClock;
import com.cylavik.security.SignJNITool;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.stubserver.StubServer;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.cylavik.stubserver.PushApi;
import com.cylavik.stubserver.TrackingApi;
import com.huawei.hms.push.RemoteMessage;
import com.cylavik.inhouse_push.InHousePushDialog;
import com.igexin.sdk.message.GTTransmitMessage;
import com.vivo.push.model.UPSNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import inhouse.InHousePushModel;
import tech.cylavik.component.mipushcollect.MiPushCollectController;
import tech.cylavik.component.push.activity.OpenClickActivity;
import tech.cylavik.component.push.receiver.MiPushReceiver;
import tech.cylavik.component.push.receiver.VivoClickReceiver;
import tech.cylavik.component.push.service.GetuiIntentService;
import tech.cylavik.component.push.service.GZHonorMsgService;
import tech.cylavik.component.push.service.HuaweiMessagePushService;

/** Push: the vendors' tokens reach the push server; a pass-through message is shown and opens its page; the in-app card. */
@RunWith(HostRunner.class)
public class PushTest {

    @Test
    public void tokenIsRegisteredAndPassThroughMessageOpensItsPage() throws Exception {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        StubServer.clockSkew = 3_600_000;
        AppDriver app = new AppDriver();
        try {
            assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        } finally {
            StubServer.clockSkew = 0;
        }
        Context context = RuntimeEnvironment.getApplication();

        // the home's cars show their pictures, fetched from the server (car1.png: the colour the stand-in paints it)
        int car1 = 0xFF000000 | 0x3060A0 ^ ("/img/car1.png".hashCode() & 0x7F7F7F);
        List<ImageView> images = new ArrayList<>();
        collectImages(app.top().getWindow().getDecorView(), images);
        boolean pictured = false;
        for (ImageView image : images) {
            pictured |= image.getDrawable() instanceof BitmapDrawable && image.isShown()
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == car1;
        }
        assertTrue(pictured);

        // at the start: the server's clock (an hour ahead here) is taken for the app's security clock,
        // the sync is tracked (stored until uploaded), and the cold start is kept in the APM cache
        long serverInterval = (System.currentTimeMillis() + 3_600_000) / 1000 / 30;
        assertTrue(Math.abs(new SecurityClock().getCurrentInterval() - serverInterval) <= 1);
        assertTrue(stored(StatisticHelper.getInstance().queryTracks(), "\"92945923\"", "success"));
        SQLiteDatabase apm = SQLiteDatabase.openDatabase(context.getDatabasePath("apmdb").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor launches = apm.rawQuery("SELECT appStartTime FROM TrackCache WHERE type = ?", new String[]{"0"})) {
            assertEquals(1, launches.getCount());
        } finally {
            apm.close();
        }

        // the requests are signed with the secret the server handed out: one signed with another key is refused
        String secret = SignJNITool.stringFromJNI();
        assertEquals(0, ApiClient.getInstance().getApiService().getInit().execute().body().code);
        SignJNITool.setSecret("never-handed-out");
        try {
            assertEquals(403, ApiClient.getInstance().getApiService().getInit().execute().body().code);
        } finally {
            SignJNITool.setSecret(secret);
        }

        // the vendor hands the app its client id, as Getui's push process does
        GetuiIntentService vendor = Robolectric.buildService(GetuiIntentService.class).create().get();
        vendor.onReceiveClientId(context, "gt-client-7");
        app.settle();
        boolean registered = false;
        for (Map<String, String> registration : PushApi.registrations.values()) {
            registered |= "gt-client-7".equals(registration.get("g_token")) && "21".equals(registration.get("app_id"));
        }
        assertTrue(PushApi.registrations.toString(), registered);

        // Xiaomi's push service hands its registration id to the app's receiver: it is registered too
        context.sendBroadcast(new Intent().setClass(context, MiPushReceiver.class)
                .putExtra("key_command", new MiPushCommandMessage("register", Collections.singletonList("mi-reg-3"), 0, "")));
        app.settle();
        registered = false;
        for (Map<String, String> registration : PushApi.registrations.values()) {
            registered |= "mi-reg-3".equals(registration.get("mi_token")) && "gt-client-7".equals(registration.get("g_token"));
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

        // Huawei's push service hands a pass-through message to the app's HMS service: arrival reported, shown
        Robolectric.buildService(HuaweiMessagePushService.class).create().get()
                .onMessageReceived(new RemoteMessage(payload.replace("m-41", "m-61").replace("新场次开始了", "华为通道消息")));
        for (int i = 0; i < 50 && !(PushApi.reports.contains("arrive:m-61") && shows(manager, "华为通道消息")); i++) {
            Thread.sleep(100);
            app.settle();
        }
        assertTrue(PushApi.reports.toString(), PushApi.reports.contains("arrive:m-61"));
        assertTrue(shows(manager, "华为通道消息"));

        // a Xiaomi notice whose content is plain text, not JSON, arrives: its arrival is reported
        MiPushMessage plainNotice = new MiPushMessage();
        plainNotice.setContent("新场次开始了");
        plainNotice.getExtra().put("push_message_id", "m-31");
        new MiPushReceiver().onNotificationMessageArrived(context, plainNotice);
        app.settle();
        assertTrue(PushApi.reports.toString(), PushApi.reports.contains("arrive:m-31"));

        // Honor's push service hands the app its token: it is registered with the others
        Robolectric.buildService(GZHonorMsgService.class).create().get().onNewToken("honor-T5");
        app.settle();
        registered = false;
        for (Map<String, String> registration : PushApi.registrations.values()) {
            registered |= "honor-T5".equals(registration.get("honor_token")) && "gt-client-7".equals(registration.get("g_token"));
        }
        assertTrue(PushApi.registrations.toString(), registered);

        // a tap on a notice vivo's push service showed: the launch is reported and the message's page opens
        long opened = app.opened.stream().filter(i -> BaomaiCourtActivity.class.getName().equals(i.getComponent().getClassName())).count();
        String skip = "{\"m_content\":{\"n_extras\":{\"push_message_id\":\"m-71\",\"content\":"
                + JSON.toJSONString(payload.replace("m-41", "m-71")) + "}}}";
        new VivoClickReceiver().onNotificationMessageClicked(context, new UPSNotificationMessage(71, "快速选车", "vivo通道消息", skip));
        app.settle();
        assertTrue(PushApi.reports.toString(), PushApi.reports.contains("launch:m-71"));
        assertEquals(opened + 1, app.opened.stream().filter(i -> BaomaiCourtActivity.class.getName().equals(i.getComponent().getClassName())).count());

        // a tap on a notice OPPO's channel showed opens the click page with the message (JMessageExtra, rom_type 4):
        // the launch is reported and the message's page opens
        String oppo = "{\"msg_id\":\"j-91\",\"rom_type\":4,\"n_title\":\"快速选车\",\"n_content\":\"OPPO通道消息\",\"n_extras\":"
                + "{\"push_message_id\":\"m-91\",\"content\":" + JSON.toJSONString(payload.replace("m-41", "m-91")) + "}}";
        app.launch(new Intent(context, OpenClickActivity.class).putExtra("JMessageExtra", oppo));
        assertTrue(PushApi.reports.toString(), PushApi.reports.contains("launch:m-91"));
        assertEquals(opened + 2, app.opened.stream().filter(i -> BaomaiCourtActivity.class.getName().equals(i.getComponent().getClassName())).count());

        // the push collection component's registration, arrival and launch reports reach the push server too
        MiPushCollectController.getInstance().requestCollectPushRegId("mi-collect-9", "1001", "13800000000");
        MiPushCollectController.getInstance().requestCollectPushArrive("m-21");
        MiPushCollectController.getInstance().requestCollectPushLaunch("m-21");
        app.settle();
        assertTrue(PushApi.reports.toString(), PushApi.reports.containsAll(List.of("register:mi-collect-9:1001", "arrive:m-21", "launch:m-21")));

        // more messages come, each shown and tracked: once 20 tracks are stored, the batch goes to the
        // statistics server (the first message's show among them) and the store lets the sent ones go
        for (int n = 0; n < 15 && TrackingApi.tracks.isEmpty(); n++) {
            vendor.onReceiveMessageData(context, new GTTransmitMessage("task-5" + n,
                    payload.replace("m-41", "m-5" + n).getBytes(StandardCharsets.UTF_8)));
            app.settle();
            Thread.sleep(100);
        }
        assertTrue(TrackingApi.tracks.toString(), TrackingApi.tracks.stream()
                .anyMatch(t -> t.contains("\"eventid\":\"93290297\"") && t.contains("\"message_id\":\"m-41\"")));
        assertFalse(stored(StatisticHelper.getInstance().queryTracks(), "\"m-41\""));

        // an in-app push card over the current screen shows its message; a tap on it opens its page
        // (an open-api action: the message centre, with the server's groups) and sets the message's status
        InHousePushModel card = new InHousePushModel();
        card.setTitle("新消息");
        card.setContent("您关注的车辆即将开拍");
        card.setButtonText("去看看");
        card.setMessageId("m-81");
        card.setActionJson("{\"action\":\"messageCenter\",\"params\":{}}");
        List<InHousePushModel> dismissed = new ArrayList<>();
        InHousePushDialog dialog = new InHousePushDialog(app.top(), card, dismissed::add);
        dialog.show();
        assertEquals(List.of("新消息", "您关注的车辆即将开拍", "去看看"), AppDriver.textsOf(dialog.getWindow().getDecorView()));
        dialog.findViewById(com.cylavik.biz_message.R.id.InHousePushFragCL).performClick();
        assertEquals(MessageListActivity.class, app.settle().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("交易消息"));
        assertTrue(PushApi.reports.toString(), PushApi.reports.contains("status:m-81:3"));
        assertEquals(List.of(card), dismissed);

        // a card that comes without an action still shows; a tap closes it where it is and sets its status
        InHousePushModel plain = new InHousePushModel();
        plain.setTitle("新消息");
        plain.setContent("您的订单已更新");
        plain.setMessageId("m-82");
        InHousePushDialog plainDialog = new InHousePushDialog(app.top(), plain, dismissed::add);
        plainDialog.show();
        assertTrue(AppDriver.textsOf(plainDialog.getWindow().getDecorView()).contains("您的订单已更新"));
        plainDialog.findViewById(com.cylavik.biz_message.R.id.InHousePushFragCL).performClick();
        assertEquals(MessageListActivity.class, app.settle().getClass());
        assertTrue(PushApi.reports.toString(), PushApi.reports.contains("status:m-82:3"));
        assertEquals(List.of(card, plain), dismissed);
    }

    /** the badge service (its route) puts the server's unread notice on the app's icon, as the launcher takes it. */
    @Test
    @SuppressWarnings("unchecked")
    public void badgeServiceSetsTheUnreadNoticeOnTheAppIcon() throws Exception {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        // a signed-in dealer (a session the server knows, its protocol agreed), in the badge experiment's trial
        // group as the server groups this token, on a Samsung launcher
        UserSession.getInstance().saveLogin("13800000000", "1001", "token-1001", 86400);
        java.lang.reflect.Field sessions = StubServer.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        ((Map<String, String>) sessions.get(null)).put("token-1001", "13800000000");
        ApiClient.getInstance().getApiService().agreeProtocol("2", 0, "", "").execute();
        String maker = Build.MANUFACTURER;
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        try {
            AppDriver app = new AppDriver();
            app.launch(AppDriver.launcherIntent());
            // the experiment groups the server puts this dealer in
            ABTestConfig.getInstance().queryGroups("badge", null);
            app.settle();
            ARouter.getInstance().build("/service/app_badge").navigation();
            app.settle();
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            Intent badge = sent.stream().filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()))
                    .reduce((first, second) -> second).orElse(null);
            assertNotNull(badge);
            // the message centre has unread messages: a red dot with no count, 1 on the icon
            assertEquals(1, badge.getIntExtra("badge_count", -1));
            assertEquals(AppDriver.launcherIntent().getComponent().getClassName(), badge.getStringExtra("badge_count_class_name"));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
            UserSession.getInstance().clear();
        }
    }

    private static boolean shows(NotificationManager manager, String text) {
        return shadowOf(manager).getAllNotifications().stream().anyMatch(n -> text.equals(n.extras.getString(Notification.EXTRA_TEXT)));
    }

    private static void collectImages(View view, List<ImageView> out) {
        if (view instanceof ImageView) {
            out.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectImages(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static boolean stored(Cursor tracks, String... parts) {
        try {
            while (tracks.moveToNext()) {
                boolean all = true;
                for (int i = 0; i < tracks.getColumnCount(); i++) {
                    String text = tracks.getString(i);
                    if (text != null && text.startsWith("{")) {
                        for (String part : parts) {
                            all &= text.contains(part);
                        }
                        if (all) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } finally {
            tracks.close();
        }
    }
}

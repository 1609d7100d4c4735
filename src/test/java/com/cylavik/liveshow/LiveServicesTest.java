/*
 * Drives the live-show services and rooms through Robolectric on the host. Each effect is checked
 * twice: on the device side through shadows of the application, services and activities, and on
 * the server side through LiveApiProbe's record of what the live API received. Several tests read
 * and reset HeartbeatService's shared companion config, so a test that needs a fresh fetch resets
 * it first. Asynchronous work moves forward only when the main looper is idled, either directly,
 * through waitFor, or through AppDriver.settle.
 */
package com.cylavik.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.activities.Html5Activity;
import com.cylavik.android.main.service.LiveForegroundService;
import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.biz_liveshow.R;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.live.RtcChatMsgHelper;
import com.cylavik.im.livevideo.listener.LivePlayListener;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.livevideo.listener.XmagicResultListener;
import com.cylavik.im.livevideo.liveroom.LiveRoom;
import com.cylavik.liveshow.model.PopCallModel;
import com.cylavik.liveshow.permission.CHMLiveShowPermissionActivity;
import com.cylavik.liveshow.permission.LiveShowPermissionAdapter;
import com.cylavik.liveshow.model.SignData;
import com.cylavik.liveshow.service.NotificationClickService;
import com.cylavik.liveshow.trtc.HeartbeatService;
import com.cylavik.liveshow.trtc.TableResultCallback;
import com.cylavik.liveshow.ui.LiveCloudActivity;
import com.cylavik.liveshow.ui.LiveEndActivity;
import com.cylavik.stubserver.LiveApiProbe;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The live part's services and the rooms opened by their own intents. */
@RunWith(HostRunner.class)
public class LiveServicesTest {

    /**
     * Polls the condition up to 100 times, idling the main looper and sleeping 30 ms between
     * polls, so it waits about three seconds at most. It returns quietly on timeout, which is why
     * each caller asserts the condition again afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }

    @Test
    public void anchorHeartbeatReachesTheServerOnItsInterval() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TableResultCallback model = new TableResultCallback();
        model.liveId = "20001";
        HeartbeatService heartbeat = new HeartbeatService(app, model);
        heartbeat.start();
        // The config fetched by start() sets everyHTS to 20; waiting for it makes sure the
        // heartbeat schedule exists before the clock is advanced.
        waitFor(() -> HeartbeatService.Companion.getAnchorConfig().everyHTS == 20);
        assertEquals(20, HeartbeatService.Companion.getAnchorConfig().everyHTS);
        int before = LiveApiProbe.heartbeats();
        // Advancing the looper 21 seconds, one past the 20 the config sets, lets at least one
        // scheduled heartbeat run and reach the server.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        waitFor(() -> LiveApiProbe.heartbeats() > before);
        assertTrue("heartbeats " + LiveApiProbe.heartbeats(), LiveApiProbe.heartbeats() > before);
        heartbeat.stop();
    }

    @Test
    public void heartbeatStoppedBeforeItsConfigArrivesSendsNone() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TableResultCallback model = new TableResultCallback();
        model.liveId = "20001";
        HeartbeatService heartbeat = new HeartbeatService(app, model);
        // Clearing the fetched flag and the interval undoes what an earlier test left in the
        // shared companion. start() must then fetch the config anew, and its arrival shows as
        // everyHTS turning 20.
        HeartbeatService.Companion.setConfigFetched(false);
        HeartbeatService.Companion.getAnchorConfig().everyHTS = 0;
        heartbeat.start();
        heartbeat.stop();
        // the anchor config that start() asked for arrives after the stop
        waitFor(() -> HeartbeatService.Companion.getAnchorConfig().everyHTS == 20);
        assertEquals(20, HeartbeatService.Companion.getAnchorConfig().everyHTS);
        int before = LiveApiProbe.heartbeats();
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        // With no heartbeat expected, this wait runs all 100 rounds, giving any late heartbeat
        // about three seconds to show up before the count is compared.
        waitFor(() -> LiveApiProbe.heartbeats() > before);
        assertEquals(before, LiveApiProbe.heartbeats());
    }

    @Test
    public void foregroundServiceShowsItsNoticeAndWatchdogIsScheduled() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Fetches the anchor config and waits for its heartBeatJobFag before enabling the
        // watchdog, so the scheduling runs with the config in place; exactly one pending job is
        // then expected.
        HeartbeatService.Companion.fetchAnchorConfig(null);
        waitFor(() -> HeartbeatService.Companion.getAnchorConfig().heartBeatJobFag);
        LiveForegroundService.enableWatchdog(app, false, "", "");
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(1, scheduler.getAllPendingJobs().size());

        // create() then startCommand with flags 0 and start id 1 delivers the
        // START_FOREGROUND_ACTION intent as the system would, after which a foreground
        // notification must have been posted.
        LiveForegroundService service = Robolectric.buildService(LiveForegroundService.class,
                new Intent("START_FOREGROUND_ACTION")).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(LiveForegroundService.isRunning());
        service.onDestroy();
    }

    @Test
    public void popCallNotificationOpensItsPage() {
        PopCallModel model = new PopCallModel();
        model.showUrl = "https://live-api.example/pop/call?id=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationClickService.class).putExtra("", model);
        // Starting the service with the model in its intent must open Html5Activity at once,
        // passing the model's showUrl on as the url extra; the next started activity is read from
        // the application's shadow.
        Robolectric.buildService(NotificationClickService.class, intent).create().startCommand(0, 1);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Html5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(model.showUrl, opened.getStringExtra("url"));
    }

    @Test
    public void cloudRoomEntersAndClosesOnTheServer() {
        // The IM SDK is set up and logged in as user 880001 before the room launches; the sign
        // data then pairs room 20002 with that user's signature.
        ImSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), 1, 1, 0);
        ImSdkManager.getInstance().setUidAndToken(880001L, "t880001", "Dealer 880001", "");
        SignData sign = new SignData();
        sign.roomId = "20002";
        sign.userSig = "sig-20002-880001";
        AppDriver driver = new AppDriver();
        Activity room = driver.launch(LiveCloudActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), sign,
                "880001", "s100", false, 1, ""));
        // The message shows what was launched instead when the intent did not land on
        // LiveCloudActivity. roomUsersAsked proves that entering asked the server for room 20002's
        // users.
        assertTrue(String.valueOf(room), room instanceof LiveCloudActivity);
        assertTrue(LiveApiProbe.roomUsersAsked("20002"));
        ((LiveCloudActivity) room).getMViewModel().stopLive(true, "", null);
        driver.settle();
        assertEquals("0", LiveApiProbe.roomStatus("20002"));
    }

    @Test
    public void endPageShowsTheShowsSpan() {
        // The end time is 3,725,000 ms after the start: 3,725 s, or 3,600 s plus 120 s plus 5 s,
        // that is 1 h 2 min 5 s, the span the time label must end with.
        long start = 1_700_000_000_000L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveEndActivity.class)
                .putExtra("live_start_time", start).putExtra("live_end_time", start + 3_725_000L);
        Activity end = Robolectric.buildActivity(LiveEndActivity.class, intent).setup().get();
        String text = ((TextView) end.findViewById(R.id.tv_live_time)).getText().toString();
        assertTrue(text, text.endsWith("共1小时2分5秒"));
    }

    @Test
    public void permissionGuideAsksForTheCameraThenSendsARefusalToTheSettings() {
        CHMLiveShowPermissionActivity guide = Robolectric.buildActivity(CHMLiveShowPermissionActivity.class).setup().get();
        RecyclerView list = guide.findViewById(R.id.permissionAcList);
        // Measuring and laying the list out at 1080 by 2400 makes the RecyclerView bind its rows;
        // without it findViewHolderForAdapterPosition below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        LiveShowPermissionAdapter rows = (LiveShowPermissionAdapter) list.getAdapter();
        // the long link's state heads the list, then what the live calls need
        assertEquals("当前链接异常，请重新登录", rows.getItem(0));
        int camera = -1;
        for (int i = 0; i < rows.getItemCount(); i++) {
            if ("camera".equals(rows.getItemCode(i))) camera = i;
        }
        // The camera row must come after row 0, which holds the link state. Clicking its status
        // text must ask for CAMERA, and feeding back a denial must open the app's details page in
        // the system settings through startActivityForResult.
        assertTrue(camera > 0);
        list.findViewHolderForAdapterPosition(camera).itemView.findViewById(R.id.permissionStatusTv).performClick();
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(guide).getLastRequestedPermission().requestedPermissions[0]);
        guide.onRequestPermissionsResult(112, new String[]{android.Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(guide).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void permissionGuideInsertsARowAppendedAfterItsList() {
        CHMLiveShowPermissionActivity guide = Robolectric.buildActivity(CHMLiveShowPermissionActivity.class).setup().get();
        RecyclerView list = guide.findViewById(R.id.permissionAcList);
        LiveShowPermissionAdapter rows = (LiveShowPermissionAdapter) list.getAdapter();
        // No layout is needed here, since only the adapter's change notifications are watched: the
        // observer records each insertion's start and count. With 5 rows already present,
        // appending one row must report [5, 1] and leave 6 rows.
        int before = rows.getItemCount();
        java.util.List<Integer> inserted = new java.util.ArrayList<>();
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
                inserted.add(itemCount);
            }
        });
        guide.appendCustomList(java.util.Collections.singletonList(new com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper(
                LiveShowPermissionAdapter.VIEW_TYPE_COMMON, "help",
                new com.cylavik.tech.permission.runtime.ui.list.model.PermissionCommonItem("help", "使用帮助", "去查看"))));
        // the new row is inserted after the rows already there
        assertEquals(java.util.Arrays.asList(before, 1), inserted);
        assertEquals(before + 1, rows.getItemCount());
    }

    @Test
    public void beautyLicenceIsRefusedAndThePushGoesOnWithoutIt() {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<Integer> events = new java.util.ArrayList<>();
        LiveRoom room = new LiveRoom(app, 1, "20001", new LivePlayListener() {
            @Override
            public void onPlayEvent(int event, android.os.Bundle param) {
                events.add(event);
            }

            @Override
            public void onNetStatus(android.os.Bundle status) {
            }
        }, null);
        // A one-element array lets the anonymous listener append to text the test then reads; the
        // auth must report exactly one failure and neither success nor readiness.
        String[] auth = {""};
        room.auth(app, "https://licence.example/beauty.lic", "key", new XmagicResultListener() {
            @Override
            public void onAuthSuccess() {
                auth[0] += "success;";
            }

            @Override
            public void onAuthFail() {
                auth[0] += "fail;";
            }

            @Override
            public void onResReady() {
                auth[0] += "ready;";
            }
        });
        assertEquals("fail;", auth[0]);
        assertFalse(room.isMagicAuthorized());
        // After the refused licence, pushing must still go ahead: idling the looper lets the push
        // deliver its play events, and event 1005 must be among them.
        room.startPush("rtmp://push.example/live/20001", 1, true, new TXCloudVideoView(app));
        ShadowLooper.idleMainLooper();
        assertTrue(events.toString(), events.contains(1005));
    }

    @Test
    public void callChatDeliversAPushedMessageOnceAndDropsItsEcho() {
        java.util.List<String> received = new java.util.ArrayList<>();
        // The same message, with the same msgSvrId 70001, is sent twice under the same event; the
        // received list holding it once shows the repeat is dropped and only the first reaches the
        // callback.
        RtcChatMsgHelper.getInstance().setGZRtcMsgCallBack(entity -> received.add(entity.getContent()));
        com.cylavik.im.model.entity.ChatMsgEntity message = new com.cylavik.im.model.entity.ChatMsgEntity();
        message.setMsgSvrId(70001L);
        message.setContent("买家：能看看内饰吗");
        // the live push parser hands each C2XS message on under this event
        LocalEventManager.getInstance().sendEvent(268435523, message);
        LocalEventManager.getInstance().sendEvent(268435523, message);
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Collections.singletonList("买家：能看看内饰吗"), received);
    }
}

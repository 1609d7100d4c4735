/*
 * Drives the live-show screens end to end under the host runner. Each test launches a screen
 * through AppDriver, taps its views, and lets queued work run with settle(), which also returns
 * the new top activity. It then checks both what the screen shows and what the stub live server
 * recorded, read back through LiveApiProbe. The @Before step signs user 880001 into the IM SDK, so
 * the asserted answers and signatures (scene 20001, sig-20001-880001) are keyed on that uid. Steps
 * that wait on background or server work poll in bounded loops rather than trusting one settle.
 * The last test reads a buyer-list reply through the app's own response converter by reflection,
 * with no server involved.
 */
package com.cylavik.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.android.syvetec.ImLongLinkTest;
import com.cylavik.cars.im.common.protobuf.UpLinkMsg;
import com.cylavik.biz_liveshow.R;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.live.LiveSdkManager;
import com.cylavik.im.imsdk.parser.live.LivePushMsgParser;
import com.chehaoduo.im.live.protobuf.LivePush;
import com.cylavik.liveshow.model.BookingModel;
import com.cylavik.liveshow.model.SeriousBookingModel;
import com.cylavik.liveshow.ui.BookingActivity;
import com.cylavik.liveshow.ui.CheckCarActivity;
import com.cylavik.liveshow.ui.CheckCarBookingActivity;
import com.cylavik.liveshow.ui.LiveEndActivity;
import com.cylavik.liveshow.ui.LiveStreamActivity;
import com.cylavik.liveshow.ui.SeriousBookingActivity;
import com.cylavik.liveshow.ui.WaitReceiveCallActivity;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.stubserver.LiveApiProbe;
import com.cylavik.stubserver.TrackingApi;

import com.gz.livemosaic.LiveMosaicService;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.syvetec.android.h5.dialog.CouponDialog;
import com.syvetec.android.h5.dialog.HistoryInsuranceRecordDialog;
import com.syvetec.android.h5.ui.HtmlFragmentForDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/** The live rooms: a buyer's call answered into the seller's room, a booking entering its room. */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomsTest {

    /** The anchor is signed in to the IM SDK (the live rooms' identity), as the dealer's session does. */
    @Before
    public void signInAnchor() {
        ImSdkManager sdk = ImSdkManager.getInstance();
        // Runs before every test, so the SDK is initialised again and the uid below is set fresh
        // for each room, whatever an earlier test left behind.
        sdk.init(RuntimeEnvironment.getApplication(), 1, 1, 0);
        // The token "t880001" set here is the value the inspection-load test later asserts never
        // appears in any tracked event.
        sdk.setUidAndToken(880001L, "t880001", "Dealer 880001", "");
    }

    private static Intent callIntent(String sceneId) {
        // Only the scene id varies between callers; the caller, anchor and clue ids stay fixed, so
        // an empty scene id reaches the page's early-close path while everything else stays valid.
        return WaitReceiveCallActivity.getOpenIntent(RuntimeEnvironment.getApplication(), "u7001", "880001", "c1001",
                "s100", sceneId, 10, 120, 0, "sp1");
    }

    @Test
    public void answeredCallOpensTheSellerRoomWithTheBuyerIn() throws Exception {
        AppDriver app = new AppDriver();
        Activity call = app.launch(callIntent("20001"));
        assertTrue(call instanceof WaitReceiveCallActivity);
        // the caller's detail comes from the live server
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("王先生"));

        // Answering the call is what makes the app ask the live server to answer the scene; the
        // settle on the next line returns whichever activity ends up on top.
        call.findViewById(R.id.iv_receive).performClick();
        Activity room = app.settle();
        assertTrue(String.valueOf(room), room instanceof LiveStreamActivity);
        // The stub server records who answered scene 20001, and it must be the signed-in anchor's
        // uid from signInAnchor.
        assertEquals("880001", LiveApiProbe.answeredBy("20001"));
        // the buyer the live server has in the room joined the TRTC room
        assertTrue(((LiveStreamActivity) room).mBinding.getViewmodel().getTracking() != null);
        assertTrue(LiveApiProbe.roomUsersAsked("20001"));
        // the live server's tip shows in the room's comments
        assertTrue(AppDriver.textsOf(((LiveStreamActivity) room).mBinding.commentRvLiveControlFr).contains("请保持网络畅通"));

        // the buyer count opens the server's buyers; the car explained, a coupon, a buyer's mic request;
        // ending the show closes the room on the server
        LiveStreamActivity seller = (LiveStreamActivity) room;
        seller.mBinding.userCountIvLiveControlFr.performClick();
        app.settle();
        // The cast assumes the fragment tagged "buyer_list" is a DialogFragment; a missing tag
        // gives null, and getDialog() below then fails with an exception.
        androidx.fragment.app.DialogFragment buyers = (androidx.fragment.app.DialogFragment) seller.getSupportFragmentManager().findFragmentByTag("buyer_list");
        List<String> shown = AppDriver.textsOf(buyers.getDialog().getWindow().getDecorView());
        // The header count reflects the single buyer in the server's list, so both the name and
        // the count of one must show.
        assertTrue(shown.toString(), shown.contains("王先生") && shown.contains("在线买家（1）"));
        buyers.dismiss();

        // the car card's 更换车源 lists the room's cars; a tap on one explains it, the card then shows it
        seller.findViewById(R.id.tv_change_car).performClick();
        app.settle();
        // dialogView asserts the sheet's fragment exists before reading its window, so a missing
        // sheet fails with the tag as the message.
        View cars = dialogView(seller, "car_source");
        rowOf(cars, "2020款 丰田凯美瑞 2.0G").performClick();
        app.settle();
        // The row tapped belongs to clue c1002, so the server's explained car for the scene moves
        // from the call's c1001 to c1002.
        assertEquals("c1002", LiveApiProbe.explained("20001"));
        assertTrue(AppDriver.textsOf(seller.mBinding.viewCarInfo).contains("2020款 丰田凯美瑞 2.0G"));
        // a tap on the card opens the car's report, with the room and the explaining source
        seller.mBinding.viewCarInfo.binding.llContainer.performClick();
        Activity report = app.settle();
        String url = report.getIntent().getStringExtra("url");
        // The report URL carries the scene and the source label the card passes, appended to the
        // server's report path.
        assertTrue(url, url.endsWith("web/report.pdf?sceneId=20001&source=讲解中"));
        // Finishing the report and settling brings the seller room back to the top, so the layout
        // checks below measure the room's own views.
        report.finish();
        app.settle();
        // the seller card shows under the top bar, whose buyer/service count reads whole left of the hang-up
        TextView count = seller.mBinding.userCountIvLiveControlFr;
        assertEquals("1个买家｜1个客服在线", count.getText().toString());
        assertEquals(0, count.getLayout().getEllipsisCount(0));
        int[] at = new int[2];
        int[] hangUp = new int[2];
        count.getLocationOnScreen(at);
        seller.mBinding.ringOffIvLiveControlFr.getLocationOnScreen(hangUp);
        // The count's right edge, x plus width, must not pass the hang-up button's left x; for
        // example, a count at x=100 with width 200 ends at 300, so the button must start at 300 or
        // later.
        assertTrue(at[0] + count.getWidth() <= hangUp[0]);
        // the seller card sends a coupon for the car explained (the buyers are there)
        assertTrue(seller.mBinding.llSellerinfo.tvSellerClick.isShown());
        assertEquals("发优惠券", seller.mBinding.llSellerinfo.tvSellerClick.getText().toString());
        seller.mBinding.llSellerinfo.getRoot().performClick();
        app.settle();
        CouponDialog coupon = (CouponDialog) seller.getSupportFragmentManager().findFragmentByTag("sendCoupon");
        // The coupon URL must use the clue explained above (c1002), not the call's original c1001,
        // showing the card follows the current car.
        assertTrue(coupon.getUrl(), coupon.getUrl().contains("sceneId=20001") && coupon.getUrl().contains("clueId=c1002"));
        coupon.dismiss();
        // a buyer asks for the mic; the room lists the queue, 上麦 links the buyer by voice
        AtomicBoolean asked = new AtomicBoolean();
        // The buyer's mic request goes through the same SDK, as the buyer's client would send it.
        // Only onSuccess sets the flag, so a failure simply lets the poll below run out.
        LiveSdkManager.getInstance().userApplyVoiceConnection("20001", "buyer_7001", "c1002", "1", null,
                new RemoteApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        asked.set(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
        // Polls up to 100 settles until the request callback has fired; the test goes on either
        // way, and the later asserts catch a request that never arrived.
        for (int i = 0; i < 100 && !asked.get(); i++) app.settle();
        // the live server tells the room over the long link (push 4002, type 10): the room opens the queue
        new LivePushMsgParser().parseData(LivePush.LivePushRequest.newBuilder().setSceneId(20001).setType(10).setMsgid(90001)
                .setFrom("buyer_7001").setFromName("王先生").build().toByteArray());
        app.settle();
        // The queue sheet is the DialogFragment tagged "chat", which the room opened in response
        // to the type-10 push.
        View queue = dialogView(seller, "chat");
        rowOf(queue, "王先生").findViewById(R.id.tv_apply_chat).performClick();
        // Linking a buyer dismisses the queue sheet, so the loop settles until the "chat" fragment
        // is gone, for at most 100 rounds.
        for (int i = 0; i < 100 && seller.getSupportFragmentManager().findFragmentByTag("chat") != null; i++) app.settle();
        assertEquals(List.of("buyer_7001"), LiveApiProbe.voiceLinked("20001"));
        assertEquals(null, seller.getSupportFragmentManager().findFragmentByTag("chat"));
        // a buyer comments in the room's chat (up-link 6501 on the IM link): the IM server notifies the room (6504),
        // the room syncs its chat (6505) and shows the comment
        assertTrue(ImLongLinkTest.signIn("880001", null).get() instanceof Long);
        new ImLongLinkTest.Peer("buyer_7001").ask(6501, UpLinkMsg.UpLinkMsgRequest.newBuilder().setFromName("王先生")
                .setGroupId("20001").setContent("这台车还在吗").build().toByteArray());
        // The comment arrives only after the notify-then-sync round trip, so this polls the
        // comment list for the "name：text" line instead of settling once.
        for (int i = 0; i < 100 && !AppDriver.textsOf(seller.mBinding.commentRvLiveControlFr).contains("王先生：这台车还在吗"); i++) app.settle();
        assertTrue(AppDriver.textsOf(seller.mBinding.commentRvLiveControlFr).contains("王先生：这台车还在吗"));

        seller.mBinding.ringOffIvLiveControlFr.performClick();
        app.settle();
        // Confirming the end dialog's positive button is what asks the server to close the room;
        // settle then lands on the end screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LiveEndActivity.class, app.settle().getClass());
        // The stub server records scene 20001's status as "0" once the show is ended.
        assertEquals("0", LiveApiProbe.roomStatus("20001"));
    }

    private static View dialogView(androidx.fragment.app.FragmentActivity room, String tag) {
        // The fragment is looked up by tag in the room's own fragment manager, so sheets shown by
        // child fragments are not found.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The row of a dialog's list that shows the text (scrolled to). */
    private static View rowOf(View root, String text) {
        // Both the car sheet and the mic queue use the list id rv_chat_list. A RecyclerView only
        // has row views for positions on screen, so each position is scrolled to and the main
        // looper idled 100 ms before findViewByPosition. A still-null row is skipped, and if no
        // row matches, the error lists every text the list shows.
        RecyclerView list = root.findViewById(R.id.rv_chat_list);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View row = list.getLayoutManager().findViewByPosition(p);
            if (row != null && AppDriver.textsOf(row).contains(text)) return row;
        }
        throw new AssertionError(text + " not in " + AppDriver.textsOf(list));
    }

    @Test
    public void callPageWithoutItsSceneClosesAtOnce() {
        AppDriver app = new AppDriver();
        // An empty scene id is the only difference from the answered-call test's intent.
        Activity call = app.launch(callIntent(""));
        // Either no activity comes back or the one that does is already finishing; both count as
        // closing at once.
        assertTrue(call == null || call.isFinishing());
    }

    @Test
    public void bookingEnterOpensTheRoomTheServerSigned() {
        BookingModel model = new BookingModel();
        model.noticeTitle = "看车直播预约";
        // Starts the booking 600000 ms, ten minutes, after now, with currentTime set to the same
        // clock so the page counts down from the present.
        model.startTime = System.currentTimeMillis() + 600_000;
        model.currentTime = System.currentTimeMillis();
        AppDriver app = new AppDriver();
        Activity booking = app.launch(BookingActivity.getIntent(RuntimeEnvironment.getApplication(), model));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("看车直播预约"));

        booking.findViewById(R.id.tv_enter).performClick();
        Activity room = app.settle();
        assertTrue(String.valueOf(room), room instanceof LiveStreamActivity);
        // The room is opened with the scene and user signature the server returned for the
        // booking, passed as intent extras.
        assertEquals("20001", room.getIntent().getStringExtra("live_sceneId"));
        assertEquals("sig-20001-880001", room.getIntent().getStringExtra("live_userSig"));
        // the room destroyed (the task ends) while its 更换车源 sheet is open closes without a crash
        room.findViewById(R.id.tv_change_car).performClick();
        app.settle();
        app.closeAll();
        assertTrue(room.isDestroyed());
    }

    @Test
    public void seriousBookingEnterOpensTheRoom() {
        SeriousBookingModel model = new SeriousBookingModel();
        model.userId = "u7001";
        AppDriver app = new AppDriver();
        // Builds the intent through the Kotlin companion, the same entry the app's callers use.
        Activity booking = app.launch(SeriousBookingActivity.Companion.createBookingIntent(RuntimeEnvironment.getApplication(), model));
        TextView enter = booking.findViewById(R.id.tv_enter);
        assertEquals("进入直播间", enter.getText().toString());
        // A width above zero holds only after layout, so this checks the button was really
        // measured and drawn with a background, not just present in the tree.
        assertTrue(enter.getBackground() != null && enter.getWidth() > 0);
        enter.performClick();
        Activity room = app.settle();
        assertTrue(String.valueOf(room), room instanceof LiveStreamActivity);
        assertEquals("sig-20001-880001", room.getIntent().getStringExtra("live_userSig"));
    }

    /** An inspection call entered from its booking page. */
    private static CheckCarActivity enterInspectionRoom(AppDriver app) {
        SeriousBookingModel model = new SeriousBookingModel();
        model.userId = "u7001";
        // Only userId is set on the model; the booking page is expected to fetch everything else
        // before its enter button works.
        Activity booking = app.launch(CheckCarBookingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), model));
        booking.findViewById(R.id.tv_enter).performClick();
        Activity room = app.settle();
        assertTrue(String.valueOf(room), room instanceof CheckCarActivity);
        return (CheckCarActivity) room;
    }

    @Test
    public void inspectionBookingTracksItsLoadWithoutTheImToken() throws Exception {
        SeriousBookingModel model = new SeriousBookingModel();
        model.userId = "u7001";
        AppDriver app = new AppDriver();
        app.launch(CheckCarBookingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), model));
        List<String> loads = List.of();
        // Polls up to 50 rounds of 100 ms of real sleep, about 5 s, re-reading all tracks each
        // time until a live_page_load event appears.
        for (int i = 0; i < 50 && loads.isEmpty(); i++) {
            Thread.sleep(100);
            loads = tracks().stream().filter(t -> t.contains("\"live_page_load\"")).collect(Collectors.toList());
        }
        assertFalse(loads.isEmpty());
        // No recorded load event may contain the IM token set in signInAnchor.
        assertFalse(loads.toString(), loads.stream().anyMatch(t -> t.contains("t880001")));
    }

    /** The tracks stored on the device and those already sent to the statistics server. */
    private static List<String> tracks() {
        // Copies the sent tracks into a new list, so appending stored rows never changes
        // TrackingApi.tracks.
        List<String> out = new ArrayList<>(TrackingApi.tracks);
        // try-with-resources closes the cursor; the null check in the loop lets a null cursor
        // simply yield no stored rows.
        try (Cursor stored = StatisticHelper.getInstance().queryTracks()) {
            while (stored != null && stored.moveToNext()) {
                // Every string column of every stored row is added on its own, so callers match a
                // track by substring in any column.
                for (int i = 0; i < stored.getColumnCount(); i++) {
                    if (stored.getType(i) == Cursor.FIELD_TYPE_STRING) out.add(stored.getString(i));
                }
            }
        }
        return out;
    }

    @Test
    public void inspectionCallEntersTheRoomWithItsMosaicConfiguration() {
        AppDriver app = new AppDriver();
        enterInspectionRoom(app);
        assertTrue(LiveApiProbe.roomUsersAsked("20001"));
        // the TRTC preview started the frame listener, which loaded the room's mosaic configuration
        for (int i = 0; i < 100 && !LiveMosaicService.getInstance().isAvailable(); i++) app.settle();
        assertTrue(LiveMosaicService.getInstance().isAvailable());
    }

    @Test
    public void inspectionRoomShowsTheCarsInsuranceRecordInItsWebDialog() {
        AppDriver app = new AppDriver();
        CheckCarActivity room = enterInspectionRoom(app);
        room.findViewById(R.id.layout_check_history_insurance_record).performClick();
        app.settle();
        Fragment dialog = room.getSupportFragmentManager().findFragmentByTag("history_insurance_record");
        assertTrue(String.valueOf(dialog), dialog instanceof HistoryInsuranceRecordDialog);
        // The web page lives inside the dialog's child fragment manager, in its own container, not
        // in the room's fragment manager.
        Fragment page = dialog.getChildFragmentManager().findFragmentById(R.id.web_fragment_container);
        assertTrue(String.valueOf(page), page instanceof HtmlFragmentForDialog);
        String url = page.getArguments().getString("url");
        assertTrue(url, url.endsWith("h5/live/insurance?clueId=c1001"));
    }

    @Test
    public void inspectionRoomClosesOnItsCloseEvent() throws InterruptedException {
        AppDriver app = new AppDriver();
        CheckCarActivity room = enterInspectionRoom(app);
        // The close event is posted on the default EventBus, as whatever ends the inspection would
        // post it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new checkcarevent.CarCheckCloseEvent());
        // the room stops on the live server, then ends its task
        for (int i = 0; i < 50 && !room.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(room.isFinishing());
        assertEquals("0", LiveApiProbe.roomStatus("20001"));
    }

    @Test
    public void buyerListReadsEachBuyersLinksAndFlags() throws Exception {
        // the live server's buyer list, read as ApiClient reads the reply of getBuyerList
        String reply = "{\"code\":0,\"message\":\"\",\"data\":{\"page_num\":1,\"page_size\":10,\"total\":1,\"list\":[{"
                + "\"user_id\":\"u7001\",\"user_name\":\"王先生\",\"show_counter\":1,\"counter_url\":\"https://live.example/counter\","
                + "\"show_car_record\":1,\"car_record_url\":\"https://live.example/record\",\"send_quotation\":1,"
                + "\"user_coupon_send_url\":\"https://live.example/coupon\"}]}}";
        // The converter factory is a nested class reached by name; its constructor is made
        // accessible so it can be built outside the class.
        java.lang.reflect.Constructor<?> factory = Class.forName("api.ApiClient$EnvelopeConverterFactory").getDeclaredConstructor();
        factory.setAccessible(true);
        java.lang.reflect.Method call = api.ApiClient.Service.class.getMethod("getBuyerList", String.class, String.class, String.class, String.class);
        // Takes the first type argument of getBuyerList's generic return type, which is the body
        // type the converter is asked to produce.
        java.lang.reflect.Type body = ((java.lang.reflect.ParameterizedType) call.getGenericReturnType()).getActualTypeArguments()[0];
        // The method's own annotations are passed in, so the factory picks its converter exactly
        // as it would for a real getBuyerList call.
        Object read = ((retrofit2.Converter.Factory) factory.newInstance()).responseBodyConverter(body, call.getAnnotations(), null)
                .convert(okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), reply));
        com.cylavik.liveshow.model.SyncSaleModel buyer =
                ((tech.cylavik.component.network.fastjson.BaseResponse<com.cylavik.liveshow.model.SaleListModel>) read).data.list.get(0);
        // These asserts check that the reply's snake_case keys (user_name, counter_url,
        // show_car_record, and so on) land in the model's camelCase fields.
        assertEquals("王先生", buyer.userName);
        assertEquals("https://live.example/counter", buyer.counterUrl);
        assertEquals(1, buyer.showCarRecord);
        assertEquals("https://live.example/record", buyer.carRecordUrl);
        assertEquals(1, buyer.sendQuotation);
        assertEquals("https://live.example/coupon", buyer.userCouponSendUrl);
    }
}

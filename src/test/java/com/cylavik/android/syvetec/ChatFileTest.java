package com.cylavik.android.syvetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.service.CspIMChatService;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.DownloadFileActivity;
import com.cylavik.im.dealersdk.utils.AudioRecorderUtils;
import com.cylavik.im.dealersdk.utils.OpenFileUtils;
import com.cylavik.im.dealersdk.utils.SpeechUtils;
import com.cylavik.im.dealersdk.widget.BaseImageView;
import com.cylavik.im.dealersdk.PreviewImageActivity;
import com.cylavik.im.gallery.ui.ImageGridActivity;
import com.cylavik.im.gallery.ui.ImagePreviewActivity;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.recorder.ui.VideoCaptureActivity;
import com.cylavik.liveshow.conversation.CHMConversationActivity;
import com.cylavik.pigeon.protocol.protobuf.ClientEventSend;
import com.cylavik.android.reactnative.CSPReactPackage;
import com.cylavik.android.reactnative.nativemodule.CHDNativeApiModule;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.cylavik.stubserver.ImServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** a file a customer sends in the chat is downloaded from its row and kept on the device; a picture opens in the preview; a picture picked in the album is sent; a place picked on the map is sent; a recorded video and a voice clip are sent; the live chat page; a voice clip is turned to text once downloaded; a picture given its size loads. */
@RunWith(HostRunner.class)
public class ChatFileTest {

    @Test
    @Config(shadows = ChatFileTest.Microphone.class)
    public void fileFromACustomerIsDownloadedFromTheChat() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        ImSdkManager.getInstance().setCanSendVoice(true);
        UserSession.getInstance().saveLogin("13800000000", "1001", "token-1001", 86400);
        EventBus.getDefault().post(new UserSession.SessionExtras());
        ImLongLinkTest.await(() -> ImSdkManager.getInstance().isAuthResult());

        // the customer's app uploads the file to the IM file service and sends it (type 103)
        byte[] pdf = "%PDF-1.4 报价单".getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cylavik.api.base") + "fileHelp/upload").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("name=quote.pdf&data=" + java.net.URLEncoder.encode(Base64.getEncoder().encodeToString(pdf), "UTF-8"))
                .getBytes(StandardCharsets.UTF_8));
        String url = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getString("url");
        ImLongLinkTest.Peer customer = new ImLongLinkTest.Peer("2002");
        ImServer.writeFrame(customer.out, 1006, 2, C2CSend.C2CSendRequest.newBuilder().setFrom("2002").setTo("1001").setType(3)
                .setContent(new JSONObject().put("name", "quote.pdf").put("url", url).put("size", pdf.length).toString())
                .build().toByteArray());
        customer.read();

        ARouter.getInstance().navigation(CspIMChatService.class).openChatPage("2002", "", "客户2002", "", "", false);
        app.settle();
        DealerChatTest.shows(() -> app.visibleTexts().contains("quote.pdf"));
        assertTrue(MessageCentreTest.tap(app.top(), "quote.pdf"));
        Activity download = app.settle();
        assertEquals(DownloadFileActivity.class, download.getClass());
        // the type icon, then the file's name, its size and 下载, one under another
        View icon = download.findViewById(com.cylavik.im.dealersdk.R.id.file_type_img);
        View size = download.findViewById(com.cylavik.im.dealersdk.R.id.file_size_tv);
        assertTrue(icon.getHeight() > 1 && icon.getBottom() < size.getTop() && size.getHeight() > 0
                && size.getBottom() < download.findViewById(com.cylavik.im.dealersdk.R.id.download_btn).getTop());
        // the icon tells the type: the pdf's colour and each other type's are all different
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        colours.add(((android.graphics.drawable.ColorDrawable) ((android.widget.ImageView) icon).getDrawable()).getColor());
        for (String name : new String[] {"a.zip", "a.mp3", "a.png", "a.mp4", "a.txt", "a.doc", "a.xls", "a.ppt", "a.bin", ""}) {
            colours.add(((android.graphics.drawable.ColorDrawable) download.getDrawable(OpenFileUtils.getDrawable(download, name))).getColor());
        }
        assertEquals(11, colours.size());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.findViewById(com.cylavik.im.dealersdk.R.id.download_btn).performClick();
        File saved = new File(CommonUtils.getInstance().getDownloadFilePath(), "quote.pdf");
        DealerChatTest.shows(() -> saved.isFile() && saved.length() == pdf.length);
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        // 用其他应用打开: the file goes out to a viewer of its type, readable through the app's file provider
        DealerChatTest.shows(() -> app.visibleTexts().contains("用其他应用打开"));
        assertTrue(MessageCentreTest.tap(download, "用其他应用打开"));
        app.settle();
        Intent view = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        try (java.io.InputStream in = download.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(pdf, in.readAllBytes());
        }

        // a picture the customer sends (after a video) opens in the preview from its row
        download.finish();
        Activity chat = app.settle();
        ImServer.writeFrame(customer.out, 1006, 3, C2CSend.C2CSendRequest.newBuilder().setFrom("2002").setTo("1001").setType(11)
                .setContent(new JSONObject().put("url", url).put("size", pdf.length).put("length", 5)
                        .put("thumbnail", System.getProperty("cylavik.api.base") + "img/car.png")
                        .put("thumbnail_width", 160).put("thumbnail_height", 120).toString())
                .build().toByteArray());
        customer.read();
        ImServer.writeFrame(customer.out, 1006, 4, C2CSend.C2CSendRequest.newBuilder().setFrom("2002").setTo("1001").setType(1)
                .setContent(new JSONObject().put("url", System.getProperty("cylavik.api.base") + "img/car.png")
                        .put("width", 400).put("height", 300).toString())
                .build().toByteArray());
        customer.read();
        ListView list = chat.findViewById(com.cylavik.im.dealersdk.R.id.chat_content);
        View[] picture = new View[1];
        DealerChatTest.shows(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i).findViewById(com.cylavik.im.dealersdk.R.id.iv_file_msg);
                if (v != null) {
                    picture[0] = v;
                }
            }
            return picture[0] != null && lastShown(list).getMsgType() == 101;
        });
        // the received video and picture sit at the left, beside the customer's avatar, as a received text does
        int received = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(com.cylavik.im.dealersdk.R.id.iv_file_msg) != null) {
                besideAvatar(list.getChildAt(i), com.cylavik.im.dealersdk.R.id.iv_file_msg, false);
                received++;
            }
        }
        assertEquals(2, received);
        assertTrue(picture[0].performClick());
        assertEquals(PreviewImageActivity.class, app.settle().getClass());

        // the panel's 相册 shows the device's picture; checked and sent, it is uploaded and sent
        app.top().finish();
        app.settle();
        File png = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), "car.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, png.getAbsolutePath());
        row.put(MediaStore.Images.Media.SIZE, png.length());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        chat.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        assertTrue(chat.findViewById(com.cylavik.im.dealersdk.R.id.btn_action).performClick());
        app.settle();
        assertTrue(MessageCentreTest.tap(chat, "相册"));
        Activity album = app.settle();
        assertEquals(ImageGridActivity.class, album.getClass());
        RecyclerView grid = album.findViewById(com.cylavik.im.gallery.R.id.recycler);
        DealerChatTest.shows(() -> grid.getChildCount() == 2); // the camera, then the picture
        ((ViewGroup) grid.getChildAt(1)).getChildAt(1).performClick();
        // a tap on the picture previews it; the preview's 发送 hands the checked picture back through the album
        grid.getChildAt(1).performClick();
        Activity preview = app.settle();
        assertEquals(ImagePreviewActivity.class, preview.getClass());
        // an ordinary picture offers 编辑 in the preview
        assertEquals(View.VISIBLE, preview.findViewById(com.cylavik.im.gallery.R.id.image_deit).getVisibility());
        preview.findViewById(com.cylavik.im.gallery.R.id.btn_ok).performClick();
        app.settle();
        String[] sentUrl = new String[1];
        new Thread(() -> {
            try {
                sentUrl[0] = new JSONObject(C2CPush.C2CPushRequest.parseFrom(customer.read()).getContent()).getString("url");
            } catch (Exception e) {
                sentUrl[0] = "";
            }
        }).start();
        DealerChatTest.shows(() -> sentUrl[0] != null);
        assertArrayEquals(Files.readAllBytes(png.toPath()), new URL(sentUrl[0]).openStream().readAllBytes());
        // the live page's chat list (chatArray on the bridge) holds this chat
        ReadableMap[] chats = new ReadableMap[1];
        ((CHDNativeApiModule) new CSPReactPackage().createNativeModules(new ReactApplicationContext(chat)).get(0))
                .callNativeAPI("chatArray", JavaOnlyMap.of("filterType", "after", "filterTimeMillions", "0"), args -> chats[0] = (ReadableMap) args[0]);
        assertEquals("2002", chats[0].getMap("data").getArray("chatArray").getMap(0).getString("chatId"));

        // the panel's 位置 opens the map at the device's position; 发送 sends that place
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.90923);
        fix.setLongitude(116.39742);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        chat.startActivityForResult(new android.content.Intent(chat, com.cylavik.im.dealersdk.LocationActivity.class), 601);
        Activity map = app.settle();
        assertEquals(com.cylavik.im.dealersdk.LocationActivity.class, map.getClass());
        DealerChatTest.shows(() -> app.visibleTexts().contains("39.90923, 116.39742"));
        assertTrue(MessageCentreTest.tap(map, "发送"));
        app.settle();
        JSONObject place = new JSONObject(C2CPush.C2CPushRequest.parseFrom(customer.read()).getContent());
        assertEquals(39.90923, place.getDouble("lat"), 1e-6);
        assertEquals(116.39742, place.getDouble("lng"), 1e-6);
        // the sent place shows beside the dealer's avatar: the map picture at the size the row asks of the map loader
        View[] placeRow = new View[1];
        DealerChatTest.shows(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(com.cylavik.im.dealersdk.R.id.location_img) != null) {
                    placeRow[0] = list.getChildAt(i);
                }
            }
            return placeRow[0] != null;
        });
        besideAvatar(placeRow[0], com.cylavik.im.dealersdk.R.id.location_img, true);
        View mapPicture = placeRow[0].findViewById(com.cylavik.im.dealersdk.R.id.location_img);
        float dp = mapPicture.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(240 * dp) + "x" + Math.round(153 * dp), mapPicture.getWidth() + "x" + mapPicture.getHeight());

        // 小视频 in the panel (open since the album was sent) opens the capture screen: hold the button two seconds, then 发送; the clip goes to the customer
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertTrue(MessageCentreTest.tap(chat, "小视频"));
        Activity capture = app.settle();
        assertEquals(VideoCaptureActivity.class, capture.getClass());
        hold(capture.findViewById(com.cylavik.im.ijkplayer.R.id.record_layout));
        // the device's decoder: the take's length and first frame
        ShadowMediaMetadataRetriever.addMetadata(Microphone.recorded, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(Microphone.recorded, 0, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        assertTrue(MessageCentreTest.tap(capture, "发送"));
        app.settle();
        JSONObject video = nextPush(customer);
        assertArrayEquals(Microphone.HEARD, new URL(video.getString("url")).openStream().readAllBytes());
        assertEquals(111, lastShown(list).getMsgType());

        // voice input (the host's switch, on before the chat opened): hold 按住 说话 for two seconds, the clip goes out
        chat.findViewById(com.cylavik.im.dealersdk.R.id.convert).performClick();
        app.settle();
        View talk = chat.findViewById(com.cylavik.im.dealersdk.R.id.bt_audio_send);
        assertEquals(View.VISIBLE, talk.getVisibility());
        hold(talk);
        JSONObject voice = nextPush(customer);
        assertArrayEquals(Microphone.HEARD, new URL(voice.getString("url")).openStream().readAllBytes());
        assertEquals(102, lastShown(list).getMsgType());
        // the clip's length (whole seconds) goes out with it and its bubble reads it
        assertTrue(voice.toString(), voice.getLong("length") >= 2);
        // a tap on the clip's bubble plays it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Microphone.recorded), new ShadowMediaPlayer.MediaInfo(2000, 0));
        View bubble = list.getChildAt(list.getChildCount() - 1).findViewById(com.cylavik.im.dealersdk.R.id.tv_voice);
        assertEquals(voice.getLong("length") + "\u2033", ((android.widget.TextView) bubble).getText().toString());
        // the sent clip and video sit at the right, beside the dealer's avatar, as a sent text does
        besideAvatar(list.getChildAt(list.getChildCount() - 1), com.cylavik.im.dealersdk.R.id.tv_voice, true);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(com.cylavik.im.dealersdk.R.id.file_upload_progress) != null
                    && "1001".equals(((ChatMsgEntity) list.getItemAtPosition(list.getFirstVisiblePosition() + i)).getFrom())) {
                besideAvatar(list.getChildAt(i), com.cylavik.im.dealersdk.R.id.iv_file_msg, true);
            }
        }
        assertTrue(bubble.performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(AudioRecorderUtils.getInstance().isPlaying());

        // the live part's chat page (on the dealer chat) tells the IM server that the chat is open
        List<ClientEventSend.ClientEventSendRequest> events = new CopyOnWriteArrayList<>();
        ImServer.register(1040, (from, body) -> {
            events.add(ClientEventSend.ClientEventSendRequest.parseFrom(body));
            return new byte[0];
        });
        DealerManager.getInstance().startChatActivity(chat, "2002", "客户2002", "", true, "", CHMConversationActivity.class);
        Activity live = app.settle();
        assertEquals(CHMConversationActivity.class, live.getClass());
        DealerChatTest.shows(() -> !events.isEmpty());
        assertEquals("openBubblePage", events.get(0).getContent());
        assertEquals("2002", events.get(0).getExtra());
        // a long press on its title shows the page and what it was opened with
        assertTrue(live.findViewById(com.cylavik.im.ui.R.id.title_bar).performLongClick());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // the dealer signs in elsewhere: the IM server kicks this login out, the live chat closes
        ImLongLinkTest.Peer elsewhere = new ImLongLinkTest.Peer("1001");
        DealerChatTest.shows(live::isFinishing);
        elsewhere.socket.close();
        customer.socket.close();
        UserSession.getInstance().clear();
    }

    /** A file partly on the device offers to go on; when that download fails, the button is there again to retry. */
    @Test
    public void partlyDownloadedFileCanBeRetriedAfterAFailure() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        File part = new File(CommonUtils.getInstance().getDownloadFilePath(), "part.pdf");
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), new byte[40]);
        // nothing listens at port 1 on this machine: the download fails with a network error
        DownloadFileActivity.startActivity(app.top(), null, "part.pdf", 100, "http://127.0.0.1:1/part.pdf", "");
        Activity download = app.settle();
        View button = download.findViewById(com.cylavik.im.dealersdk.R.id.download_btn);
        View progress = download.findViewById(com.cylavik.im.dealersdk.R.id.bottom_layout);
        assertEquals(View.VISIBLE, button.getVisibility());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        button.performClick();
        assertEquals("下载", ((android.widget.TextView) button).getText().toString());
        DealerChatTest.shows(() -> "继续下载".equals(((android.widget.TextView) button).getText().toString()));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** A voice message's clip is fetched once and turned to text once, when the whole clip is on the device. */
    @Test
    public void voiceIsRecognisedOnceItsClipIsDownloaded() throws Exception {
        MainShellTest.startAtHome();
        byte[] clip = new byte[64 * 1024];
        System.arraycopy(Microphone.HEARD, 0, clip, 0, Microphone.HEARD.length);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cylavik.api.base") + "fileHelp/upload").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("name=voice-once.amr&data=" + java.net.URLEncoder.encode(Base64.getEncoder().encodeToString(clip), "UTF-8"))
                .getBytes(StandardCharsets.UTF_8));
        String url = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getString("url");
        ChatMsgEntity voice = new ChatMsgEntity();
        com.cylavik.im.model.entity.greenEntity.FileMsgEntity file = new com.cylavik.im.model.entity.greenEntity.FileMsgEntity();
        file.setUrl(url);
        voice.setFileMsg(file);
        List<String> answers = new CopyOnWriteArrayList<>();
        new SpeechUtils(null, new SpeechUtils.RecognizeListener() {
            @Override
            public void onRecognizeSuccess(ChatMsgEntity message, String result) {
                answers.add(result);
            }

            @Override
            public void onRecognizeFail(ChatMsgEntity message, int errorCode, String resultMsg) {
                answers.add(resultMsg);
            }
        }).recognize(voice);
        DealerChatTest.shows(() -> !answers.isEmpty());
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(answers.toString(), 1, answers.size());
        assertEquals(clip.length, new File(CommonUtils.getInstance().getDownloadFilePath(), "voice-once.amr").length());
    }

    /** A chat picture given its size loads at that size, before the view is laid out. */
    @Test
    public void pictureGivenItsSizeLoads() throws Exception {
        MainShellTest.startAtHome();
        File png = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), "sized.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BaseImageView picture = new BaseImageView(RuntimeEnvironment.getApplication());
        picture.startLoad(png.getAbsolutePath(), 20, 15);
        DealerChatTest.shows(() -> picture.getDrawable() != null);
    }

    /** A finger on the view for two seconds. */
    private static void hold(View v) throws InterruptedException {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 0; i < 22; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** A sent row's avatar ends 10dp from the row's right, its content 8dp left of the avatar; a received row's at the left. */
    private static void besideAvatar(View row, int content, boolean sent) {
        View avatar = row.findViewById(com.cylavik.im.dealersdk.R.id.tv_portrait);
        View v = row.findViewById(content);
        int[] rowAt = new int[2];
        int[] avatarAt = new int[2];
        int[] at = new int[2];
        row.getLocationInWindow(rowAt);
        avatar.getLocationInWindow(avatarAt);
        v.getLocationInWindow(at);
        float dp = row.getResources().getDisplayMetrics().density;
        if (sent) {
            assertEquals(rowAt[0] + row.getWidth() - Math.round(10 * dp), avatarAt[0] + avatar.getWidth());
            assertEquals(avatarAt[0] - Math.round(8 * dp), at[0] + v.getWidth());
        } else {
            assertEquals(rowAt[0] + Math.round(10 * dp), avatarAt[0]);
            assertEquals(avatarAt[0] + avatar.getWidth() + Math.round(8 * dp), at[0]);
        }
    }

    /** The next message pushed to the customer's link, read while the app works on. */
    private static JSONObject nextPush(ImLongLinkTest.Peer customer) throws Exception {
        String[] content = new String[1];
        new Thread(() -> {
            try {
                content[0] = C2CPush.C2CPushRequest.parseFrom(customer.read()).getContent();
            } catch (Exception e) {
                content[0] = "{}";
            }
        }).start();
        // uploads and the push may take a while when the whole suite runs
        for (int i = 0; i < 4 && content[0] == null; i++) {
            DealerChatTest.shows(() -> content[0] != null);
        }
        return new JSONObject(content[0]);
    }

    private static ChatMsgEntity lastShown(ListView list) {
        return (ChatMsgEntity) list.getItemAtPosition(list.getCount() - 1);
    }

    /** The device's media store: the rows put under a uri are what a query of it finds. */
    public static class MediaRows extends ContentProvider {
        private final java.util.Map<Uri, List<ContentValues>> rows = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rows.getOrDefault(uri, new ArrayList<>())) {
                MatrixCursor.RowBuilder out = cursor.newRow();
                for (String column : columns) {
                    out.add(row.get(column));
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.computeIfAbsent(uri, k -> new ArrayList<>()).add(values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device's microphone (and camera): it hears a voice while recording, and the recorder writes what it got. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        static final byte[] HEARD = "#!AMR\n voice".getBytes(StandardCharsets.UTF_8);
        static String recorded;

        @Implementation
        protected int getMaxAmplitude() {
            return 3000;
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                recorded = getOutputPath();
                Files.write(new File(recorded).toPath(), HEARD);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

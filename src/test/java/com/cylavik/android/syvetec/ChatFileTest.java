package com.cylavik.android.syvetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.service.CspIMChatService;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.im.dealersdk.DownloadFileActivity;
import com.cylavik.im.dealersdk.PreviewImageActivity;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.cylavik.stubserver.ImServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** J79: a file a customer sends in the chat is downloaded from its row and kept on the device; J80: a picture opens in the preview; J81: a picture picked in the album is sent; J78: a place picked on the map is sent. */
@RunWith(HostRunner.class)
public class ChatFileTest {

    @Test
    public void fileFromACustomerIsDownloadedFromTheChat() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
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

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.findViewById(com.cylavik.im.dealersdk.R.id.download_btn).performClick();
        File saved = new File(CommonUtils.getInstance().getDownloadFilePath(), "quote.pdf");
        DealerChatTest.shows(() -> saved.isFile() && saved.length() == pdf.length);
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));

        // J80: a picture the customer sends opens in the preview from its row
        download.finish();
        Activity chat = app.settle();
        ImServer.writeFrame(customer.out, 1006, 3, C2CSend.C2CSendRequest.newBuilder().setFrom("2002").setTo("1001").setType(1)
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
            return picture[0] != null;
        });
        assertTrue(picture[0].performClick());
        assertEquals(PreviewImageActivity.class, app.settle().getClass());

        // J81: a picture picked in the album (its result, as the album returns it) is uploaded and sent
        app.top().finish();
        app.settle();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem picked = new ImageItem();
        picked.path = png.getAbsolutePath();
        java.util.ArrayList<ImageItem> items = new java.util.ArrayList<>();
        items.add(picked);
        ((com.cylavik.im.dealersdk.DealerChatActivity) chat).onActivityResult(100, 1004, new android.content.Intent().putParcelableArrayListExtra("extra_result_items", items));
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

        // J78: the panel's 位置 opens the map at the device's position; 发送 sends that place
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
        customer.socket.close();
        UserSession.getInstance().clear();
    }
}

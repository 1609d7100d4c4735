package com.cylavik.android.syvetec.web;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.camera.CameraActivity;
import com.cylavik.android.main.camera.CameraView;
import com.cylavik.android.main.camera.MosaicActivity;
import com.cylavik.android.main.camera2record.Camera2RecordActivity;
import com.cylavik.android.main.camera2record.Camera2RecordPreviewActivity;
import com.cylavik.android.main.scanqr.ScanQRActivity;
import com.cylavik.cspsdk.model.ImageConfigModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torsavex.awesome.camera.view.CameraPreview;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import record.CameraRecordKeys;

/** The scanner and the camera that the web pages open, with pictures made on this machine. */
@RunWith(HostRunner.class)
public class WebMediaTest {

    private final AppDriver app = new AppDriver();

    @After
    public void closeScreens() {
        WebPage.endProcess(app);
    }

    static File picture(Activity activity, String name, Bitmap bitmap) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** The last screen of another app that was started (waited for, a few settles at most, on a busy machine). */
    static Intent outside(AppDriver app) {
        for (int i = 0; i < 5 && app.outside.isEmpty(); i++) {
            app.settle();
        }
        return app.outside.remove(app.outside.size() - 1);
    }

    /** Opens the album from the scanner and picks the file, as the user does in the system picker. */
    static void pickFromAlbum(AppDriver app, File file) {
        WebPage.click(app, "simple_menu_text");
        app.settle();
        Intent pick = outside(app);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(app.top()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle();
    }

    @Test
    public void scanQrCodeFromPicture() throws Exception {
        Activity main = WebPage.start(app);
        ARouter.getInstance().build("/main/scan").navigation(main, 7);
        Activity scan = app.settle();
        assertEquals(ScanQRActivity.class, scan.getClass());
        assertTrue(app.visibleTexts().contains("扫一扫"));

        pickFromAlbum(app, picture(app.top(), "qr.png", qrCode("LSVAU2180N2183456")));
        // the scanner closes and hands the code back to the page that opened it
        assertTrue(scan.isFinishing());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("LSVAU2180N2183456", result.getStringExtra("data_result"));
        assertEquals(0, result.getIntExtra("data_code", -1));
    }

    @Test
    public void pictureWithoutCodeIsRefused() throws Exception {
        Activity main = WebPage.start(app);
        ARouter.getInstance().build("/main/scan").navigation(main, 7);
        Activity scan = app.settle();
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pickFromAlbum(app, picture(app.top(), "blank.png", blank));
        assertTrue(!scan.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void takePhotoAndMosaicIt() throws Exception {
        // the page asks for one photo (the new bridge's getPhotoConfigV2); camera and storage are allowed
        WebView web = WebPage.openV2(app, "https://m.brand.example/h5/v2.html");
        Activity page = app.top();
        String photo = WebPage.invoke(app, web, "getPhotoConfigV2", "{\"index\":0,\"images_config\":[{\"id\":7,\"pos_name\":\"左前45度\"}]}");
        Activity camera = app.settle();
        assertEquals(CameraActivity.class, camera.getClass());
        assertTrue(app.visibleTexts().contains("左前45度"));
        // the preview's surface becomes ready, the camera opens; the user takes the picture
        CameraView preview = WebPage.find(camera, "id_cameraView");
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        WebPage.click(app, "btn_take_photo_right");
        app.settle();
        WebPage.click(app, "btn_mosaic");
        Activity mosaic = app.settle();
        assertEquals(MosaicActivity.class, mosaic.getClass());
        // a stroke over the plate, then save
        View canvas = WebPage.find(mosaic, "iv_content");
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 320, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 320, 0));
        WebPage.click(app, "bt_save");
        assertEquals(camera, app.settle());
        WebPage.click(app, "btn_save");
        ArrayList<ImageConfigModel> result = shadowOf(camera).getResultIntent().getParcelableArrayListExtra("images_config");
        File file = new File(result.get(0).localPath);
        assertTrue(file.getName(), file.getName().startsWith("mosaic_") && file.length() > 0);
        // back on the page: the photo is uploaded, the page gets its slot's file
        assertEquals(page, app.settle());
        JSONObject answer = WebPage.result(web, photo).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(7, answer.getInt("id"));
        assertTrue(answer.toString(), answer.getString("custom_url").contains("/" + file.length() + "-")); // the stored object of this file
        // a picture from the gallery, uploaded the same way
        String gallery = WebPage.invoke(app, web, "openGalleryByCheck", "{\"count\":1}");
        Intent pick = outside(app);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = picture(page, "car.png", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();
        JSONObject image = WebPage.result(web, gallery).getJSONObject("data").getJSONArray("imageList").getJSONObject(0);
        assertTrue(image.toString(), image.getString("dbKey").contains("/" + new File(image.getString("location")).length() + "-"));
        // the page's image upload: a picture picked, stored, and its address handed back
        String upload = WebPage.invoke(app, web, "uploadImage", "{}");
        pick = outside(app);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();
        JSONObject uploaded = WebPage.result(web, upload);
        assertEquals(uploaded.toString(), 0, uploaded.getInt("code"));
        assertTrue(uploaded.toString(), !uploaded.getJSONObject("data").getString("dbKey").isEmpty());
        // the library's picture pick: from the album, uploaded, with the files' URLs
        String pickImage = WebPage.invoke(app, web, "pickImage",
                "{\"sourceType\":[\"album\"],\"autoUpload\":true,\"isNeedUrl\":true,\"bizId\":\"car\"}");
        pick = outside(app);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();
        JSONObject images = WebPage.result(web, pickImage).getJSONObject("data");
        assertTrue(images.toString(), images.getJSONArray("identify").getString(0).startsWith("gzbds/car/"));
        assertTrue(images.toString(), images.getJSONArray("files").getString(0).endsWith("storage/file/" + images.getJSONArray("identify").getString(0)));
        // a video from the album: copied into the app with its size
        String pickVideo = WebPage.invoke(app, web, "pickVideo", "{\"sourceType\":[\"album\"]}");
        pick = outside(app);
        assertEquals("video/*", pick.getType());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();
        JSONObject video = WebPage.result(web, pickVideo).getJSONObject("data");
        assertEquals(video.toString(), String.valueOf(picked.length()), video.getString("size"));
        assertTrue(video.toString(), new File(video.getString("file")).exists());
        // a video recorded in the app's recorder (the camera alone), copied into the app with its size
        String recordVideo = WebPage.invoke(app, web, "pickVideo", "{\"sourceType\":[\"camera\"],\"maxDuration\":5}");
        record(app);
        app.settle();
        assertEquals("2048", WebPage.result(web, recordVideo).getJSONObject("data").getString("size"));
        // a shot with the camera app, handed to the page as picture data (no upload asked)
        String shot = WebPage.invoke(app, web, "pickImage", "{\"sourceType\":[\"camera\"],\"useSystemCamera\":true}");
        Intent capture = outside(app);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(android.os.Environment.getExternalStorageDirectory(),
                "cars/.webview/.images/" + output.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(capture, Activity.RESULT_OK, new Intent());
        app.settle();
        byte[] jpeg = android.util.Base64.decode(WebPage.result(web, shot).getJSONObject("data").getJSONArray("identify").getString(0), 0);
        assertEquals(6, android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());
        // the camera app left without a shot: the page is told the pick was cancelled
        String none = WebPage.invoke(app, web, "pickImage", "{\"sourceType\":[\"camera\"],\"useSystemCamera\":true}");
        shadowOf(page).receiveResult(outside(app), Activity.RESULT_CANCELED, null);
        app.settle();
        JSONObject cancelled = WebPage.result(web, none);
        assertEquals(String.valueOf(cancelled), -1000, cancelled.getInt("code"));
        recordAndUploadVideo(app, web, page);
    }

    /** A recording that the gallery can't take (the phone's storage is full) is kept, and uploaded itself. */
    @Test
    public void recordingIsUploadedWhenTheGalleryCopyFails() throws Exception {
        WebView web = WebPage.openV2(app, "https://m.brand.example/h5/v2.html");
        // the gallery's first video row can't be written
        shadowOf(app.top().getContentResolver()).registerOutputStream(android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), new java.io.OutputStream() {
            @Override
            public void write(int b) throws java.io.IOException {
                throw new java.io.IOException("No space left on device");
            }
        });
        String upload = WebPage.invoke(app, web, "uploadVideoV2",
                "{\"sourceType\":\"record\",\"minDuration\":0,\"maxDuration\":5,\"isShowPromptDlg\":false,\"bizId\":\"car\"}");
        File recorded = record(app);
        app.settle();
        assertTrue(recorded.exists());
        JSONObject video = WebPage.result(web, upload);
        assertEquals(String.valueOf(video), 0, video.getInt("code"));
        assertTrue(video.toString(), video.getJSONObject("data").getString("fileName").startsWith(recorded.getName().replace(".mp4", "")));
    }

    /** The library's in-app camera, turned to the front camera (which has no flash): the flash and a return to the screen. */
    @Test
    public void frontCameraWithoutFlashStaysInUseAfterTheScreenComesBack() throws Exception {
        WebView web = WebPage.openV2(app, "https://m.brand.example/h5/v2.html");
        WebPage.invoke(app, web, "pickImage", "{\"sourceType\":[\"camera\"],\"showCameraFacing\":true}");
        Activity camera = app.settle();
        assertEquals(com.torsavex.awesome.camera.view.CameraActivity.class, camera.getClass());
        CameraPreview preview = WebPage.find(camera, "camera_surface");
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        WebPage.click(app, "camera_facing");
        android.hardware.Camera.Parameters front = preview.camera.getParameters();
        front.remove("flash-mode");
        preview.camera.setParameters(front);
        WebPage.click(app, "camera_flash");
        // the screen goes to the background and comes back: its surface is made again
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(preview.getHolder());
            callback.surfaceCreated(preview.getHolder());
        }
        assertEquals(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT, org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
    }

    /** In the app's recorder: the camera opens, 录制, 停止, the preview shows the file, 保存; the file is returned. */
    static File record(AppDriver app) throws Exception {
        Activity recorder = app.settle();
        assertEquals(Camera2RecordActivity.class, recorder.getClass());
        CameraPreview camera = WebPage.find(recorder, "cp_record_camera");
        for (SurfaceHolder.Callback callback : shadowOf(camera).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(camera.getHolder());
        }
        WebPage.click(app, "tv_record_button");
        WebPage.click(app, "tv_record_button");
        Activity preview = app.top();
        assertEquals(Camera2RecordPreviewActivity.class, preview.getClass());
        // what the camera recorded into the file (the recorder here writes nothing)
        File recorded = new File(preview.getIntent().getStringExtra(CameraRecordKeys.VIDEO_PATH));
        java.nio.file.Files.write(recorded.toPath(), new byte[2048]);
        WebPage.click(app, "tv_record_preview_save");
        return recorded;
    }

    /** The page's uploadVideoV2 through the app's recorder: recorded, kept in the preview, copied into the gallery, uploaded. */
    static void recordAndUploadVideo(AppDriver app, WebView web, Activity page) throws Exception {
        String upload = WebPage.invoke(app, web, "uploadVideoV2",
                "{\"sourceType\":\"record\",\"minDuration\":0,\"maxDuration\":5,\"bizId\":\"car\"}");
        assertTrue(app.visibleTexts().contains("提示：需横屏拍摄 最短0秒 最长5秒"));
        File recorded = record(app);
        assertEquals(page, app.top());
        // the user confirms sending it for review
        assertTrue(WebPage.dialogTexts().contains("提交视频后，会先进行审核，审核通过后用户可见，是否提交审核？"));
        WebPage.click(app, "right_btn");
        JSONObject video = WebPage.result(web, upload);
        assertEquals(video.toString(), 0, video.getInt("code"));
        assertTrue(video.toString(), video.getJSONObject("data").getString("identify").startsWith("gzbds/car/2048-"));
        assertEquals("mp4", video.getJSONObject("data").getString("fileType"));
        assertTrue(video.toString(), video.getJSONObject("data").getString("fileName").startsWith(recorded.getName().replace(".mp4", "")));
        // from the album, a file shorter than the page allows is refused
        WebPage.invoke(app, web, "uploadVideoV2", "{\"sourceType\":\"album\",\"minDuration\":3}");
        Intent pick = outside(app);
        assertEquals("video/*", pick.getType());
        File clip = new File(page.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[16]);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        app.settle();
        assertTrue(WebPage.toastTexts().toString(), WebPage.toastTexts().contains("不能选择超过60秒或小于3秒钟的视频"));
    }
}

package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.basicinfo.view.MaintenanceRecordActivity;
import com.torsavex.wuxian.saas.business.camera.view.CameraSaasView;
import com.torsavex.wuxian.saas.openplatform.camera.OpenCameraParam;
import com.torsavex.wuxian.saas.report.ProjectCheckController;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.VideoEntity;
import com.torsavex.wuxian.saas.util.ContextUtil;
import com.torsavex.wuxian.saas.widget.BigDataFragment;
import com.torsavex.wuxian.saas.widget.ProvinceDialog;
import com.torsavex.wuxian.saas.widget.SelectHelpDialog;
import com.torsavex.wuxian.saas.widget.knowledge.KnowledgeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The inspection SDK and the flaw collection as the host example starts them, against the
 * stand-in backend, drawn as the host example draws (pictures are decoded).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InspectionTest {

    /**
     * The SDK keeps the application it first found in a static (one process on a device); each test
     * here has a new application, so the cache is emptied before it, as is the condition rules'
     * cache that an earlier test's work order left (a new process starts without it).
     */
    @Before
    public void forgetTheLastApplication() throws Exception {
        Field cached = ContextUtil.class.getDeclaredField("mContext");
        cached.setAccessible(true);
        cached.set(ContextUtil.INSTANCE, null);
        ProjectCheckController.getInstance().removeConfig();
    }

    private static AppDriver started() {
        AppDriver app = new AppDriver();
        app.launch(AppDriver.launcherIntent());
        while (UserSteps.next(app)) {
            app.settle();
        }
        return app;
    }

    /**
     * overview; debug fill (the host started the SDK in debug mode); upload check (the
     * host's token is valid); the photos taken and the condition parts filled, the last part's
     * 填写完成 opens the confirm page (the server's reminder for the work order answered), its preview
     * (the worn steering wheel under its part and its red line) and submit: the server holds the
     * report and the work order shows it; the car's maintenance records and the plate's
     * violation check from the preview; the VIN typed on another work order is warned of;
     * another work order with the same VIN lists it as its history (when, the mileage, the
     * finding); that work order's plate changed to one with a finding: 违法车辆提醒's
     * 提交评估失败 opens the server's reasons; a recheck that differs from the report held is
     * confirmed in the diff edit (differ 1), after which none differs.
     */
    @Test
    public void examineShowsTheWorkOrderAndSubmitsTheReport() throws Exception {
        AppDriver app = started();
        Shadows.shadowOf(app.top().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.setProperty("saas.debug", "true");
        SaasHost.open(app, "examine", 1001);
        System.clearProperty("saas.debug");
        assertEquals("OverviewActivity", app.top().getClass().getSimpleName());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("大众 朗逸 2019款 1.5L 自动舒适版"));
        assertTrue(texts.toString(), texts.contains("基本信息") && texts.contains("车况检测"));
        assertTrue(texts.toString(), texts.contains("未完成"));

        help(app, "tv_fill_data");
        // the back key with data entered asks first: 取消 and 确定 side by side under the message; 取消 stays
        app.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.settle();
        View exit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("[请确认, 确定退出检测吗？, 取消, 确定]", AppDriver.textsOf(exit).toString());
        TextView stay = Views.holding(exit, "取消");
        assertTrue(stay.getHeight() > 0 && stay.getTop() == Views.holding(exit, "确定").getTop() && stay.getRight() <= Views.holding(exit, "确定").getLeft());
        assertTrue(Views.clickText(exit, "取消"));
        app.settle();
        assertEquals("OverviewActivity", app.top().getClass().getSimpleName());
        help(app, "tv_upload");
        assertEquals("ImageCheckActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("登录是否有效：有效"));
        app.top().finish();
        app.settle();
        // the car's photos, each group's in one camera session
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(1).performClick();
        app.settle();
        Activity photos = app.top();
        for (String group : new String[]{"*左前45度", "*仪表盘"}) {
            assertTrue(Views.clickText(photos.getWindow().getDecorView(), group));
            app.settle();
            surfaceShown(app);
            while (app.top() != photos) {
                assertTrue(UserSteps.click(app.top(), "ivTakePhoto"));
                app.settle();
                assertTrue(UserSteps.click(app.top(), "llSaveContainer"));
                app.settle();
            }
        }
        // each uploaded photo shows in its slot (the three taken), fetched from the storage's URL
        OrderSteps.waitUntil(app, () -> pictures(photos.getWindow().getDecorView()) == 3);
        assertEquals(3, pictures(photos.getWindow().getDecorView()));
        photos.finish();
        app.settle();
        // the condition parts, all normal but the steering wheel (worn); the last one's 填写完成 opens the confirm page
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(2).performClick();
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "外观检测"));
        app.settle();
        // the server's reminder for the work order's items: 前保险杠 shows repair traces
        assertEquals("请注意，该项有拆卸维修痕迹", ReportManager.getInstance().getDetectProjectItem(302).remark);
        while (app.top().getClass().getSimpleName().equals("CarExamineActivity")) {
            assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "全部正常"));
            app.settle();
            Views.clickText(app.top().getWindow().getDecorView(), "磨损");
            app.settle();
            assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "填写完成"));
            app.settle();
        }
        assertEquals("CarConditionConfirmActivity", app.top().getClass().getSimpleName());
        // the summary field under its label, full width, with its hint
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("车况总结"));
        EditText summary = firstEdit(app.top().getWindow().getDecorView());
        assertEquals("请输入车况总结", summary.getHint().toString());
        assertEquals(((View) summary.getParent()).getWidth(), summary.getWidth());
        assertTrue(UserSteps.click(app.top(), "tv_preview_report"));
        app.settle();
        assertEquals("CarReportPreviewActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("5.6万公里"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("车况预览, 内饰检测, 方向盘, 磨损"));
        RecyclerView preview = (RecyclerView) UserSteps.view(app.top(), "recycler_view");
        preview.scrollToPosition(preview.getAdapter().getItemCount() - 1);
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("红线预览, 调表排查, 方向盘, 磨损"));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "云检测"));
        app.settle();
        sheet(app, BigDataFragment.class, "tv_big_data_protect");
        assertEquals("MaintenanceRecordActivity", app.top().getClass().getSimpleName());
        // the mileage typed (5.6) is below the last shop visit's (6.2)
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("调表风险：高"));
        // its 查看报告: the records' page in the host's web page
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "查看报告"));
        app.settle();
        assertTrue(app.top().getIntent().getStringExtra("url").contains("maintenance/"));
        app.top().finish();
        app.settle();
        while (app.top() instanceof MaintenanceRecordActivity) {
            app.top().finish();
            app.settle();
        }
        // the plate's violation check: the server has no record for 京A12345
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "云检测"));
        app.settle();
        sheet(app, BigDataFragment.class, "tv_big_data_illegal");
        assertEquals("该车无违法记录", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSteps.click(app.top(), "tv_commit"));
        app.settle();

        SaasHost.open(app, "examine", 1001);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("审核中"));

        filledInDebug(app, 1002);
        // the report's VIN typed on another work order: the warning on its panel
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        firstEdit(app.top().getWindow().getDecorView()).setText("LSVNV2187E2100001");
        app.settle();
        Dialog vinWarning = ShadowDialog.getLatestDialog();
        assertEquals("[该VIN码已在工单1001中检测, 确定]", AppDriver.textsOf(vinWarning.getWindow().getDecorView()).toString());
        assertNotNull(((ViewGroup) vinWarning.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        assertTrue(Views.clickText(vinWarning.getWindow().getDecorView(), "确定"));
        app.settle();
        app.top().finish();
        app.settle();
        RouteManager.getInstance().startHistoryCarConditionActivity();
        app.settle();
        assertEquals("HistoryConditionActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("大众 朗逸 2019款 1.5L 自动舒适版",
                "5.6万公里", "2019/6", "调表排查", "方向盘", "磨损")));
        TextView car = (TextView) UserSteps.view(app.top(), "tv_history_car");
        TextView report = (TextView) UserSteps.view(app.top(), "tv_check_report");
        assertTrue(car.getRight() <= report.getLeft() && report.getWidth() >= report.getPaint().measureText("查看报告"));
        // 查看报告: the report's page in the host's web page
        assertTrue(report.performClick());
        app.settle();
        assertEquals("Html5Activity", app.top().getClass().getSimpleName());
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("inspection/report.html?clue_id=1001"));
        app.top().finish();
        app.settle();
        app.top().finish();
        app.settle();
        // the plate: province 沪 from the plate picker, B54321 typed; a condition part's 云检测 -> 违章查询
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        ((RecyclerView) UserSteps.view(app.top(), "rv_container")).scrollToPosition(2);
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "京"));
        app.settle();
        for (Fragment shown : app.visibleFragments()) {
            if (shown instanceof DialogFragment) {
                assertTrue(Views.clickText(((DialogFragment) shown).getDialog().getWindow().getDecorView(), "沪"));
            }
        }
        app.settle();
        Views.holding(app.top().getWindow().getDecorView(), "A12345").setText("B54321");
        app.top().finish();
        app.settle();
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(2).performClick();
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "外观检测"));
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "云检测"));
        app.settle();
        sheet(app, BigDataFragment.class, "tv_big_data_illegal");
        View warning = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.textsOf(warning).toString(), AppDriver.textsOf(warning).contains("该车牌号有未处理的盗抢登记，请核实车辆来源"));
        // its lone button under the message spans the panel (the two-button row is gone)
        assertEquals(((ViewGroup) warning.findViewById(android.R.id.content)).getChildAt(0).getWidth(),
                Views.holding(warning, "提交评估失败").getWidth());
        assertTrue(Views.clickText(warning, "提交评估失败"));
        app.settle();
        assertEquals("EvaluateFailedActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("车辆手续异常"));

        SaasHost.open(app, "diff", 1001);
        assertEquals("ReportEditActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("您的车报告与示例检测差异有2项，请修改"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("复检：6.5"));
        assertTrue(UserSteps.click(app.top(), "tv_confirm"));
        app.settle();
        SaasHost.open(app, "diff", 1001);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("您的车报告与示例检测差异有0项，请修改"));
    }

    /** the work order's evaluation failed; the reason and remark committed are held by the server and read back. */
    @Test
    public void evaluationFailureIsCommittedWithItsReason() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "examine", 1005);
        assertTrue(app.visibleTexts().toString(), Views.clickText(app.top().getWindow().getDecorView(), "评估失败"));
        app.settle();
        assertEquals("EvaluateFailedActivity", app.top().getClass().getSimpleName());
        // a reason picked for a commit refused for its remark, then unpicked, is not sent
        assertTrue(app.visibleTexts().toString(), Views.clickText(app.top().getWindow().getDecorView(), "车主不卖了"));
        assertTrue(UserSteps.click(app.top(), "tv_failed_confirm"));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "车主不卖了"));
        ((EditText) UserSteps.view(app.top(), "et_failed_remark")).setText("车主临时决定不卖");
        assertTrue(UserSteps.click(app.top(), "tv_failed_confirm"));
        app.settle();
        assertEquals("选择原因", ShadowToast.getTextOfLatestToast());
        assertTrue(app.visibleTexts().toString(), Views.clickText(app.top().getWindow().getDecorView(), "车主不卖了"));
        ((EditText) UserSteps.view(app.top(), "et_failed_remark")).setText("车主临时决定不卖");
        assertTrue(UserSteps.click(app.top(), "tv_failed_confirm"));
        app.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        SaasHost.open(app, "examine", 1005);
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "评估失败"));
        app.settle();
        assertEquals("车主临时决定不卖", ((EditText) UserSteps.view(app.top(), "et_failed_remark")).getText().toString());
    }

    /**
     * video list with the limits the server sets: a video from the album shorter than they
     * allow is refused, one within them is uploaded and submitted (the server keeps it); the
     * overview of a work order the server doesn't know shows the server's message and no modules.
     */
    @Test
    @Config(shadows = Clips.class)
    public void videoListAndUnknownWorkOrder() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "video", 1001);
        Activity list = app.top();
        assertEquals("VideoTaskListActivity", list.getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("不要超过20秒"));
        int tasks = ((RecyclerView) UserSteps.view(list, "rv_list")).getAdapter().getItemCount();
        assertTrue(UserSteps.click(list, "tv_add_video"));
        app.settle();
        Intent pick = app.outside.remove(app.outside.size() - 1);
        File clip = new File(list.getCacheDir(), "clip.mp4"); // no frames: lasts 0 s
        Files.write(clip.toPath(), new byte[64]);
        Shadows.shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        app.settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("不能选择小于5秒"));
        assertEquals(tasks, ((RecyclerView) UserSteps.view(list, "rv_list")).getAdapter().getItemCount());
        // a clip of 8 s (the device's retriever knows it by its bytes in the picker's copy): added, uploaded, submitted
        assertTrue(UserSteps.click(list, "tv_add_video"));
        app.settle();
        pick = app.outside.remove(app.outside.size() - 1);
        File clip8 = new File(list.getCacheDir(), "clip8.mp4");
        Files.write(clip8.toPath(), Clips.EIGHT_SECONDS);
        Uri eight = Uri.fromFile(clip8);
        Shadows.shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(eight));
        app.settle();
        assertEquals(ShadowToast.getTextOfLatestToast(), tasks + 1, ((RecyclerView) UserSteps.view(list, "rv_list")).getAdapter().getItemCount());
        assertTrue(UserSteps.click(list, "tv_submit"));
        app.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        SaasHost.open(app, "video", 1001); // the server keeps the video
        assertEquals(tasks + 1, ((RecyclerView) UserSteps.view(app.top(), "rv_list")).getAdapter().getItemCount());
        app.top().finish();
        app.settle();

        SaasHost.open(app, "examine", 4242);
        assertEquals("OverviewActivity", app.top().getClass().getSimpleName());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("接口数据异常"));
        assertEquals(0, ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getAdapter().getItemCount());
    }

    /**
     * basic info from the overview: the VIN typed is taken (the licence group counts it), a VIN
     * of 12 characters is refused when the group is confirmed; the open-platform overview and
     * the empty examine with the server's cloud check.
     */
    @Test
    public void basicInfoOpenPlatformAndCloudCheck() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "examine", 1003);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        assertEquals("BasicInfoActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("0/3"));
        EditText vin = firstEdit(app.top().getWindow().getDecorView());
        vin.setText("LSVNV2187E2100001");
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("1/3"));

        // the whole form filled (debug fill, as the other tests of 1004 do), then a VIN too short typed over it
        filledInDebug(app, 1004);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        firstEdit(app.top().getWindow().getDecorView()).setText("LSVNV2187E21");
        app.settle();
        assertTrue(UserSteps.click(app.top(), "tv_confirm"));
        app.settle();
        assertEquals("vin码需满足17位", ShadowToast.getTextOfLatestToast());
        assertEquals("BasicInfoActivity", app.top().getClass().getSimpleName());

        SaasHost.open(app, "open", 1001);
        assertEquals("OpenOverviewActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("车源号：1001"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("基本信息"));

        SaasHost.open(app, "empty", 1001);
        assertEquals("ReportEditActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("审核人：云检测员"));
    }

    /** on the open platform's overview: back (the activity's, as a gesture gives it) with the report changed asks first. */
    @Test
    public void openOverviewBackWithChangesAsksFirst() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "open", 1001);
        ReportManager.getInstance().getCurrentReport().setIsModify(true);
        app.top().onBackPressed();
        app.settle();
        assertEquals("OpenOverviewActivity", app.top().getClass().getSimpleName());
        assertEquals("[请确认, 确定退出检测吗？, 取消, 确定]", AppDriver.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
    }

    /**
     * the car model row of the basic info, with the VIN known to the server, opens the brand
     * page on the VIN's series; its models come from the server; two are compared, a model's
     * pictures are shown, one is picked and the row keeps it.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void carModelIsPickedAndCompared() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "examine", 1003);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        firstEdit(app.top().getWindow().getDecorView()).setText("LSVNV2187E2100001");
        app.settle();
        Activity basic = app.top();
        List<View> rows = new ArrayList<>();
        collect(basic.getWindow().getDecorView(), basic.getResources().getIdentifier("ll_container", "id", basic.getPackageName()), rows);
        assertEquals("[*, 车型]", AppDriver.textsOf(rows.get(2)).toString());
        rows.get(2).performClick();
        app.settle();
        Activity models = app.top();
        assertEquals("CarModelSelectActivity", models.getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("历史车型", "VIN匹配车型")));
        // every model of the series, two compared
        assertTrue(UserSteps.click(models, "tv_look_more"));
        ExpandableListView list = (ExpandableListView) UserSteps.view(models, "list_view");
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        app.settle();
        while (Views.clickText(models.getWindow().getDecorView(), "+对比")) {
            app.settle();
        }
        assertTrue(UserSteps.click(models, "tv_view_compare_config"));
        app.settle();
        assertEquals("CarCompareActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("变速箱", "自动", "手动")));
        app.top().finish();
        app.settle();
        // a model's pictures, as the server has them (outside two, centre console one, details one)
        assertTrue(Views.clickText(models.getWindow().getDecorView(), "查看图片"));
        app.settle();
        Activity photos = app.top();
        assertEquals("CarViewPhotoActivity", photos.getClass().getSimpleName());
        assertEquals(2, ((RecyclerView) UserSteps.view(photos, "rv_photo_exterior")).getChildCount());
        photos.finish();
        app.settle();
        assertTrue(Views.clickText(models.getWindow().getDecorView(), "2019款 1.5L 自动舒适版"));
        app.settle();
        assertTrue(UserSteps.click(models, "btn_model_confirm"));
        app.settle();
        assertEquals(basic, app.top());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("大众 2019 2019款 1.5L 自动舒适版", "2/3")));
    }

    /** the filter reset, then 查看更多车型: the series' models are still listed. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void carModelsStayAfterFilterReset() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "examine", 1002); // not 1003: a VIN looked up once is not looked up again on its work order
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        firstEdit(app.top().getWindow().getDecorView()).setText("LSVNV2187E2100001");
        app.settle();
        Activity basic = app.top();
        List<View> rows = new ArrayList<>();
        collect(basic.getWindow().getDecorView(), basic.getResources().getIdentifier("ll_container", "id", basic.getPackageName()), rows);
        rows.get(2).performClick();
        app.settle();
        Activity models = app.top();
        assertTrue(UserSteps.click(models, "tv_model_select"));
        app.settle();
        for (String id : new String[]{"tv_reset_item", "tv_filter_confirm"}) { // the drawer's 重置, 确定
            assertTrue(models.findViewById(models.getResources().getIdentifier(id, "id", models.getPackageName())).performClick());
        }
        app.settle();
        assertTrue(UserSteps.click(models, "tv_look_more"));
        app.settle();
        ExpandableListView list = (ExpandableListView) UserSteps.view(models, "list_view");
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("2019款 1.5L 自动舒适版"));
    }

    /**
     * the licence rows of the server's configuration: the plate's province picked, then its
     * number; 品牌型号's icon opens its picture; 排放标准's value apart from its 环保网, which opens
     * the server's page in the host's web page.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void licenceRowsShowTheirParts() throws Exception {
        AppDriver app = started();
        filledInDebug(app, 1004);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        Activity basic = app.top();
        View form = basic.getWindow().getDecorView();
        assertTrue(leftOf(Views.holding(form, "京"), Views.holding(form, "A12345")));
        View icon = UserSteps.view(basic, "layout_icon");
        assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
        assertTrue(icon.performClick());
        app.settle();
        View photo = ShadowDialog.getLatestDialog().findViewById(basic.getResources().getIdentifier("iv_photo", "id", basic.getPackageName()));
        assertTrue(photo.getWidth() > 0 && photo.getHeight() > 0);
        ShadowDialog.getLatestDialog().dismiss();
        TextView link = Views.holding(form, "环保网");
        assertTrue(leftOf(((View) link.getParent()).findViewById(basic.getResources().getIdentifier("ftt_input", "id", basic.getPackageName())), link));
        assertTrue(Views.clickText(form, "环保网"));
        app.settle();
        assertEquals("Html5Activity", app.top().getClass().getSimpleName());
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("h5/emission.html"));
    }

    /** the plate's province sheet stays open when the device turns (it is built again). */
    @Test
    @Config(qualifiers = "h1200dp")
    public void provinceSheetStaysWhenTheDeviceTurns() throws Exception {
        AppDriver app = started();
        filledInDebug(app, 1004);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(0).performClick();
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "京"));
        app.settle();
        app.rotate();
        assertTrue(app.visibleFragments().toString(), app.visibleFragments().stream().anyMatch(f -> f instanceof ProvinceDialog));
    }

    /** Opens the work order in debug mode and fills its basic info with the SDK's debug fill. */
    private static void filledInDebug(AppDriver app, int clueId) throws Exception {
        System.setProperty("saas.debug", "true");
        SaasHost.open(app, "examine", clueId);
        System.clearProperty("saas.debug");
        help(app, "tv_fill_data");
    }

    /** The first view ends before the second begins, on the screen. */
    private static boolean leftOf(View first, View second) {
        int[] a = new int[2];
        int[] b = new int[2];
        first.getLocationInWindow(a);
        second.getLocationInWindow(b);
        return a[0] + first.getWidth() <= b[0];
    }

    /** How many shown Drawee views hold their picture. */
    private static int pictures(View view) {
        int count = view instanceof SimpleDraweeView && view.isShown() && ((SimpleDraweeView) view).getHierarchy().hasImage() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += pictures(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * an item's video: the condition item that asks for one opens the recorder; the recording
     * (the device's recorder writes its file) is saved from its preview, and the item uploads it.
     */
    @Test
    @Config(shadows = ChatFileTest.Microphone.class, qualifiers = "h1200dp")
    public void conditionVideoIsRecordedAndUploaded() throws Exception {
        AppDriver app = started();
        Shadows.shadowOf(app.top().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        filledInDebug(app, 1004);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(2).performClick();
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "外观检测"));
        app.settle();
        assertTrue(app.visibleTexts().toString(), Views.clickText(app.top().getWindow().getDecorView(), "上传视频"));
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "开始录制"));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "停止录制"));
        app.settle();
        assertEquals("Camera2RecordPreviewActivity", app.top().getClass().getSimpleName());
        assertTrue(UserSteps.click(app.top(), "tv_record_preview_save"));
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("视频已上传"));
        VideoEntity video = ReportManager.getInstance().getDetectProjectItem(302).videoList.get(0);
        assertEquals(ChatFileTest.Microphone.recorded, video.localPath);
        assertTrue(video.url, video.url.endsWith(".mp4"));
    }

    /** the condition form from the overview's 车况检测 row; an item's explanation from the server; its picture in the big image viewer. */
    @Test
    public void conditionItemShowsTheServersExplanation() throws Exception {
        AppDriver app = started();
        filledInDebug(app, 1004); // the basic info filled: the other modules open
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(2).performClick();
        app.settle();
        assertEquals("CarConditionActivity", app.top().getClass().getSimpleName());
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "外观检测"));
        app.settle();
        assertTrue(app.visibleTexts().toString(), Views.clickText(app.top().getWindow().getDecorView(), "左前翼子板"));
        app.settle();
        DialogFragment knowledge = null;
        for (Fragment shown : app.visibleFragments()) {
            if (shown instanceof KnowledgeDialog) {
                knowledge = (DialogFragment) shown;
            }
        }
        assertNotNull(app.visibleFragments().toString(), knowledge);
        List<String> texts = AppDriver.textsOf(knowledge.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("检查要点") && texts.contains("判定标准"));
        assertTrue(texts.toString(), texts.toString().contains("缝隙是否均匀"));

        // the explanation's picture, big
        Views.find(knowledge.getDialog().getWindow().getDecorView(), SimpleDraweeView.class).performClick();
        app.settle();
        assertEquals("ViewBigImageActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("(1/1)"));
        assertEquals(app.top().getWindow().getDecorView().getHeight(), UserSteps.view(app.top(), "iv_car_img").getHeight());
    }

    /**
     * an item that another's result marks (the server's reminder: 左前翼子板's 钣金修复 decides
     * 前保险杠): its title's 关联提示 shows and opens the tip (the marker was empty, of no size).
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void markedItemOpensItsTip() throws Exception {
        AppDriver app = started();
        Shadows.shadowOf(app.top().getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        filledInDebug(app, 1004);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(2).performClick();
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "外观检测"));
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "钣金修复"));
        app.settle();
        app.top().finish(); // the result's camera, left without a photo
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "关联提示"));
        app.settle();
        List<String> tip = AppDriver.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(tip.toString(), tip.contains("当前识别到【左前翼子板】异常，系统判定【前保险杠】存在异常，请确认该检测项具体异常情况。"));
    }

    /**
     * a work order whose car check is complete (1002): its confirm page offers the soak and
     * repair-trace items, each row its title over its results (the row's containers wrapped their
     * content, of no width).
     */
    @Test
    public void completeCarCheckConfirmsItsTwoMainItems() throws Exception {
        AppDriver app = started();
        filledInDebug(app, 1002);
        assertTrue(UserSteps.click(app.top(), "tv_confirm"));
        app.settle();
        assertEquals("CarConditionConfirmActivity", app.top().getClass().getSimpleName());
        for (String text : new String[]{"泡水痕迹", "泡水", "拆卸维修痕迹", "有拆卸维修痕迹"}) {
            TextView shown = Views.holding(app.top().getWindow().getDecorView(), text);
            assertTrue(text, shown != null && shown.getWidth() >= shown.getPaint().measureText(text));
        }
    }

    /**
     * the paint gauge: work order 1006's condition part holds the gauge's single group "1"
     * (the stand-in serves each work order's configuration), so the part opens the gauge page ->
     * 请连接漆膜仪 -> the gauge model (first generation: the system's Bluetooth) -> the search finds
     * the gauge -> tapped, it connects over its serial socket -> the row 左前门 takes the reading
     * the gauge sends (its single-reading frame: 125.5 µm).
     */
    @Test
    public void paintGaugeReadingGoesIntoThePart() throws Exception {
        AppDriver app = started();
        Shadows.shadowOf(app.top().getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        Shadows.shadowOf((LocationManager) app.top().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        filledInDebug(app, 1006);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(2).performClick();
        app.settle();
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "漆面检测"));
        app.settle();
        assertTrue(app.visibleTexts().toString(), Views.clickText(app.top().getWindow().getDecorView(), "请连接漆膜仪"));
        app.settle();
        View models = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.textsOf(models).toString(), Views.clickText(models, "果欧一代(老黑色定制机)"));
        assertTrue(Views.clickText(models, "确定"));
        app.settle();
        BluetoothDevice gauge = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        Shadows.shadowOf(gauge).setName("QUJ-01");
        app.top().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, gauge));
        app.settle();
        View found = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.textsOf(found).toString(), AppDriver.textsOf(found).contains("QUJ-01"));
        ListView devices = Views.find(found, ListView.class);
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("已连接QUJ-01"));
        assertTrue(app.visibleTexts().toString(), Views.clickText(app.top().getWindow().getDecorView(), "左前门"));
        byte[] frame = new byte[18];
        frame[2] = 0x50;
        frame[13] = 1;
        java.nio.ByteBuffer.wrap(frame, 14, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putFloat(125.5f);
        Shadows.shadowOf(gauge.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .getInputStreamFeeder().write(frame);
        app.settle();
        assertEquals("[125.5]", ReportManager.getInstance().getDetectProjectItem(6000000).getQujs().toString());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("125.5"));
    }

    /**
     * a photo of the car's photo group taken with the camera (the device's camera hands
     * its JPEG once the window has shown the camera's surface), painted over in the mosaic screen,
     * a sticker put on it, saved, and counted by its group.
     */
    @Test
    public void photoIsTakenForItsSlot() throws Exception {
        AppDriver app = started();
        Shadows.shadowOf(app.top().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        filledInDebug(app, 1004);
        ((RecyclerView) UserSteps.view(app.top(), "rv_overview")).getChildAt(1).performClick();
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("0/2"));
        assertTrue(Views.clickText(app.top().getWindow().getDecorView(), "*左前45度"));
        app.settle();
        assertEquals("CameraActivity", app.top().getClass().getSimpleName());
        surfaceShown(app);
        assertTrue(UserSteps.click(app.top(), "ivTakePhoto"));
        app.settle();
        // the plate painted over
        assertTrue(UserSteps.click(app.top(), "ivMosaic"));
        app.settle();
        assertEquals("SaasMosaicActivity", app.top().getClass().getSimpleName());
        View canvas = UserSteps.view(app.top(), "iv_content");
        // the picture above its controls, each with its word or its picture
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("清除", "保存")));
        assertTrue(canvas.getBottom() <= UserSteps.view(app.top(), "bt_save").getTop() && UserSteps.view(app.top(), "ivClose").getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 160, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 160, 0));
        assertTrue(UserSteps.click(app.top(), "bt_save"));
        app.settle();
        assertEquals("CameraActivity", app.top().getClass().getSimpleName());
        // a sticker put on it
        assertTrue(UserSteps.click(app.top(), "tv_sticker"));
        app.settle();
        assertEquals("StickerActivity", app.top().getClass().getSimpleName());
        // the photo shows under the stickers (Fresco's picture of the file)
        assertTrue(((com.facebook.drawee.view.SimpleDraweeView) UserSteps.view(app.top(), "sdv_origin")).getHierarchy().hasImage());
        View sticker = UserSteps.view(app.top(), "sticker_view");
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 60, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 60, 60, 0));
        assertTrue(UserSteps.click(app.top(), "bt_save"));
        app.settle();
        assertEquals("CameraActivity", app.top().getClass().getSimpleName());
        assertTrue(UserSteps.click(app.top(), "llSaveContainer"));
        app.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSteps.click(app.top(), "iv_close_camera"));
        app.settle();
        assertEquals("SaasCarPhotoActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("1/2"));
    }

    /**
     * the open-platform camera: the photo taken for the host's question is uploaded and handed
     * back to the host as JSON; the camera's sharpness rule on a photo the host configured as needing a
     * clear shot (the device's flat picture measures unclear).
     */
    @Test
    public void openPlatformCameraHandsThePhotoToTheHost() throws Exception {
        AppDriver app = started();
        Shadows.shadowOf(app.top().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> answers = new ArrayList<>();
        SaasSDK sdk = SaasSDK.getInstance();
        sdk.init(app.top().getApplication(), false, System.getProperty("cylavik.api.base"));
        sdk.setSaasParams(SaasHost.params(1001, 0));
        sdk.startOpenSaasCamera((AppCompatActivity) app.top(), "1", "301", false, json -> answers.add(json.toString()));
        app.settle();
        assertEquals("OpenCameraV2Activity", app.top().getClass().getSimpleName());
        surfaceShown(app);
        assertTrue(UserSteps.click(app.top(), "ivTakePhoto"));
        app.settle();
        assertTrue(UserSteps.click(app.top(), "iv_close_camera"));
        app.settle();
        assertEquals(1, answers.size());
        // the photo's storage key (not its local file)
        assertTrue(answers.get(0), answers.get(0).matches("\\{\"url\":\"[^\"]+\\.jpg\",\"id\":0,\"imageList\":.*"));

        // a photo the host configured as needing a clear shot
        ImageEntity front = new ImageEntity();
        front.setPhotoId(101);
        front.needLimpid = 1;
        sdk.startOpenSaasCameraV2((AppCompatActivity) app.top(), new OpenCameraParam.Builder().imageConfigs(new ArrayList<>(List.of(front))).build(),
                json -> answers.add(json.toString()));
        app.settle();
        surfaceShown(app);
        for (int shot = 1; shot <= 3; shot++) {
            ShadowToast.reset();
            assertTrue(UserSteps.click(app.top(), "ivTakePhoto"));
            app.settle();
            // an unclear shot is refused twice; the third is taken
            assertEquals(shot < 3, "照片清晰度较低或者不符合当前拍照部位特征，请重新拍摄。".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertTrue(UserSteps.click(app.top(), "iv_close_camera"));
        app.settle();
        assertEquals(2, answers.size());
        assertTrue(answers.get(1), answers.get(1).matches("\\{\"imageList\":\\[\\{\"id\":101,.*\"dbKey\":\"[^\"]+\\.jpg\".*"));
    }

    /** The window shows the camera's surface (the platform then tells the camera view it was created). */
    private static void surfaceShown(AppDriver app) {
        CameraSaasView camera = Views.find(app.top().getWindow().getDecorView(), CameraSaasView.class);
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView) Shadow.extract(camera)).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(camera.getHolder());
        }
    }

    /** Picks an item of the overview's help sheet. */
    private static void help(AppDriver app, String item) {
        assertTrue(UserSteps.click(app.top(), "tv_help"));
        app.settle();
        sheet(app, SelectHelpDialog.class, item);
    }

    /** Picks an item of the sheet shown. */
    private static void sheet(AppDriver app, Class<? extends Fragment> type, String item) {
        for (Fragment dialog : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(dialog)) {
                dialog.getView().findViewById(dialog.getResources().getIdentifier(item, "id", app.top().getPackageName())).performClick();
            }
        }
        app.settle();
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** a photo from the camera, a damage marked on it and picked three levels deep, handed back to the host. */
    @Test
    public void flawIsMarkedOnAPhoto() throws Exception {
        AppDriver app = started();
        List<String> answers = new ArrayList<>();
        com.cylavik.flawcollect.FlawCollectCore.getInstance().start(app.top(), "{}", SaasHost.flawConfig(), 2, 301, "左前翼子板",
                answers::add);
        app.settle();
        Activity tag = app.top();
        assertEquals("FlawTagActivity", tag.getClass().getSimpleName());
        assertTrue(UserSteps.click(tag, "btn_take_photo_left"));
        app.settle();
        View layout = UserSteps.view(tag, "tag_layout");
        assertNotNull("photo taken", layout);
        // two flaws, the second at the right half (its tag points right, its words at its right end)
        for (int x : new int[]{100, 300}) {
            long now = SystemClock.uptimeMillis();
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 100, 0));
            app.settle();
            Activity result = app.top();
            assertEquals("FlawResultActivity", result.getClass().getSimpleName());
            for (String level : new String[]{"rv_first_level", "rv_second_level", "rv_third_level"}) {
                RecyclerView list = (RecyclerView) UserSteps.view(result, level);
                list.getChildAt(0).performClick();
                app.settle();
            }
        }
        android.widget.TextView right = (android.widget.TextView) ((ViewGroup) layout).getChildAt(1);
        float words = right.getLayout().getLineLeft(0) - right.getScrollX();
        assertTrue("words at " + words, words >= 0 && words < right.getWidth());
        assertTrue(UserSteps.click(app.top(), "btn_save"));
        app.settle();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("\"result_ids\":[1,11,111]"));
    }

    /** retaking a photo the page opened with starts the camera, so the new photo is taken. */
    @Test
    public void givenPhotoIsRetaken() throws Exception {
        AppDriver app = started();
        com.cylavik.flawcollect.FlawCollectCore.getInstance().start(app.top(), "{\"image\":\"http://img.example/flaw.jpg\"}",
                SaasHost.flawConfig(), 2, 301, "左前翼子板", answer -> { });
        Activity tag = app.settle();
        assertTrue(UserSteps.click(tag, "btn_retake"));
        app.settle();
        assertTrue(Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        app.settle();
        assertTrue(UserSteps.click(tag, "btn_take_photo_left"));
        app.settle();
        assertNotNull("photo taken", UserSteps.view(tag, "tag_layout"));
    }

    /**
     * paint-circle tip (nothing in the tree opens it: by its own intent): ten circles 0-9, one
     * highlighted at a time, the next each second, wrapping from 9 to 0.
     */
    @Test
    public void paintCircleTipHighlightsTheNextCircleEachSecond() throws Exception {
        AppDriver app = started();
        Activity tip = app.launch(new Intent(app.top(), com.torsavex.wuxian.saas.business.PaintCircleActivity.class));
        Field binding = tip.getClass().getDeclaredField("mBinding");
        binding.setAccessible(true);
        ViewGroup circles = ((com.torsavex.wuxian.saas.databinding.ActivityPaintTipBinding) binding.get(tip)).llCircles;
        assertEquals(10, circles.getChildCount());
        assertEquals("9", ((android.widget.TextView) circles.getChildAt(9)).getText().toString());
        for (int tick = 0; tick < 11; tick++) {
            int lit = -1;
            for (int i = 0; i < 10; i++) {
                if (circles.getChildAt(i).getAlpha() == 1.0f) {
                    assertEquals(-1, lit);
                    lit = i;
                }
            }
            assertTrue(lit >= 0);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(1.0f, circles.getChildAt((lit + 1) % 10).getAlpha(), 0f);
            assertEquals(0.6f, circles.getChildAt(lit).getAlpha(), 0f);
        }
    }

    /**
     * the report config as the server sends it and the SDK reads it: the outer flaws go under a new
     * 异常 (-99) result of the part that takes them; a result two levels under it is found as itself.
     */
    @Test
    public void reportConfigPutsTheFlawsUnderTheirPart() {
        com.torsavex.wuxian.saas.report.model.DetectReport report = com.alibaba.fastjson.JSON.parseObject("{\"item_data\":{\"item_info_list\":[{\"id\":\"1\",\"child_node_list\":[{\"id\":\"11\",\"item_list\":[{\"id\":301,\"name\":\"左前翼子板\",\"need_exterior_flaw\":1,"
                + "\"result_list\":[{\"id\":1,\"name\":\"正常\",\"is_normal\":1}]}]}]}]},\"exterior_flaw\":[{\"id\":2,\"name\":\"划痕\",\"children\":[{\"id\":21,\"name\":\"轻微\"}]}]}",
                com.torsavex.wuxian.saas.report.model.DetectReport.class);
        report.init();
        com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem part = report.getCarCondition().loadProjectsMap().get(301);
        assertEquals("划痕", part.findResult(-99).getResultItems().get(0).getResultName());
        assertEquals("轻微", part.findResult(21).getResultName());
    }

    /** the breathing dot laid out at most 40 high in a 500 wide row takes the height it is given, not its width. */
    @Test
    public void breathingDotKeepsToTheHeightItIsGiven() {
        View dot = new com.torsavex.wuxian.saas.widget.BreathView2(org.robolectric.RuntimeEnvironment.getApplication());
        dot.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.AT_MOST));
        assertEquals(40, dot.getMeasuredHeight());
    }

    /** a module's waiting photo uploaded (its url now the storage's): the module counts it as uploaded, of the same total. */
    @Test
    public void uploadedPhotoStaysInTheModulesCount() {
        ImageEntity photo = new ImageEntity();
        photo.url = "/sdcard/gzLocal/1.jpg";
        com.torsavex.wuxian.saas.business.imagecheck.ImageCheckModel module = new com.torsavex.wuxian.saas.business.imagecheck.ImageCheckModel();
        module.uploadedList = new ArrayList<>();
        module.needUploadList = new ArrayList<>(List.of(photo));
        module.unExistList = new ArrayList<>();
        module.update();
        photo.url = "https://img.example/1.jpg";
        new com.torsavex.wuxian.saas.business.imagecheck.ImageCheckViewModel().updateImageUrl(module);
        assertEquals("共有1张图片。已上传1张,", module.message);
    }

    /** The device's media reader: it knows a clip's length from its bytes (the picker reads its own copy). */
    @Implements(MediaMetadataRetriever.class)
    public static class Clips extends ShadowMediaMetadataRetriever {
        static final byte[] EIGHT_SECONDS = "clip of 8 s".getBytes(java.nio.charset.StandardCharsets.UTF_8);

        @Implementation
        @Override
        protected void setDataSource(String path) {
            try {
                if (java.util.Arrays.equals(EIGHT_SECONDS, Files.readAllBytes(new File(path).toPath()))) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
                }
            } catch (java.io.IOException ignored) {
            }
            super.setDataSource(path);
        }
    }
}

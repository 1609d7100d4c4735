package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.widget.SelectHelpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/**
 * The inspection SDK and the flaw collection as the host example starts them, against the
 * stand-in backend.
 */
@RunWith(HostRunner.class)
public class InspectionTest {

    private static AppDriver started() {
        AppDriver app = new AppDriver();
        app.launch(AppDriver.launcherIntent());
        while (UserSteps.next(app)) {
            app.settle();
        }
        return app;
    }

    /**
     * J110 overview; J129 debug fill (the host started the SDK in debug mode); J118 preview and submit:
     * the server holds the report and the work order shows it.
     */
    @Test
    public void examineShowsTheWorkOrderAndSubmitsTheReport() throws Exception {
        AppDriver app = started();
        System.setProperty("saas.debug", "true");
        SaasHost.open(app, "examine", 1001);
        System.clearProperty("saas.debug");
        assertEquals("OverviewActivity", app.top().getClass().getSimpleName());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("大众 朗逸 2019款 1.5L 自动舒适版"));
        assertTrue(texts.toString(), texts.contains("基本信息") && texts.contains("车况检测"));
        assertTrue(texts.toString(), texts.contains("未完成"));

        assertTrue(UserSteps.click(app.top(), "tv_help"));
        app.settle();
        for (Fragment dialog : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (dialog instanceof SelectHelpDialog) {
                dialog.getView().findViewById(dialog.getResources().getIdentifier("tv_fill_data", "id", app.top().getPackageName())).performClick();
            }
        }
        app.settle();
        RouteManager.getInstance().startCarReportPreviewActivity((FragmentActivity) app.top());
        app.settle();
        assertEquals("CarReportPreviewActivity", app.top().getClass().getSimpleName());
        assertTrue(UserSteps.click(app.top(), "tv_commit"));
        app.settle();

        SaasHost.open(app, "examine", 1001);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("审核中"));
    }

    /** J125 video list with the limits the server sets; the overview of a work order the server doesn't know closes. */
    @Test
    public void videoListAndUnknownWorkOrder() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "video", 1001);
        assertEquals("VideoTaskListActivity", app.top().getClass().getSimpleName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("不要超过20秒"));
        app.top().finish();
        app.settle();

        SaasHost.open(app, "examine", 4242);
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }

    /** J131: a photo from the camera, a damage marked on it and picked three levels deep, handed back to the host. */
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
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        app.settle();
        Activity result = app.top();
        assertEquals("FlawResultActivity", result.getClass().getSimpleName());
        for (String level : new String[]{"rv_first_level", "rv_second_level", "rv_third_level"}) {
            RecyclerView list = (RecyclerView) UserSteps.view(result, level);
            list.getChildAt(0).performClick();
            app.settle();
        }
        assertTrue(UserSteps.click(app.top(), "btn_save"));
        app.settle();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("\"result_ids\":[1,11,111]"));
    }
}

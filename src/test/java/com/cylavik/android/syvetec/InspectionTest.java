package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * The inspection SDK as the host example starts it, against the stand-in backend.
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

    @Test
    public void examineOpensTheWorkOrderOverview() throws Exception {
        AppDriver app = started();
        SaasHost.open(app, "examine", 1001);
        Activity top = app.top();
        assertEquals("OverviewActivity", top.getClass().getSimpleName());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("大众 朗逸 2019款 1.5L 自动舒适版"));
        assertTrue(texts.toString(), texts.contains("基本信息"));
    }
}

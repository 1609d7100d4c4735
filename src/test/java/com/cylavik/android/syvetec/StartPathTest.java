package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cylavik.android.main.home.HomeFragment;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.main.selecttag.SecondStepFragment;
import com.cylavik.android.main.selecttag.SelectTagActivity;
import com.cylavik.android.main.selecttag.SelectTagFragment;
import com.cylavik.biz_common.view.AgreementDialogActivity;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.spsecured.SecureStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The program's start, from the launcher, as a user goes (texts measured with their fonts, as on a device). */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {

    @Test
    public void firstStartGoesThroughAgreementAndTagPickerToHome() {
        AppDriver app = new AppDriver();
        assertEquals(AgreementDialogActivity.class, app.launch(AppDriver.launcherIntent()).getClass());

        assertTrue(UserSteps.next(app));
        assertEquals(SelectTagActivity.class, app.settle().getClass());
        assertTrue(SecureStorage.getBoolean("user_has_check_agreement", false));
        // the city step's 更多 cell has its word; the divider over the list is a thin line
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("更多"));
        View divider = ((SelectTagFragment) app.visibleFragments().get(0)).binding.viewDivider;
        assertTrue(divider.getHeight() + "px", divider.getHeight() <= 2 && divider.getBackground() != null);

        assertTrue(UserSteps.next(app));
        app.settle();
        assertTrue(app.visibleFragments().get(0) instanceof SecondStepFragment);
        // at 320x470 the last age chip (5年以上) lies whole in the list, and columns 2 and 3 stand apart
        View list = UserSteps.view(app.top(), "rv_list");
        View oldest = (View) OrderSteps.find(list, "5年以上").getParent();
        int[] chip = new int[2], shown = new int[2];
        oldest.getLocationInWindow(chip);
        list.getLocationInWindow(shown);
        assertTrue(chip[1] + oldest.getHeight() <= shown[1] + list.getHeight());
        assertTrue(((View) OrderSteps.find(list, "1-3年").getParent()).getRight() < ((View) OrderSteps.find(list, "3-5年").getParent()).getLeft());

        assertTrue(UserSteps.next(app));
        assertEquals(MainActivity.class, app.settle().getClass());
        assertTrue(app.visibleFragments().get(0) instanceof HomeFragment);
        // the home page's cars come from the backend
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("7.80万"));
    }

    @Test
    public void laterStartGoesFromSplashStraightToHome() throws InterruptedException {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);

        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
        assertTrue(app.visibleFragments().get(0) instanceof HomeFragment);

        // a crash on a worker thread: the app's crash handler passes it on to the runtime's, which reports its cause
        java.io.ByteArrayOutputStream err = new java.io.ByteArrayOutputStream();
        java.io.PrintStream before = System.err;
        System.setErr(new java.io.PrintStream(err, true));
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("worker failed");
            }, "worker");
            worker.start();
            worker.join();
        } finally {
            System.setErr(before);
        }
        assertTrue(err.toString(), err.toString().contains("FATAL EXCEPTION: worker")
                && err.toString().contains("IllegalStateException: worker failed"));
    }
}

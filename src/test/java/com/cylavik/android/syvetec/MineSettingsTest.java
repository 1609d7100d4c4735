package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.android.main.mine.AboutActivity;
import com.cylavik.android.main.mine.PermissionActivity;
import com.cylavik.android.main.mine.setting.GeneralSettingActivity;
import com.cylavik.android.main.mine.setting.NoticeSettingActivity;
import com.cylavik.android.main.mine.widget.MemberDialog;

import com.cylavik.stubserver.VersionApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's pages of a signed-in user: settings switches saved on the server and read back. */
@RunWith(HostRunner.class)
public class MineSettingsTest {

    static View root(AppDriver app) {
        return app.top().getWindow().getDecorView();
    }

    /** Whether the row showing the title has its switch drawn on (the icon's background is switch_on). */
    static boolean switchOn(AppDriver app, String title) {
        TextView label = SigninTest.find(root(app), TextView.class, title);
        View row = label;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return hasBackground(row, app.top().getResources().getIdentifier("switch_on", "drawable", app.top().getPackageName()));
    }

    static boolean hasBackground(View view, int drawable) {
        if (view.getBackground() != null && shadowOf(view.getBackground()).getCreatedFromResId() == drawable) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasBackground(((ViewGroup) view).getChildAt(i), drawable)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void generalSettingSwitchIsSavedAndReadBack() {
        AppDriver app = SigninTest.signIn();
        assertTrue(Views.clickText(root(app), "通用设置"));
        assertEquals(GeneralSettingActivity.class, app.settle().getClass());
        boolean before = switchOn(app, "个性化推荐");
        assertTrue(Views.clickText(root(app), "个性化推荐"));
        app.settle();
        app.top().finish();
        app.settle();
        assertTrue(Views.clickText(root(app), "通用设置"));
        app.settle();
        assertEquals(!before, switchOn(app, "个性化推荐"));
    }

    @Test
    public void noticeSwitchIsSavedAndReadBack() {
        AppDriver app = SigninTest.signIn();
        Views.clickText(root(app), "通用设置");
        app.settle();
        assertTrue(Views.clickText(root(app), "通知设置"));
        assertEquals(NoticeSettingActivity.class, app.settle().getClass());
        boolean before = switchOn(app, "订阅车源上新");
        assertTrue(Views.clickText(root(app), "订阅车源上新"));
        app.settle();
        app.top().finish();
        app.settle();
        Views.clickText(root(app), "通知设置");
        app.settle();
        assertEquals(!before, switchOn(app, "订阅车源上新"));
    }

    @Test
    public void aboutShowsVersionAndLeadsToPermissionsAndTheirSettings() {
        AppDriver app = SigninTest.signIn();
        shadowOf(app.top().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        assertTrue(Views.clickText(root(app), "关于我们"));
        assertEquals(AboutActivity.class, app.settle().getClass());
        // the upgrade check, answered by the stand-in backend
        assertTrue(app.visibleTexts().contains("已是最新版本"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("版本号：1.0.0"));
        assertTrue(Views.clickText(root(app), "系统权限管理"));
        assertEquals(PermissionActivity.class, app.settle().getClass());
        // the permission list from the supervision config, and the switch of the about data
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList("通知", "个性化推荐")));
        // notifications are off: the row offers the system's settings page of this app
        assertTrue(Views.clickText(root(app), "去设置"));
        app.settle();
        android.content.Intent settings = app.outside.get(app.outside.size() - 1);
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.top().getPackageName(), settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void memberAlertShowsOnALaterVisitAndItsButtonOpensTheMemberPage() throws InterruptedException {
        // the server's member alert (alertInfo) comes on the user's page after the one with the popup
        // campaign: its picture is fetched first (with no view to load into), then its dialog shows
        AppDriver app = SigninTest.signIn();
        MainShellTest.tapTab(app, 0);
        MainShellTest.tapTab(app, 4);
        OrderSteps.waitUntil(app, () -> ShadowDialog.getLatestDialog() instanceof MemberDialog && ShadowDialog.getLatestDialog().isShowing());
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.textsOf(alert).toString(), AppDriver.textsOf(alert).containsAll(java.util.Arrays.asList("会员专享", "去看看")));
        assertTrue(Views.clickText(alert, "去看看"));
        assertEquals(System.getProperty("cylavik.api.base") + "h5/member.html", app.settle().getIntent().getStringExtra("url"));
    }

    @Test
    public void deniedStorageIsExplainedThenLedToTheSettings() throws InterruptedException {
        // a newer build to download; storage is off, and the user denies it each time it is asked
        VersionApi.publish(21, 2, "1.1.0", "修复了出价页的问题", false);
        try {
            AppDriver app = SigninTest.signIn();
            shadowOf(app.top().getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            app.denies.add("android.permission.WRITE_EXTERNAL_STORAGE");
            assertTrue(Views.clickText(root(app), "关于我们"));
            assertEquals(AboutActivity.class, app.settle().getClass());
            assertTrue(Views.clickText(root(app), "立即更新"));
            // the system's answer and the app's check of it come back on other threads
            OrderSteps.waitUntil(app, () -> latestDialogShows("继续"));
            // denied once: the reason, and 继续 asks again
            View rationale = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(AppDriver.textsOf(rationale).toString(), AppDriver.textsOf(rationale).contains("需要存储权限，用于下载安装包"));
            assertTrue(Views.clickText(rationale, "继续"));
            OrderSteps.waitUntil(app, () -> OrderSteps.toast().contains("权限被拒绝"));
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.cylavik.android.main.R.id.toast_title);
            assertEquals("权限被拒绝，部分功能无法使用", toast.getText().toString());
            // denied twice, the system asks no more: the next tap guides to the system's settings page of this app
            assertTrue(Views.clickText(root(app), "立即更新"));
            OrderSteps.waitUntil(app, () -> latestDialogShows("去设置"));
            View guide = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(Views.clickText(guide, "去设置"));
            app.settle();
            assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.outside.get(app.outside.size() - 1).getAction());
        } finally {
            // the other tests of this class see no newer build
            VersionApi.publish(21, 0, "1.0.0", "", false);
        }
    }

    private static boolean latestDialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppDriver.textsOf(dialog.getWindow().getDecorView()).contains(text);
    }
}

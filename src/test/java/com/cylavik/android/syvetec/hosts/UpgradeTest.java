/*
 * Two tests of the upgrade path against the stub server's VersionApi. The first publishes a build
 * before launching, so the start-up check finds it and shows its offer dialog. The test then
 * checks the dialog's texts and layout, taps confirm and polls for an intent that hands an apk to
 * the installer. The second drives Downloader on its own: it cancels at once, waits for the
 * download thread, then drains the main looper. Only then does it check which listener callbacks
 * arrived and in what order.
 */
package com.cylavik.android.syvetec.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.android.syvetec.R;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.stubserver.VersionApi;
import com.torsavex.galaxy.download.DownloadListener;
import com.torsavex.galaxy.download.Downloader;
import com.torsavex.galaxy.utils.storage.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** App upgrade: a newer build on the upgrade server is offered at the start, downloaded and handed to the installer. */
@RunWith(HostRunner.class)
public class UpgradeTest {

    @Test
    public void newerBuildIsOfferedDownloadedAndInstalled() {
        // Publishing must come before the launch below, since the offer is looked for right after
        // it; the second test downloads from a path built from the same 21 and 2.
        VersionApi.publish(21, 2, "1.1.0", "1. 竞价页更流畅\n2. 修复已知问题", false);
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        // the app may write to the phone's storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        AppDriver app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());

        // getLatestDialog returns the most recently shown dialog, so the offer has to be the last
        // one the launch showed, or these view lookups land in another dialog.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        assertEquals("1.1.0", ((TextView) offer.findViewById(R.id.tv_upgradeview2_title)).getText().toString());
        // a note of two lines: shown whole, as the dialog lays it out each frame
        TextView note = offer.findViewById(R.id.tv_upgradeview2_content);
        assertEquals("1. 竞价页更流畅\n2. 修复已知问题", note.getText().toString());
        // The line count is only known after layout has run; the note's single newline splits it
        // into exactly two lines.
        assertEquals(2, note.getLineCount());
        // the card keeps its 280dp: the version on one line, both buttons shapes to tap
        assertEquals(1, ((TextView) offer.findViewById(R.id.tv_upgradeview2_title)).getLineCount());
        // 100 is a pixel floor that a collapsed or unmeasured button would fail.
        assertTrue(offer.findViewById(R.id.ll_upgradeview2_cancel).getWidth() > 100 && offer.findViewById(R.id.ll_upgradeview2_ok).getWidth() > 100);
        // the buttons' texts left empty, each shows its word; the check box its own
        TextView ok = offer.findViewById(R.id.tv_upgradeview2_ok);
        TextView cancel = offer.findViewById(R.id.tv_upgradeview2_cancel);
        // The confirm label lives in the hint, not the text, so both are checked.
        assertEquals("", ok.getText().toString());
        assertEquals("确定", ok.getHint().toString());
        assertEquals("取消", cancel.getHint().toString());
        assertTrue(ok.getWidth() > 0 && cancel.getWidth() > 0);
        assertEquals("不再提醒", ((TextView) offer.findViewById(R.id.cb_upgradeview2_tip)).getText().toString());

        offer.findViewById(R.id.ll_upgradeview2_ok).performClick();
        Intent install = null;
        // Polls for up to 10 seconds of wall-clock time. Each pass settles the app and rescans
        // every intent sent outside it, keeping the last one whose action is VIEW or
        // INSTALL_PACKAGE.
        for (long end = System.currentTimeMillis() + 10_000; install == null && System.currentTimeMillis() < end; ) {
            app.settle();
            for (Intent intent : app.outside) {
                if (Intent.ACTION_VIEW.equals(intent.getAction()) || Intent.ACTION_INSTALL_PACKAGE.equals(intent.getAction())) {
                    install = intent;
                }
            }
        }
        assertNotNull(app.outside.toString(), install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is exposed through the app's file provider authority, as a content URI rather
        // than a file path.
        assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.cylavik.android.syvetec.fileProvider/"));
    }

    @Test
    public void aCancelledDownloadEndsInCancelNotSuccess() throws InterruptedException {
        VersionApi.publish(21, 2, "1.1.0", "", false);
        List<String> events = new ArrayList<>();
        Downloader downloader = new Downloader();
        // The base URL comes from the cylavik.api.base system property, so this request reaches
        // the same stub server as the app does.
        downloader.download(RuntimeEnvironment.getApplication(), System.getProperty("cylavik.api.base") + "upgrade/21/2.apk",
                StorageUtils.getSdcardPath() + "cancelled.apk", new DownloadListener() {
                    // Only start, success, cancel and error are recorded; size and progress
                    // callbacks are ignored.
                    public long getTotalSize() { return 0; }
                    public void setTotalSize(long size) { }
                    public void onError(int code, Object message) { events.add("error"); }
                    public void onSuccess(String path) { events.add("success"); }
                    public void onCancel() { events.add("cancel"); }
                    public void onProgress(int progress) { }
                    public void onStart() { events.add("start"); }
                });
        // the user cancels as the download starts
        downloader.cancel(null);
        // Joins each live thread named download_version_thread for at most 10 seconds; if it has
        // already finished, none matches and the loop does nothing.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("download_version_thread".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
        // Runs anything posted to the main looper, so listener calls delivered there are counted
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly start then cancel: no success and no error may follow the cancel.
        assertEquals(Arrays.asList("start", "cancel"), events);
    }
}

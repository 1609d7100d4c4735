package com.cylavik.android.syvetec;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start, as Android runs it (the README's start command, not part of the test run):
 * the manifest's Application, then the launcher activity as a user goes on. Each screen is printed with
 * its texts and saved as a screenshot in target/screens. With -Dintent=... an intent follows the
 * start: a deep link (syvetec://openapi/...) is sent as Android sends a VIEW intent; an ARouter path
 * (/car/about) is opened as the app opens it.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        File shots = new File("target/screens");
        AppDriver app = new AppDriver();
        app.launch(AppDriver.launcherIntent());
        app.report(shots);
        while (UserSteps.next(app)) {
            app.settle();
            app.report(shots);
        }
        String intent = System.getProperty("intent", "");
        if (!intent.isEmpty()) {
            Activity top = app.top();
            if (intent.startsWith("/")) {
                ARouter.getInstance().build(intent).navigation(top);
            } else {
                app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(intent)).setPackage(top.getPackageName()));
            }
            app.settle();
            app.report(shots);
        }
    }
}

package com.cylavik.android.syvetec;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.flawcollect.FlawCollectCore;
import com.cylavik.flawcollect.model.FlawMiddleItemConfig;
import com.torsavex.wuxian.saas.base.CommitReportCallback;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Map;

/**
 * The inspection SDK as a host app starts it (the README's SDK command, not part of the test run):
 * after the app's start, the host inits the SDK with its server and opens one of its entries for a
 * work order, chosen with -Dsaas=examine (default), open, empty, video or camera (diff: examine of a
 * work order whose recheck differs, differ 1), or has a damage
 * marked on a photo with -Dsaas=flaw; -Dsaas.clue=N picks
 * the work order. The SDK's web pages open in the app's web page. Each screen is printed and saved
 * in target/screens, as StartApp does.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaasHost {

    static SaasParams params(int clueId, int differ) {
        return new SaasParams.Builder()
                .clueId(clueId)
                .sceneId("S1")
                .isDiffer(differ)
                .taskId(clueId + 1000)
                .canModify(true)
                .addHeader(SaasParams.TOKEN_KEY, "host-token")
                // the SDK's web pages in the app's own web page; the SDK hands the title before the URL
                .openWebViewListener((context, title, url, extras) -> ARouter.getInstance().build("/hybrid/h5")
                        .withString("url", url).withString("extra_title", title).withString("extra_show_title", "1")
                        .navigation(context))
                .commitReportCallback(new CommitReportCallback() {
                    @Override
                    public void onCommit(boolean needUse) {
                        System.out.println("host: report committed, needUse=" + needUse);
                    }

                    @Override
                    public void onUploadLocation(Map<String, String> map) {
                        System.out.println("host: location " + map);
                    }
                })
                .build();
    }

    /** The damage kinds the host offers, three levels deep. */
    static FlawMiddleItemConfig flawConfig() throws Exception {
        FlawMiddleItemConfig config = new FlawMiddleItemConfig();
        config.parseFromJSONObject(new JSONObject("{items:[{id:1,name:'划痕',items:[{id:11,name:'轻微',"
                + "items:[{id:111,name:'小于5cm'},{id:112,name:'大于5cm'}]}]},"
                + "{id:2,name:'凹陷',items:[{id:21,name:'钣金',items:[{id:211,name:'需修复'}]}]}]}"));
        return config;
    }

    /** What the host does for one entry; the SDK's first screen is then on top. */
    static void open(AppDriver app, String entry, int clueId) throws Exception {
        SaasSDK sdk = SaasSDK.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), Boolean.getBoolean("saas.debug"), System.getProperty("cylavik.api.base"));
        Activity host = app.top();
        switch (entry) {
            case "open":
                sdk.doOpenExamine(params(clueId, 0));
                break;
            case "empty":
                sdk.doEmptyExamine(params(clueId, 0));
                break;
            case "video":
                sdk.openSaasVideoListPage(host, params(clueId, 0));
                break;
            case "flaw":
                FlawCollectCore.getInstance().start(host, "{}", flawConfig(), 2, 301, "左前翼子板",
                        data -> System.out.println("host: flaws " + data));
                break;
            case "camera":
                sdk.setSaasParams(params(clueId, 0));
                sdk.startOpenSaasCamera((AppCompatActivity) host, "1", "301", false,
                        json -> System.out.println("host: camera result " + json));
                break;
            default:
                sdk.doExamine(params(clueId, "diff".equals(entry) ? 1 : 0), host.getPackageName() + ".fileprovider");
        }
        app.settle();
    }

    @Test
    public void host() throws Exception {
        File shots = new File("target/screens");
        AppDriver app = new AppDriver();
        app.launch(AppDriver.launcherIntent());
        while (UserSteps.next(app)) {
            app.settle();
        }
        open(app, System.getProperty("saas", "examine"), Integer.getInteger("saas.clue", 1001));
        app.report(shots);
    }
}

/*
 * Handles a view intent carrying a URI and then finishes itself at the end of every onResume, so
 * it never stays on screen. onCreate records the activity that ActivityTracker reports as top. On
 * each resume the intent data is read and one trailing '&' is trimmed. The URI then goes to
 * OpenApiLauncher with that recorded activity, or, when the user is not logged in or that activity
 * is gone, the /car/main route is started with the URI as an extra. onNewIntent swaps in the newer
 * intent so the following onResume reads its URI.
 */
package com.cylavik.android.main.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.syvetec.android.api.service.AppStatusService;
import com.syvetec.android.api.service.StartUpReasonService;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.biz_common.service.StartupScene;
import com.syvetec.android.log.CspLog;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.ui.ActivityTracker;

import com.alibaba.android.arouter.launcher.ARouter;

public class OpenApiActivity extends FragmentActivity {

    /**
     * Top activity at onCreate time, used as the context handed to OpenApiLauncher and checked for
     * liveness by checkPreTopAct.
     */
    private Activity preTopAct;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(181744);
        super.onCreate(savedInstanceState);
        preTopAct = ActivityTracker.getInstance().getTopActivity();
        AppMethodBeat.o(181744);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(181746);
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the first intent and a
        // re-delivered URI would be ignored.
        setIntent(intent);
        AppMethodBeat.o(181746);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(181757);
        super.onResume();
        AppStatusService appStatusService = (AppStatusService) ARouter.getInstance()
                .build("/service/app/status")
                .navigation();

        // Missing data yields an empty string, which is passed on unchanged in either branch
        // below.
        String uri = getIntent().getData() != null ? getIntent().getData().toString() : "";
        // Only one trailing '&' is removed: "x?a=1&" becomes "x?a=1", while "x?a=1&&" keeps one
        // '&'.
        if (!TextUtils.isEmpty(uri) && uri.endsWith("&")) {
            uri = uri.substring(0, uri.length() - 1);
        }

        // Direct opening needs both a logged-in user and a previous top activity that is still
        // alive; either check failing sends the URI through the main route instead.
        if (appStatusService.isLoggedIn() && checkPreTopAct()) {
            StartUpReasonService startUpReasonService = (StartUpReasonService) ARouter.getInstance()
                    .build("/service/startup/reason_classify")
                    .navigation();
            // The startup reason is recorded only on a cold start, with the URI as its detail.
            if (startUpReasonService.isColdStart()) {
                startUpReasonService.recordStartup(StartupScene.INTENT_SCHEME, uri);
            }
            CspLog.v("OpenApiActivity").log("startUpReasonService:%s, preTopAct:%s, isMainActCreated:%s, uri:%s",
                    startUpReasonService, preTopAct != null ? preTopAct.getClass().getName() : "",
                    appStatusService.isLoggedIn(), uri);
            new OpenApiLauncher().open(preTopAct, uri);
        } else {
            CspLog.v("OpenApiActivity").log("preTopAct:%s, isMainActCreated:%s, uri:%s",
                    preTopAct != null ? preTopAct.getClass().getName() : "", appStatusService.isLoggedIn(), uri);
            // Fallback path: the URI travels as the "extra_openapi_uri" string extra, started in a
            // new task with zero enter and exit animations.
            ARouter.getInstance()
                    .build("/car/main")
                    .withAction(Intent.ACTION_VIEW)
                    .withString("extra_openapi_uri", uri)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withTransition(0, 0).navigation();
        }

        finish();
        AppMethodBeat.o(181757);
    }

    private boolean checkPreTopAct() {
        AppMethodBeat.i(181758);
        // False when no activity was recorded or when it is destroyed or finishing.
        boolean result = preTopAct != null && !preTopAct.isDestroyed() && !preTopAct.isFinishing();
        AppMethodBeat.o(181758);
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}

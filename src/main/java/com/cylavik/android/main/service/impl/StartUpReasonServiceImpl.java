/*
 * Keeps the last recorded startup scene in static fields and builds a StartupReason by adding
 * _COLD or _WARM to the scene's name. Until recordStartup has stored a scene, the reason is
 * UNKNOWN and isColdStart returns true.
 */
package com.cylavik.android.main.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.biz_common.service.StartupReason;
import com.cylavik.biz_common.service.StartupScene;
import com.syvetec.android.api.service.StartUpReasonService;
import com.syvetec.android.log.CspLog;

/**
 * Classifies how the app was started: the first start recorded in this process is the cold one,
 * every later one is warm.
 */
@Route(path = "/service/startup/reason_classify")
public class StartUpReasonServiceImpl implements StartUpReasonService {

    private static StartupScene scene;
    private static boolean cold = true;

    @Override
    public StartupReason getStartupReason() {
        if (scene == null) {
            return StartupReason.UNKNOWN;
        }
        // valueOf throws IllegalArgumentException unless a StartupReason constant has exactly this
        // name.
        return StartupReason.valueOf(scene.name() + (cold ? "_COLD" : "_WARM"));
    }

    @Override
    public boolean isColdStart() {
        // This checks the scene, not the cold flag, so it becomes false as soon as any scene is
        // stored.
        return scene == null;
    }

    @Override
    public void recordStartup(StartupScene startupScene, String startupTrigger) {
        // The start is cold only while no scene is stored. For example, the first call with scene
        // X gives X_COLD, and every later call gives X_WARM.
        cold = scene == null;
        scene = startupScene;
        CspLog.v("StartUpReasonService").info("recordStartup scene:%s, cold:%s, trigger:%s", startupScene, cold, startupTrigger);
    }

    @Override
    public void init(Context context) {
    }
}

/*
 * Bound Android service that exposes patch application through the IApplyPatch AIDL interface. A
 * client that binds to it runs PatchHelper.tryApplyPatch in this service's process and gets back
 * its boolean result. Starting it with startService does nothing, and START_NOT_STICKY means the
 * system will not recreate it after killing it.
 */
package com.torsavex.awesome.rncache.patch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.torsavex.awesome.rncache.PatchHelper;
import com.torsavex.awesome.rncache.utils.RnCacheLogger;
import com.torsavex.awesome.wvcache.aidl.IApplyPatch;

public class ApplyPatchService extends Service {

    private final IApplyPatch.Stub mBinder = new IApplyPatch.Stub() {

        @Override
        public boolean combinedPatch(String oldPatchPath, String tmpUnzipPatchPath, String patchFilePath) {
            RnCacheLogger.info("[PatchServiceHelper] before ApplyPatchService.combinedPatch()");
            // When called from another process, this runs on a binder thread rather than the main
            // thread, and it blocks the caller until it returns.
            return PatchHelper.tryApplyPatch(oldPatchPath, tmpUnzipPatchPath, patchFilePath);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        RnCacheLogger.info("[PatchServiceHelper] call ApplyPatchService onBind()");
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }
}

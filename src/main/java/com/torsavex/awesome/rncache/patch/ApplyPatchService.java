package com.torsavex.awesome.rncache.patch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.torsavex.awesome.rncache.utils.PatchHelper;
import com.torsavex.awesome.rncache.utils.PatchLogger;
import com.torsavex.awesome.wvcache.aidl.IApplyPatch;

public class ApplyPatchService extends Service {

    /**
     * Every client binding gets this same binder. combinedPatch runs on a binder thread, not the
     * main thread.
     */
    private final IApplyPatch.Stub mBinder = new IApplyPatch.Stub() {

        @Override
        public boolean combinedPatch(String oldPatchPath, String tmpUnzipPatchPath, String patchFilePath) {
            PatchLogger.log("[PatchServiceHelper] before ApplyPatchService.combinedPatch()");
            return PatchHelper.applyPatch(oldPatchPath, tmpUnzipPatchPath, patchFilePath);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        PatchLogger.log("[PatchServiceHelper] call ApplyPatchService onBind()");
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted after being killed. Patch work arrives only through binding.
        return Service.START_NOT_STICKY;
    }
}

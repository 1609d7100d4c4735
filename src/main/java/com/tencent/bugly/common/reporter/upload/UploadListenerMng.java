/*
 * Keeps one process-wide list of upload listeners and fans each upload success or failure, with
 * its business type and file path, out to every registered listener in registration order.
 */
package com.tencent.bugly.common.reporter.upload;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadListenerMng {
    /**
     * A CopyOnWriteArrayList, so notifying iterates a snapshot and a listener may register during
     * a notification without a ConcurrentModificationException.
     */
    private static List<IUploadListener> listeners;

    static {
        AppMethodBeat.i(185523);
        listeners = new CopyOnWriteArrayList<>();
        AppMethodBeat.o(185523);
    }

    public static void notifyUploadSuccess(String businessType, String filePath) {
        AppMethodBeat.i(185521);
        // A listener that throws ends the loop, and later listeners are not told.
        for (IUploadListener listener : listeners) {
            listener.onReportSuccess(businessType, filePath);
        }
        AppMethodBeat.o(185521);
    }

    public static void notifyUploadFailure(String businessType, String filePath) {
        AppMethodBeat.i(185522);
        for (IUploadListener listener : listeners) {
            listener.onReportFailure(businessType, filePath);
        }
        AppMethodBeat.o(185522);
    }

    /**
     * Uses addIfAbsent, so a listener already present by equals is not added twice and is notified
     * once.
     */
    public static void registerListener(IUploadListener listener) {
        AppMethodBeat.i(185519);
        ((CopyOnWriteArrayList<IUploadListener>) listeners).addIfAbsent(listener);
        AppMethodBeat.o(185519);
    }
}

/*
 * Applies a binary patch to an old file to produce a new file through a native library loaded when
 * the class initializes, and checks whether a file begins with a fixed eight-byte header. Both
 * public methods turn any thrown error into a logged message and a false result. A failed library
 * load is only logged, so it shows up later as a false result from combinedPatch.
 */
package tech.cylavik.component.wvcache.utils;

import android.util.Log;

import com.torsavex.awesome.rncache.utils.RnCacheLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.FileInputStream;

/**
 * 补丁合并帮助类；
 */
public class PatchHelper {

    static {
        AppMethodBeat.i(130868);
        try {
            // Catching the link error keeps class initialization from failing, so isBsdiffPatch
            // still works when the native library is absent.
            System.loadLibrary("WVCachePatcher");
        } catch (UnsatisfiedLinkError e) {
            RnCacheLogger.error("[PatchHelper] loadLibrary error: %s", Log.getStackTraceString(e));
        } catch (Exception e) {
            RnCacheLogger.error("[PatchHelper] loadLibrary error: %s", Log.getStackTraceString(e));
        }
        AppMethodBeat.o(130868);
    }

    /**
     * 合并补丁；
     *
     * @param oldVersionFilePath 老版本文件路径；
     * @param patchFilePath      补丁文件路径；
     * @param newVersionFilePath 新版本文件路径；
     * @return 合并成功返回 true，出错返回 false；
     */
    public static boolean combinedPatch(String oldVersionFilePath, String patchFilePath, String newVersionFilePath) {
        AppMethodBeat.i(130847);
        try {
            RnCacheLogger.info("[PatchHelper] before native applyPath()");
            // An UnsatisfiedLinkError from a library that never loaded is caught below like any
            // other error; true means only that this call returned without throwing.
            applyPatch(oldVersionFilePath, patchFilePath, newVersionFilePath);
            RnCacheLogger.info("[PatchHelper] after native applyPath()");
        } catch (Throwable throwable) {
            RnCacheLogger.error("[PatchHelper] combinedPatch error: %s", Log.getStackTraceString(throwable));
            // The o call is repeated before each return so the tracing pair closes on both the
            // error and success paths.
            AppMethodBeat.o(130847);
            return false;
        }
        AppMethodBeat.o(130847);
        return true;
    }

    /**
     * 判断是否是 bsdiff 补丁；
     *
     * @param newVersionFilePath 待检查的文件路径；
     * @return 文件头为 "BSDIFF40" 时返回 true，否则或出错时返回 false；
     */
    public static boolean isBsdiffPatch(String newVersionFilePath) {
        AppMethodBeat.i(130861);
        try {
            // 文件头 "BSDIFF40"
            byte[] headStrBytes = new byte[8];
            headStrBytes[0] = 66;
            headStrBytes[1] = 83;
            headStrBytes[2] = 68;
            headStrBytes[3] = 73;
            headStrBytes[4] = 70;
            headStrBytes[5] = 70;
            headStrBytes[6] = 52;
            headStrBytes[7] = 48;
            byte[] buffer = new byte[8];
            FileInputStream inputStream = new FileInputStream(newVersionFilePath);
            // A file shorter than eight bytes leaves zeros in the unread slots, which cannot match
            // the expected bytes, so the result is false.
            inputStream.read(buffer);
            inputStream.close();
            for (int i = 0; i < 8; i++) {
                if (headStrBytes[i] != buffer[i]) {
                    AppMethodBeat.o(130861);
                    return false;
                }
            }
            AppMethodBeat.o(130861);
            return true;
        } catch (Throwable throwable) {
            RnCacheLogger.error("[PatchHelper] isBsdiffPatch error: %s", Log.getStackTraceString(throwable));
            AppMethodBeat.o(130861);
            return false;
        }
    }

    /**
     * Returns nothing, so combinedPatch can detect failure only through a thrown error.
     */
    private static native void applyPatch(String oldVersionFilePath, String patchFilePath, String newVersionFilePath);
}

/*
 * Bridges to a native patcher: the static block loads the RnCachePatcher library and only logs a
 * load failure, and tryApplyPatch runs the native applyPatch on the db, patch and out arguments,
 * returning true when that call returns normally.
 */
package com.torsavex.awesome.rncache;

import android.util.Log;

import com.torsavex.awesome.rncache.utils.RnCacheLogger;

public class PatchHelper {

  private static native void applyPatch(String db, String patch, String out);

  static {
    try {
      System.loadLibrary("RnCachePatcher");
    } catch (UnsatisfiedLinkError ue) {
      RnCacheLogger.error("[PatchHelper] loadLibrary error: %s", Log.getStackTraceString(ue));
    } catch (Exception e) {
      RnCacheLogger.error("[PatchHelper] loadLibrary error: %s", Log.getStackTraceString(e));
    }
  }

  public static boolean tryApplyPatch(String db, String patch, String out) {
    try {
      RnCacheLogger.info("[PatchHelper] before native applyPath()");
      applyPatch(db, patch, out);
      RnCacheLogger.info("[PatchHelper] after native applyPath()");
      return true;
    } catch (Throwable throwable) {
      // Throwable is caught so that a failed library load surfaces here as a logged false rather
      // than a crash.
      RnCacheLogger.error("[PatchHelper] combinedPatch error: %s", Log.getStackTraceString(throwable));
    }
    return false;
  }

}

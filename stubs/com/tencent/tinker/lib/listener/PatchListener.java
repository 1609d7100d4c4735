// Stand-in for Tencent Tinker's PatchListener callback type, named in Bugly's Tinker glue (no patching here).
package com.tencent.tinker.lib.listener;

public interface PatchListener {
}

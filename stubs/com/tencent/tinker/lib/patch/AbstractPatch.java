// Stand-in for Tencent Tinker's patch-processor type, named in Bugly's Tinker glue (no patching here).
package com.tencent.tinker.lib.patch;

public abstract class AbstractPatch {
}

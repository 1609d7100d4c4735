// Stand-in for Tencent Tinker's upgrade-patch processor, named in Bugly's Tinker glue (no patching here).
package com.tencent.tinker.lib.patch;

public class UpgradePatch extends AbstractPatch {
}

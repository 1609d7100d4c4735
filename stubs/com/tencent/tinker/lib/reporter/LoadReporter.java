// Stand-in for Tencent Tinker's LoadReporter callback type, named in Bugly's Tinker glue (no patching here).
package com.tencent.tinker.lib.reporter;

public interface LoadReporter {
}

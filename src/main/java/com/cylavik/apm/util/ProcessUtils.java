package com.cylavik.apm.util;

import android.app.Application;

public class ProcessUtils {

    /** Name of the process this code runs in, e.g. the package name, or "package:remote". */
    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}

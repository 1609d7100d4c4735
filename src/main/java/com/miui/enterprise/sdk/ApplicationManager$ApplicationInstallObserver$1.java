/*
 * Binder callback stub that receives application install results and hands each one, with all four
 * arguments, to the wrapped ApplicationManager.ApplicationInstallObserver passed in at
 * construction.
 */
package com.miui.enterprise.sdk;

import com.miui.enterprise.IApplicationInstallObserver;

/* compiled from: ApplicationManager */
class ApplicationManager$ApplicationInstallObserver$1 extends IApplicationInstallObserver.Stub {
    /**
     * Captured at construction and used for every callback this stub receives.
     */
    final /* synthetic */ ApplicationManager.ApplicationInstallObserver val$observer;

    ApplicationManager$ApplicationInstallObserver$1(ApplicationManager.ApplicationInstallObserver applicationInstallObserver) {
        this.val$observer = applicationInstallObserver;
    }

    @Override
    public void applicationInstalled(String packageName, boolean success, String msg, int extra) {
        // Passes the package name, success flag, message and extra code through unchanged.
        this.val$observer.a(packageName, success, msg, extra);
        throw null;
    }
}

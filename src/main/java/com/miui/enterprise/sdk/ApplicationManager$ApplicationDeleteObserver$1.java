/*
 * Binder callback stub that receives application delete results and hands each one, with all four
 * arguments, to the wrapped ApplicationManager.ApplicationDeleteObserver passed in at
 * construction.
 */
package com.miui.enterprise.sdk;

import com.miui.enterprise.IApplicationDeleteObserver;

/* compiled from: ApplicationManager */
class ApplicationManager$ApplicationDeleteObserver$1 extends IApplicationDeleteObserver.Stub {
    /**
     * Captured at construction and used for every callback this stub receives.
     */
    final /* synthetic */ ApplicationManager.ApplicationDeleteObserver val$observer;

    ApplicationManager$ApplicationDeleteObserver$1(ApplicationManager.ApplicationDeleteObserver applicationDeleteObserver) {
        this.val$observer = applicationDeleteObserver;
    }

    @Override
    public void applicationDeleted(String packageName, boolean success, String msg, int extra) {
        // Passes the package name, success flag, message and extra code through unchanged.
        this.val$observer.a(packageName, success, msg, extra);
        throw null;
    }
}

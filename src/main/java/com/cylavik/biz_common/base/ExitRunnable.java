/*
 * Delayed task posted by BaseActivity that ends the whole process through exitApp.
 */
package com.cylavik.biz_common.base;

class ExitRunnable implements Runnable {
    final BaseActivity activity;

    ExitRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitApp();
    }
}

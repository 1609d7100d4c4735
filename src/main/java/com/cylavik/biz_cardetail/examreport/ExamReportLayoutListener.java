/*
 * Scrolls the report list to the activity's initial tab after the first global layout, then
 * unregisters itself so it runs only once.
 */
package com.cylavik.biz_cardetail.examreport;

import android.view.ViewTreeObserver;

class ExamReportLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    ExamReportActivity activity;
    ViewTreeObserver observer;

    ExamReportLayoutListener(ExamReportActivity activity, ViewTreeObserver observer) {
        this.activity = activity;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        activity.scrollToTab(activity.position);
        // Removing from an observer that is no longer alive throws, so it is checked first.
        if (observer.isAlive()) {
            observer.removeGlobalOnLayoutListener(this);
        }
    }
}

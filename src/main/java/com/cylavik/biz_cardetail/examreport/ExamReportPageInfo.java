/*
 * Gives the page tracker the report page type, its enum name as the page name, and the activity's
 * clue id under the key "carid".
 */
package com.cylavik.biz_cardetail.examreport;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class ExamReportPageInfo implements PageTrackable {

    ExamReportActivity activity;

    ExamReportPageInfo(ExamReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public HashMap getTrackParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("carid", activity.clueId);
        return map;
    }

    @Override
    public String getPageName() {
        return PageType.REPORT.name();
    }

    @Override
    public PageType getPageType() {
        return PageType.REPORT;
    }
}

/*
 * Keeps reports in an in-memory concurrent map and persists them through SPManager as ReportParams
 * JSON, under the prefix plus the report key. Disk writes run on the RxJava io scheduler.
 * writeReport is throttled to one accepted save per 4000 ms, while forceWriteReport and
 * saveReports bypass that throttle. readFromCache parses persisted JSON back into ReportParams
 * rather than DetectReport. removeReport drops one key from both the map and the store, and
 * clearCache clears both.
 */
package com.torsavex.wuxian.saas.report;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.report.utils.SPManager;
import com.torsavex.wuxian.saas.util.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Completable;

class ReportCache {

    private static final String TAG = "ReportCache";
    private static final String DEFAULT_PREF_FILE_NAME = "GZ-saas-sdk";
    /**
     * Time of the last accepted save in milliseconds; its start value of 0 lets the first save
     * pass the throttle.
     */
    private long lastSaveTime = 0;
    /**
     * Iterated by writeToCache on an io thread while callers may change it; a concurrent map does
     * not throw ConcurrentModificationException during that iteration.
     */
    private Map<String, DetectReport> mTaskMap = new ConcurrentHashMap<>();

    public ReportCache() {}

    /**
     * The persisted key is the prefix joined to the id, so "42" gives "GZ-saas-sdk42".
     */
    private String buildKey(String taskId) {
        return DEFAULT_PREF_FILE_NAME + taskId;
    }

    public void forceWriteReport(DetectReport detectReport) {
        if (detectReport == null) {
            return;
        }
        saveReportToFile(detectReport, true);
    }

    /**
     * Reads only the memory map, never the persisted store, and an empty key returns null.
     */
    public DetectReport getReport(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        DetectReport report = mTaskMap.get(key);
        LogUtil.d(TAG, "read from map");
        return report;
    }

    public void putReport(String key, DetectReport detectReport) {
        if (TextUtils.isEmpty(key) || detectReport == null) {
            return;
        }
        mTaskMap.put(key, detectReport);
    }

    /**
     * 读取本地缓存的报告信息
     */
    public ReportParams readFromCache(String clueId) {
        // Missing, empty or unparsable JSON all yield null, and parse errors are only logged.
        String unSubmitReport = SPManager.getInstance().getString(buildKey(clueId));
        ReportParams reportParams = null;
        if (!TextUtils.isEmpty(unSubmitReport)) {
            try {
                LogUtil.d(TAG, "read from file json = " + unSubmitReport);
                reportParams = JSON.parseObject(unSubmitReport, ReportParams.class);
            } catch (Exception e) {
                LogUtil.d(TAG, "从本地填充数据 error + " + e.getMessage());
            }
        }
        return reportParams;
    }

    public void removeReport(String key) {
        if (hasTaskForm(key)) {
            mTaskMap.remove(key);
        }
        // The persisted entry is removed even when the map holds no report for the key.
        SPManager.getInstance().remove(buildKey(key));
    }

    private boolean hasTaskForm(String key) {
        return mTaskMap.containsKey(key);
    }

    public void saveReports() {
        // The subscription is not kept, so this background write of every map entry cannot be
        // cancelled.
        Completable.fromAction(() -> {
            writeToCache();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public void writeReport(DetectReport detectReport) {
        if (detectReport == null) {
            return;
        }
        saveReportToFile(detectReport, false);
    }

    private boolean isCanSave() {
        long current = System.currentTimeMillis();
        long mis = current - lastSaveTime;
        // For example, saves at 0 ms and then 3999 ms later: the second is skipped, while one at
        // 4000 ms passes.
        return mis >= 4000;
    }

    private void saveReportToFile(final DetectReport report, boolean isForce) {
        if (isCanSave() || isForce) {
            LogUtil.d(TAG, "save report to local");
            // The timestamp is set before the null and empty check, so a skipped empty report
            // still uses up the 4-second window.
            lastSaveTime = System.currentTimeMillis();
            if (report == null || report.isEmpty()) {
                return;
            }
            Completable.fromAction(() -> {
                writeToCache(report);
            }).subscribeOn(Schedulers.io()).subscribe();

        }
    }

    public void clearCache() {
        mTaskMap.clear();
        SPManager.getInstance().clear();
    }

    public void writeToCache() {
        if (mTaskMap.isEmpty()) {
            return;
        }
        for (String taskId : mTaskMap.keySet()) {
            // A key removed between keySet iteration and get yields null, which writeToCache
            // ignores.
            writeToCache(mTaskMap.get(taskId));
        }
    }

    private void writeToCache(DetectReport report) {
        if (report == null) {
            return;
        }
        try {
            LogUtil.d(TAG, "缓存到本地");
            // Sets the flag on the live report object itself, not only on the persisted copy.
            report.isSubmit = false;
            String taskId = report.getReportKey();
            // A conversion failure or a null params result leaves any earlier persisted JSON in
            // place.
            ReportParams params = ConvertUtil.createSubmitParams(report, false);
            if (params != null) {
                SPManager.getInstance().putString(buildKey(taskId), params.toJSON(false));
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "缓存到本地 error + " + e.getMessage());
        }
    }

}

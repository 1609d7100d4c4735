/*
 * Collects per-frame timing samples and turns them into periodic summary reports. The handle
 * methods append durations to static lists. A Timer started by startAvgDataInterval drains those
 * lists on its own thread every interval and sends averages, maxima and counts through
 * FilterTrack.trackFrame. A second timer, from startApmInterval, sends resource snapshots, and the
 * singleton also keeps the roomId, guid and bizExtra that BaseTrack adds to events.
 */
package com.gz.livemosaic.track;

import android.content.Context;

import com.gz.livemosaic.model.MosaicConfigModel;

import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TrackUtils {
    /**
     * Detection durations; the monitor of this list guards it and detectThrottle together.
     */
    private static final List<Long> detDuration = new ArrayList<>();
    /**
     * Detection durations above the configured detectThrottle, locked through detDuration rather
     * than its own monitor.
     */
    private static final List<Long> detectThrottle = new ArrayList<>();
    /**
     * Mosaic durations; this list's monitor also guards mosaicDetectThrottle.
     */
    private static final List<Long> mosaicDuration = new ArrayList<>();
    /**
     * Mosaic durations above maskThrottle, locked through mosaicDuration.
     */
    private static final List<Long> mosaicDetectThrottle = new ArrayList<>();
    /**
     * Whole-frame durations from handleBlurFrameTrack, locked on itself.
     */
    private static final List<Long> blurFrameTimeList = new ArrayList<>();
    /**
     * Set by saveParams and read by getParams; they are null until saveParams runs.
     */
    private String roomId, guid, bizExtra;
    /**
     * Each start overwrites these fields, so a stop cancels only the most recently started timer.
     */
    private Timer avgDataIntervalTimer, mApmIntervalTimer;

    /**
     * Returns the live list, not a copy; code in this class locks on the guarding list before each
     * access.
     */
    public static List getBlurFrameTimeList() {
        return blurFrameTimeList;
    }

    private TimerTask avgDataIntervalTask, mApmIntervalTask;

    public static List getDetDuration() {
        return detDuration;
    }

    public static List getDetectThrottle() {
        return detectThrottle;
    }

    public static List getMosaicDetectThrottle() {
        return mosaicDetectThrottle;
    }

    public static List getMosaicDuration() {
        return mosaicDuration;
    }

    public static TrackUtils getInstance() {
        return TrackUtils.Holder.getInstance();
    }

    /**
     * The JVM runs Holder's class initialization on the first getInstance call, which creates the
     * single instance lazily and safely across threads.
     */
    public static class Holder {
        public static TrackUtils getInstance() {
            return TrackUtils.Holder.INSTANCE;
        }

        private Holder() {
        }

        private static final TrackUtils INSTANCE = new TrackUtils();
    }


    public void saveParams(String roomId, String guid, String bizExtra) {
        this.roomId = roomId;
        this.guid = guid;
        this.bizExtra = bizExtra;
    }


    /**
     * Builds a new map on each call, so changing it leaves the saved fields untouched; values are
     * null if saveParams has not run.
     */
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("guid", guid);
        map.put("bizExtra", bizExtra);
        return map;
    }

    /**
     * Always records endTime - startTime. When the config sets a non-negative detectThrottle that
     * the duration exceeds, it also records the duration as over the threshold and sends a
     * trackDet event at once. Example: threshold 40 and a cost of 55 do both; a negative threshold
     * turns the check off.
     */
    public void handleDetTrack(long startTime,
                               long endTime,
                               long curTime,
                               long convertTime,
                               MosaicConfigModel mosaicConfigModel,
                               String detectResStr,
                               int detectResCount) {
        long detectCostTime = endTime - startTime;
        synchronized (TrackUtils.getDetDuration()) {
            TrackUtils.getDetDuration().add(detectCostTime);
        }
        if (mosaicConfigModel != null) {
            int threshold = mosaicConfigModel.detectThrottle;
            if (threshold >= 0 && detectCostTime > threshold) { // 大于检测耗时阈值，进行日志记录
                synchronized (TrackUtils.getDetDuration()) {
                    TrackUtils.getDetectThrottle().add(detectCostTime);
                }
                // The divide by 1000 truncates, so 2999 becomes 2.
                FilterTrack.trackDet(startTime,
                        detectCostTime,
                        (endTime - curTime) / 1000,
                        convertTime,
                        detectResStr,
                        detectResCount
                );
            }
        }
    }

    public void handleBlurFrameTrack(long startTime,
                                     long endTime) {
        synchronized (TrackUtils.getBlurFrameTimeList()) {
            TrackUtils.getBlurFrameTimeList().add(endTime - startTime);
        }
    }

    /**
     * Same scheme as handleDetTrack but against maskThrottle, and no event is sent for each
     * over-threshold sample.
     */
    public void handleMosaicTrack(long startTime,
                                  long endTime,
                                  MosaicConfigModel mosaicConfigModel) {
        long mosaicTime = endTime - startTime;
        synchronized (TrackUtils.getMosaicDuration()) {
            TrackUtils.getMosaicDuration().add(mosaicTime);
        }
        if (mosaicConfigModel != null) {
            int threshold = mosaicConfigModel.maskThrottle;
            if (threshold >= 0 && mosaicTime > threshold) { // 大于耗时阈值，进行记录
                synchronized (TrackUtils.getMosaicDuration()) {
                    TrackUtils.getMosaicDetectThrottle().add(mosaicTime);
                }
            }
        }
    }

    /**
     * delay is in seconds, and non-positive values start nothing. The first run comes one period
     * after the call.
     */
    public void startAvgDataInterval(int delay) {
        if (delay <= 0) return;
        avgDataIntervalTimer = new Timer();
        avgDataIntervalTask = new TimerTask() {
            @Override
            public void run() {
                // 取出本周期的数据并清空
                List<Long> frameInfo, throttleInfo, filterInfo, filterThrottleInfo, blurFrameTimeInfo;
                // Copying and clearing under each lock keeps producers blocked only briefly, and
                // each sample lands in exactly one period's snapshot.
                synchronized (TrackUtils.getDetDuration()) {
                    frameInfo = new ArrayList<>(TrackUtils.getDetDuration());
                    throttleInfo = new ArrayList<>(TrackUtils.getDetectThrottle());
                    TrackUtils.getDetDuration().clear();
                    TrackUtils.getDetectThrottle().clear();
                }
                synchronized (TrackUtils.getMosaicDuration()) {
                    filterInfo = new ArrayList<>(TrackUtils.getMosaicDuration());
                    filterThrottleInfo = new ArrayList<>(TrackUtils.getMosaicDetectThrottle());
                    TrackUtils.getMosaicDuration().clear();
                    TrackUtils.getMosaicDetectThrottle().clear();
                }
                synchronized (TrackUtils.getBlurFrameTimeList()) {
                    blurFrameTimeInfo = new ArrayList<>(TrackUtils.getBlurFrameTimeList());
                    TrackUtils.getBlurFrameTimeList().clear();
                }
                // If either the detection or the mosaic snapshot is empty, the period is dropped
                // without a report; all its samples, blur ones included, were already cleared
                // above.
                if (CollectionUtils.isEmpty(frameInfo) || CollectionUtils.isEmpty(filterInfo)) return;
                double frameMean = calculateAverage(frameInfo);
                long maxCostTime = getMaxValue(frameInfo);
                long throttleCount = throttleInfo.size();
                long totalCount = frameInfo.size();
                double filterMean = calculateAverage(filterInfo);
                long filterMaxCostTime = getMaxValue(filterInfo);
                long filterThrottleCount = filterThrottleInfo.size();
                long filterTotalCount = filterInfo.size();
                // The blur snapshot may be empty here, in which case these helpers give 0.
                long blurMaxCostTime = getMaxValue(blurFrameTimeInfo);
                double blurFrameMean = calculateAverage(blurFrameTimeInfo);
                // Counts frames whose duration exceeds 30, in whatever unit callers pass to
                // handleBlurFrameTrack.
                int blurOutCount = getBlurTimeOutCount(blurFrameTimeInfo, 30);
                int blurTotalCount = blurFrameTimeInfo.size();
                FilterTrack.trackFrame(
                        frameMean,
                        maxCostTime,
                        throttleCount,
                        totalCount,
                        filterMean,
                        filterMaxCostTime,
                        filterThrottleCount,
                        filterTotalCount,
                        blurMaxCostTime,
                        blurFrameMean,
                        blurOutCount,
                        blurTotalCount
                );
            }
        };
        // delay * 1000 turns seconds into milliseconds for both the first delay and the
        // fixed-delay period.
        avgDataIntervalTimer.schedule(avgDataIntervalTask, delay * 1000, delay * 1000);

    }

    /**
     * Returns the mean rounded to two decimals, or 0 for a null or empty list. Example: 10, 10 and
     * 11 give 10.333..., which times 100 rounds to 1033, so 10.33.
     */
    private double calculateAverage(List<Long> values) {
        double average = 0;
        if (values == null || values.isEmpty()) {
            return average;
        } else {
            try {
                double sum = 0;
                for (long number : values) {
                    sum += number;
                }
                average = (double) sum / values.size();
                average = Math.round(average * 100) / 100D;
            } catch (Exception e) {
            }
            return average;
        }
    }

    private long getMaxValue(List<Long> values) {
        long maxValue = 0;
        if (values == null || values.isEmpty()) {
            return maxValue;
        } else {
            try {
                // Starting at Long.MIN_VALUE rather than 0 lets a list of negative values report
                // its real maximum; only an empty or null list yields 0.
                maxValue = Long.MIN_VALUE;
                for (long number : values) {
                    if (number > maxValue) {
                        maxValue = number;
                    }
                }
            } catch (Exception ignored) {
                maxValue = 0;
            }
            return maxValue;
        }
    }

    /**
     * Counts entries strictly greater than frame: 20, 35 and 50 with frame 30 give 2. A null
     * element throws on unboxing and the count resets to 0.
     */
    private int getBlurTimeOutCount(List<Long> values, int frame) {
        int outCount = 0;
        if (values == null || values.isEmpty()) return 0;
        try {
            for (Long ms : values) {
                if (ms > frame) {
                    outCount++;
                }
            }
        } catch (Exception ignored) {
            outCount = 0;
        }
        return outCount;
    }

    /**
     * Uses the same seconds-based schedule as the averaging timer, and each run sends one
     * trackProfiler snapshot; the task keeps a reference to context until it is cancelled.
     */
    public void startApmInterval(int delay, Context context) {
        if (delay <= 0 || context == null) return;

        mApmIntervalTimer = new Timer();
        mApmIntervalTask = new TimerTask() {
            @Override
            public void run() {
                FilterTrack.trackProfiler(context);
            }
        };
        mApmIntervalTimer.schedule(mApmIntervalTask, delay * 1000, delay * 1000);

    }

    /**
     * Cancelling the Timer drops its pending runs, and its thread ends once any run in progress
     * finishes. Both fields are cleared so a later start begins fresh, while samples still in the
     * lists stay for the next period.
     */
    public void stopAvgDataInterval() {
        if (avgDataIntervalTimer != null) {
            avgDataIntervalTimer.cancel();
            avgDataIntervalTimer = null;
        }
        if (avgDataIntervalTask != null) {
            avgDataIntervalTask.cancel();
            avgDataIntervalTask = null;
        }
    }

    /**
     * Same teardown as stopAvgDataInterval, for the APM timer.
     */
    public void stopApmInterval() {
        if (mApmIntervalTimer != null) {
            mApmIntervalTimer.cancel();
            mApmIntervalTimer = null;
        }
        if (mApmIntervalTask != null) {
            mApmIntervalTask.cancel();
            mApmIntervalTask = null;
        }
    }
}

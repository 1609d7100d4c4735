/*
 * Static helpers that each send one report event, named by a fixed session-id code, through
 * BaseTrack's sessionId-only constructor, so every event carries the common and TrackUtils fields.
 * TrackUtils calls trackDet when a detection passes its threshold, calls trackFrame from its
 * averaging timer, and runs trackProfiler from its APM timer, which reads ApmUtils. Lifecycle
 * events (init, config start and end, switch, release) are sent as bare markers with no extra
 * fields.
 */
package com.gz.livemosaic.track;

import android.app.ActivityManager;
import android.content.Context;

import com.gz.livemosaic.LiveMosaicService;
import com.gz.livemosaic.model.MosaicConfigModel;
import com.gz.livemosaic.utils.BeanToMapConverter;

public class FilterTrack {
    /**
     * Returns System.currentTimeMillis() read after asyncCommit returns.
     */
    public static long trackConfigStart() {
        new BaseTrack("2300230907002").asyncCommit();
        return System.currentTimeMillis();
    }

    /**
     * Flattens the config model into string pairs with BeanToMapConverter and adds them all to the
     * event.
     */
    public static void trackConfigEnd(MosaicConfigModel mosaicConfigModel) {
        new BaseTrack("2300230907003").putParamsMap(BeanToMapConverter.convertBeanToMap(mosaicConfigModel)).asyncCommit();
    }

    // 上报单帧检测详情
    public static void trackDet(long startTime, long detectCostTime,
                                long estimateCostTime, long convertBitmapTime, String detectResStr, int detectResCount) {
        // frameId is the detection start timestamp. The keys follow a different order from the
        // parameters, so convertTime carries convertBitmapTime and timeToStartLive carries
        // estimateCostTime.
        new BaseTrack("2300230907005").putParams("frameId", String.valueOf(startTime))
                .putParams("detectTime", String.valueOf(detectCostTime))
                .putParams("convertTime", String.valueOf(convertBitmapTime))
                .putParams("timeToStartLive", String.valueOf(estimateCostTime))
                .putParams("resultStr", detectResStr)
                .putParams("resultCount", String.valueOf(detectResCount))
                .asyncCommit();
    }

    private static void trackFilterOpen(int fromUser) {
        new BaseTrack("2300230907007").putParams("isUserAction", String.valueOf(fromUser)).asyncCommit();
    }

    private static void trackFilterClose(int fromUser) {
        new BaseTrack("2300230907008").putParams("isUserAction", String.valueOf(fromUser)).asyncCommit();
    }

    /**
     * Maps the two flags to separate open and close events, with isUserAction sent as 1 or 0.
     */
    public static void trackFilterSwitch(boolean open, boolean fromUser) {
        if (open) {
            trackFilterOpen(fromUser ? 1 : 0);
        } else {
            trackFilterClose(fromUser ? 1 : 0);
        }
    }

    public static void trackFrame(double meanDetTime,
                                  long maxDetTime,
                                  long timeOutDetCount,
                                  long disDetCount,
                                  double meanMosaicTime,
                                  long maxMosaicTime,
                                  long timeOutMosaic,
                                  long disMosaicCount,
                                  long maxBlurTime,
                                  double meanBlurTime,
                                  int timeOutBlurCount,
                                  int disBlurCount) {
        // Report keys differ from the argument names: det values go to the Deal, beyondRange and
        // total keys, mosaic values to the Filter keys, and blur values to the Frame keys.
        new BaseTrack("2300230907004").putParams("avgDealTime", String.valueOf(meanDetTime))
                .putParams("maxDealTime", String.valueOf(maxDetTime))
                .putParams("beyondRangeCount", String.valueOf(timeOutDetCount))
                .putParams("totalCount", String.valueOf(disDetCount))
                .putParams("avgFilterTime", String.valueOf(meanMosaicTime))
                .putParams("maxFilterTime", String.valueOf(maxMosaicTime))
                .putParams("filterBeyondRangeTime", String.valueOf(timeOutMosaic))
                .putParams("totalFilterCount", String.valueOf(disMosaicCount))
                .putParams("maxFrameTime", String.valueOf(maxBlurTime))
                .putParams("avgFrameTime", String.valueOf(meanBlurTime))
                .putParams("frameBeyondRangeTime", String.valueOf(timeOutBlurCount))
                .putParams("totalFrameCount", String.valueOf(disBlurCount))
                .asyncCommit();
    }

    public static void trackProfiler(Context context) {
        if (context == null) return;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        // totalMem is in bytes; dividing by 1024*1024 gives whole mebibytes, so 8589934592 gives
        // 8192.
        long totalMem = memoryInfo.totalMem / (1024 * 1024);

        // getCpuUsage measures from its previous call, so at a fixed interval this is the average
        // over that interval. gpuUsage may be -1 and memoryUsage 0 when their reads fail.
        float cpuUsage = ApmUtils.getCpuUsage();
        float gpuUsage = ApmUtils.getGPU(context);
        float memoryUsage = ApmUtils.getMemoryUsage();

        new BaseTrack("2300230907009").putParams("cpuUsage", String.valueOf(cpuUsage))
                .putParams("gpuUsage", String.valueOf(gpuUsage))
                .putParams("memoryUsage", String.valueOf(memoryUsage))
                .putParams("totalMemory", String.valueOf(totalMem))
                .putParams("isSwitchOn", LiveMosaicService.getInstance().isAvailable() ? "1" : "0")
                .putParams("previewNoMosaic", LiveMosaicService.getInstance().getCustomRenderAvailable() ? "1" : "0")
                .asyncCommit();
    }

    public static void trackFilterInit() {
        new BaseTrack("2300230907001").asyncCommit();
    }

    public static void trackFilterRelease() {
        new BaseTrack("2300230907010").asyncCommit();
    }

}

/*
 * Samples the running process's resource use for periodic reports: a CPU share from its /proc stat
 * line, a share of PSS labelled GPU, and a sum of memory stats. The CPU reading keeps state,
 * because each call compares against the tick count and uptime that the previous call saved in
 * static fields, so its result depends on how often and from where it is called. Failures are
 * swallowed and turned into fixed fallback values: 0 for CPU and memory, -1 for GPU.
 */
package com.gz.livemosaic.track;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ApmUtils {

    /**
     * Ticks per second assumed for the utime and stime counters; it turns elapsed seconds into the
     * number of ticks that could have been spent.
     */
    private static int CLK_TCK = 100; // 1秒内CPU时钟次数

    /**
     * The path is fixed once, when the class loads, from the current pid.
     */
    private static final File pidStatFile = new File("/proc/" + android.os.Process.myPid() + "/stat");

    /**
     * Baselines for the next diff: the first call compares the process's whole CPU time so far
     * against the time since this class loaded.
     */
    private static long lastUsedCPUTime = 0l;

    private static long lastRecordCPUTime = SystemClock.uptimeMillis();

    /**
     * Returns CPU use since the last call as a percent of all cores. Example: 2000 ms elapsed
     * gives timeIncr 200 ticks, 100 new ticks gives 50, and on 4 cores the result is 12.5. Returns
     * 0 when no ticks or no time passed, or when reading fails.
     */
    public static float getCpuUsage() {
        try {
            FileInputStream fileInputStream = new FileInputStream(pidStatFile);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String cpuStat = bufferedReader.readLine();
            bufferedReader.close();
            String[] cpuUsages = cpuStat.split(" ");
            // 下标13和14分别为进程的utime和stime
            long cpuUsage = Long.parseLong(cpuUsages[13]) + Long.parseLong(cpuUsages[14]);
            long usageDiff = cpuUsage - lastUsedCPUTime;
            long cur = SystemClock.uptimeMillis();
            float timeIncr = (cur - lastRecordCPUTime) / 1000F * CLK_TCK; //时间差和 CLK_TCK 都是按秒作为单位
            // Baselines move before the checks below, so a sample with no new ticks still starts a
            // fresh window.
            lastUsedCPUTime = cpuUsage;
            lastRecordCPUTime = cur;
            int processNum = Runtime.getRuntime().availableProcessors();
            // 按CPU核数取平均

            if (processNum > 0 && usageDiff > 0 && timeIncr > 0) {
                float incr = (usageDiff / timeIncr * 100F);
                if (incr > 0) {
                    return (float) incr / (float) processNum;
                }
            }
        } catch (Exception e) {
            // Falls through to the 0 return below.
            e.printStackTrace();
        }
        return 0.0f;
    }


    /**
     * Reports, as a percentage, the part of total PSS not covered by private-dirty plus
     * shared-dirty pages. Example: PSS 100000, private 60000 and shared 10000 leave 30000, giving
     * 30.0. Returns 0 when that remainder is not positive, and -1 when no info comes back or a
     * call throws.
     */
    public static float getGPU(Context context) {

        try {
            int pid = android.os.Process.myPid();
            if (pid > 0) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                Debug.MemoryInfo[] memInfos = am.getProcessMemoryInfo(new int[]{pid});
                if (memInfos.length > 0) {
                    Debug.MemoryInfo memInfo = memInfos[0];
                    int totalPss = memInfo.getTotalPss();//---单位--KB
                    int totalPrivate = memInfo.getTotalPrivateDirty();
                    int totalShared = memInfo.getTotalSharedDirty();
                    int gpu = totalPss - (totalPrivate + totalShared);//gpu内存占用
                    float ratio = 0f;
                    if (gpu > 0 && totalPss > 0 && ratio < (float) totalPss) {
                        ratio = (float) gpu / (float) totalPss * 100.0f;
                    }
                    return ratio;
                }
            }
        } catch (Exception e) {
        }
        return -1f;
    }

    /**
     * Sums the summary stats, which Debug.MemoryInfo gives as kilobyte strings, and returns
     * megabytes: a total of 307200 gives 300. A missing stat makes Long.valueOf throw, and the
     * method then returns 0.
     */
    public static long getMemoryUsage() {
        long memSize = 0;
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo); //获取内存使用情况
        try {
            Long javaHeap = Long.valueOf(memoryInfo.getMemoryStat("summary.java-heap")); // Java的堆内存总量
            Long nativeHeap = Long.valueOf(memoryInfo.getMemoryStat("summary.native-heap")); // Native的堆内存总量
            Long code = Long.valueOf(memoryInfo.getMemoryStat("summary.code")); //代码
            Long stack = Long.valueOf(memoryInfo.getMemoryStat("summary.stack")); //栈
            Long graphics = Long.valueOf(memoryInfo.getMemoryStat("summary.graphics")); // 图形
            Long privateOther = Long.valueOf(memoryInfo.getMemoryStat("summary.private-other")); // 私有其他
            Long system = Long.valueOf(memoryInfo.getMemoryStat("summary.system")); // 系统

            Long totalSwap = Long.valueOf(memoryInfo.getMemoryStat("summary.total-swap")); // 交换区
            memSize = javaHeap + nativeHeap + code + stack + graphics + privateOther + system + totalSwap;
            // Integer division truncates, so a total under 1024 KB gives 0.
            return memSize / 1024;

        } catch (Exception e) {
        }

        return memSize;
    }


}

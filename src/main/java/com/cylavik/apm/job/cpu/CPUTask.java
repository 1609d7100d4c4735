/*
 * Samples this process's share of total CPU time from the Linux procfs stat files and reports it
 * as a whole-number percentage track. start reads the burst size and schedules the runnable. Each
 * run takes one sample through getCPUInfo, which keeps both files open and the previous counters
 * in fields. The run then reschedules itself: a point interval within a burst and a section
 * interval between bursts.
 */
package com.cylavik.apm.job.cpu;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.Manager;
import com.cylavik.apm.cloudconfig.CylavikApmConfigManager;
import com.cylavik.apm.tasks.BaseTask;
import com.cylavik.apm.track.CPUTrack;
import com.cylavik.apm.util.AsyncThreadTask;
import com.cylavik.apm.util.CommonUtils;

import java.io.RandomAccessFile;

public class CPUTask extends BaseTask {

    private static final String SUB_TAG = "";

    private RandomAccessFile procStatFile;
    private RandomAccessFile appStatFile;
    /**
     * These hold the previous totals used as the delta baseline; both at zero means no baseline
     * has been taken yet.
     */
    private long lastCpuTime   = 0;
    private long lastAppCpuTime = 0;

    /**
     * Counts the samples in the current burst; max stays 1 until start loads onceMaxCount.
     */
    private int mCount = 0;
    private int max = 1;

    @Override
    public void start() {
        super.start();
        max = CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mCpu.onceMaxCount;
        // Adds between 0 and 1000 to the configured delayTime, so the first run's delay varies
        // from one start to the next.
        AsyncThreadTask.getInstance().executeDelayed(runnable, CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mCpu.delayTime+(int)Math.round(Math.random()*1000));
    }

    private double getCPUInfo() {
        double cpuRate=0;
        try {
            if (procStatFile == null || appStatFile == null) {
                procStatFile = new RandomAccessFile("/proc/stat", "");
                appStatFile = new RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "");
            } else {
                procStatFile.seek(0L);
                appStatFile.seek(0L);
            }

            String procStatString = procStatFile.readLine();
            String appStatString = appStatFile.readLine();

            // The first line of /proc/stat has two spaces after "cpu", so a single-space split
            // leaves an empty element at index 1. Indexes 2 to 8 then hold the user, nice, system,
            // idle, iowait, irq and softirq counters.
            String procStats[] = procStatString.split(" ");
            String appStats[] = appStatString.split(" ");

            long cpuTime = Long.parseLong(procStats[2])
                    + Long.parseLong(procStats[3])
                    + Long.parseLong(procStats[4])
                    + Long.parseLong(procStats[5])
                    + Long.parseLong(procStats[6])
                    + Long.parseLong(procStats[7])
                    + Long.parseLong(procStats[8]);
            // Indexes 13 and 14 of the per-process stat line are its user and system time, counted
            // in the same ticks as /proc/stat.
            long appTime = Long.parseLong(appStats[13]) + Long.parseLong(appStats[14]);

            // The first call only stores the baseline and returns 0, so real rates start with the
            // second sample.
            if( lastCpuTime == 0 && lastAppCpuTime == 0) {
                lastCpuTime = cpuTime;
                lastAppCpuTime = appTime;
                return  0;
            }
            // Totals going from 1000 to 1200 with process ticks going from 50 to 80 give 30 / 200
            // = 0.15.
            cpuRate=((appTime - lastAppCpuTime)/(double) (cpuTime - lastCpuTime));
            lastCpuTime = cpuTime;
            lastAppCpuTime = appTime;
        }catch (Exception e){
            e.printStackTrace();
        }
        return cpuRate;
    }

    /**
     * 检测当前是否需要采集，目前采集处于关闭状态，始终返回 false
     */
    public static boolean isCPUTaskRunning(){
        boolean isRunning = false;

        return isRunning;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When this check fails, the runnable returns without scheduling itself again, which
            // ends the loop.
            if (!isCPUTaskRunning()){
                return;
            }

            mCount++;
            double cpu = getCPUInfo();

            //保存当前cpu占用率
            if(cpu > 0 && cpu < 1) {
                int iCpu = (int)(cpu*100);
                String currentActivityName = CommonUtils.getCurrentActivityName(Manager.getInstance().getConfig().appContext);
                CPUTrack cpuTrack = new CPUTrack(iCpu,currentActivityName);
                APMManager.getInstance().addTrack(cpuTrack);
            }

            // With max 3, samples one and two are followed by pointInterval and the third by
            // sectionInterval, after which counting restarts.
            if(mCount >= max) {
                mCount = 0;
                AsyncThreadTask.getInstance().executeDelayed(runnable,CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mCpu.sectionInterval);
            }else{
                AsyncThreadTask.getInstance().executeDelayed(runnable,CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mCpu.pointInterval);
            }
        }
    };

    @Override
    public String getTaskName() {
        return "cpu";
    }

}

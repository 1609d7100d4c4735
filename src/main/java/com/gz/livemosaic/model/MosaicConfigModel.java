/*
 * Serializable bag of mosaic settings: 0/1 switch codes, mode tag strings, integer intervals,
 * limits and throttles, and several tuning values kept as strings. This class neither parses nor
 * checks any of them.
 */
package com.gz.livemosaic.model;

import java.io.Serializable;

public class MosaicConfigModel implements Serializable {

    public static int DETECT_PIC_LEN_640 = 640;

    public static String TAG_MODE_SINGLE1="SINGLE1";
    public static String TAG_MODE_HYBRID1="HYBRID";
    public static String TAG_MODE_HYBRID3="HYBRID3";
    public static String TAG_MODE_HYBRID4="HYBRID4";

    public static int FILTER_SWITCH_OFF = 0;
    public static int FILTER_SWITCH_ON = 1;
    public static int PRE_CUSTOM_RENDER_OFF = 0;
    public static int PRE_CUSTOM_RENDER_ON = 1;
    public int switchOn;//打码开关
    public int previewNoMosaic;//预览时不打码
    public int anchorMosaicReminderInterVal;
    public int maxMosaicInAFrame;//单帧最大打码数量
    /**
     * These string-typed settings carry no parsing here, so readers must convert them and handle
     * malformed or null text themselves.
     */
    public String pictureLengthOfLong;
    public int detectInterval;
    public int avgDataInterval;
    public int mostDetectArea;
    public String mosaicFlickerOptimizationThreshold;
    public boolean uploadLog;
    public String anchorMosaicReminderText;
    public String modelExecuteFrequency;
    public String mosaicAreaMultiples;
    public int maskThrottle;
    public int detectThrottle;

    public String hybridAreaRatio;
    public int apmInterval2;

    public boolean fullScreenMask;
    public int borrowFrame;

    public String diffTestTag;
}

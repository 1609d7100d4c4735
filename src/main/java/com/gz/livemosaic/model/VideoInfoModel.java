/*
 * Plain holder of three public strings, each null until assigned.
 */
package com.gz.livemosaic.model;

public class VideoInfoModel {
    public String videoUrl;
    public String cachePath;
    public String onlineRoomId;
}

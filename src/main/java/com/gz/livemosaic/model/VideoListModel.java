/*
 * Response shape pairing a list of VideoInfoModel entries with a code and message.
 */
package com.gz.livemosaic.model;

import java.util.List;

public class VideoListModel {
    public List<VideoInfoModel> data;
    public int code;
    public String message;
}

/*
 * Wraps one ImageInfoModel with checked, pinned and hidden flags, and is the element type of
 * ExpandableCardGroup's cards list; the flags have no setters and change by direct field writes.
 */
package com.cylavik.biz_cardetail.examreport.model;

import com.cylavik.cspsdk.model.gson.ImageInfoModel;

public class ImageCardItem {

    public ImageInfoModel imageInfo;

    public boolean checked = false;

    public boolean pinned = false;

    public boolean hidden = false;

    public ImageCardItem(ImageInfoModel imageInfo, boolean checked, boolean pinned, boolean hidden) {
        this.imageInfo = imageInfo;
        this.checked = checked;
        this.pinned = pinned;
        this.hidden = hidden;
    }
}

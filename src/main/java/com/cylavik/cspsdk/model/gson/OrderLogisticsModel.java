/*
 * Holds one logistics entry, a title and a content string read from the JSON keys of the same
 * names, and lets it travel between Android components as a Parcelable.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 物流信息
 */
public class OrderLogisticsModel implements Parcelable {

    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String content;

    public OrderLogisticsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads title then content, matching this write order; swapping
        // either side would exchange the two values.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected OrderLogisticsModel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<OrderLogisticsModel> CREATOR = new Parcelable.Creator<OrderLogisticsModel>() {
        @Override
        public OrderLogisticsModel createFromParcel(Parcel source) {
            return new OrderLogisticsModel(source);
        }

        @Override
        public OrderLogisticsModel[] newArray(int size) {
            return new OrderLogisticsModel[size];
        }
    };
}

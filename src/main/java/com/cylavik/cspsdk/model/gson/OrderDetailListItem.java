/*
 * Describes one detail row of an order: title, image URL and detail text, read from JSON and
 * carried through Android parcels.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderDetailListItem implements Parcelable{

    @JSONField(name = "title")
    public String title;
    @JSONField(name = "imageUrl")
    public String imageUrl;
    @JSONField(name = "detail")
    public String detail;

    public OrderDetailListItem(){

    }

    @Override
    public int describeContents() {
        // Returns 0 since the parcel holds only strings, no file descriptors.
        return 0;
    }

    /**
     * Writes title, imageUrl and detail; the Parcel constructor reads them back in that order, so
     * the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(detail);
    }

    protected OrderDetailListItem(Parcel in) {
        title = in.readString();
        imageUrl = in.readString();
        detail = in.readString();
    }

    public static final Creator<OrderDetailListItem> CREATOR = new Creator<OrderDetailListItem>() {
        @Override
        public OrderDetailListItem createFromParcel(Parcel source) {
            return new OrderDetailListItem(source);
        }

        @Override
        public OrderDetailListItem[] newArray(int size) {
            return new OrderDetailListItem[size];
        }
    };
}

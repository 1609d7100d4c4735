/*
 * Holds one title/text/time/finish line of an order display. fastjson fills it from JSON under the
 * names given in the annotations, and it travels between Android components as a Parcelable.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One line of an order's price/status display: title, text, time, and finish (1 when that step is
 * done).
 */
public class OrderPriceModel implements Parcelable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "text")
    public String text;
    @JSONField(name = "time")
    public String time;
    @JSONField(name = "finish")
    public int finish;

    public OrderPriceModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, then the
     * int. Changing one order without the other shifts every later field.
     */
    protected OrderPriceModel(Parcel in) {
        this.title = in.readString();
        this.text = in.readString();
        this.time = in.readString();
        this.finish = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.time);
        dest.writeInt(this.finish);
    }

    public static final Creator<OrderPriceModel> CREATOR = new Creator<OrderPriceModel>() {
        @Override
        public OrderPriceModel createFromParcel(Parcel source) {
            return new OrderPriceModel(source);
        }

        @Override
        public OrderPriceModel[] newArray(int size) {
            return new OrderPriceModel[size];
        }
    };
}

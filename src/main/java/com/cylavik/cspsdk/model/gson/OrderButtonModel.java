/*
 * Describes an order button read from JSON: text, action, image URL, value and key, all strings.
 * It can cross an Android parcel; writeToParcel and the protected Parcel constructor must keep the
 * same five-field order.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderButtonModel implements Parcelable{

    @JSONField(name = "text")
    public String text;
    @JSONField(name = "action")
    public String action;
    @JSONField(name = "imageUrl")
    public String imageUrl;
    @JSONField(name = "value")
    public String value;
    @JSONField(name = "key")
    public String key;

    /**
     * Known action names that the action field can be checked against.
     */
    public static final String BUTTON_ACTION_CANCEL_BID = "cancelBid";

    public static final String BUTTON_ACTION_BID = "bid";

    public static final String BUTTON_ACTION_WEBVIEW = "webView";

    public static final String BUTTON_ACTION_CALL = "call";

    public static final String BUTTON_ACTION_RECOMMEND = "recommend";

    public OrderButtonModel(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all five fields in the order text, action, imageUrl, value, key; the reader below
     * expects exactly this order, so a change on one side shifts every later field unless the
     * other side changes too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(imageUrl);
        dest.writeString(value);
        dest.writeString(key);
    }

    protected OrderButtonModel(Parcel in) {
        text = in.readString();
        action = in.readString();
        imageUrl = in.readString();
        value = in.readString();
        key = in.readString();
    }

    /**
     * Android rebuilds instances and arrays through this creator.
     */
    public static final Creator<OrderButtonModel> CREATOR = new Creator<OrderButtonModel>() {
        @Override
        public OrderButtonModel createFromParcel(Parcel source) {
            return new OrderButtonModel(source);
        }

        @Override
        public OrderButtonModel[] newArray(int size) {
            return new OrderButtonModel[size];
        }
    };
}

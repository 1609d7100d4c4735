/*
 * Carries an order's guide text as six nullable strings, filled from JSON by the JSONField keys
 * and passed between components as a Parcelable. OrderItemModel embeds one as guideWord. The
 * colors and links are kept as raw strings with no parsing here.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单引导文案Model
 */
public class OrderGuideModel implements Parcelable {
    /**
     * 内容补充
     */
    @JSONField(name = "content")
    public String content;

    /**
     * 底色
     */
    @JSONField(name = "backgroundColor")
    public String backgroundColor;

    /**
     * 字色
     */
    @JSONField(name = "textColor")
    public String textColor;

    /** 详细描述 **/
    @JSONField(name = "desc")
    public String desc;

    /**
     * 跳转url
     */
    @JSONField(name = "linkUrl")
    public String linkUrl;

    /**
     * 箭头
     */
    @JSONField(name = "arrowUrl")
    public String arrowUrl;

    public OrderGuideModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all six strings in declaration order; the constructor reads them back in the same
     * order, and null strings come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.textColor);
        dest.writeString(this.desc);
        dest.writeString(this.linkUrl);
        dest.writeString(this.arrowUrl);
    }

    protected OrderGuideModel(Parcel in) {
        this.content = in.readString();
        this.backgroundColor = in.readString();
        this.textColor = in.readString();
        this.desc = in.readString();
        this.linkUrl = in.readString();
        this.arrowUrl = in.readString();
    }

    /**
     * Found by readParcelable in OrderItemModel, which passes this class's loader to locate it.
     */
    public static final Parcelable.Creator<OrderGuideModel> CREATOR = new Parcelable.Creator<OrderGuideModel>() {
        @Override
        public OrderGuideModel createFromParcel(Parcel source) {
            return new OrderGuideModel(source);
        }

        @Override
        public OrderGuideModel[] newArray(int size) {
            return new OrderGuideModel[size];
        }
    };
}

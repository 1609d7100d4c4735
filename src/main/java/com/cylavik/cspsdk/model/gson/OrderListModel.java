/*
 * Holds one order list response, parsed from JSON through fastjson annotations and passed between
 * Android components as a Parcelable. The outer model carries three identifying strings, a list of
 * tabs, a list of labels, an optional banner and the order items, and each nested type parcels its
 * own fields. writeToParcel and the Parcel constructor must walk the fields in the same order and
 * with the same types, because a Parcel is read back by position and not by name. CREATOR is what
 * Android calls to rebuild an instance.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListModel implements Parcelable {

    public String key;
    public String subType;
    public String type;
    /**
     * The lists start empty so a model built with the no-argument constructor can be iterated
     * without a null check.
     */
    public ArrayList<Tab> tab = new ArrayList<>();
    @JSONField(name = "labelInfo")
    public ArrayList<Label> labelInfo = new ArrayList<>();
    @JSONField(name = "banner")
    public Banner banner;
    @JSONField(name = "list")
    public ArrayList<OrderItemModel> list = new ArrayList<>();

    public OrderListModel() {
    }

    /**
     * One tab entry; its three strings are parcelled as type, content, key, and the Parcel
     * constructor reads them back in that same order.
     */
    public static class Tab implements android.os.Parcelable {
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "content")
        public String content;
        public String key;

        public Tab() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because nothing written into the parcel is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.content);
            dest.writeString(this.key);
        }

        protected Tab(Parcel in) {
            this.type = in.readString();
            this.content = in.readString();
            this.key = in.readString();
        }

        public static final android.os.Parcelable.Creator<Tab> CREATOR = new android.os.Parcelable.Creator<Tab>() {
            @Override
            public Tab createFromParcel(Parcel source) {
                return new Tab(source);
            }

            @Override
            public Tab[] newArray(int size) {
                return new Tab[size];
            }
        };
    }

    /**
     * type is an int, so it is written with writeInt between key and num; reading it with
     * readString, or moving it on one side only, would shift every later field.
     */
    public static class Label implements android.os.Parcelable {
        public String key;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "content")
        public String content;

        public Label() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeInt(this.type);
            dest.writeString(this.num);
            dest.writeString(this.content);
        }

        protected Label(Parcel in) {
            this.key = in.readString();
            this.type = in.readInt();
            this.num = in.readString();
            this.content = in.readString();
        }

        public static final android.os.Parcelable.Creator<Label> CREATOR = new android.os.Parcelable.Creator<Label>() {
            @Override
            public Label createFromParcel(Parcel source) {
                return new Label(source);
            }

            @Override
            public Label[] newArray(int size) {
                return new Label[size];
            }
        };
    }

    /**
     * A banner with an image and a link, parcelled as image then linkUrl.
     */
    public static class Banner implements android.os.Parcelable {
        @JSONField(name = "image")
        public String image;
        @JSONField(name = "linkUrl")
        public String linkUrl;

        public Banner() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.linkUrl);
        }

        protected Banner(Parcel in) {
            this.image = in.readString();
            this.linkUrl = in.readString();
        }

        public static final android.os.Parcelable.Creator<Banner> CREATOR = new android.os.Parcelable.Creator<Banner>() {
            @Override
            public Banner createFromParcel(Parcel source) {
                return new Banner(source);
            }

            @Override
            public Banner[] newArray(int size) {
                return new Banner[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.subType);
        dest.writeString(this.type);
        // writeTypedList writes a length and then each element's own writeToParcel output; a null
        // list is written as a marker that createTypedArrayList turns back into null, so a list
        // set to null comes back null rather than empty.
        dest.writeTypedList(this.tab);
        dest.writeTypedList(this.labelInfo);
        // writeParcelable stores the Banner class name before its fields, and a null banner is
        // written so that readParcelable returns null for it.
        dest.writeParcelable(this.banner, flags);
        dest.writeTypedList(this.list);
    }

    protected OrderListModel(Parcel in) {
        this.key = in.readString();
        this.subType = in.readString();
        this.type = in.readString();
        this.tab = in.createTypedArrayList(Tab.CREATOR);
        this.labelInfo = in.createTypedArrayList(Label.CREATOR);
        // Banner's class loader is passed so the class name stored by writeParcelable can be
        // resolved when the parcel is read.
        this.banner = in.readParcelable(Banner.class.getClassLoader());
        // Each order item is rebuilt by OrderItemModel.CREATOR, so OrderItemModel must read its
        // fields in the order it writes them for this list to decode.
        this.list = in.createTypedArrayList(OrderItemModel.CREATOR);
    }

    public static final Parcelable.Creator<OrderListModel> CREATOR = new Parcelable.Creator<OrderListModel>() {
        @Override
        public OrderListModel createFromParcel(Parcel source) {
            return new OrderListModel(source);
        }

        @Override
        public OrderListModel[] newArray(int size) {
            // newArray only allocates an array of nulls of the requested size.
            return new OrderListModel[size];
        }
    };
}

/*
 * Describes one popup read from JSON, with its type, title, button text, image, a target uri with
 * its uriType, a tip, a login flag, an id and a priority, and passes it between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order and
 * types, since a Parcel is read back by position.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 弹窗model
 */
public class PopupModel implements Parcelable {

    @JSONField(name = "type")
    public int type;
    @JSONField(name = "head")
    public String titleText;
    @JSONField(name = "buttonText")
    public String btnText;
    @JSONField(name = "imageUrl")
    public String imageUrl;
    @JSONField(name = "uriType")
    public int uriType;
    @JSONField(name = "uri")
    public String uri;
    @JSONField(name = "tip")
    public String tipText;
    @JSONField(name = "loginFlag")
    public String loginFlag;
    @JSONField(name = "id")
    public int id;
    @JSONField(name = "priority")
    public int priority;

    public PopupModel() {
    }

    public boolean isNeedLogin() {
        // Only the exact string "1" means login is required; null, "0" or "true" all give false,
        // and calling equals on the literal keeps a null loginFlag from throwing.
        return "1".equals(loginFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four ints and six strings interleave here; reading an int where a string was written
        // would misalign every later field, so a new field must be added at the same position on
        // both sides.
        dest.writeInt(this.type);
        dest.writeString(this.titleText);
        dest.writeString(this.btnText);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.uriType);
        dest.writeString(this.uri);
        dest.writeString(this.tipText);
        dest.writeString(this.loginFlag);
        dest.writeInt(this.id);
        dest.writeInt(this.priority);
    }

    protected PopupModel(Parcel in) {
        this.type = in.readInt();
        this.titleText = in.readString();
        this.btnText = in.readString();
        this.imageUrl = in.readString();
        this.uriType = in.readInt();
        this.uri = in.readString();
        this.tipText = in.readString();
        this.loginFlag = in.readString();
        this.id = in.readInt();
        this.priority = in.readInt();
    }

    public static final Parcelable.Creator<PopupModel> CREATOR = new Parcelable.Creator<PopupModel>() {
        @Override
        public PopupModel createFromParcel(Parcel source) {
            return new PopupModel(source);
        }

        @Override
        public PopupModel[] newArray(int size) {
            return new PopupModel[size];
        }
    };
}

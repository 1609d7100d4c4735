/*
 * Describes a label with name, text, icon, display text and two colours, read from JSON and passed
 * through Android parcels. Equality, hashing and parcelling all use only name, text and icon, so
 * labels that differ just in showText or colours compare equal and lose those fields through a
 * parcel.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class LabelModel implements Parcelable {

    @JSONField(name = "name")
    public String name; //标签名称

    @JSONField(name = "text")
    public String text; //标签文案

    @JSONField(name = "icon")
    public String icon; //标签图片

    @JSONField(name = "showText")
    public String showText; //新车标签文案

    @JSONField(name = "textColor")
    public String textColor;

    @JSONField(name = "backgroundColor")
    public String backgroundColor;

    public LabelModel(){

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Compares exact classes, so a subclass instance never equals a LabelModel.
        if (LabelModel.class != obj.getClass()) {
            return false;
        }

        LabelModel labelModel = (LabelModel)obj;
        // TextUtils.equals treats two nulls as equal, so labels whose three fields are all null
        // are equal.
        if(!TextUtils.equals(name, labelModel.name) || !TextUtils.equals(text, labelModel.text) ||
                !TextUtils.equals(icon, labelModel.icon)){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal labels get equal hash codes.
        return Arrays.hashCode(new Object[]{name, text, icon});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(text);
        dest.writeString(icon);
    }

    /**
     * Reads name, text and icon in the order writeToParcel wrote them.
     */
    protected LabelModel(Parcel in) {
        name = in.readString();
        text = in.readString();
        icon = in.readString();
    }

    public static final Creator<LabelModel> CREATOR = new Creator<LabelModel>() {
        @Override
        public LabelModel createFromParcel(Parcel source) {
            return new LabelModel(source);
        }

        @Override
        public LabelModel[] newArray(int size) {
            return new LabelModel[size];
        }
    };
}

/*
 * Carries one tag's id, names, value, icon and an int selection flag, and can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read the
 * fields in the same order.
 */
package com.cylavik.cspsdk.model.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylavik.cspsdk.network.base.JsonParsable;

public class Tag implements JsonParsable, Parcelable {

    public String id;
    public String carName;
    public String name;
    public String value;
    public String cardisplayName;
    public String icon;
    public String aliasName;
    public int selected;

    /**
     * Returns true without reading its input, so every field keeps its current value.
     */
    public boolean parseFromJSON(String s) {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings and then the int. The Parcel constructor reads them back by position,
     * so any field added, removed or reordered here must change there too, or each later field is
     * read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.carName);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeString(this.cardisplayName);
        dest.writeString(this.icon);
        dest.writeString(this.aliasName);
        dest.writeInt(this.selected);
    }

    public Tag() {
    }

    public Tag(Parcel in) {
        this.id = in.readString();
        this.carName = in.readString();
        this.name = in.readString();
        this.value = in.readString();
        this.cardisplayName = in.readString();
        this.icon = in.readString();
        this.aliasName = in.readString();
        this.selected = in.readInt();
    }

    /**
     * Creator that the Parcelable contract requires; Android uses it to rebuild single Tags and
     * Tag arrays from a Parcel.
     */
    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}

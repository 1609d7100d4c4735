/*
 * Carries one pusher's identity and stream address as four public string fields, and moves them
 * between Android components through Parcelable. Marshalling is positional: writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The two must change together.
 */
package com.cylavik.im.livevideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PusherInfo implements Parcelable {
    public String userID;
    public String userName;
    public String accelerateURL;
    public String userAvatar;


    public PusherInfo() {
    }

    public PusherInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }

    /**
     * Reads in writeToParcel's order, with accelerateURL before userAvatar. That is not the order
     * of the four-argument constructor's parameters.
     */
    protected PusherInfo(Parcel in) {
        userID = in.readString();
        userName = in.readString();
        accelerateURL = in.readString();
        userAvatar = in.readString();
    }

    public static final Creator<PusherInfo> CREATOR = new Creator<PusherInfo>() {
        @Override
        public PusherInfo createFromParcel(Parcel in) {
            return new PusherInfo(in);
        }

        @Override
        public PusherInfo[] newArray(int size) {
            return new PusherInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // The hash comes from userID alone, so userID must be non-null when this is called.
        return userID.hashCode();
    }

    @Override
    public String toString() {
        return "PusherInfo{" +
                "userID='" + userID + '\'' +
                ", userName='" + userName + '\'' +
                ", accelerateURL='" + accelerateURL + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userID);
        dest.writeString(userName);
        dest.writeString(accelerateURL);
        dest.writeString(userAvatar);
    }
}

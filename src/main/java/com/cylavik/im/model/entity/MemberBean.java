/*
 * A Parcelable pair of strings, uid and userName; writeToParcel writes uid then userName, the
 * protected constructor reads them back in that order, and CREATOR rebuilds instances from a
 * parcel.
 */
package com.cylavik.im.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberBean implements Parcelable {

    private String uid;
    private String userName;


    public String getUid() {
        return uid;
    }


    public String getUserName() {
        return userName;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "MemberBean{" +
                "uid='" + uid + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.userName);
    }

    /**
     * Because this constructor is declared, there is no implicit no-argument one, so code outside
     * this package and its subclasses gets instances only from CREATOR.
     */
    protected MemberBean(Parcel in) {
        this.uid = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<MemberBean> CREATOR = new Parcelable.Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel source) {
            return new MemberBean(source);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };
}

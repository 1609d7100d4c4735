/*
 * Describes one image: its URL, position label and index, description, marker points with
 * percentage coordinates and text, error descriptions for a popup, plus flags and sort indices. It
 * and its nested Point and ErrorDes classes can travel through an Android Parcel or Java
 * serialization. Each class writes its fields in one fixed order and reads them back in that same
 * order through a protected Parcel constructor that its CREATOR calls.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageInfoModel implements Parcelable, Serializable {
    public String imageUrl;
    public String position;
    public String desc;
    public int positionIndex;
    public ArrayList<Point> points;
    public ArrayList<ErrorDes> errorDesList;   //弹框图片说明
    public int noImage; //客户点击无图片 -1 无图片，0 默认展示图片
    public String linkAppUrl; //无图片的外链跳转连接
    public boolean isException;   //集采玩法标识
    public int surveyIndex;   //排序位置 从配置文件里取
    public int realIndex;   //排序位置 排序之后下标

    public ImageInfoModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only imageUrl, position, desc, positionIndex and the two lists; noImage, linkAppUrl,
     * isException, surveyIndex and realIndex are not written, so an instance rebuilt from a parcel
     * holds their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(position);
        dest.writeString(desc);
        dest.writeInt(positionIndex);
        dest.writeTypedList(points);
        dest.writeTypedList(errorDesList);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: three strings, an int, then the point
     * list and the error list; any change to one side needs the same change to the other, or every
     * later value is misread.
     */
    protected ImageInfoModel(Parcel in) {
        imageUrl = in.readString();
        position = in.readString();
        desc = in.readString();
        positionIndex = in.readInt();

        // readTypedList fills a list it is given, so both lists are created first; on a fresh
        // instance they are always null at this point.
        if (points == null) {
            points = new ArrayList<>();
        }
        if (errorDesList == null) {
            errorDesList = new ArrayList<>();
        }
        // A list written as null reads back as an empty list here, not as null.
        in.readTypedList(points, Point.CREATOR);
        in.readTypedList(errorDesList, ErrorDes.CREATOR);
    }

    public static final Creator<ImageInfoModel> CREATOR = new Creator<ImageInfoModel>() {
        @Override
        public ImageInfoModel createFromParcel(Parcel source) {
            return new ImageInfoModel(source);
        }

        @Override
        public ImageInfoModel[] newArray(int size) {
            return new ImageInfoModel[size];
        }
    };


    /**
     * A marker on the image; x_percent and y_percent are kept as strings, and the parcel carries
     * the fields in x, y, text order.
     */
    public static class Point implements Parcelable, Serializable {
        @JSONField(name = "x_percent")
        public String xPercent;

        @JSONField(name = "y_percent")
        public String yPercent;

        public String text;

        public Point() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(xPercent);
            dest.writeString(yPercent);
            dest.writeString(text);
        }

        protected Point(Parcel in) {
            xPercent = in.readString();
            yPercent = in.readString();
            text = in.readString();
        }

        public static final Creator<Point> CREATOR = new Creator<Point>() {
            @Override
            public Point createFromParcel(Parcel source) {
                return new Point(source);
            }

            @Override
            public Point[] newArray(int size) {
                return new Point[size];
            }
        };
    }

    /**
     * Title and body of one popup explanation, parcelled as title then content.
     */
    public static class ErrorDes implements Parcelable, Serializable {
        public String title;
        public String content;

        public ErrorDes() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }

        protected ErrorDes(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        public static final Creator<ErrorDes> CREATOR = new Creator<ErrorDes>() {
            @Override
            public ErrorDes createFromParcel(Parcel source) {
                return new ErrorDes(source);
            }

            @Override
            public ErrorDes[] newArray(int size) {
                return new ErrorDes[size];
            }
        };
    }
}

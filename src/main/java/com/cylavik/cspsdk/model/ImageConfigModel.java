/*
 * Describes one image slot by pairing a picture URL with example and guide URLs, position and hint
 * texts, and a local file path. It reads all of these from JSON but writes back only id and
 * custom_url. It round-trips through a Parcel by writing and reading its fields in one fixed
 * order.
 */
package com.cylavik.cspsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * 图例实体
 *
 */
public class ImageConfigModel implements Parcelable {

    @JSONField(name = "id")
    public int id;

    /**
     * 图片Url
     */
    @JSONField(name = "custom_url", serialzeFeatures = SerializerFeature.WriteMapNullValue)
    public String previewUrl = "";//图片链接

    /**
     * 示例图Url
     */
    @JSONField(name = "example_url", serialize = false)
    public String exampleUrl;

    /**
     * 图片指引Url
     */
    @JSONField(name = "subline_url", serialize = false)
    public String guideUrl;

    /**
     * 位置指引文字
     */
    @JSONField(name = "pos_name", serialize = false)
    public String positionText;

    /**
     * 位置示例文字
     */
    @JSONField(name = "hint", serialize = false)
    public String guideText;

    /**
     * 上传图片路径
     */
    @JSONField(name = "local_path", serialize = false)
    public String localPath;

    public ImageConfigModel() {
    }

    /**
     * Setting a new local file empties previewUrl, so the old URL no longer sits beside the new
     * path.
     */
    public void changeLocalPath(String localPath) {
        this.localPath = localPath;
        previewUrl = "";
    }

    public ImageConfigModel(Parcel in) {

        // Reads must follow exactly the order in which writeToParcel writes, because moving either
        // side shifts every later field. A null previewUrl written to the parcel comes back as
        // null, not as the empty default.
        id = in.readInt();

        previewUrl = in.readString();
        exampleUrl = in.readString();
        guideUrl = in.readString();
        positionText = in.readString();
        guideText = in.readString();
        localPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);

        dest.writeString(previewUrl);
        dest.writeString(exampleUrl);
        dest.writeString(guideUrl);
        dest.writeString(positionText);
        dest.writeString(guideText);
        dest.writeString(localPath);
    }

    public static final Parcelable.Creator<ImageConfigModel> CREATOR = new Parcelable.Creator<ImageConfigModel>() {
        @Override
        public ImageConfigModel createFromParcel(Parcel source) {
            return new ImageConfigModel(source);
        }

        @Override
        public ImageConfigModel[] newArray(int size) {
            return new ImageConfigModel[size];
        }
    };
}

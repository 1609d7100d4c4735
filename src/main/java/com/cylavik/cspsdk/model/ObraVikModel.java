/*
 * Car list entry that fastjson fills from snake_case JSON keys into public fields. It is also
 * Parcelable, so it can be passed inside a Parcel. The flags is_collect, is_looked and isVideo
 * arrive as strings, and the boolean helpers read them. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. A few fields are left out of the Parcel and come
 * back at their defaults.
 */
package com.cylavik.cspsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.gson.LabelModel;

import java.util.ArrayList;

public class ObraVikModel implements Parcelable{

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "clue_id")
    public String clueId;
    @JSONField(name = "refer_id")
    public String referId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "license_year_display")
    public String licenseDateYear;
    @JSONField(name = "road_display")
    public String roadDisplay;
    @JSONField(name = "image_url")
    public String imageUrl;
    @JSONField(name = "emission_standard")
    public String emissionStandard;
    @JSONField(name = "is_new")
    public String isNew;
    @JSONField(name = "is_collect")
    public String isCollect;
    /**
     * 价格
     */
    @JSONField(name = "current_price_display")
    public String currPriceDisp;
    @JSONField(name = "city")
    public String city;
    /**
     * 拍卖方式
     */
    @JSONField(name = "bid_type")
    public String bidType;
    /**
     * 车况描述
     */
    @JSONField(name = "bid_txt_short")
    public String bidTxtShort;
    /**
     * 竞拍次数
     */
    @JSONField(name = "bid_num")
    public String bidNum;
    /**
     * 参与人数
     */
    @JSONField(name = "participants_num")
    public String participantsNum;
    /**
     * 是否需要修改颜色
     */
    @JSONField(name = "is_not_chosen_city")
    public String isChangeColor;

    /**
     * 车牌简写
     */
    @JSONField(name = "car_number_short")
    public String carNumShort;

    /**
     * 评估等级
     */
    @JSONField(name = "evaluate_level_score")
    public String evalLevelScore;

    @JSONField(name = "hidden_bid_time")
    public long countDown;

    @JSONField(name = "hidden_bid_type")
    public String countDownType;

    @JSONField(name = "collect_label_layer")
    public LabelModel collectLayer;
    /**
     * 用于标记分组的首字母
     */
    @JSONField(name = "index_key")
    public String indexKey;
    /**
     * 是否已看
     * 1：已看
     */
    @JSONField(name = "is_looked")
    public String isLooked;
    /**
     * 左上角的标签
     */
    @JSONField(name = "topLeft")
    public LabelModel topLeft;

    /**
     * 小标题
     */
    @JSONField(name = "sub_title_left")
    public String subTitleLeft;

    /**
     * 第二个小标题
     */
    @JSONField(name = "sub_title_right")
    public String subTitleRight;

    /**
     * 建议价
     */
    @JSONField(name = "sub_price_display")
    public String suggestPrice;

    @JSONField(name = "label_layer")
    public ArrayList<LabelModel> newCarList = new ArrayList<>();

    @JSONField(name = "label_bottom")
    public ArrayList<LabelModel> labelList = new ArrayList<>();

    /**
     * Has no JSONField name, so fastjson matches the key carTextLabel itself; it is not written to
     * the Parcel.
     */
    public String carTextLabel; // 国II等文字标签

    //车源水印:在售、预定等
    @JSONField(name = "sell_status_image")
    public String carImgWatermark;
    @JSONField(name = "auto_status")
    public int autoStatus = -1;
    @JSONField(name = "auto_bid_text")
    public String autoBidText;
    @JSONField(name = "auto_bid_icon_link")
    public String autoBidIcon;

    /**
     * 是否有视频
     */
    @JSONField(name = "isVideo")
    public String isVideo;

    /**
     * detail URL
     */
    public String detailUrl;

    /**
     * 倒计时的显示格式
     */
    @JSONField(name = "format")
    public String countDownFormat;

    public boolean isCollect() {
        // True only for the exact string "1"; null, "0" or "true" all give false.
        return "1".equals(isCollect);
    }

    public boolean isLooked() {
        return "1".equals(isLooked);
    }

    public boolean isVideo() {
        return "1".equals(isVideo);
    }

    /**
     * Not written to the Parcel, so it reads back false; transient also keeps it out of Java
     * serialization.
     */
    public transient boolean mSelect;

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor must read the same types in the
        // same sequence, or every later field shifts. carTextLabel, carImgWatermark, detailUrl and
        // mSelect are not written.
        dest.writeString(this.id);
        dest.writeString(this.clueId);
        dest.writeString(this.referId);
        dest.writeString(this.title);
        dest.writeString(this.licenseDateYear);
        dest.writeString(this.roadDisplay);
        dest.writeString(this.imageUrl);
        dest.writeString(this.emissionStandard);
        dest.writeString(this.isNew);
        dest.writeString(this.isCollect);
        dest.writeString(this.currPriceDisp);
        dest.writeString(this.city);
        dest.writeString(this.bidType);
        dest.writeString(this.bidTxtShort);
        dest.writeString(this.bidNum);
        dest.writeString(this.participantsNum);
        dest.writeString(this.isChangeColor);
        dest.writeString(this.carNumShort);
        dest.writeString(this.evalLevelScore);
        dest.writeLong(this.countDown);
        dest.writeString(this.countDownType);
        dest.writeTypedList(this.newCarList);
        dest.writeTypedList(this.labelList);
        // writeParcelable records the concrete class name before the content, or a null marker, so
        // a null collectLayer survives the trip.
        dest.writeParcelable(this.collectLayer, flags);
        dest.writeString(this.indexKey);
        dest.writeString(this.isLooked);
        dest.writeParcelable(this.topLeft, flags);
        dest.writeString(this.suggestPrice);
        dest.writeInt(this.autoStatus);
        dest.writeString(this.autoBidText);
        dest.writeString(this.autoBidIcon);
        dest.writeString(this.isVideo);
        dest.writeString(this.countDownFormat);
        dest.writeString(subTitleLeft);
        dest.writeString(subTitleRight);
    }

    public ObraVikModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a new field must be added at the
     * same position in both methods.
     */
    protected ObraVikModel(Parcel in) {
        this.id = in.readString();
        this.clueId = in.readString();
        this.referId = in.readString();
        this.title = in.readString();
        this.licenseDateYear = in.readString();
        this.roadDisplay = in.readString();
        this.imageUrl = in.readString();
        this.emissionStandard = in.readString();
        this.isNew = in.readString();
        this.isCollect = in.readString();
        this.currPriceDisp = in.readString();
        this.city = in.readString();
        this.bidType = in.readString();
        this.bidTxtShort = in.readString();
        this.bidNum = in.readString();
        this.participantsNum = in.readString();
        this.isChangeColor = in.readString();
        this.carNumShort = in.readString();
        this.evalLevelScore = in.readString();
        this.countDown = in.readLong();
        this.countDownType = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, replacing the
        // empty default list.
        this.newCarList = in.createTypedArrayList(LabelModel.CREATOR);
        this.labelList = in.createTypedArrayList(LabelModel.CREATOR);
        // The class loader passed in lets readParcelable find the LabelModel class named in the
        // stream.
        this.collectLayer = in.readParcelable(LabelModel.class.getClassLoader());
        this.indexKey = in.readString();
        this.isLooked = in.readString();
        this.topLeft = in.readParcelable(LabelModel.class.getClassLoader());
        this.suggestPrice = in.readString();
        this.autoStatus = in.readInt();
        this.autoBidText = in.readString();
        this.autoBidIcon = in.readString();
        this.isVideo = in.readString();
        this.countDownFormat = in.readString();
        this.subTitleLeft = in.readString();
        this.subTitleRight = in.readString();
    }

    /**
     * Android rebuilds the object through this field, and newArray lets the framework build typed
     * arrays.
     */
    public static final Creator<ObraVikModel> CREATOR = new Creator<ObraVikModel>() {
        @Override
        public ObraVikModel createFromParcel(Parcel source) {
            return new ObraVikModel(source);
        }

        @Override
        public ObraVikModel[] newArray(int size) {
            return new ObraVikModel[size];
        }
    };
}

/*
 * Models one trade entry, filled from JSON by the JSONField keys and carried between Android
 * components as a Parcelable; OrderDetailModel holds one as its car info. The ids and display
 * texts are plain strings. The display rows, labels, detail items and buttons are typed lists of
 * separately defined models. The fast-sell address, guide text and logistics data are nested
 * Parcelables. writeToParcel and the Parcel constructor walk the same fixed sequence of fields, so
 * a field added to one must be added at the same position in the other.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 交易列表Model 、车辆信息Model
 */
public class OrderItemModel implements Parcelable {
    @JSONField(name = "referId")
    public String referId;
    /**
     * 页面跳转地址
     */
    @JSONField(name = "jumpUrl")
    public String jumpUrl;
    /**
     * 车辆线索id
     */
    @JSONField(name = "clueId")
    public String clueId;
    /**
     * 车源id
     */
    @JSONField(name = "sourceId")
    public String sourceId;
    /**
     * 车辆信息图片
     */
    @JSONField(name = "imageUrl")
    public String imageUrl;
    /**
     * 车辆信息标签
     */
    @JSONField(name = "labelLayer")
    public String labelLayer;
    /**
     * 订单id
     */
    @JSONField(name = "orderId")
    public String orderId;
    /**
     * 标题
     */
    @JSONField(name = "title")
    public String title;
    /**
     * 展示id
     */
    @JSONField(name = "displayId")
    public String displayId;
    /**
     * 交易id
     */
    @JSONField(name = "tradeId")
    public String tradeId;
    /**
     * 状态展示
     */
    @JSONField(name = "statusDisplay")
    public String statusDisplay;
    /**
     * 参与人数
     */
    @JSONField(name = "participantsNum")
    public String participantsNum;
    /**
     * 车辆展示列表
     *
     * @see OrderPriceModel
     */
    @JSONField(name = "carDisplayList")
    public ArrayList<OrderPriceModel> carDisplayList = new ArrayList<>();

    /**
     * 子状态
     *
     * @see OrderPriceModel
     */
    @JSONField(name = "subStatus")
    public ArrayList<OrderPriceModel> subStatus = new ArrayList<>();
    /**
     * labelList
     *
     * @see LabelModel
     */
    @JSONField(name = "labelBottom")
    public ArrayList<LabelModel> labelList = new ArrayList<>();
    /**
     * 交易左右列表
     *
     * @see OrderDetailListItem
     */
    @JSONField(name = "detailList")
    public ArrayList<OrderDetailListItem> detailList = new ArrayList<>();

    /**
     * 交易按钮列表
     */
    @JSONField(name = "buttonList")
    public ArrayList<OrderButtonModel> buttonList = new ArrayList<>();
    /**
     * 快卖地址
     */
    @JSONField(name = "fastSellAddress")
    public FastSellAddress fastSellAddress;

    /**
     * 交易文案
     */
    @JSONField(name = "guideWord")
    public OrderGuideModel guideWord;

    /**
     * 物流服务
     */
    @JSONField(name = "logisticsService")
    public OrderLogisticsModel logisticsService;

    /**
     * Unlike the fields above, bidId and appointId carry no JSONField annotation; they are
     * parceled last, after the three nested objects.
     */
    public String bidId;
    public String appointId;

    /**
     * Creates an instance for JSON binding; the five lists start empty rather than null, and the
     * other references start null.
     */
    public OrderItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 22 values: twelve strings, five typed lists, three nested Parcelables, then bidId and
     * appointId. The constructor must read them in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.referId);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.clueId);
        dest.writeString(this.sourceId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.labelLayer);
        dest.writeString(this.orderId);
        dest.writeString(this.title);
        dest.writeString(this.displayId);
        dest.writeString(this.tradeId);
        dest.writeString(this.statusDisplay);
        dest.writeString(this.participantsNum);
        // Each list is written without element class names, so its reader must use the matching
        // CREATOR. A list set to null is written as -1 and comes back null rather than empty.
        dest.writeTypedList(this.carDisplayList);
        dest.writeTypedList(this.subStatus);
        dest.writeTypedList(this.labelList);
        dest.writeTypedList(this.detailList);
        dest.writeTypedList(this.buttonList);
        // writeParcelable stores each nested object's class name, or a null marker, so an absent
        // address, guide or logistics block round-trips as null.
        dest.writeParcelable(this.fastSellAddress, flags);
        dest.writeParcelable(this.guideWord, flags);
        dest.writeParcelable(this.logisticsService, flags);
        dest.writeString(this.bidId);
        dest.writeString(this.appointId);
    }

    /**
     * Called through CREATOR; replaces the initialized empty lists with freshly built ones, or
     * with null where a list was written as null.
     */
    protected OrderItemModel(Parcel in) {
        this.referId = in.readString();
        this.jumpUrl = in.readString();
        this.clueId = in.readString();
        this.sourceId = in.readString();
        this.imageUrl = in.readString();
        this.labelLayer = in.readString();
        this.orderId = in.readString();
        this.title = in.readString();
        this.displayId = in.readString();
        this.tradeId = in.readString();
        this.statusDisplay = in.readString();
        this.participantsNum = in.readString();
        // carDisplayList and subStatus both hold OrderPriceModel, so both are rebuilt through the
        // same CREATOR.
        this.carDisplayList = in.createTypedArrayList(OrderPriceModel.CREATOR);
        this.subStatus = in.createTypedArrayList(OrderPriceModel.CREATOR);
        this.labelList = in.createTypedArrayList(LabelModel.CREATOR);
        this.detailList = in.createTypedArrayList(OrderDetailListItem.CREATOR);
        this.buttonList = in.createTypedArrayList(OrderButtonModel.CREATOR);
        // Each class loader lets readParcelable resolve the stored class name and find that
        // class's CREATOR.
        this.fastSellAddress = in.readParcelable(FastSellAddress.class.getClassLoader());
        this.guideWord = in.readParcelable(OrderGuideModel.class.getClassLoader());
        this.logisticsService = in.readParcelable(OrderLogisticsModel.class.getClassLoader());
        this.bidId = in.readString();
        this.appointId = in.readString();
    }

    /**
     * OrderDetailModel reads its car block through readParcelable, which locates this static field
     * by name.
     */
    public static final Parcelable.Creator<OrderItemModel> CREATOR = new Parcelable.Creator<OrderItemModel>() {
        @Override
        public OrderItemModel createFromParcel(Parcel source) {
            return new OrderItemModel(source);
        }

        @Override
        public OrderItemModel[] newArray(int size) {
            return new OrderItemModel[size];
        }
    };

    /**
     * 快卖地址
     */
    public static class FastSellAddress implements Parcelable {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "detail")
        public String detail;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "imageUrl")
        public String imageUrl;

        public FastSellAddress() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title, detail, address and imageUrl in declaration order, matched one for one by
         * the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.detail);
            dest.writeString(this.address);
            dest.writeString(this.imageUrl);
        }

        protected FastSellAddress(Parcel in) {
            this.title = in.readString();
            this.detail = in.readString();
            this.address = in.readString();
            this.imageUrl = in.readString();
        }

        public static final Creator<FastSellAddress> CREATOR = new Creator<FastSellAddress>() {
            @Override
            public FastSellAddress createFromParcel(Parcel source) {
                return new FastSellAddress(source);
            }

            @Override
            public FastSellAddress[] newArray(int size) {
                return new FastSellAddress[size];
            }
        };
    }
}

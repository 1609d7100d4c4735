/*
 * Models one order's detail screen, filled from JSON by fastjson using the key in each JSONField
 * annotation, and moves it between Android components as a Parcelable. The top-level object holds
 * the car entry (an OrderItemModel), status, fee groups, deposits, contact strings, compensation,
 * customer service, extra cards and buttons, and each fee group holds its own fee lines. Every
 * nested type has its own writeToParcel, Parcel constructor and CREATOR. The parent writes each
 * child with writeParcelable or writeTypedList and reads it back with readParcelable or
 * createTypedArrayList. A Parcel is a plain sequence with no field names, so each type must read
 * its values in exactly the order it wrote them.
 */
package com.cylavik.cspsdk.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情Model
 */
public class OrderDetailModel implements Parcelable {
    /**
     * 车辆信息
     */
    @JSONField(name = "carInfo")
    public OrderItemModel mCarInfo;
    /**
     * 订单状态
     */
    @JSONField(name = "status")
    public OrderStatusModel mOrderStatus;
    /**
     * 费用明细数据
     */
    @JSONField(name = "feeFundLists")
    public ArrayList<FeeDisplayModel> feeDisplay;
    /**
     * 诚意金Model
     */
    @JSONField(name = "deposit")
    public DepositModel mDeposit;
    /**
     * 商家保证金
     */
    @JSONField(name = "dealerDeposit")
    public DealerDepositModel mDealerDeposit;
    /**
     * 联系电话
     */
    @JSONField(name = "contactPhone")
    public String mContactPhone;
    /**
     * 报告
     */
    @JSONField(name = "reportUrl")
    public String reportUrl;
    /**
     * 交易赔付
     */
    @JSONField(name = "compensation")
    public CompensationModel compensation;
    /**
     * 客服电话
     */
    @JSONField(name = "customerService")
    public CustomerServiceModel customerService;
    /**
     * 其他Card信息
     */
    @JSONField(name = "otherList")
    public ArrayList<OtherModel> otherList;
    /**
     * 按钮列表
     */
    @JSONField(name = "buttonList")
    public ArrayList<OrderButtonModel> buttonList = new ArrayList<>();

    /**
     * Creates an empty instance for JSON binding: every reference field starts null except
     * buttonList, which starts as an empty list until the parser or the Parcel constructor
     * replaces it.
     */
    public OrderDetailModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
        // is never reported; the nested models below do the same.
        return 0;
    }

    /**
     * Writes the eleven fields in a fixed sequence that the Parcel constructor reads back one for
     * one. Adding, removing or moving a write without the same change in the constructor makes
     * every later field read the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the child's class name before its contents, or a null marker when
        // the child is null, so a missing car block comes back as null.
        dest.writeParcelable(this.mCarInfo, flags);
        dest.writeParcelable(this.mOrderStatus, flags);
        // writeTypedList stores the size and then each element's fields without class names, so
        // the reader must name the element CREATOR. A null list is stored as size -1 and read back
        // as null.
        dest.writeTypedList(this.feeDisplay);
        dest.writeParcelable(this.mDeposit, flags);
        dest.writeParcelable(this.mDealerDeposit, flags);
        dest.writeString(this.mContactPhone);
        dest.writeString(this.reportUrl);
        dest.writeParcelable(this.compensation, flags);
        dest.writeParcelable(this.customerService, flags);
        dest.writeTypedList(this.otherList);
        // buttonList starts as an empty list, but if JSON or a caller set it to null it travels as
        // null and arrives as null, not as an empty list.
        dest.writeTypedList(this.buttonList);
    }

    /**
     * Reached through CREATOR.createFromParcel; reads the same eleven values in the write order
     * above.
     */
    protected OrderDetailModel(Parcel in) {
        // Passing the child's class loader lets readParcelable resolve the class name stored by
        // writeParcelable and find that class's CREATOR. A null loader would fall back to the
        // framework loader, which does not see app classes.
        this.mCarInfo = in.readParcelable(OrderItemModel.class.getClassLoader());
        this.mOrderStatus = in.readParcelable(OrderStatusModel.class.getClassLoader());
        // createTypedArrayList allocates a fresh ArrayList and fills it through
        // FeeDisplayModel.CREATOR, returning null if the list was written as null.
        this.feeDisplay = in.createTypedArrayList(FeeDisplayModel.CREATOR);
        this.mDeposit = in.readParcelable(DepositModel.class.getClassLoader());
        this.mDealerDeposit = in.readParcelable(DealerDepositModel.class.getClassLoader());
        this.mContactPhone = in.readString();
        this.reportUrl = in.readString();
        this.compensation = in.readParcelable(CompensationModel.class.getClassLoader());
        this.customerService = in.readParcelable(CustomerServiceModel.class.getClassLoader());
        this.otherList = in.createTypedArrayList(OtherModel.CREATOR);
        // Replaces the list from the field initializer, so the empty default does not survive a
        // list that was written as null.
        this.buttonList = in.createTypedArrayList(OrderButtonModel.CREATOR);
    }

    /**
     * Android looks up this static field, which must be named CREATOR, when it rebuilds the
     * object; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<OrderDetailModel> CREATOR = new Creator<OrderDetailModel>() {
        @Override
        public OrderDetailModel createFromParcel(Parcel source) {
            return new OrderDetailModel(source);
        }

        @Override
        public OrderDetailModel[] newArray(int size) {
            // Used for typed arrays; the returned array holds only nulls of the requested size.
            return new OrderDetailModel[size];
        }
    };

    /**
     * 订单状态
     */
    public static class OrderStatusModel implements Parcelable {
        /**
         * 标题
         */
        @JSONField(name = "title")
        public String mTitle;
        /**
         * 描述
         */
        @JSONField(name = "text")
        public String mText;
        /**
         * 时间
         */
        @JSONField(name = "time")
        public String mTime;

        /**
         * 是否禁用查看详情
         */
        public boolean disableCheckDetail = false;

        /**
         * Creates an empty status for JSON binding, with disableCheckDetail starting false.
         */
        public OrderStatusModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTitle);
            dest.writeString(this.mText);
            dest.writeString(this.mTime);
            // The flag is sent as the string "true" or "false" produced by String.valueOf, so it
            // takes a string slot rather than an int, and the constructor must parse it back from
            // a string.
            dest.writeString(String.valueOf(this.disableCheckDetail));
        }

        protected OrderStatusModel(Parcel in) {
            this.mTitle = in.readString();
            this.mText = in.readString();
            this.mTime = in.readString();
            // Boolean.valueOf(String) gives true only for "true" in any letter case and false for
            // anything else, including null, so a written false comes back false without an
            // exception; the Boolean is then auto-unboxed.
            this.disableCheckDetail = Boolean.valueOf(in.readString());
        }

        public static final Creator<OrderStatusModel> CREATOR = new Creator<OrderStatusModel>() {
            @Override
            public OrderStatusModel createFromParcel(Parcel source) {
                return new OrderStatusModel(source);
            }

            @Override
            public OrderStatusModel[] newArray(int size) {
                return new OrderStatusModel[size];
            }
        };
    }


    /**
     * 费用明细数据
     */
    public static class FeeDisplayModel implements Parcelable {
        /**
         * 标题
         */
        @JSONField(name = "title")
        public String mTitle;
        /**
         * 费用说明
         */
        @JSONField(name = "text")
        public String mText;
        /**
         * 费用明细列表
         */
        @JSONField(name = "list")
        public List<DisplayListModel> mDisplayList;

        public FeeDisplayModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTitle);
            dest.writeString(this.mText);
            // Writes the nested fee lines as a typed list, so the round trip depends on
            // DisplayListModel's write and read orders agreeing; a null list is carried as null.
            dest.writeTypedList(this.mDisplayList);
        }

        protected FeeDisplayModel(Parcel in) {
            this.mTitle = in.readString();
            this.mText = in.readString();
            // Whatever List type the JSON binder used, after unparceling mDisplayList is an
            // ArrayList built through DisplayListModel.CREATOR.
            this.mDisplayList = in.createTypedArrayList(DisplayListModel.CREATOR);
        }

        public static final Creator<FeeDisplayModel> CREATOR = new Creator<FeeDisplayModel>() {
            @Override
            public FeeDisplayModel createFromParcel(Parcel source) {
                return new FeeDisplayModel(source);
            }

            @Override
            public FeeDisplayModel[] newArray(int size) {
                return new FeeDisplayModel[size];
            }
        };
    }

    /**
     * 诚意金
     */
    public static class DepositModel implements Parcelable {
        /**
         * 标题
         */
        @JSONField(name = "title")
        public String mTitle;
        /**
         * 诚意金说明
         */
        @JSONField(name = "text")
        public String mText;
        /**
         * 诚意金查看说明 url
         */
        @JSONField(name = "url")
        public String mUrl;
        /**
         * 诚意金列表
         */
        @JSONField(name = "displayList")
        public List<OrderPriceModel> mDisplayList;

        public DepositModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings, then the price rows; the constructor reads them in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTitle);
            dest.writeString(this.mText);
            dest.writeString(this.mUrl);
            dest.writeTypedList(this.mDisplayList);
        }

        protected DepositModel(Parcel in) {
            this.mTitle = in.readString();
            this.mText = in.readString();
            this.mUrl = in.readString();
            // Rows are rebuilt through OrderPriceModel.CREATOR, so they round-trip only as far as
            // OrderPriceModel's own write and read sequences agree.
            this.mDisplayList = in.createTypedArrayList(OrderPriceModel.CREATOR);
        }

        public static final Creator<DepositModel> CREATOR = new Creator<DepositModel>() {
            @Override
            public DepositModel createFromParcel(Parcel source) {
                return new DepositModel(source);
            }

            @Override
            public DepositModel[] newArray(int size) {
                return new DepositModel[size];
            }
        };
    }

    /**
     * 费用明细
     */
    public static class DisplayListModel implements Parcelable {
        /**
         * 费用名称
         */
        @JSONField(name = "title")
        public String title;
        /**
         * 费用详情
         */
        @JSONField(name = "desc")
        public String desc;
        /**
         * 费用
         */
        @JSONField(name = "text")
        public String text;
        /**
         * 费用字体颜色
         */
        @JSONField(name = "textColor")
        public String textColor;

        public DisplayListModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is title, text, textColor, desc, not the declaration order, and the
         * constructor follows it. If desc were read second while still written fourth, desc would
         * receive the text value, text the textColor value and textColor the desc value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.text);
            dest.writeString(this.textColor);
            dest.writeString(this.desc);
        }

        protected DisplayListModel(Parcel in) {
            this.title = in.readString();
            this.text = in.readString();
            this.textColor = in.readString();
            this.desc = in.readString();
        }

        public static final Creator<DisplayListModel> CREATOR = new Creator<DisplayListModel>() {
            @Override
            public DisplayListModel createFromParcel(Parcel source) {
                return new DisplayListModel(source);
            }

            @Override
            public DisplayListModel[] newArray(int size) {
                return new DisplayListModel[size];
            }
        };
    }

    /**
     * 赔付
     */
    public static class CompensationModel implements Parcelable {
        /**
         * Several fields below take values from JSON keys whose names differ from the field:
         * iconUrl fills helpUrl, explain fills desc, status fills state, linkText fills btnText
         * and linkUrl fills url.
         */
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "iconUrl")
        public String helpUrl;
        @JSONField(name = "explain")
        public String desc;
        /**
         * As a primitive int, state stays 0 when the status key is absent, and it can never be
         * null.
         */
        @JSONField(name = "status")
        public int state;
        @JSONField(name = "linkText")
        public String btnText;
        @JSONField(name = "linkUrl")
        public String url;

        public CompensationModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the order title, desc, state, btnText, url, helpUrl, icon, which differs from
         * the declaration order; the constructor reads in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.desc);
            // state is the only int slot in this class; writeInt and readInt must stay paired,
            // because reading this slot as a string would shift every field after it.
            dest.writeInt(this.state);
            dest.writeString(this.btnText);
            dest.writeString(this.url);
            dest.writeString(this.helpUrl);
            dest.writeString(this.icon);
        }

        protected CompensationModel(Parcel in) {
            this.title = in.readString();
            this.desc = in.readString();
            this.state = in.readInt();
            this.btnText = in.readString();
            this.url = in.readString();
            this.helpUrl = in.readString();
            this.icon = in.readString();
        }

        public static final Creator<CompensationModel> CREATOR = new Creator<CompensationModel>() {
            @Override
            public CompensationModel createFromParcel(Parcel source) {
                return new CompensationModel(source);
            }

            @Override
            public CompensationModel[] newArray(int size) {
                return new CompensationModel[size];
            }
        };
    }

    /**
     * 客服
     */
    public static class CustomerServiceModel implements Parcelable {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "phone")
        public String phone;

        public CustomerServiceModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title then phone, and the constructor reads them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.phone);
        }

        protected CustomerServiceModel(Parcel in) {
            this.title = in.readString();
            this.phone = in.readString();
        }

        public static final Creator<CustomerServiceModel> CREATOR = new Creator<CustomerServiceModel>() {
            @Override
            public CustomerServiceModel createFromParcel(Parcel source) {
                return new CustomerServiceModel(source);
            }

            @Override
            public CustomerServiceModel[] newArray(int size) {
                return new CustomerServiceModel[size];
            }
        };
    }

    /**
     * OtherModel其他
     */
    public static class OtherModel implements Parcelable {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "linkText")
        public String linkText;
        @JSONField(name = "linkUrl")
        public String linkUrl;

        public OtherModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings in declaration order, matched one for one by the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.linkText);
            dest.writeString(this.linkUrl);
        }

        protected OtherModel(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.linkText = in.readString();
            this.linkUrl = in.readString();
        }

        public static final Creator<OtherModel> CREATOR = new Creator<OtherModel>() {
            @Override
            public OtherModel createFromParcel(Parcel source) {
                return new OtherModel(source);
            }

            @Override
            public OtherModel[] newArray(int size) {
                return new OtherModel[size];
            }
        };
    }

    /**
     * 商家保证金
     */
    public static class DealerDepositModel implements Parcelable {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "desc")
        public String desc;

        public DealerDepositModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title, icon and desc, matched in order by the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.icon);
            dest.writeString(this.desc);
        }

        protected DealerDepositModel(Parcel in) {
            this.title = in.readString();
            this.icon = in.readString();
            this.desc = in.readString();
        }

        public static final Creator<DealerDepositModel> CREATOR = new Creator<DealerDepositModel>() {
            @Override
            public DealerDepositModel createFromParcel(Parcel source) {
                return new DealerDepositModel(source);
            }

            @Override
            public DealerDepositModel[] newArray(int size) {
                return new DealerDepositModel[size];
            }
        };
    }
}

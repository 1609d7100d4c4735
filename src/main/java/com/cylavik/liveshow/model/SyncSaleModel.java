/*
 * Gson-mapped customer record in a sale list, with flags, tags, display text and many page urls.
 * Server fields carry SerializedName keys, while the transient fields hold local state for the car
 * viewing record dialog. Gson and Java serialization both skip these transient fields, and the
 * constructor gives them their start values.
 */
package com.cylavik.liveshow.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field, including the TagListBean list, takes
 * part in Java serialization.
 */
public class SyncSaleModel implements Serializable {

    // 是否预约
    @SerializedName("appointment_flag")
    public int appointmentFlag;
    // 灰名单信息
    @SerializedName("blacklist_explain_text")
    public String blacklistExplainText;
    // 静默 白名单判断
    @SerializedName("blacklist_flag")
    public int blacklistFlag;
    // 客户同步过来的 userId
    @SerializedName("user_id")
    public String userId;
    // 用户昵称
    @SerializedName("user_name")
    public String userName;
    // 用户头像地址
    @SerializedName("user_icon")
    public String userIcon;
    // 是否同步过
    @SerializedName("sync_gzkf_flag")
    public int syncGzkfFlag;
    // 同步的时间戳
    @SerializedName("sync_time")
    public long syncTime;
    // 标签
    @SerializedName("tag_list")
    public List<TagListBean> tagList;

    // 收藏浏览页
    @SerializedName("collect_or_browse_url")
    public String collectOrBrowseUrl;
    // 小字文案
    @SerializedName("clue_id_sub_text")
    public String clueIdSubText;
    // 针对之前的逻辑进行适配,线索id
    @SerializedName("clue_id")
    public String clueId;
    // 查看状态
    @SerializedName("watch_status_text")
    public String watchStatusText;
    /**
     * The list is read with Gson (SaleListModel names its keys with SerializedName), so each key lives in
     * its field's SerializedName; keep it when renaming a field.
     */
    @SerializedName("im_uid")
    public String imUid;
    // 同步记录
    @SerializedName("title")
    public String title;
    // 是否显示“看报价/拨号”
    @SerializedName("show_counter")
    public int showCounter;
    // 询价链接
    @SerializedName("counter_url")
    public String counterUrl;
    // 埋点
    public transient String constWantSee;
    // 车辆查看记录弹框中“眼”的状态。
    public transient ObservableBoolean eyesStatus;
    // 车辆查看记录弹框中使用，全局缓存，判断输入状态
    public transient ObservableField<String> vinInfo;
    @SerializedName("opl_id_mask")
    public String oplIdMask;

    // 是否显示埋点记录入口
    @SerializedName("show_car_record")
    public int showCarRecord;
    // 埋点记录URL
    @SerializedName("car_record_url")
    public String carRecordUrl;
    // 本地车架号（默认为所有收藏车，使用时根据具体车型进行置灰）车架号没有加密
    public transient String noMaskVin;
    // 车架号加密后
    @SerializedName("decrypt_mask_vin")
    public String decryptMaskVin;

    // 是否展示查看录音权限（这个权限包含车架号明文的能力）
    @SerializedName("show_user_appeal")
    public int showUserAppeal;
    // 点击查看录音时的url，需拼接有车架号的明文，（这个车架号是为了寻找录音文件所必须的）
    @SerializedName("user_appeal_url")
    public String userAppealUrl;

    /**
     * The field name differs from the key user_ask_tag_text, which the annotation supplies.
     */
    @SerializedName("user_ask_tag_text")
    public String userAskTag;
    /**
     * 企微客户风格id：
     * 18：pc，车-客户统计
     * 19：pc，车-客户详情
     * 20：手客，车-客户统计
     * 21：手客，车-客户详情
     **/
    @SerializedName("user_defined_content")
    public String userDefinedContent;

    @SerializedName("client_appointment_url")
    public String clientAppointmentUrl;

    /* 报价单入口*/
    @SerializedName("send_quotation")
    public int sendQuotation;

    /**
     * Paired with sendQuotation; this url is stored as it arrives and is not checked against that
     * flag here.
     */
    @SerializedName("send_quotation_url")
    public String sendQuotationUrl;

    @SerializedName("user_coupon_send_url")
    public String userCouponSendUrl;

    /**
     * Gson calls this no-arg constructor, so parsed records get the label, a false eye state and
     * an empty vin text. Java deserialization skips it, leaving these transient fields null after
     * such a round trip.
     */
    public SyncSaleModel() {
        AppMethodBeat.i(66853);
        constWantSee = "想看";
        // Each record gets its own observable, so toggling one row's eye state does not affect the
        // others.
        eyesStatus = new ObservableBoolean(false);
        vinInfo = new ObservableField<>("");
        AppMethodBeat.o(66853);
    }

    /**
     * One tag: numeric id, display name and an int status; status 0 is also what a missing key
     * gives.
     */
    public static class TagListBean implements Serializable {
        // 标签id
        @SerializedName("id")
        public int id;
        // 标签文案
        @SerializedName("name")
        public String name;
        // 标签是否展示
        @SerializedName("status")
        public int status;
    }
}

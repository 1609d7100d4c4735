/*
 * Holds a fastjson-mapped car entry with pricing, call timing, user, VIN, status, city, dealer,
 * reservation, link, coupon text and tag fields. Many keys accept either snake_case or camelCase
 * through alternateNames. Identity rests only on clueId, because equals and hashCode read nothing
 * else, so two entries with the same clueId collapse into one in sets and maps. Transient fields
 * hold client-side state, such as the isChoice flag that ObraVikListResult sets and the
 * data-binding observables that the constructor creates.
 */
package com.cylavik.liveshow.model;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ObraVikItem implements Serializable {


    @JSONField(name = "user_ask_tag_text")
    public String userAskTag;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "first_pay")
    public String firstPay;

    /**
     * Read from call_time_out_wait_second or, as an alternate, from callTimeOutWaitSecond. Every
     * field below with alternateNames accepts both keys the same way.
     */
    @JSONField(alternateNames = "callTimeOutWaitSecond", name = "call_time_out_wait_second")
    public long callTimeOutWaitSecond;

    @JSONField(name = "is_parallel_car")
    public String isParallelCar;

    @JSONField(alternateNames = "nowAlreadyAllSecond", name = "now_already_all_second")
    public long nowAlreadyAllSecond;

    @JSONField(alternateNames = "callTime", name = "call_time")
    public long callTime;

    /**
     * The field is named carTitle, but its keys are call_title and callTitle.
     */
    @JSONField(alternateNames = "callTitle", name = "call_title")
    public String carTitle;

    @JSONField(alternateNames = "userId", name = "user_id")
    public String userId;

    @JSONField(alternateNames = "userIcon", name = "user_icon")
    public String userIcon;

    @JSONField(name = "decrypt_mask_vin")
    public String decryptMaskVin;

    /**
     * Transient, so Java serialization drops it. Unlike decryptMaskVin, it has no JSON mapping.
     */
    public transient String noMaskVin;

    /**
     * The image URL, read from thumb_img or thumbImg.
     */
    @JSONField(alternateNames = "thumbImg", name = "thumb_img")
    public String carUrl;

    @JSONField(alternateNames = "clueId", name = "clue_id")
    public String clueId;

    /**
     * car_status is stored in type. ObraVikListResult moves entries whose type is 1 to the front
     * of its list.
     */
    @JSONField(name = "car_status")
    public int type;

    @JSONField(name = "car_status_icon")
    public String carStatusIcon;

    @JSONField(name = "car_status_desc")
    public String carStatusDesc;

    @JSONField(name = "order_city_id")
    public String carCityId;

    @JSONField(name = "order_city_name")
    public String carCityName;

    @JSONField(name = "dealer_id")
    public String dealerId;

    @JSONField(alternateNames = "reserveId", name = "reserve_id")
    public String reserveId;

    @JSONField(name = "buyer_id")
    public String buyerId;

    //车辆标签链接
    @JSONField(name = "link_title")
    public String linkTitle;

    @JSONField(name = "link_url")
    public String linkUrl;

    //line show tag
    @JSONField(name = "show_tag_desc_list")
    public List<String> showTagDescList;


    @JSONField(name = "show_tag_style_desc_list")
    public List<ObraVikStyleItem> showTagStyleDescList;

    @JSONField(name = "mileage_and_transfer_desc")
    public String mileageAndTransferDesc;

    @JSONField(name = "road_haul_desc")
    public String roadHaulDesc;

    @JSONField(name = "transfer_num_desc")
    public String transferNumDesc;

    @JSONField(name = "is_new_energy_parameter")
    public String isNewEnergyParameter;

    /**
     * ObraVikListResult.getConvertData sets this to true only when clueId equals the selected ID,
     * and to false otherwise. Being transient, it is lost in Java serialization.
     */
    public transient boolean isChoice;


    @JSONField(name = "coupon_text2")
    public String descLong; // 码上购立减长短文案
    @JSONField(name = "coupon_text1")
    public String descShort;
    @JSONField(name = "link_url_v2")
    public String linkUrlV2;

    /**
     * The constructor creates these observables. Java deserialization does not run this class's
     * constructor for a Serializable class, so after deserialization both fields are null and must
     * be re-created before data binding uses them.
     */
    public transient ObservableBoolean eyesStatus;
    public transient ObservableField<String> vinInfo;

    /**
     * Reads clueId from a Gson LinkedTreeMap, the map Gson builds when it parses JSON into Object.
     * Any other input type, or a missing or empty clueId, returns null.
     */
    public static String buildClueId(Object costomObject) {
        AppMethodBeat.i(66699);
        if (costomObject instanceof LinkedTreeMap) {
            LinkedTreeMap costomTreeMap = (LinkedTreeMap) costomObject;
            // This cast throws ClassCastException when the stored value is not a String. For
            // example, Gson stores a JSON number as a Double.
            String clueId = (String) costomTreeMap.get("clueId");

            if (TextUtils.isEmpty(clueId)) {
                AppMethodBeat.o(66699);
                return null;
            }
            AppMethodBeat.o(66699);
            return clueId;
        }
        AppMethodBeat.o(66699);
        return null;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(66693);
        if (this == o) {
            AppMethodBeat.o(66693);
            return true;
        }
        // Compares with getClass rather than instanceof, so a subclass instance never equals an
        // ObraVikItem, even when the clueIds match.
        if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(66693);
            return false;
        }
        ObraVikItem item = (ObraVikItem) o;

        // Only clueId counts. Two items with different titles but the same clueId are equal, and
        // so are two items whose clueIds are both null.
        boolean result = Objects.equals(clueId, item.clueId);
        AppMethodBeat.o(66693);
        return result;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(66697);
        // Hashes the same single field that equals compares, which keeps equal items at equal
        // hashes. Change equals and hashCode together.
        int result = Objects.hash( clueId);
        AppMethodBeat.o(66697);
        return result;
    }

    /**
     * Sets empty strings instead of null for the three IDs and creates the two observables. Any of
     * these fields that arrive in JSON replace the defaults.
     */
    public ObraVikItem() {
        AppMethodBeat.i(66688);
        // A type of 0 keeps a new item out of the front-of-list placement that type 1 receives.
        this.type = 0;
        this.clueId = "";
        this.userId = "";
        this.reserveId = "";
        this.eyesStatus = new ObservableBoolean(false);
        this.vinInfo = new ObservableField<>("");
        AppMethodBeat.o(66688);
    }


    /**
     * This getter and the next three return title, desc, price and firstPay unchanged.
     * serialize=false keeps all four out of fastjson output.
     */
    @JSONField(serialize = false)
    public String getCarInfo() {
        return title;
    }

    @JSONField(serialize = false)
    public String getCarModel() {
        return desc;
    }

    @JSONField(serialize = false)
    public String getPrice() {
        return price;
    }

    @JSONField(serialize = false)
    public String getFirstPay() {
        return firstPay;
    }

    @JSONField(serialize = false)
    public String getLastClueId() {
        AppMethodBeat.i(66695);
        // Returns the last four characters only when clueId is longer than four: "ABCDE12" gives
        // "DE12", while "1234" gives "".
        if (!TextUtils.isEmpty(clueId) && clueId.length() > 4) {
            String cluePxx = clueId.substring(clueId.length() - 4);
            AppMethodBeat.o(66695);
            return cluePxx;
        }
        AppMethodBeat.o(66695);
        return "";
    }
}

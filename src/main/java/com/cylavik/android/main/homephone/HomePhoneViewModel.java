/*
 * Holds the two phone numbers shown on the home page and their labels, fills them from home page
 * data, and supplies click listeners. The call-button listener fetches a fresh number before
 * dialing. The dial listener uses the number it is given.
 */
package com.cylavik.android.main.homephone;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.cylavik.cspsdk.model.gson.HomePhoneModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

public class HomePhoneViewModel extends androidx.databinding.BaseObservable {

    public ObservableField<String> callPhone = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> callPhoneLabel = new ObservableField<>("联系我的专属顾问");
    public ObservableField<String> phoneLabel = new ObservableField<>("示例平台客服");

    public void bindPageData(HomePageData data) {
        // Both numbers are always overwritten, even with null.
        callPhone.set(data.call_phone);
        phone.set(data.phone);
        // An empty name keeps the current label, whether that is the default or a name set by an
        // earlier response.
        if (!TextUtils.isEmpty(data.callPhoneName)) {
            callPhoneLabel.set(data.callPhoneName);
        }
        if (!TextUtils.isEmpty(data.phoneName)) {
            phoneLabel.set(data.phoneName);
        }
        // Tells bindings that every property changed, on top of the notifications each
        // ObservableField sends on set.
        notifyChange();
    }

    public LiveData<BaseResponse<HomePhoneModel>> fetchHomePhone() {
        return ApiClient.getInstance()
                .getService()
                .getHomePhone(UserSession.getInstance().getUserId());
    }

    public View.OnClickListener getCallClickListener() {
        return new PhoneCallClickListener(this);
    }

    public String getPhone() {
        // Falls back to an empty string, whereas getCallPhone falls back to null;
        // PhoneCallCallback checks getCallPhone for null before dialing.
        return (phone != null && phone.get() != null) ? phone.get() : "";
    }

    public String getCallPhone() {
        return (callPhone != null && callPhone.get() != null) ? callPhone.get() : null;
    }

    public View.OnClickListener getPhoneClickListener(String phone) {
        return new PhoneDialClickListener(this, phone);
    }
}

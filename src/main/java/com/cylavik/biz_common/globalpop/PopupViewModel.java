/*
 * Data-binding state for the popup dialog. bindModel copies a PopupModel into observable fields
 * and chooses between a text layout and an image layout. The model's uri is later either sent to
 * the suggest repository, with the reply shown as a toast, or opened as a page. The getters and
 * actions read popupModel directly, so bindModel must run before them.
 */
package com.cylavik.biz_common.globalpop;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.PopupModel;
import com.cylavik.cspsdk.repository.SuggestRepository;

import java.util.HashMap;

public class PopupViewModel extends BaseObservable {
    private PopupModel popupModel;
    public ObservableBoolean imageVisible = new ObservableBoolean(false);
    public ObservableBoolean textVisible = new ObservableBoolean(false);
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> btnText = new ObservableField<>();
    public ObservableField<String> tipText = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    private SuggestRepository repository;

    public PopupViewModel(SuggestRepository repository) {
        this.repository = repository;
    }

    /**
     * Valid only after bindModel; before that, popupModel is null.
     */
    public int getType() {
        return popupModel.type;
    }

    public PopupModel getPopupModel() {
        return popupModel;
    }

    public int getUriType() {
        return popupModel.uriType;
    }

    public void bindModel(PopupModel model) {
        popupModel = model;
        // Empty strings never overwrite a field, so an unset field keeps its initial null.
        if (!TextUtils.isEmpty(model.imageUrl)) {
            imageUrl.set(model.imageUrl);
        }
        // Type 1 shows the text part with title, button and tip, and type 2 shows only the image.
        // For any other type, both visibility flags stay at their initial false.
        switch (getType()) {
            case 1:
                imageVisible.set(false);
                textVisible.set(true);
                if (!TextUtils.isEmpty(model.titleText)) {
                    titleText.set(model.titleText);
                }
                if (!TextUtils.isEmpty(model.btnText)) {
                    btnText.set(model.btnText);
                }
                if (!TextUtils.isEmpty(model.tipText)) {
                    tipText.set(model.tipText);
                }
                break;
            case 2:
                imageVisible.set(true);
                textVisible.set(false);
                break;
        }
    }

    /**
     * 请求接口，提交服务器数据
     */
    public void requestUri(FragmentActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        // The only parameter sent is the current session's user id.
        params.put("userId", UserSession.getInstance().getUserId());
        LiveData<String> suggestLiveData = repository.getSuggest(popupModel.uri, params);
        // The observer is tied to the activity's lifecycle, so replies toast only while that
        // activity is active.
        suggestLiveData.observe(activity, new ToastObserver(PopupViewModel.this, activity));
    }

    /**
     * 跳转对应的界面
     */
    public void openUri(Activity activity) {
        // An empty uri is skipped. Otherwise the title text goes along as the page title.
        if (!TextUtils.isEmpty(popupModel.uri)) {
            OpenApiUtils.open(activity, popupModel.uri, popupModel.titleText);
        }
    }
}

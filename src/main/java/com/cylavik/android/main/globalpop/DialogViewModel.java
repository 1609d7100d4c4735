/*
 * Holds one PopupModel and exposes its fields as observable values for the dialog layout's data
 * binding. setData must run first: it stores the model, copies the non-empty text fields and sets
 * the visibility flags from the popup type, and every getter and action here reads the stored
 * model. openUri routes to the popup's uri, and getDialogResult calls the popup's endpoint and
 * shows the reply as a toast.
 */
package com.cylavik.android.main.globalpop;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.syvetec.android.api.service.IRouterService;
import com.cylavik.cspsdk.model.gson.PopupModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import eh.ToastUtil2;

import java.util.HashMap;
import java.util.Map;

import si.LoginManager;

import yh.NetworkServiceHub;

import j.RouterManager;

public class DialogViewModel extends BaseObservable {

    private PopupModel mPopupModel;

    /**
     * Flags driven by the popup type in setData; both start false, and types other than button or
     * picture mode leave them untouched.
     */
    public ObservableBoolean isPicClickable = new ObservableBoolean(false);

    public ObservableBoolean isShowText = new ObservableBoolean(false);

    /**
     * Set only from non-empty model fields, so an empty field keeps the previous value, which is
     * null on first use.
     */
    public ObservableField<String> mTitle = new ObservableField<>();

    public ObservableField<String> mButton = new ObservableField<>();

    public ObservableField<String> mTip = new ObservableField<>();

    public ObservableField<String> mImageUrl = new ObservableField<>();

    public DialogViewModel() {
        AppMethodBeat.i(178300);
        AppMethodBeat.o(178300);
    }

    public void getDialogResult(FragmentActivity activity) {
        AppMethodBeat.i(178307);
        // The request carries the current user id under "userId" and targets the popup's uri. The
        // result is observed with the activity as lifecycle owner, and its data string is shown as
        // a toast.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginManager.getInstance().getUserId());
        NetworkServiceHub.getInstance().getApi().requestDialogResult(mPopupModel.uri, params)
                .observe(activity, response -> {
                    AppMethodBeat.i(178312);
                    BaseResponse<String> baseResponse = (BaseResponse<String>) response;
                    ToastUtil2.makeText(activity, baseResponse.data)
                            .show();
                    AppMethodBeat.o(178312);
                });
        AppMethodBeat.o(178307);
    }

    public int getDialogType() {
        return mPopupModel.type;
    }

    public PopupModel getModel() {
        return mPopupModel;
    }

    public int getUriType() {
        return mPopupModel.uriType;
    }

    public void openUri(Activity activity) {
        AppMethodBeat.i(178310);
        // An empty uri does nothing; otherwise the router service opens the page with the popup
        // title.
        if (!TextUtils.isEmpty(mPopupModel.uri)) {
            IRouterService routerService = (IRouterService) RouterManager.getInstance().build("/router/open_page").navigation();
            routerService.navigateTo(activity, mPopupModel.uri, mPopupModel.titleText, -1);
        }
        AppMethodBeat.o(178310);
    }

    public void setData(PopupModel popupModel) {
        AppMethodBeat.i(178304);
        mPopupModel = popupModel;
        if (!TextUtils.isEmpty(popupModel.imageUrl)) {
            mImageUrl.set(popupModel.imageUrl);
        }

        // For example, type 1 (button mode) sets isShowText, clears isPicClickable and copies
        // title, button and tip, while type 2 only makes the image clickable and hides the text.
        switch (getDialogType()) {
            case AnyWhereDialogFragment.DIALOG_BUTTON_MODE:
                isPicClickable.set(false);
                isShowText.set(true);
                if (!TextUtils.isEmpty(popupModel.titleText)) {
                    mTitle.set(popupModel.titleText);
                }

                if (!TextUtils.isEmpty(popupModel.btnText)) {
                    mButton.set(popupModel.btnText);
                }

                if (!TextUtils.isEmpty(popupModel.tipText)) {
                    mTip.set(popupModel.tipText);
                }
                break;

            case AnyWhereDialogFragment.DIALOG_PICTURE_MODE:
                isPicClickable.set(true);
                isShowText.set(false);

                break;

            default:
        }
        AppMethodBeat.o(178304);
    }
}

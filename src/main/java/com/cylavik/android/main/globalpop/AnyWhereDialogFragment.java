/*
 * Shows a configurable popup described by a PopupModel passed under the "model" argument, with
 * title, button, tip and image bound through DialogViewModel. onCreateView loads the model into
 * the view model, reports the show to two trackers and wires the click listeners. A click on the
 * button or background records a "get" click and acts on the uri through openUri, while the close
 * icon records a "close" click and dismisses. The fragment registers with TableResultCallback when
 * its dialog is built and with the default EventBus when its view is built, and onDismiss undoes
 * both. A request-type popup that needs login opens the login screen first and sends its request
 * once a LoginEvent arrives.
 */
package com.cylavik.android.main.globalpop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ci.LoginApi;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.DialogAnyWhereBinding;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.usercenter.model.QuickLoginModel;
import com.cylavik.biz_common.utils.PageStackMeta;
import com.cylavik.biz_common.utils.PageStackUtils;
import com.cylavik.cspsdk.model.gson.PopupModel;
import com.cylavik.statistic.StatisticTrack;
import com.tencent.matrix.trace.core.AppMethodBeat;

import eh.FontUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;

import si.GuideHelper;
import si.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dh.StatisticsEvent;
import vh.MtiTracker;

public class AnyWhereDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Values of PopupModel.type matched in DialogViewModel.setData: button mode turns on the text
     * fields, picture mode makes the image clickable.
     */
    public static final int DIALOG_BUTTON_MODE = 1;

    public static final int DIALOG_PICTURE_MODE = 2;

    public static final int DIALOG_WEB_MODE = 3;

    /**
     * Request code handed to the login screen when a request-type popup needs a logged-in user.
     */
    public static final int REQUEST_CODE_LOGIN = 3002;

    /**
     * Values of PopupModel.uriType switched on in openUri: native and H5 both navigate through the
     * router, while request calls the popup's endpoint.
     */
    public static final int URI_NATIVE = 1;

    public static final int URI_H5 = 2;

    public static final int URI_REQUEST = 3;

    private DialogAnyWhereBinding mBinding;

    private DialogViewModel mViewModel;

    private GuideHelper mGuideHelper;
    /**
     * Metadata of the current page, captured in onCreateView; when it is null, tracking falls back
     * to MtiPageType.DEFAULT and the page id "default".
     */
    private PageStackMeta mPageStackMeta;

    /**
     * Sets the title typeface from a bundled font asset and routes the three clickable views to
     * onClick; it runs only after the model has passed the checks in onCreateView or when no model
     * was given.
     */
    private void initView() {
        AppMethodBeat.i(174521);
        mBinding.dialogTitleTv.setTypeface(FontUtils.getTypeface(getContext(), "fonts/D-DIN-PRO-700-Bold.OTF"));
        mBinding.dialogCloseIv.setOnClickListener(this);
        mBinding.dialogBtnTv.setOnClickListener(this);
        mBinding.dialogBgIv.setOnClickListener(this);
        AppMethodBeat.o(174521);
    }

    @Override
    public void onClick(View view) {
        AppMethodBeat.i(178168);
        // The button and the background image behave the same: both log a "get" click with the
        // popup title and uri, then act on the uri.
        if (view.getId() == R.id.dialog_btn_tv) {
            MtiPageType pageType = mPageStackMeta != null ? mPageStackMeta.getPageType() : MtiPageType.DEFAULT;
            String pageId = mPageStackMeta != null ? mPageStackMeta.getPageId() : "default";
            MtiTracker.trackClick(pageType, pageId,
                    new MtiModel().setModule("pop").setAction("get").putExtraParam("word_name", mViewModel.mTitle.get())
                            .putExtraParam("key", mViewModel.getModel().uri + ""));
            openUri();
        } else if (view.getId() == R.id.dialog_bg_iv) {
            MtiPageType pageType = mPageStackMeta != null ? mPageStackMeta.getPageType() : MtiPageType.DEFAULT;
            String pageId = mPageStackMeta != null ? mPageStackMeta.getPageId() : "default";
            MtiTracker.trackClick(pageType, pageId,
                    new MtiModel().setModule("pop").setAction("get").putExtraParam("word_name", mViewModel.mTitle.get())
                            .putExtraParam("key", mViewModel.getModel().uri + ""));
            openUri();
        } else if (view.getId() == R.id.dialog_close_iv) {
            MtiPageType pageType = mPageStackMeta != null ? mPageStackMeta.getPageType() : MtiPageType.DEFAULT;
            String pageId = mPageStackMeta != null ? mPageStackMeta.getPageId() : "default";
            MtiTracker.trackClick(pageType, pageId,
                    new MtiModel().setModule("pop").setAction("close")
                            .putExtraParam("word_name", mViewModel.mTitle.get())
                            .putExtraParam("key", mViewModel.getModel().uri + ""));
            dismissAllowingStateLoss();
        }
        AppMethodBeat.o(178168);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppMethodBeat.i(174494);
        // Registers this instance with the shared TableResultCallback before the dialog exists;
        // onDismiss clears the slot again.
        TableResultCallback.getInstance().setAnyWhereDialog(this);
        if (getContext() != null) {
            // Builds a plain Dialog with the fragment's theme and sets the window type to
            // TYPE_BASE_APPLICATION; without a context it falls back to DialogFragment's default
            // dialog.
            Dialog dialog = new Dialog(getContext(), getTheme());
            Window window = dialog.getWindow();
            if (null != window) {
                window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
            }
            AppMethodBeat.o(174494);
            return dialog;
        }
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        AppMethodBeat.o(174494);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(174509);
        // A fresh view model for each view creation; it holds no model until setData runs below.
        mViewModel = new DialogViewModel();
        // The title feature has to be requested before the window gets its content, which
        // DialogFragment sets only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_any_where, container, false);
        mBinding.setViewModel(mViewModel);
        // Registering here lets onLogin and onReceiveDialogDismissEvent fire; the matching
        // unregister is in onDismiss.
        EventBus.getDefault().register(this);
        mPageStackMeta = PageStackUtils.getCurrentPageMeta();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("model");
            // Only a PopupModel under the "model" key fills the dialog; any other argument leaves
            // the view model without a model, and initView still runs.
            if (serializable != null && serializable instanceof PopupModel) {
                PopupModel popupModel = (PopupModel) serializable;
                // A popup with no image or no uri is dismissed at once and the unbound root is
                // returned; initView is skipped, so no clicks are wired.
                if (TextUtils.isEmpty(popupModel.imageUrl) || TextUtils.isEmpty(popupModel.uri)) {
                    dismissAllowingStateLoss();
                    AppMethodBeat.o(174509);
                    return mBinding.getRoot();
                }
                mViewModel.setData(popupModel);
                // The show goes to two trackers: a StatisticsEvent with the popup id and uri, and
                // an Mti show event with the title and uri.
                new StatisticsEvent(StatisticTrack.StatisticTrackType.SHOW, PageType.DEFAULT, "93852823").putParams("popup_id", popupModel.id + "").putParams("position", popupModel.uri + "").asyncCommit();
                MtiPageType pageType = mPageStackMeta != null ? mPageStackMeta.getPageType() : MtiPageType.DEFAULT;
                String pageId = mPageStackMeta != null ? mPageStackMeta.getPageId() : "default";
                MtiTracker.trackShow(pageType, pageId, new MtiModel().setModule("pop").putExtraParam("word_name", popupModel.titleText)
                        .putExtraParam("key", "" + popupModel.uri));
            }
        }

        initView();
        AppMethodBeat.o(174509);
        return mBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppMethodBeat.i(178177);
        super.onDismiss(dialog);
        // Stops EventBus delivery, clears the shared callback slot, then tells TableResultCallback
        // that the dialog closed.
        EventBus.getDefault().unregister(this);
        TableResultCallback.getInstance().setAnyWhereDialog(null);
        TableResultCallback.getInstance().onDialogDismissed();
        AppMethodBeat.o(178177);
    }

    public void setGuideHelper(GuideHelper helper) {
    }

    /**
     * Sticky subscription, so EventBus also delivers the latest sticky LoginEvent at registration
     * in onCreateView, not only logins that happen while the dialog is open. Each delivery sends
     * the popup's request and closes the dialog, which completes the login path started in
     * openUri.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogin(LoginManager.LoginEvent event) {
        AppMethodBeat.i(178182);
        mViewModel.getDialogResult(getActivity());
        dismissAllowingStateLoss();
        AppMethodBeat.o(178182);
    }

    /**
     * Posting this to the default EventBus closes the dialog while it is registered.
     */
    public static class DismissEvent {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDialogDismissEvent(AnyWhereDialogFragment.DismissEvent event) {
        AppMethodBeat.i(178184);
        dismissAllowingStateLoss();
        AppMethodBeat.o(178184);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(174516);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Sizes the window to its content and gives it a fully transparent background, so only
            // the layout itself is drawn; touches outside the dialog do not close it.
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(false);
        }
        AppMethodBeat.o(174516);
    }

    public void openUri() {
        AppMethodBeat.i(178174);
        // Acts on the popup's uriType; any other value does nothing and leaves the dialog open.
        switch (mViewModel.getUriType()) {
            case URI_NATIVE:
            case URI_H5:
                mViewModel.openUri(getActivity());
                dismissAllowingStateLoss();

                break;

            case URI_REQUEST:
                // Login is required only when the model asks for it and no user is logged in; the
                // dialog then stays open so that onLogin can send the request after login with
                // REQUEST_CODE_LOGIN.
                if (mViewModel.getModel().isNeedLogin() && !LoginManager.getInstance().isLogin()) {
                    // 调起登录
                    LoginApi.getInstance().openLogin(getActivity(), new QuickLoginModel.Builder().setRequestCode(REQUEST_CODE_LOGIN).build());

                } else {
                    // 直接发起请求
                    mViewModel.getDialogResult(getActivity());
                    // The result is observed with the activity as owner, not this fragment, so it
                    // can still arrive after this dismiss.
                    dismissAllowingStateLoss();
                }

                break;

            default:

        }
        AppMethodBeat.o(178174);
    }
}

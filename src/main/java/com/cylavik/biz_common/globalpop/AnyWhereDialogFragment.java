/*
 * Shows one global popup as a dialog fragment, fills it from the PopupModel passed in its
 * arguments, and carries out the popup's action when it is clicked. The fragment registers itself
 * with GlobalPopupManager when its dialog is created. It listens on the default EventBus for
 * DismissEvent. When it is dismissed, it clears that registration and calls removeWaiter, which
 * lets GlobalPopQueue move on to the next waiting popup. Clicks and the first display each commit
 * a statistics event tagged with the popup id and priority.
 */
package com.cylavik.biz_common.globalpop;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.ui.TypefaceHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.BaseGlobalPopDialogBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.common.Action;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.PopupModel;
import com.cylavik.statistic.StatisticTrack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnyWhereDialogFragment extends DialogFragment implements View.OnClickListener {
    BaseGlobalPopDialogBinding binding;
    PopupViewModel viewModel;
    /**
     * Run after the close path has dismissed the dialog; when it is null, that step is skipped.
     */
    Action closeCallback;

    /**
     * Runs only after the arguments have passed the checks in onCreateView. It loads the content
     * font from assets and sends clicks on the close, title and icon views to onClick.
     */
    private void initViews() {
        binding.contentView.setTypeface(TypefaceHelper.loadTypeface(getContext(), "fonts/fzrh.OTF"));
        binding.closeView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Registering at this point makes GlobalPopupManager.showDialog ignore further show
        // requests until onDismiss clears the reference.
        GlobalPopupManager.getInstance().setDialog(this);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Picks the action by uriType. Type 3 submits a request and shows its reply as a toast, but
     * first routes to login if that is needed. Types 1 and 2 open the uri. Any other value does
     * nothing and leaves the dialog open.
     */
    public void handleAction() {
        switch (viewModel.getUriType()) {
            case 3:
                if (viewModel.getPopupModel().isNeedLogin() && !UserSession.getInstance().isLoggedIn()) {
                    // Request code 3002 is the one onActivityResult checks. The dialog stays open
                    // while login runs.
                    ARouter.getInstance().build("/user/login").navigation(getActivity(), 3002);
                } else {
                    viewModel.requestUri(getActivity());
                    dismiss();
                }
                break;
            case 1:
            case 2:
                viewModel.openUri(getActivity());
                dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request is submitted only after a successful login. Every result, including a
        // cancelled login, still dismisses the dialog, and that advances the popup queue through
        // onDismiss.
        if (resultCode == Activity.RESULT_OK && requestCode == 3002) {
            // 登录成功后提交请求
            viewModel.requestUri(getActivity());
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Both the button branch and the background branch commit their own click event and then
        // run handleAction. Only the close branch skips the action.
        if (v.getId() == R.id.dialog_btn_tv) {
            StatisticTrack track1 = new PageStatisticTrack(PageType.DEFAULT,"93959673");
            track1.putParam("popup_id",""+viewModel.getPopupModel().id);
            track1.putParam("position",""+viewModel.getPopupModel().priority);
            track1.commit();
            handleAction();
        } else  if (v.getId() == R.id.dialog_bg_iv) {
            StatisticTrack track2 = new PageStatisticTrack(PageType.DEFAULT,"150125001000003");
            track2.putParam("popup_id",""+viewModel.getPopupModel().id);
            track2.putParam("position",""+viewModel.getPopupModel().priority);
            track2.commit();
            handleAction();
        } else if (v.getId() == R.id.dialog_close_iv) {
            StatisticTrack track3 = new PageStatisticTrack(PageType.DEFAULT,"93051072");
            track3.putParam("popup_id",""+viewModel.getPopupModel().id);
            track3.putParam("position",""+viewModel.getPopupModel().priority);
            track3.commit();
            // Dismissing first means the queue has already been advanced by the time the callback
            // runs.
            dismiss();
            if (closeCallback != null) {
                closeCallback.execute();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view model is built for each view creation, backed by the injected suggest
        // repository.
        viewModel = new PopupViewModel(ComponentHolder.getComponent().getSuggestRepository());
        // This has to run before the dialog's content is set, and DialogFragment sets the content
        // only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_any_where, container, false);
        binding.setPopData(viewModel);
        // Registration happens before the early return below, so the unregister in onDismiss
        // always has a matching register.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // With no arguments at all, the view model stays unbound and no show event is sent, but
        // the views are still set up.
        if (bundle != null) {
            PopupModel popupModel = bundle.getParcelable("model");
            // A model with an empty imageUrl or uri is dismissed at once. In that case it is never
            // bound or tracked, and its views are never wired.
            if (popupModel == null
                    || TextUtils.isEmpty(popupModel.imageUrl)
                    || TextUtils.isEmpty(popupModel.uri)) {// 参数不全
                dismiss();
                return binding.getRoot();
            }
            viewModel.bindModel(popupModel);

            StatisticTrack track0 = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,PageType.DEFAULT,"93852823");
            track0.putParam("popup_id",""+popupModel.id);
            track0.putParam("position",""+popupModel.priority);
            track0.commit();
        }
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The reference is cleared before proceeding, so a showDialog started by the queue's next
        // node is not blocked by this closing instance.
        EventBus.getDefault().unregister(this);
        // 去掉等待队列中的一个弹框
        GlobalPopupManager.getInstance().setDialog(null);
        GlobalPopupManager.getInstance().removeWaiter();
    }

    /**
     * Posting this on the default EventBus closes whichever instance is currently registered.
     */
    public static class DismissEvent {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDialogDismissEvent(DismissEvent event) {
        // This allows state loss, so the close still works when the event arrives after the
        // activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The window wraps its content over a transparent background. Touches outside the
            // dialog do not cancel it.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}

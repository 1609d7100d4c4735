// Stand-in for the China UMS plug-in's page framework (com.chinaums.dnyfrgm, not in the tree, served by
// no registry): written from its callers, called members only.
package com.chinaums.dnyfrgm.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.BaseResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** A page of a BaseActivity: its data (the arguments it was opened with), title, messages and requests. */
public class BaseFragment extends Fragment {
    protected static final Logger log = LoggerFactory.getLogger(BaseFragment.class);
    /** The same logger, data, activity under the other names that pages use. */
    protected static final Logger logger = log, LOG = log;

    public BaseActivity activity, hostActivity;
    protected Context context;
    protected Bundle pageData, args, arguments, dataBundle;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = hostActivity = (BaseActivity) activity;
        context = activity;
        pageData = args = arguments = dataBundle = getArguments() == null ? new Bundle() : getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        String top = getTopText();
        if (top != null) {
            activity.setTitleText(top);
        }
    }

    protected void initViews(View view) {
        initView(view);
    }

    protected void initView(View view) {
        onViewCreated(view);
    }

    protected void onViewCreated(View view) {
    }

    protected String getTopText() {
        return getTitle();
    }

    protected String getTitle() {
        return getPageTitle();
    }

    protected String getPageTitle() {
        return null;
    }

    protected String getPageName() {
        return "";
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** True when the page took the back press itself. */
    public boolean onBackPressed() {
        return handleBack();
    }

    public boolean handleBack() {
        return false;
    }

    public Context getDialogContext() {
        return activity;
    }

    public void showMessage(String message, Context context) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showError(String message, Context context) {
        showMessage(message, context);
    }

    public void showLoading(String message, boolean cancelable, Context context) {
        DialogUtil.showLoading(context, message, cancelable);
    }

    public void showProgress(String message, boolean cancelable, String pageName) {
        showLoading(message, cancelable, activity);
    }

    public void setTitleText(String title) {
        activity.setTitleText(title);
    }

    protected void finishWithResult(Bundle result) {
        activity.returnPayResult(result);
    }

    protected void sendResult(Bundle result) {
        finishWithResult(result);
    }

    protected void returnResult(Bundle result) {
        finishWithResult(result);
    }

    protected void finishWithBundle(Bundle result) {
        finishWithResult(result);
    }

    protected void switchToPage(String pageName, Bundle bundle, PageSwitcherConst.AnimType animType) {
        activity.openPage(pageName, bundle, animType);
    }

    protected void navigateTo(String pageName, Bundle bundle, PageSwitcherConst.AnimType animType) {
        switchToPage(pageName, bundle, animType);
    }

    protected void switchPage(String pageName, Bundle bundle, PageSwitcherConst.AnimType animType) {
        switchToPage(pageName, bundle, animType);
    }

    protected void openPage(String pageName, Bundle bundle, PageSwitcherConst.AnimType animType) {
        switchToPage(pageName, bundle, animType);
    }

    protected void backToPage(String pageName, Bundle bundle, PageSwitcherConst.AnimType animType) {
        activity.openPage(pageName, bundle, animType);
    }

    protected void sendRequest(BaseRequest request, NetManager.TIMEOUT timeout, Class<? extends BaseResponse> responseClass,
                               boolean showProgress, NetCallback callback) {
        NetManager.send(activity, request, timeout, responseClass, showProgress, callback);
    }

    protected void send(BaseRequest request, NetManager.TIMEOUT timeout, Class<? extends BaseResponse> responseClass,
                        boolean showProgress, NetCallback callback) {
        sendRequest(request, timeout, responseClass, showProgress, callback);
    }

    /** A question with two answers; the page goes on with the one chosen. */
    public void showConfirm(String message, String ok, String cancel, Runnable onOk, Runnable onCancel, Context context) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(ok, (d, w) -> onOk.run()).setNegativeButton(cancel, (d, w) -> onCancel.run()).show();
    }

    /** The page's data for the next page, with the transaction's type. */
    protected Bundle buildBundle(Bundle data, com.chinaums.mposplugin.model.TransactionInfo transactionInfo, int transactionType) {
        transactionInfo.transactionType = transactionType;
        return new Bundle(data);
    }

    /** Hides the waiting dialog a page left (show false). */
    protected void updateProgress(boolean show, Context context) {
        if (!show) {
            DialogUtil.dismissLoading();
        }
    }
}

/*
 * Activity base that pairs a screen with a presenter and ButterKnife view binding, and adds a
 * shared progress dialog. The order in onCreate matters. The presenter is created and attached
 * first, BaseActivity then sets the content view, ButterKnife binds the views, and renderViewTree
 * runs last, once bound fields exist. onDestroy undoes the binding and the attachment before the
 * base teardown.
 */
package com.cylavik.im.ui.base.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylavik.im.ui.base.BaseActivity;

import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.BaseView;
import com.cylavik.im.ui.base.widget.ProgressDialogFactory;

public abstract class SuperiorActivity<T extends BasePresenter> extends BaseActivity {
    public abstract T createPresenter();

    private Unbinder unbinder;
    protected T mPresenter;
    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //优先执行createPresenter()
        mPresenter = createPresenter();
        // The presenter gets the activity only when the subclass also implements BaseView.
        // Otherwise it stays unattached.
        if (mPresenter != null && this instanceof BaseView) {
            mPresenter.attachView((BaseView) this);
        }
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because binding needs the content view that BaseActivity
        // sets there.
        unbinder = ButterKnife.bind(this);
        renderViewTree();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * isCan only matters on the first call, when the dialog is created. Later calls reuse that
     * dialog whatever value they pass. Nothing is shown once the activity is finishing.
     */
    public void showProgressDialog(boolean isCan) {
        if (isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = ProgressDialogFactory.create(this, isCan);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showLoading(boolean cancelEnable, boolean coverEnable) {
    }

    public void showError(String errorMsg, boolean coverEnable) {
    }

    public void retryLoading() {
    }

    public void finishLoading() {
    }

    public String getTag() {
        return getClass().getSimpleName();
    }
}

/*
 * Base fragment that wraps a subclass layout in a shared frame and ties the subclass's presenter
 * to the view lifecycle. Unless the fragment reports itself as empty, the frame supplies a
 * navigation bar, a loading layout and a no-data layout, and the bar's buttons call overridable
 * hooks. The presenter is created once and attached in onCreateView, then detached in
 * onDestroyView alongside the view-binding release. One progress dialog is created lazily and
 * shared by every show and dismiss helper.
 */
package com.cylavik.im.ui.base.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylavik.im.ui.R;
import com.cylavik.im.ui.base.BaseFragment;
import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.widget.LoadingLayout;
import com.cylavik.im.ui.base.widget.NavigationBar;
import com.cylavik.im.ui.base.widget.NoDataLayout;
import com.cylavik.im.ui.base.widget.ProgressDialogFactory;
import com.tencent.matrix.trace.core.AppMethodBeat;

import systembar.SystemBarHelper;
import toast.ToastHelper;

public abstract class SuperiorFragment<T extends BasePresenter> extends BaseFragment {

    /**
     * Created on first show and reused afterwards, so the cancelable flag and message from the
     * first creation stay for the fragment's lifetime.
     */
    protected ProgressDialog mDialog;

    /**
     * Stays null when isEmptyFragment returns true, because only the framed layout contains it;
     * the same holds for noDataLayout and mNavBar.
     */
    public LoadingLayout loadingLayout;
    public NoDataLayout noDataLayout;
    /**
     * Cached result of getLayoutResource; once set, later calls return it without inflating again.
     */
    protected View mCurView;
    protected NavigationBar mNavBar;
    private Unbinder mUnBinder;
    protected T mPresenter;

    /**
     * No-op hooks that subclasses override; the left and right ones are wired to the navigation
     * bar buttons in getLayoutResource.
     */
    public void executeBtnLeftEvent() {

    }

    public void executeTvLeftEvent() {

    }

    public void executeBtnRightEvent() {

    }

    /**
     * 设置fragment的ID
     */
    public abstract int getFragmentView();

    /**
     * 创建presenter
     */
    public abstract T createPresenter();

    /**
     * Returning true skips the framed layout, so the subclass layout is inflated without a
     * navigation bar, loading layout or no-data layout.
     */
    public boolean isEmptyFragment() {
        return false;
    }

    /**
     * overridePendingTransition is called right after finish so that the exit animation replaces
     * the default one for this close.
     */
    public void closePage() {
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.exit_in, R.anim.exit_out);
    }

    public void dismissProgressDialog() {
        // Skipped while the activity is gone or finishing, so no dialog call reaches a window that
        // is being torn down.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public Object getLayoutResource() {
        if (mCurView == null) {
            if (!isEmptyFragment()) {
                // Inflated with no parent so it becomes the root frame that the subclass layout is
                // then attached into.
                mRootView = LayoutInflater.from(mContext).
                        inflate(R.layout.fragment_base, null);
                mNavBar = mRootView.findViewById(R.id.navigation_bar);
                mNavBar.setOnCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppMethodBeat.i(176408);
                        closePage();
                        AppMethodBeat.o(176408);
                    }
                });
                mNavBar.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppMethodBeat.i(176412);
                        executeBtnLeftEvent();
                        AppMethodBeat.o(176412);
                    }
                });
                mNavBar.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppMethodBeat.i(176417);
                        executeBtnRightEvent();
                        AppMethodBeat.o(176417);
                    }
                });
                loadingLayout = mRootView.findViewById(R.id.loading_layout);
                noDataLayout = mRootView.findViewById(R.id.nodata_layout);
                if (!SystemBarHelper.isSystemBarEnabled()) {
                    mNavBar.setSystemBarVisible(false);
                }
            }
            // With a non-null mRootView the subclass layout is attached to it and inflate returns
            // the frame itself; for an empty fragment the result depends on what mRootView already
            // holds.
            mCurView = LayoutInflater.from(mContext)
                    .inflate(getFragmentView(), (ViewGroup) mRootView);
        }
        return mCurView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check keeps one presenter across view re-creation, while attachView runs again
        // each time a view is created.
        if(mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept so onDestroyView can release these view references; unbind assumes
        // onCreateView ran first.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        renderViewTree();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public void showProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Uses a cancelable dialog only when none exists yet; an existing dialog is shown as it
        // is.
        if (mDialog == null) {
            mDialog = ProgressDialogFactory.create(getActivity(), true);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Routes through the four-argument overload, so both empty strings become the left and right
     * button texts, the title becomes null, and the back and user icons fill the two buttons.
     */
    public void showTitleBar() {
        String title = "";
        String leftBtnContent = "";
        int leftBtnIcon = R.drawable.back;
        int rightBtnIcon = R.drawable.ic_single_chat_user;
        showTitleBar(title, leftBtnContent, leftBtnIcon, rightBtnIcon);
    }

    public void showToast(Context context, int resId) {
        ToastHelper.showResource(context, resId);
    }

    public void showTitleBar(String title, String leftBtnContent, String rightBtnContent, @DrawableRes int leftBtn, @DrawableRes int rightBtn) {
        // Does nothing for empty fragments, where mNavBar is never set.
        if (mNavBar != null)
            mNavBar.setBarContent(title, leftBtnContent, rightBtnContent, leftBtn, rightBtn);
    }

    public void showToast(Context context, String msg) {
        ToastHelper.showMessage(context, msg);
    }

    public void showTitleBar(String leftBtnContent, String rightBtnContent, @DrawableRes int leftBtn, @DrawableRes int rightBtn) {
        String title = null;
        showTitleBar(title, leftBtnContent, rightBtnContent, leftBtn, rightBtn);
    }

    public void showProgressDialog(boolean isCan) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = ProgressDialogFactory.create(getActivity(), isCan);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void showProgressDialog(boolean isCan, String msg) {
        // An empty or null message makes this return without showing anything, and a message is
        // applied only when the dialog is first created.
        if (getActivity() == null || getActivity().isFinishing() || TextUtils.isEmpty(msg)) {
            return;
        }
        if (mDialog == null) {
            mDialog = ProgressDialogFactory.createWithMessage(getActivity(), isCan, msg);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public String getLogTag() {
        // Uses the runtime subclass's simple name, so each subclass gets its own tag without
        // overriding this.
        return getClass().getSimpleName();
    }

    public void hideNavigationBar() {
        // Expects mNavBar to be set, which only happens when isEmptyFragment returns false and
        // getLayoutResource has run.
        mNavBar.setVisibility(View.GONE);
    }

}
